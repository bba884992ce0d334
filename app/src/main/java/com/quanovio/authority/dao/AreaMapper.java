/*
 * MyBatis mapper that reads areas as single records, tree nodes or extended info. Each @Param name
 * is how the statement refers to that argument.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.area.bo.AreaCodeReqBO;
import com.quanovio.authority.area.bo.AreaInfoRspExtBO;
import com.quanovio.authority.area.bo.AreaNameBO;
import com.quanovio.authority.area.bo.AreaTreeBO;
import com.quanovio.authority.dao.po.CodeAreaPO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AreaMapper {

    /**
     * Single-row select: null when no area has this id. If more than one row matches, MyBatis
     * throws.
     */
    CodeAreaPO selectAreaByAreaId(@Param("areaId") String areaId);

    CodeAreaPO selectAreaByAreaName2(@Param("areaName") String areaName);

    /**
     * Taking a Set collapses duplicate parent codes before the query runs.
     */
    List<AreaTreeBO> selectCityByParentCodes(@Param("parentCodes") Set<String> parentCodes);

    List<AreaTreeBO> selectAreaByOrgType(@Param("orgType") String orgType, @Param("provinceCode") String provinceCode);

    List<AreaTreeBO> selectAreaTree(@Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode,
                                    @Param("districtCode") String districtCode, @Param("level") String level);

    /**
     * Unannotated single bean, so the statement reads AreaCodeReqBO's properties by their own
     * names.
     */
    List<AreaTreeBO> selectAreaByCodeName(AreaCodeReqBO areaCodeReqBO);

    List<AreaInfoRspExtBO> listAllDataByDistrictName(@Param("areaNameList") List<AreaNameBO> areaNameList);

    List<AreaTreeBO> selectArea(@Param("parentAreaId") String parentAreaId);
}
