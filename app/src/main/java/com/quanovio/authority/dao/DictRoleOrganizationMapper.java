package com.quanovio.authority.dao;

import com.quanovio.authority.po.DictRoleOrganizationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 角色组织关联 dao
 * </p>
 *
 */
@Mapper
@Repository
public interface DictRoleOrganizationMapper {

    /**
     * 新增角色维度分配组织权限
     * @param roleOrganizations
     */
    void batchInsert(List<DictRoleOrganizationPO> roleOrganizations);

    /**
     * 通过角色id删除角色维度分配组织权限
     * @param roleIds
     */
    void deleteByRoleIdIn(List<Long> roleIds);

    /**
     * 通过组织id删除角色维度分配组织权限
     * @param organizationIds
     */
    void deleteByOrganizationIdIn(List<Long> organizationIds);

    /**
     * 查询角色维度所拥有的组织权限
     * @param roleIds
     * @return
     */
    List<DictRoleOrganizationPO> selectByRoleIds(@Param("roleIds") List<Long> roleIds);
}
