/*
 * Lists the stations granted to a user by combining two queries: stations assigned to the user
 * directly, and stations reached through the user's roles within the given organisation and org
 * path. The role-based rows are converted to StationBO and appended after the direct ones, and the
 * combined list is deduplicated before it is returned.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthRoleStationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.AuthStationRolesPO;
import com.quanovio.authority.role.bo.SelectUserAlreadyStationsRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;
import com.quanovio.authority.user.service.SelectUserAlreadyAuthStationsService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserAlreadyAuthStationsService")
public class SelectUserAlreadyAuthStationsServiceImpl implements SelectUserAlreadyAuthStationsService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserAlreadyAuthStationsServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @Autowired
    private AuthRoleStationMapper authRoleStationMapper;

    @PostMapping("selectUserAlreadyStations")
    public SelectUserAlreadyStationsRspBO selectUserAlreadyStations(@RequestBody UserAuthReqBO userAuthReqBO) {
        // 定义变量
        List<StationBO> userRoleStationList = new ArrayList<>();

        // 1、查询用户已授权岗位
        List<StationBO> userStations = stationMapper.selectUserAlreadyStations(userAuthReqBO);

        // 2、查询所有岗位（包含角色的岗位）
        AuthStationRolesPO authStationRolesPO = new AuthStationRolesPO();
        // The role-station query is keyed by the user id, the organisation id and the organisation
        // path from the same request.
        authStationRolesPO.setUserId(userAuthReqBO.getPrarmUserId());
        authStationRolesPO.setOrgId(userAuthReqBO.getOrgId());
        authStationRolesPO.setOrgPath(userAuthReqBO.getOrgPath());
        List<AuthStationRolesPO> userRoleStations = authRoleStationMapper.selectAllStation(authStationRolesPO);

        SelectUserAlreadyStationsRspBO rspBO = new SelectUserAlreadyStationsRspBO();

        // 3、合并两种岗位
        userRoleStationList.addAll(userStations);
        // Only station id, name and code are copied into each new StationBO. The LinkedHashSet
        // pass below removes entries that StationBO's equals treats as the same and keeps
        // first-seen order, so direct stations stay ahead of role-based ones.
        for (AuthStationRolesPO authStations : userRoleStations) {
            StationBO stationBO = new StationBO();
            stationBO.setStationId(authStations.getStationId());
            stationBO.setStationName(authStations.getStationName());
            stationBO.setStationCode(authStations.getStationCode());
            userRoleStationList.add(stationBO);
        }
        // 4、去重
        userRoleStationList = new ArrayList<>(new LinkedHashSet<StationBO>(userRoleStationList));

        // 5、封装结果返回
        rspBO.setHasGrantStations(userRoleStationList);

        return rspBO;
    }
}
