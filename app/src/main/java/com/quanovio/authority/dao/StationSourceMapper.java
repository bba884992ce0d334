/*
 * MyBatis mapper for StationSource rows, keyed by id or by a business code plus source type code;
 * list queries return SelectStationSourceRspBO, either paged from a parameter map or filtered by
 * one business code.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StationSourceMapper {

    int insert(StationSource record);

    int updateByPrimaryKey(StationSource record);

    StationSource selectStationSourceById(Long id);

    List<SelectStationSourceRspBO> selectStationSourcePage(Map<String, Object> params, Page page);

    List<SelectStationSourceRspBO> selectStationSourceByBusiCode(@Param("busiCode") String busiCode);

    StationSource selectByBusiCodeAndSourceType(@Param("busiCode") String busiCode,@Param("sourceTypeCode") String sourceTypeCode);

    /**
     * Deletes by the key bound as authId; returns the affected row count.
     */
    int deleteStationSource(@Param("authId") Long authId);
}
