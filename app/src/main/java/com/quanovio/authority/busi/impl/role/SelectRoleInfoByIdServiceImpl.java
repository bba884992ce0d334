/*
 * Looks up a single role for remote callers through two POST endpoints, one keyed by role id and
 * one by an authority identity. The first returns whatever RoleMapper yields, while the second
 * copies a Role entity into a fresh RoleInfoBO, so callers always get an object back.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.service.SelectRoleInfoByIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleInfoByIdService")
public class SelectRoleInfoByIdServiceImpl implements SelectRoleInfoByIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectRoleInfoByIdServiceImpl.class);

    @Autowired
    RoleMapper roleMapper;

    @Override
    @PostMapping("selectById")
    public RoleInfoBO selectById(@RequestBody SelectRoleByIdReqBO reqBO){
        // The mapper already returns the response type, so no copy is made and its result,
        // including any null, goes straight back to the caller.
        RoleInfoBO roleInfoBO = roleMapper.selectByRoleId(reqBO.getRoleId());
        return roleInfoBO;
    }

    @Override
    @PostMapping("selectRoleByAuthId")
    public RoleInfoBO selectRoleByAuthId(@RequestBody SelectRoleByIdReqBO reqBO) {
        Role role = roleMapper.selectRoleByAuthId(reqBO.getAuthIdentity());
        // Created before the check so that a missing role gives an empty RoleInfoBO rather than
        // null; BeanUtils copies only properties whose names and types match.
        RoleInfoBO roleInfoBO = new RoleInfoBO();
        if (role != null) {
            BeanUtils.copyProperties(role, roleInfoBO);
        }
        return roleInfoBO;
    }
}
