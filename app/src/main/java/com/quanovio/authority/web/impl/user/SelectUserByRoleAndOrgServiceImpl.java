/*
 * Serves a POST endpoint that returns the users for a given role and organisation. The whole
 * request object goes straight to UserMapper.selectByRoleAndOrg, so only the fields that query
 * reads act as filters. The rows come back in the response's user list with no further processing.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.service.SelectUserByRoleAndOrgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询某角色和某机构下的用户列表
 */
@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByRoleAndOrgService"
)
public class SelectUserByRoleAndOrgServiceImpl implements SelectUserByRoleAndOrgService {

    @Autowired
    private UserMapper userMapper;

    @PostMapping(path = "selectUserByRoleAndOrg")
    @Override
    public SelectUserByRoleAndOrgRspBO selectUserByRoleAndOrg(@RequestBody SelectUserByRoleAndOrgReqBO reqBO) {
        SelectUserByRoleAndOrgRspBO rspBO = new SelectUserByRoleAndOrgRspBO();
        // Whatever the mapper returns, including an empty list, is passed through as it is.
        List<SelectUserInfoWebRspBO> selectUserInfoBOS = userMapper.selectByRoleAndOrg(reqBO);
        rspBO.setUserList(selectUserInfoBOS);
        return rspBO;
    }
}
