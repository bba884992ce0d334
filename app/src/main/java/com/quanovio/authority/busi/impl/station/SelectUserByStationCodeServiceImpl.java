/*
 * Serves a POST endpoint that lists the users assigned to a station code. The whole request goes
 * to StationMapper.selectUserByStationCode, and the returned SearchUserInfoBO list is set on the
 * response as is. There is no paging, no code or message, and no check on the request.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeRspBO;
import com.quanovio.authority.station.service.SelectUserByStationCodeService;
import com.quanovio.authority.user.bo.SearchUserInfoBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description 根据岗位Code查找用户
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectUserByStationCodeService")
public class SelectUserByStationCodeServiceImpl implements SelectUserByStationCodeService {
    private final static Logger log = LoggerFactory.getLogger(SelectUserByStationCodeServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    /**
     * 根据岗位Code查找用户
     */
    @PostMapping(value = "selectUsersByStationCode")
    @Override
    public SelectUserByStationCodeRspBO selectUsersByStationCode(@RequestBody SelectUserByStationCodeReqBO reqBO) {
        //查询岗位用户信息
        List<SearchUserInfoBO> searchUserInfoBOS = stationMapper.selectUserByStationCode(reqBO);
        //封装返回参数
        SelectUserByStationCodeRspBO rspBO = new SelectUserByStationCodeRspBO();
        // No filtering or copying happens here, so the response holds the mapper's list itself.
        rspBO.setStationUsers(searchUserInfoBOS);
        return rspBO;
    }
}
