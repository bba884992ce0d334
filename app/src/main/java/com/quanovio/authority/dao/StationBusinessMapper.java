/*
 * MyBatis mapper for StationBusiness rows, looked up by key, application code or business code,
 * plus a paged search over a condition map that returns StationBusinessBO; the int writes report
 * affected row counts.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StationBusinessMapper {
    int deleteByPrimaryKey(Long id);

    int insert(StationBusiness record);

    int updateByPrimaryKey(StationBusiness record);

    /**
     * The key is bound under the name authId, so the mapped statement must refer to it by that
     * name.
     */
    StationBusiness selectByPrimaryKey(@Param("authId") Long authId);

    List<StationBusinessBO> selectStationBusinessPage(@Param("condition")Map<String, String> condition, Page page);

    List<StationBusiness> selectStationBusiByAppCode(@Param("applicationCode")String applicationCode);

    StationBusiness selectByBusiCode(@Param("busiCode")String busiCode);
}
