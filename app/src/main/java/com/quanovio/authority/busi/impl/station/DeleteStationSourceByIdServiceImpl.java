/*
 * Deletes a station source by authId after checking that no config row with status 0 still uses
 * its source type. It loads the source and fails if it is missing, then searches configs by its
 * sourceTypeCode and status 0. It refuses the delete when any rows are found. The lookup and the
 * delete share one transaction, and the method returns a null Void.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.service.DeleteStationSourceByIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.DeleteStationSourceByIdService")
public class DeleteStationSourceByIdServiceImpl implements DeleteStationSourceByIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteStationSourceByIdServiceImpl.class);

    @Autowired
    StationSourceMapper stationSourceMapper;
    @Autowired
    StationConfigMapper stationConfigMapper;

    @PostMapping(value = "deleteStationSourceById")
    @Transactional
    @Override
    public Void deleteStationSourceById(@RequestBody DeleteStationSourceReqBO deleteStationSourceReqBO) {

        StationSource stationSource=stationSourceMapper.selectStationSourceById(deleteStationSourceReqBO.getAuthId());
        // The source type code used in the usage check comes from this row, so a missing source
        // must fail here rather than at getSourceTypeCode.
        if (stationSource==null){
            throw new ZTBusinessException("该资源不存在");
        }

        /**
         * 查询该源类型是否已被使用
         *    记录有效性设置为0   且
         *    源类型code = sourceTypeCode
         * */
        Map map=new HashMap();
        map.put("sourceTypeCode",stationSource.getSourceTypeCode());
        // Status 0 is the value AddStationConfigServiceImpl sets on both its insert and its update
        // path; this map passes the same query method only sourceTypeCode and status.
        map.put("status",0);
        List<StationConfig> list= stationConfigMapper.selectConfigsByRecord(map);
        if (list!=null&&list.size()>0){
            throw new ZTBusinessException("该资源已被使用，不可删除");
        }

        stationSourceMapper.deleteStationSource(deleteStationSourceReqBO.getAuthId());

        return null;
    }
}
