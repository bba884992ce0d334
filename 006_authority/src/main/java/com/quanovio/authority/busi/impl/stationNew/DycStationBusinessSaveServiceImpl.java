package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessSaveService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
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
    private StationBusinessMapper stationBusinessMapper;

    @Transactional
    @Override
    @PostMapping("saveStationBusiness")
    public DycStationBusinessSaveRspBO saveStationBusiness(@RequestBody DycStationBusinessSaveReqBO dycStationBusinessSaveReqBO) {
        // Read by property name as a station business: busiCode, busiName, applicationCode, webhook.
        StationBusiness stationBusiness = BeanMapper.map(dycStationBusinessSaveReqBO, StationBusiness.class);
        stationBusiness.setAuthId(Sequence.getInstance().nextId());
        stationBusiness.setStatus(Constants.COMMON_VALID_STATUS);
        stationBusiness.setCreateUserId(dycStationBusinessSaveReqBO.getUserId());
        stationBusiness.setCreateTime(new Date());
        try {
            stationBusinessMapper.insert(stationBusiness);
        } catch (DuplicateKeyException e) {
            throw new ZTBusinessException("岗位业务编码不能重复");
        }

        DycStationBusinessSaveRspBO rspBO = new DycStationBusinessSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务保存成功");
        return rspBO;
    }
}
