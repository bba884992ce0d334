/*
 * Re-enables a role. The single endpoint reads the role id from the request and passes it
 * unchanged to RoleMapper.restartRoleById within a transaction, doing no checks of its own.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.RoleStatusReqBO;
import com.quanovio.authority.role.service.RestartRoleByIdBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.RestartRoleByIdBusiService")
public class RestartRoleByIdBusiServiceImpl implements RestartRoleByIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(RestartRoleByIdBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    /**
     * What the mapper writes to the row decides the role's new state. A null roleId is passed
     * through as it is.
     */
    @Transactional
    @PostMapping("restartRoleById")
    public void restartRoleById(@RequestBody RoleStatusReqBO roleStatusReqBO) {

        // 角色ID
        Long roleId = roleStatusReqBO.getRoleId();

        // 重新启用角色
        roleMapper.restartRoleById(roleId);
    }

}
