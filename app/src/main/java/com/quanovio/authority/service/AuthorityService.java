package com.quanovio.authority.service;

import com.quanovio.authority.model.AuthorityOrgBO;
import com.quanovio.authority.model.AuthorityUserInfoBO;
import com.quanovio.authority.model.AuthorityUserRolesBO;

import java.util.List;

public interface AuthorityService {

    /**
     * Returns an access token for the user. The CAS implementation returns null on any failure.
     */
    String getToken(String userId);

    /**
     * 获取用户信息
     * @param userId  用户id
     * @return AuthorityUserInfoBO 用户信息
     */
    AuthorityUserInfoBO getUserInfoByUserId(String userId);

    /**
     * 根据用户id获取用户角色信息
     * @param userId 用户id
     * @return AuthorityUserRolesBO 用户角色信息
     */
    AuthorityUserRolesBO getUserRolesByUserId(String userId);

    /**
     * Lists the children of orgId. The CAS implementation uses "1" when orgId is null.
     */
    List<AuthorityOrgBO> getAllOrgByParentId(String orgId);
}
