/*
 * Adds a new station business through a POST endpoint. The request is copied into a
 * StationBusinessBO, given a fresh id from the shared sequence, and passed to the station module's
 * save service inside one transaction. The fixed success code and message are returned only once
 * the save returns; an unchecked exception from the save rolls the transaction back and reaches
 * the caller instead.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SaveStationBusinessBusiService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessSaveService;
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
 * 保存业务微件（新增岗位业务）
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessSaveService")
public class DycStationBusinessSaveServiceImpl implements DycStationBusinessSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessSaveServiceImpl.class);

    @Autowired
    private SaveStationBusinessBusiService saveStationBusinessBusiService;

    @Transactional
    @Override
    @PostMapping("saveStationBusiness")
    public DycStationBusinessSaveRspBO saveStationBusiness(@RequestBody DycStationBusinessSaveReqBO dycStationBusinessSaveReqBO) {
        // Properties with matching names are copied here; any authId the copy brings in is
        // overwritten on the next line, so the caller can't choose the id.
        StationBusinessBO stationBusinessBO = BeanMapper.map(dycStationBusinessSaveReqBO, StationBusinessBO.class);
        // The caller gives the new business its id, as the station business controller does.
        stationBusinessBO.setAuthId(Sequence.getInstance().nextId());
        // The id has to be set before this call, because the save service receives the BO with the
        // id already filled in.
        saveStationBusinessBusiService.saveStationBusiness(stationBusinessBO);

        DycStationBusinessSaveRspBO rspBO = new DycStationBusinessSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务保存成功");
        return rspBO;
    }
}
