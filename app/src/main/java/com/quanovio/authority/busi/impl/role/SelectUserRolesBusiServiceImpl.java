/*
 * Fetches the roles tied to one user and splits them by their canSel flag into two lists. Both
 * lists are always set on the response and are empty when the user has no roles.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectUserRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserRolesRspBO;
import com.quanovio.authority.role.service.SelectUserRolesBusiService;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 查询用户已拥有的角色详情
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectUserRolesBusiService")
public class SelectUserRolesBusiServiceImpl implements SelectUserRolesBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectUserRolesBusiServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;


    @PostMapping(value = "selectUserRoles")
    @Override
    public SelectUserRolesRspBO selectUserRoles(@RequestBody SelectUserRolesReqBO userRolesReqBO) {
        // The mapper returns one list mixing both kinds of role; the split below depends only on
        // canSel.
        List<HasAndNotGrantRoleBO> hasAndNotGrantRoleBOS = authDistributeMapper.selectRoleByUserId(userRolesReqBO.getUserId());
        SelectUserRolesRspBO rspBO = new SelectUserRolesRspBO();

        List<HasAndNotGrantRoleBO> userRoles = new LinkedList<HasAndNotGrantRoleBO>();//canSel为0的角色集合

        List<HasAndNotGrantRoleBO> orgRoles = new LinkedList<HasAndNotGrantRoleBO>();//其余角色集合
        // A null or empty result skips the loop, leaving both response lists empty.
        if (hasAndNotGrantRoleBOS != null && hasAndNotGrantRoleBOS.size() > 0) {

            for (HasAndNotGrantRoleBO roleBO : hasAndNotGrantRoleBOS) {
                // Only canSel equal to 0 goes to userRoles; every other value, for example 1, goes
                // to orgRoles.
                if (roleBO.getCanSel() == 0) {
                    userRoles.add(roleBO);
                } else {
                    orgRoles.add(roleBO);
                }
            }
        }
        rspBO.setOrgRoles(orgRoles);
        rspBO.setUserRoles(userRoles);
        return rspBO;
    }
}
