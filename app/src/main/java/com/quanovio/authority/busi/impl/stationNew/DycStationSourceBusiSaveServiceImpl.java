/*
 * Adds a new station source type under a business through a POST endpoint. The request is copied
 * into the station module's save request, given a fresh id from the shared sequence, and saved
 * inside one transaction. The fixed success code and message come back only after the save
 * returns; an unchecked exception from it rolls the transaction back and reaches the caller
 * instead.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SaveStationSourceReqBO;
import com.quanovio.authority.station.service.SaveStationSourceService;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保存岗位范围数据（新增资源类型）：业务编码下资源类型编码已存在时不可保存
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService")
public class DycStationSourceBusiSaveServiceImpl implements DycStationSourceBusiSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourceBusiSaveServiceImpl.class);

    @Autowired
    private SaveStationSourceService saveStationSourceService;

    @Transactional
    @Override
    @PostMapping("saveStationSource")
    public DycStationSourceSaveRspBO saveStationSource(@RequestBody DycStationSourceSaveReqBO reqBo) {
        // Properties with matching names are copied; any authId that comes along is replaced on
        // the next step, so the caller can't choose the id.
        SaveStationSourceReqBO saveStationSourceReqBO = BeanMapper.map(reqBo, SaveStationSourceReqBO.class);
        // The caller gives the new source its id, as the station source controller does.
        saveStationSourceReqBO.setAuthId(Sequence.getInstance().nextId());
        // The id has to be in place before this call, because the save service receives the
        // request with it already filled in.
        saveStationSourceService.saveStationSource(saveStationSourceReqBO);

        DycStationSourceSaveRspBO rspBO = new DycStationSourceSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据保存成功");
        return rspBO;
    }
}
