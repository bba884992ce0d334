package com.quanovio.authority.dao;

import com.quanovio.authority.districts.bo.RegionNameRspBO;
import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.bo.SysAreaWebBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SysAreaMapper {

    /**
     * 分页查询
     * @param page
     * @return
     */
    List<SysAreaRspBO> selectDistricts(@Param("sysAreaReqBO") SysAreaReqBO areaReq, Page page);

    /**
     * 新增数据
     * @param areaReq
     * @return
     */
    int insert(SysAreaReqBO areaReq);

    /**
     * 修改数据
     * @param areaReq
     * @return
     */
    int updateByPrimaryKey(SysAreaReqBO areaReq);

    /**
     * 删除区域
     * @param id
     */
    void deleteState(@Param("id")int id);

    /**
     * 查询父级
     * @param sysAreaWebBO
     * @return
     */
    SysAreaWebBO selectParentAllWeb(@Param("sysAreaWebBO") SysAreaWebBO sysAreaWebBO);
    /**
     * 查询父级
     * @param sysAreaWebBO
     * @return
     */
    SysAreaWebBO selectParentWeb(@Param("sysAreaWebBO") SysAreaWebBO sysAreaWebBO);

    /**
     * Returns null when no area has this code, and MyBatis throws if the code matches several
     * rows.
     */
    SysAreaRspBO selectAreaByCode(@Param("regionCode")String regionCode);

    /**
     * 根据父级code查询子信息
     * @param parentRegionCode
     * @return
     */
    List<RegionNameRspBO> selectByParentCode(@Param("parentRegionCode") String parentRegionCode);

    /**
     * 根据id查找
     * @param id
     * @return
     */
    SysAreaWebBO selectById(@Param("id") int id);

    /**
     * 根据id集合查找
     * @param ids
     * @return
     */
    List<SysAreaRspBO> getList(@Param("ids") List<Integer> ids);


}
