/*
 * Serves a POST endpoint that updates one station business record inside a transaction. The
 * request must carry an authId. The BO is mapped to a StationBusiness entity by BeanMapper and
 * written with StationBusinessMapper.updateByPrimaryKey. A duplicate-key failure is turned into a
 * business error about repeated station business codes.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.UpdateStationBusinessService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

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
 * description 修改岗位业务
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.UpdateStationBusinessService")
public class UpdateStationBusinessServiceImpl implements UpdateStationBusinessService {

    private static final Logger log = LoggerFactory.getLogger(UpdateStationBusinessServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;

    @Transactional
    @PostMapping(value = "updateStationBusiness")
    @Override
    public void updateStationBusiness(@RequestBody StationBusinessBO stationBusinessBO) {
        // Only authId is checked. Other fields, null included, are mapped and written as given.
        if (stationBusinessBO.getAuthId() == null){
            throw new ZTBusinessException("入参authId不能为空");
        }
        StationBusiness map = BeanMapper.map(stationBusinessBO, StationBusiness.class);
        try{
            stationBusinessMapper.updateByPrimaryKey(map);
        }catch (DuplicateKeyException e){
            throw new ZTBusinessException("岗位业务编码不能重复");
        }
    }
}
