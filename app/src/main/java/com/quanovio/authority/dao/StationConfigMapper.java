/*
 * MyBatis mapper for station configuration rows and for bindings between stations and businesses,
 * stored as StationBindPO. Configs are read by station code, by a map of field values, or by key;
 * selectDataIds returns data id strings for a list of station codes, a business code and a source
 * type code. The two stationIds queries return StationBO for bound and for configured stations,
 * and the scope methods set or read a config's rule scope type.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.StationBindPO;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.SelectStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBindRspBO;
import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.stationNew.bo.StationConfigNewBO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface StationConfigMapper {
    int deleteByPrimaryKey(Long id);

    int insert(StationConfig record);

    int updateByPrimaryKey(StationConfig record);

    List<StationConfig> selectConfigByCode(@Param("stationCode") String stationCode,Page page);

    List<StationConfig> selectConfigsByRecord(Map<String, Object> record);

    List<String> selectDataIds(@Param(value = "stationCodes")List<String> stationCodes,@Param(value = "busiCode")String businessCode,@Param(value = "sourceTypeCode")String sourceTypeCode);

    StationConfig selectByPrimaryKey(@Param("configId") Long configId);

    // region 岗位业务绑定
    List<SelectStationBindRspBO> selectStationBind(SelectStationBindReqBO reqBO,Page page);
    int insertStationBind(StationBindPO stationBind);
    /**
     * The Java list ids is bound as authIds, the name the mapped statement must use.
     */
    int deleteStationBindById(@Param(value = "authIds")List<Long> ids);
    List<String> selectStationByBusi(SelectStationByBusiReqBO req);
    // endregion

    List<StationBO> selectBindStationByStationId(@Param(value = "stationIds")List<Long> stationIds);

    List<StationBO> selectConfigStationByStationId(@Param(value = "stationIds")List<Long> stationIds);

    /**
     * Sets the rule scope type and the submit date scope of the config with this authId.
     */
    int updateScopeByAuthId(@Param("authId") Long authId, @Param("scopeType") String scopeType, @Param("dateScope") String dateScope);

    /**
     * The configs of a station, as selectConfigByCode finds them, with their rule scope type.
     */
    List<StationConfigNewBO> selectConfigNewByCode(@Param("stationCode") String stationCode, @Param("page") Page page);

}
