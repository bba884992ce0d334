/*
 * Returns the stations linked to a user id, fetched in one mapper call and wrapped in a response.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.user.bo.SelectUserStaionRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserStaionByUserIdService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserStaionByUserIdService")
public class SelectUserStationByUserIdServiceImpl implements SelectUserStaionByUserIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserStationByUserIdServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @Override
    @PostMapping("selectUserStation")
    public SelectUserStaionRspBO selectUserStation(@RequestBody UserIdBO userId) {
        SelectUserStaionRspBO rsp = new SelectUserStaionRspBO();
        // The id is passed on unchecked and the mapper's list is set unchanged, so whether a user
        // without stations gets an empty list or null depends on the mapper alone.
        List<StationBO> stationBO = stationMapper.selectUserStation(userId.getUserId());
        rsp.setStationsList(stationBO);
        return rsp;
    }
}
