/*
 * Creates or updates a station, depending on whether the request carries a station id. Without an
 * id, the request is copied into a save request, given a fresh id from the shared sequence and
 * passed to the save service. With an id, it is copied into an update request for the update
 * service. Either path runs in one transaction and ends with the same success code and message.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.authority.station.bo.UpdateStationByIdReqBO;
import com.quanovio.authority.station.service.SaveStationBusiService;
import com.quanovio.authority.station.service.UpdateStationByIdBusiService;
import com.quanovio.authority.stationNew.bo.DycStationSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationSaveService;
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
 * 新增/修改岗位：无岗位id时新增（岗位code为空时通过拼音生成），有岗位id时修改
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSaveService")
public class DycStationSaveServiceImpl implements DycStationSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSaveServiceImpl.class);

    @Autowired
    private SaveStationBusiService saveStationBusiService;
    @Autowired
    private UpdateStationByIdBusiService updateStationByIdBusiService;

    @Transactional
    @Override
    @PostMapping("saveStation")
    public DycStationSaveRspBO saveStation(@RequestBody DycStationSaveReqBO dycStationSaveReqBO) {
        // A null stationId is the only signal for a new station; any non-null value goes to the
        // update branch, even one that matches no station.
        if (dycStationSaveReqBO.getStationId() == null) {
            SaveStationReqBO saveStationReqBO = BeanMapper.map(dycStationSaveReqBO, SaveStationReqBO.class);
            // The caller gives the new station its id, as the station controller does.
            saveStationReqBO.setStationId(Sequence.getInstance().nextId());
            // The id is drawn before the save, so the save service receives a request that already
            // names the new station.
            saveStationBusiService.saveStation(saveStationReqBO);
        } else {
            // The update request is built from the same request fields, so the caller's stationId
            // reaches it only through a property name that matches.
            updateStationByIdBusiService.updateStationById(BeanMapper.map(dycStationSaveReqBO, UpdateStationByIdReqBO.class));
        }

        DycStationSaveRspBO rspBO = new DycStationSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位保存成功");
        return rspBO;
    }
}
