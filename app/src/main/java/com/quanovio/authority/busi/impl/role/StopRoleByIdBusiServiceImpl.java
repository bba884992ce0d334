/*
 * Stops a role by passing the requested role id to a single mapper update inside a Spring
 * transaction. Nothing is returned, and no check is made on the id before the update.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.RoleStatusReqBO;
import com.quanovio.authority.role.service.StopRoleByIdBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 停用角色
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.StopRoleByIdBusiService")
public class StopRoleByIdBusiServiceImpl implements StopRoleByIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(StopRoleByIdBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    /**
     * Spring rolls back on an unchecked exception from the update, and the failure still reaches
     * the caller.
     */
    @Transactional
    @PostMapping(value = "stopRoleById")
    @Override
    public void stopRoleById(@RequestBody RoleStatusReqBO roleStatusReqBO) {
        // The id is forwarded as given, including null.
        Long roleId = roleStatusReqBO.getRoleId();
        roleMapper.stopRoleById(roleId);
    }
}
