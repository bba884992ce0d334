/*
 * Returns the roles already granted to one user: the mapper loads the user's role rows by the
 * request's user id, userRolesHandle drops duplicates, and the result goes into the response's
 * has-granted list.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;
import com.quanovio.authority.user.service.SelectUserAlreadyAuthRolesService;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 选中用户已授权角色展示
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserAlreadyAuthRolesService")
public class SelectUserAlreadyAuthRolesServiceImpl implements SelectUserAlreadyAuthRolesService {


    private static final Logger log = LoggerFactory.getLogger(SelectUserAlreadyAuthRolesServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    @PostMapping("selectOrgAlreadyRoles")
    public SelectOrgAlreadyRolesRspBO selectOrgAlreadyRoles(@RequestBody UserAuthReqBO userAuthReqBO) {
        // 查询用户已授权角色信息
        List<HasAndNotGrantRoleBO> userRoles =  authDistributeMapper.selectRoleByUserId(userAuthReqBO.getPrarmUserId());
        // 处理用户已授权角色信息
        List<HasAndNotGrantRoleBO> rspRoles = userRolesHandle(userRoles);

        // 封装成返回参数 返回
        SelectOrgAlreadyRolesRspBO orgAlreadyRolesRspBO = new SelectOrgAlreadyRolesRspBO();
        // Rows are added to the list the response object already holds instead of setting a new
        // one.
        orgAlreadyRolesRspBO.getHasGrantRoles().addAll(rspRoles);
        return orgAlreadyRolesRspBO;
    }

    /**
     * 处理用户已授权角色信息
     */
    public List<HasAndNotGrantRoleBO> userRolesHandle(List<HasAndNotGrantRoleBO> reqRoles) {

        // Duplicates are decided by HasAndNotGrantRoleBO's equals and hashCode, and the output
        // follows HashSet iteration order, not the input order. A null input list fails at the
        // loop with a NullPointerException; an empty one yields an empty list.
        List<HasAndNotGrantRoleBO> rspRoles = new LinkedList<>();
        // 去重
        Set<HasAndNotGrantRoleBO> roleSet = new HashSet<>();
        for(HasAndNotGrantRoleBO roleBO : reqRoles){
            roleSet.add(roleBO);
        }
        rspRoles.addAll(roleSet);
        return rspRoles;
    }
}
