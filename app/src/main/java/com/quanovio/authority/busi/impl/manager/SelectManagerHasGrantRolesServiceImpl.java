/*
 * Exposes a POST endpoint that returns the roles tied to a manager role identity. The request's
 * authIdentity goes straight to the mapper, and the resulting list is wrapped in a response object
 * as hasGrantRoles, with no checks or filtering.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.bo.SelectManagerHasGrantRolesReqBO;
import com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * [运营管理->管理员->角色授权：查询管理员角色]
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService")
public class SelectManagerHasGrantRolesServiceImpl implements SelectManagerHasGrantRolesService {

    private static final Logger log = LoggerFactory.getLogger(SelectManagerHasGrantRolesServiceImpl.class);

    @Autowired
    private ManagerRoleMapper managerRoleMapper;

    @PostMapping(value = "selectManagerHasGrantRoles")
    public SelectAdmHasGrantRolesRspBO selectManagerHasGrantRoles(@RequestBody SelectManagerHasGrantRolesReqBO selectManagerHasGrantRolesReqBO){
        // The lookup key is getAuthIdentity from the request; a null value is passed to the query
        // unchanged.
        List<HasAndNotGrantRoleBO> roles = managerRoleMapper.selRolesByMgrRoleIdentity(selectManagerHasGrantRolesReqBO.getAuthIdentity());
        SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = new SelectAdmHasGrantRolesRspBO();
        // The list is set exactly as the mapper returned it, so an empty or null result reaches
        // the caller as it is.
        selectAdmHasGrantRolesRspBO.setHasGrantRoles(roles);
        return selectAdmHasGrantRolesRspBO;
    }
}
