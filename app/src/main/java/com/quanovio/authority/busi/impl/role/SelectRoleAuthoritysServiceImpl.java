/*
 * Passes the request's user id and organization tree path to a single RoleMapper query. The
 * resulting AuthorityMenu list is returned inside a SelectRoleAuthoritysRspBO, with no filtering
 * or error handling of its own.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysRspBO;
import com.quanovio.authority.role.service.SelectRoleAuthoritysService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 说明:根据用户id和机构树路径获取权限菜单列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleAuthoritysService")
public class SelectRoleAuthoritysServiceImpl  implements SelectRoleAuthoritysService {

    private static final Logger log = LoggerFactory.getLogger(SelectRoleAuthoritysServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;


    @Override
    @PostMapping("selectRoleAuthoritysService")
    public SelectRoleAuthoritysRspBO selectRoleAuthoritysService(@RequestBody SelectRoleAuthoritysReqBO reqBO){

        SelectRoleAuthoritysRspBO rspBO = new SelectRoleAuthoritysRspBO();

        // Both criteria go to the mapper in one call, and the list is stored as returned. Any
        // exception from the query propagates out of the endpoint.
        List<AuthorityMenu> authorityMenus = roleMapper.selectRoleAuthoritysService(reqBO.getUserId(), reqBO.getOrgTreePath());
        rspBO.setAuthorityMenuList(authorityMenus);
        return rspBO;
    }
}
