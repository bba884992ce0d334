/*
 * Returns users filtered by organization and role. It passes the whole request to the user mapper
 * and wraps the resulting list in a response object. All filtering lives in the mapper's query,
 * and this endpoint adds no checks, paging or conversion.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectByOrgAndRoleWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.service.SelectByOrgAndRoleWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据机构、角色查询用户对外服务实现类
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectByOrgAndRoleWebService")
public class SelectByOrgAndRoleWebServiceImpl implements SelectByOrgAndRoleWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectByOrgAndRoleWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectByOrgAndRole")
    public SelectByOrgAndRoleWebRspBO selectByOrgAndRole(@RequestBody SelectByOrgAndRoleWebReqBO reqBO) {
        // The full request object is the query parameter, so a field added to the request is
        // available to the mapper without changing this method.
        List<SelectUserInfoWebRspBO> selectUserInfoBOS = userMapper.selectByOrgAndRole(reqBO);
        SelectByOrgAndRoleWebRspBO rspBO = new SelectByOrgAndRoleWebRspBO();
        // The list is set unchecked, so an empty match reaches the caller as whatever the mapper
        // returned.
        rspBO.setUserList(selectUserInfoBOS);
        return rspBO;
    }
}
