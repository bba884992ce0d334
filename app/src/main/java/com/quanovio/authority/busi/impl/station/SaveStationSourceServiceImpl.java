/*
 * Registers a resource type under a business domain. The pair of business code and source type
 * code is looked up first, and an existing row rejects the request. Otherwise the request is
 * mapped onto a new entity with status 0, the caller as creator and the current time, and then
 * inserted.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.SaveStationSourceReqBO;
import com.quanovio.authority.station.service.SaveStationSourceService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:  岗位资源管理,处理对外提供的资源类型注册接口
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveStationSourceService")
public class SaveStationSourceServiceImpl implements SaveStationSourceService {

    private static final Logger log = LoggerFactory.getLogger(SaveStationSourceServiceImpl.class);

    @Autowired
    StationSourceMapper stationSourceMapper;


    /**
     * The existence check and the insert run in one transaction.
     */
    @Transactional
    @PostMapping("saveStationSource")
    public void saveStationSource(@RequestBody SaveStationSourceReqBO saveStationSourceReqBO) {

        // The same query that selectByBusiCodeAndSourceType exposes, used here only as an
        // existence test.
        StationSource stationSource1=stationSourceMapper.selectByBusiCodeAndSourceType(saveStationSourceReqBO.getBusiCode(),saveStationSourceReqBO.getSourceTypeCode());
        /**
         根据业务域编码和资源类型编码确定资源类型是否存在，存在则抛出异常，不存在则入库
         */
        if (stationSource1!=null){
            throw new ZTBusinessException("资源类型编码重复");
        }

        // The fields are mapped from the request first, so the explicit setters below override any
        // status, creator or time it carried.
        StationSource stationSource = BeanMapper.map(saveStationSourceReqBO, StationSource.class);
        // New rows always get status 0, regardless of the request.
        stationSource.setStatus(0);
        stationSource.setCreateUserId(saveStationSourceReqBO.getUserId());
        stationSource.setCreateTime(new Date());
        stationSourceMapper.insert(stationSource);

    }

}
