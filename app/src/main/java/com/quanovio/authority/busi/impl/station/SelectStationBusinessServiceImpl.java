/*
 * Returns one station business by its primary key, with the name of its application added. If the
 * business row is found, it is mapped to a StationBusinessBO. Its application code is then used to
 * fetch the application, and that application's name is set on the BO. The response always wraps
 * the BO, which is null when no business has that id.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.SelectStationBusinessReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessRspBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SelectStationBusinessService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 根据id查询岗位业务
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationBusinessService"})
public class SelectStationBusinessServiceImpl implements SelectStationBusinessService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationBusinessServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;
    @Autowired
    private ApplicationMapper applicationMapper;

    @Override
    @PostMapping(path = {"selectStationBusiness"})
    public SelectStationBusinessRspBO selectStationBusiness(@RequestBody SelectStationBusinessReqBO stationBusinessReqBO) {
        // The business id from the request goes straight to selectByPrimaryKey.
        StationBusiness stationBusiness = stationBusinessMapper.selectByPrimaryKey(stationBusinessReqBO.getBusinessId());
        StationBusinessBO stationBusinessBO = null;
        if(stationBusiness!=null) {
            stationBusinessBO = BeanMapper.map(stationBusiness, StationBusinessBO.class);
        }
        // The null check keeps the application lookup from running when no business was found.
        // application is therefore null whenever the business is missing or has no matching
        // application.
        Application application = stationBusiness==null ? null : applicationMapper.selectByAppCode(stationBusiness.getApplicationCode());
        // A non-null application means stationBusiness was found and mapped, which is why
        // stationBusinessBO can be dereferenced here.
        if(application!=null) {
            stationBusinessBO.setApplicationName(application.getApplicationName());
        }
        // Built on every path. With no business found, it carries a null stationBusinessBO.
        SelectStationBusinessRspBO selectStationBusinessRspBO = new SelectStationBusinessRspBO();
        selectStationBusinessRspBO.setStationBusinessBO(stationBusinessBO);
        return selectStationBusinessRspBO;
    }
}
