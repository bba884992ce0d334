package com.quanovio.authority.dao;

import com.quanovio.authority.po.ManagerOrg;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ManagerOrgMapper {

    /**
     * Returns the number of inserted rows.
     */
    int insert(ManagerOrg record);

    /**
     * Inserts all entries in one call; returns the rows affected.
     */
    int insertBatch(List<ManagerOrg> list);

    /**
     * Returns null when no row has this id.
     */
    ManagerOrg selectByPrimaryKey(Long userOrgId);

    /**
     * 根据userId删除
     * @param uo
     */
    int deleteByUserId(ManagerOrg uo);

    /**
     * 根据userId，orgId删除
     * @param uo
     * @return
     */
    int deleteByUserIdOrgIds(ManagerOrg uo);

    /**
     * 根据userId，orgId列表查询uo列表
     * @param uo
     * @return
     */
    List<ManagerOrg> getList(ManagerOrg uo);

    /**
     * 根据userId，orgId个数
     * @param uo
     * @return
     */
    int getCountByUserIdOrgId(ManagerOrg uo);
}
