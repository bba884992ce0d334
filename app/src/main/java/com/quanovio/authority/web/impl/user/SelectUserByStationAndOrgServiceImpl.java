/*
 * Serves a POST endpoint that returns the users for a given station and organisation. The request
 * object is passed whole to UserMapper.selectUserByStationAndOrg. The rows it returns become the
 * response's user list, with no filtering, mapping or sorting done here.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.service.SelectUserByStationAndOrgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询某岗位和某机构下的用户列表
 */
@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByStationAndOrgService"
)
public class SelectUserByStationAndOrgServiceImpl implements SelectUserByStationAndOrgService {

    @Autowired
    private UserMapper userMapper;

    @PostMapping(path = "selectUserByStationAndOrg")
    @Override
    public SelectUserByStationAndOrgRspBO selectUserByStationAndOrg(@RequestBody SelectUserByStationAndOrgReqBO reqBO) {
        SelectUserByStationAndOrgRspBO rspBO = new SelectUserByStationAndOrgRspBO();
        // Unlike the web variant of this lookup, this method hands over the full request object
        // instead of a separate station code and organisation id. New request fields therefore
        // reach the query without any change in this method.
        List<SelectUserInfoWebRspBO> selectUserInfoBOS = userMapper.selectUserByStationAndOrg(reqBO);
        rspBO.setUserList(selectUserInfoBOS);
        return rspBO;
    }
}
