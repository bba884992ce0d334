package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除岗位业务：业务已有源类型或已绑定岗位时不可删除
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService")
public class DycStationBusinessDeleteServiceImpl implements DycStationBusinessDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessDeleteServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;
    @Autowired
    private StationSourceMapper stationSourceMapper;
    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Transactional
    @Override
    @PostMapping("deleteStationBusines")
    public DycStationBusinessDeleteRspBO deleteStationBusines(@RequestBody DycStationBusinessDeleteReqBO dycStationBusinessDeleteReqBO) {
        // Read by property name as a station business: authId.
        Long authId = BeanMapper.map(dycStationBusinessDeleteReqBO, StationBusiness.class).getAuthId();
        if (authId == null) {
            throw new ZTBusinessException("入参authId不能为空");
        }

        StationBusiness stationBusiness = stationBusinessMapper.selectByPrimaryKey(authId);
        if (stationBusiness != null) {
            SelectStationByBusiReqBO selectStationByBusiReqBO = new SelectStationByBusiReqBO();
            selectStationByBusiReqBO.setBusiCode(stationBusiness.getBusiCode());
            if (!stationSourceMapper.selectStationSourceByBusiCode(stationBusiness.getBusiCode()).isEmpty()
                    || !stationConfigMapper.selectStationByBusi(selectStationByBusiReqBO).isEmpty()) {
                throw new ZTBusinessException("该业务已被使用，不可删除");
            }
        }
        stationBusinessMapper.deleteByPrimaryKey(authId);

        DycStationBusinessDeleteRspBO rspBO = new DycStationBusinessDeleteRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务删除成功");
        return rspBO;
    }
}
