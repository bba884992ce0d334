/*
 * Looks up the roles held by a set of user ids and returns them as the rows of a response object.
 * The request's id list is wrapped in a UserIdListBO for the mapper query, and the mapper's result
 * goes straight into the response.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.HasRoleUserListBO;
import com.quanovio.authority.role.bo.SelectUserAlreadyRolesListReqBO;
import com.quanovio.authority.role.bo.SelectUserAlreadyRolesListRspBO;
import com.quanovio.authority.role.bo.UserIdListBO;
import com.quanovio.authority.user.service.SelectUserAlreadyRolesListService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询已有权限角色列表(针对用户id)
 *
 */
@Service("selectUserAlreadyRolesListService")

public class SelectUserAlreadyRolesListServiceImpl implements SelectUserAlreadyRolesListService {
    /**
     * Injected by Spring; the only data source used here.
     */
    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    public SelectUserAlreadyRolesListRspBO selectUserAlreadyRoles(SelectUserAlreadyRolesListReqBO reqBO) {
        SelectUserAlreadyRolesListRspBO userAlreadyRolesListRspBO = new SelectUserAlreadyRolesListRspBO();
        UserIdListBO userIdListBO = new UserIdListBO();
        // A null reqBO throws NullPointerException here; the id list is passed on unchanged.
        userIdListBO.setUserIds(reqBO.getUserIds());
        //查询用户id对应的角色
        List<HasRoleUserListBO> hasRoleUserListBOS = authDistributeMapper.selectRolesByUserIds(userIdListBO);
        // The mapper's list is stored as-is, with no filtering, paging or empty-result check.
        userAlreadyRolesListRspBO.setRows(hasRoleUserListBOS);
        return userAlreadyRolesListRspBO;
    }
}
