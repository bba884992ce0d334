package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessSelectService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据id查询岗位业务及其岗位数据范围；无此业务时返回空的业务数据
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessSelectService")
public class DycStationBusinessSelectServiceImpl implements DycStationBusinessSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessSelectServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;
    @Autowired
    private StationSourceMapper stationSourceMapper;

    @Override
    @PostMapping("selectStationBusiness")
    public DycStationBusinessSelectRspBO selectStationBusiness(@RequestBody DycStationBusinessSelectReqBO dycStationBusinessSelectReqBO) {
        // Read by property name as a station business: authId.
        Long authId = BeanMapper.map(dycStationBusinessSelectReqBO, StationBusiness.class).getAuthId();
        StationBusiness stationBusiness = stationBusinessMapper.selectByPrimaryKey(authId);
        DycStationBusinessSelectRspBO rspBO = new DycStationBusinessSelectRspBO();
        if (stationBusiness != null) {
            rspBO.setAuthId(stationBusiness.getAuthId());
            rspBO.setBusiCode(stationBusiness.getBusiCode());
            rspBO.setBusiName(stationBusiness.getBusiName());
            rspBO.setStationSources(BeanMapper.mapList(
                    stationSourceMapper.selectStationSourceByBusiCode(stationBusiness.getBusiCode()), DycStationSourceBO.class));
        }
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务查询成功");
        return rspBO;
    }
}
