/*
 * Creates or refreshes a station data config row. It searches for rows matching stationCode,
 * busiCode, sourceTypeCode and dataId; if one exists it rewrites that row by its authId, otherwise
 * it inserts a new row built from the request. Both paths set status to 0, the operator id from
 * userId and the operate time to now, inside one transaction.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.AddStationConfigReqBO;
import com.quanovio.authority.station.service.AddStationConfigService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.AddStationConfigService")
public class AddStationConfigServiceImpl implements AddStationConfigService {

    private static final Logger log = LoggerFactory.getLogger(AddStationConfigServiceImpl.class);
    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Transactional
    @PostMapping(value = "addStationConfig")
    @Override
    public void addStationConfig(@RequestBody AddStationConfigReqBO stationConfigBO) {

        /**************添加前需要核查条数*********************************/

        Map<String, Object> record=new HashMap<>();
        // These keys are the ones selectConfigsByRecord receives;
        // DeleteStationSourceByIdServiceImpl calls the same query with only the sourceTypeCode and
        // status keys.
        record.put("stationCode",stationConfigBO.getStationCode());
        record.put("busiCode",stationConfigBO.getBusiCode());
        record.put("sourceTypeCode",stationConfigBO.getSourceTypeCode());
        record.put("dataId",stationConfigBO.getDataId());

        List<StationConfig> stationConfigs= stationConfigMapper.selectConfigsByRecord(record);

        // A null or empty result goes to the insert branch; with several matches, only the first
        // row's authId is used for the update.
        if (stationConfigs!=null&&stationConfigs.size()>0){
            // A fresh object is built instead of editing the found row, so only the five fields
            // set below are populated when it reaches updateByPrimaryKey.
            StationConfig stationConfig=new StationConfig();

            stationConfig.setAuthId(stationConfigs.get(0).getAuthId());
            stationConfig.setDataName(stationConfigBO.getDataName());
            stationConfig.setStatus(0);
            stationConfig.setOperateTime(new Date());
            stationConfig.setOperateUserId(stationConfigBO.getUserId());
            stationConfigMapper.updateByPrimaryKey(stationConfig);
        }else {

            // On the insert path the request fields come over through BeanMapper, and status,
            // operator and time are then set explicitly, as on the update path.
            StationConfig stationConfig = BeanMapper.map(stationConfigBO, StationConfig.class);
            stationConfig.setStatus(0);
            stationConfig.setOperateUserId(stationConfigBO.getUserId());
            stationConfig.setOperateTime(new Date());

            stationConfigMapper.insert(stationConfig);

        }

    }
}
