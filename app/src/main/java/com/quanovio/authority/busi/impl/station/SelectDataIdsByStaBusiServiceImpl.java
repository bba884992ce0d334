/*
 * Looks up station configuration rows matching a request's station, business and source-type codes
 * with status "0", and returns only their data ids in a response object.
 */
package com.quanovio.authority.busi.impl.station;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.SelectDataIdsByStaBusiReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByStaBusiRspBO;
import com.quanovio.authority.station.service.SelectDataIdsByStaBusiService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exposed as a Dubbo provider under group "authority", version "1.0.0", with parameter validation
 * switched on.
 */
@Service(version = "1.0.0", group = "authority", validation = "true")
public class SelectDataIdsByStaBusiServiceImpl implements SelectDataIdsByStaBusiService {

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Override
    public SelectDataIdsByStaBusiRspBO selectDataIdsByStaBusi(SelectDataIdsByStaBusiReqBO selectDataIdsByStaBusiReqBO) {

        Map<String,Object> record = new HashMap<>();
        record.put("stationCode",selectDataIdsByStaBusiReqBO.getStationCode());
        record.put("busiCode",selectDataIdsByStaBusiReqBO.getBusiCode());
        record.put("sourceTypeCode",selectDataIdsByStaBusiReqBO.getSourceTypeCode());
        // The status filter is fixed to "0" and cannot be set by the caller.
        record.put("status","0");

        List<StationConfig> stationConfigs = stationConfigMapper.selectConfigsByRecord(record);

        List<String> dataIds = new LinkedList<>();

        // Ids are copied in the mapper's order, duplicates and nulls included; no matching rows
        // yields an empty list, not null.
        for(StationConfig dataId : stationConfigs){
            dataIds.add(dataId.getDataId());
        }

        SelectDataIdsByStaBusiRspBO rspBO = new SelectDataIdsByStaBusiRspBO();
        rspBO.setDataIds(dataIds);
        return rspBO;
    }
}
