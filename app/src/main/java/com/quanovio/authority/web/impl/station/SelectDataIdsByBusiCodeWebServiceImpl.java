/*
 * Returns the data ids a user may see under a business code and source type by way of the stations
 * the user holds. The user id comes from userId, or else userIdReq, and a ZTBusinessException is
 * thrown if both are missing. The user's stations come from StationMapper, and their codes are
 * passed with the business and source type codes to StationConfigMapper. A user with no stations
 * gets an empty id list, and the second query is not run.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 查询用户岗位责任下的数据ids
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService")
public class SelectDataIdsByBusiCodeWebServiceImpl implements SelectDataIdsByBusiCodeWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDataIdsByBusiCodeWebServiceImpl.class);

    @Autowired
    StationConfigMapper stationConfigMapper;
    @Autowired
    private StationMapper stationMapper;

    @Override
    @PostMapping("selectDataIdsByBusiCodeWeb")
    public SelectDataIdsByBusiCodeWebRspBO selectDataIdsByBusiCodeWeb(@RequestBody SelectDataIdsByBusiCodeWebReqBO selectDataIdsByBusiCodeWebReqBO) {
        // userId takes precedence over userIdReq; userIdReq is read only when userId is null.
        Long userId = null;
        if (selectDataIdsByBusiCodeWebReqBO.getUserId() != null) {
            userId = selectDataIdsByBusiCodeWebReqBO.getUserId();
        } else {
            userId = selectDataIdsByBusiCodeWebReqBO.getUserIdReq();
        }
        // Rejecting a missing id here stops the station lookup from running without a user.
        if (userId == null) {
            throw new ZTBusinessException("入参当前人userId不能为空");
        }
        List<StationBO> stationBOS = stationMapper.selectUserStation(userId);
        List<String> stationCodes = new LinkedList<>();
        if (stationBOS != null && stationBOS.size() > 0) {
            for (StationBO bo : stationBOS) {
                stationCodes.add(bo.getStationCode());
            }
        }
        List<String> strings = new LinkedList<>();
        // The config query runs only with at least one station code. Otherwise the response keeps
        // the empty list created above.
        if (stationCodes.size() > 0) {
            // The mapper's result replaces the list wholesale, so the response carries exactly
            // what the query returns.
            strings = stationConfigMapper.selectDataIds(stationCodes, selectDataIdsByBusiCodeWebReqBO.getBusiCode(), selectDataIdsByBusiCodeWebReqBO.getSourceTypeCode());
        }
        SelectDataIdsByBusiCodeWebRspBO dataIdsByBusiCodeWebRspBO = new SelectDataIdsByBusiCodeWebRspBO();
        dataIdsByBusiCodeWebRspBO.setDataIds(strings);
        return dataIdsByBusiCodeWebRspBO;
    }
}
