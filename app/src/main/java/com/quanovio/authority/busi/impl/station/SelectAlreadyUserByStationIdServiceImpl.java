/*
 * Returns the users already attached to a station. The whole request object goes to the mapper,
 * which does all the filtering, and the resulting list is wrapped in a HasUserListBO. Only allUser
 * is set, so the paging fields of the response stay unset.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.service.SelectAlreadyUserByStationIdService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位参与人员查询（已经）
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectAlreadyUserByStationIdService")
public class SelectAlreadyUserByStationIdServiceImpl implements SelectAlreadyUserByStationIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectAlreadyUserByStationIdServiceImpl.class);

    @Autowired
    StationMapper stationMapper;

    @PostMapping("selectAlreadyUser")
    public HasUserListBO selectAlreadyUser(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO){
        // No request field is validated or defaulted here, so absent fields reach the mapper as
        // they are.
        List<UserBO> userBOS=stationMapper.selectAlreadyUser(reqBO);
        HasUserListBO userListBO=new HasUserListBO();
        userListBO.setAllUser(userBOS);
        return userListBO;
    }
}
