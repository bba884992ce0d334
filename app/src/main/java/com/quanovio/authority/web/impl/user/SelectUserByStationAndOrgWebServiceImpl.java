/*
 * Serves a POST endpoint that lists approval users by station code and organisation id. It takes
 * those two fields from the request, queries UserMapper.selectUserByStationOrg with them, and
 * returns the rows as the response's user list.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.service.SelectUserByStationAndOrgWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按岗位编码和机构查询审批用户列表
 */
@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByStationAndOrgWebService"
)
public class SelectUserByStationAndOrgWebServiceImpl implements SelectUserByStationAndOrgWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserByStationAndOrgWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping(path = "selectApproveUser")
    @Override
    public SelectUserByStationAndOrgWebRspBO selectApproveUser(@RequestBody SelectUserByStationAndOrgWebReqBO reqBO) {
        // Only the station code and organisation id reach the query; every other field on the
        // request object is ignored. The two values are passed by position, so the order matters:
        // station code first, organisation id second.
        List<SelectUserInfoWebRspBO> userInfoBOS = userMapper.selectUserByStationOrg(reqBO.getStationCode(), reqBO.getOrgId());
        SelectUserByStationAndOrgWebRspBO rspBO = new SelectUserByStationAndOrgWebRspBO();
        rspBO.setUserList(userInfoBOS);
        return rspBO;
    }
}
