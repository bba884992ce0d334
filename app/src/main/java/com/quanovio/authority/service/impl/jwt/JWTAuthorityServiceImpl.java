/*
 * Looks up tokens, user details, user and org roles, and child orgs by calling a remote HTTP
 * service whose address and paths come from JwtInterfaceConfig. Each lookup takes the current
 * token from JwtTokenHolder and sends it in an "auth-token" header. It posts a parameter map to
 * the base address plus that lookup's path, parses the JSON answer with fastjson and maps it into
 * the authority model objects. Every lookup catches any exception, logs it and returns null rather
 * than throwing, so callers must check for null.
 */
package com.quanovio.authority.service.impl.jwt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.quanovio.authority.config.jwt.JwtInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtTokenHolder;
import com.quanovio.authority.model.AuthorityOrgBO;
import com.quanovio.authority.model.AuthorityRoleBO;
import com.quanovio.authority.model.AuthorityUserInfoBO;
import com.quanovio.authority.model.AuthorityUserRolesBO;
import com.quanovio.authority.service.AuthorityService;
import com.quanovio.authority.util.HttpUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JWTAuthorityServiceImpl implements AuthorityService {

    private static Logger logger = LogManager.getLogger(JWTAuthorityServiceImpl.class);

    /**
     * Supplies the base address and the separate paths for the user, roles and org-children
     * lookups.
     */
    private JwtInterfaceConfig jwtInterfaceConfig;

    /**
     * 初始化
     *
     * @param jwtInterfaceConfig
     */
    public JWTAuthorityServiceImpl(JwtInterfaceConfig jwtInterfaceConfig) {
        this.jwtInterfaceConfig = jwtInterfaceConfig;
    }

    /**
     * 获取token
     *
     * @param userId
     * @return
     */
    @Override
    public String getToken(String userId) {
        // The userId argument is not used; the same token comes from JwtTokenHolder whichever user
        // is passed.
        return JwtTokenHolder.getToken();
    }

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    @Override
    public AuthorityUserInfoBO getUserInfoByUserId(String userId) {
        // Stays null if any step below throws, and that null is returned.
        AuthorityUserInfoBO authorityUserInfoBO = null;
        try {
            // 查询用户信息
            Map params = Maps.newHashMap();
            params.put("userId", userId);
            String jwtToken = JwtTokenHolder.getToken();
            Map header = Maps.newHashMap();
            header.put("auth-token", jwtToken);

            // The URL is address and path joined with nothing between them, so any separator must
            // be in one of the config values; the lambda returns its second argument unchanged and
            // ignores the first.
            String userJson = HttpUtil.doPost(jwtInterfaceConfig.getAddr() + jwtInterfaceConfig.getGetUserPath(),
                    (status, str) -> str, params, header);
            JSONObject userObject = JSON.parseObject(userJson);
            // User fields sit under "data" in the answer; if it is missing, userData is null, the
            // first getString throws, and the catch below makes the method return null.
            JSONObject userData = (JSONObject) userObject.get("data");

            authorityUserInfoBO = new AuthorityUserInfoBO();
            // The id is copied from the argument, not read from the answer.
            authorityUserInfoBO.setUserId(userId);
            authorityUserInfoBO.setName(userData.getString("name"));
            authorityUserInfoBO.setCellPhone(userData.getString("cellPhone"));
            authorityUserInfoBO.setEmail(userData.getString("email"));
            authorityUserInfoBO.setLoginName(userData.getString("loginName"));
            authorityUserInfoBO.setOrgId(userData.getString("orgId"));
            authorityUserInfoBO.setTenantId(userData.getString("tenantId"));
            authorityUserInfoBO.setTenantName(userData.getString("tenantName"));
        } catch (Exception e) {
            logger.error("用户信息查询失败！", e);
        }
        return authorityUserInfoBO;
    }

    /**
     * 获取用户角色
     *
     * @param userId
     * @return
     */
    @Override
    public AuthorityUserRolesBO getUserRolesByUserId(String userId) {
        AuthorityUserRolesBO authorityUserRolesBO = null;
        try {
            // 请求参数及token头
            Map params = Maps.newHashMap();
            params.put("userId", userId);
            String jwtToken = JwtTokenHolder.getToken();
            Map header = Maps.newHashMap();
            header.put("auth-token", jwtToken);
            // 查询用户角色
            String rolesJson = HttpUtil.doPost(jwtInterfaceConfig.getAddr() + jwtInterfaceConfig.getGetRolesPath(),
                    (status, str) -> str, params, header);
            JSONObject rolesObject = JSON.parseObject(rolesJson);
            // Unlike the user lookup, both role arrays are read from the top level of the answer,
            // not from a "data" object.
            JSONObject rolesData = rolesObject;
            // 转换成角色对象
            JSONArray userRoles = rolesData.getJSONArray("userRoles");
            // If "userRoles" is absent, getJSONArray gives null and toJavaList throws, so the
            // whole result is null even when "orgRoles" is present.
            List<Map> userRolesMaps = userRoles.toJavaList(Map.class);
            List<AuthorityRoleBO> userRoleBOS = userRolesMaps.stream().map(map -> {
                AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
                authorityRoleBO.setRoleName((String) map.get("roleName"));
                authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
                // String.valueOf turns a numeric id such as 42 into "42"; a missing roleId becomes
                // the text "null", not a null reference.
                authorityRoleBO.setRoleId(String.valueOf(map.get("roleId")));
                return authorityRoleBO;
            }).collect(Collectors.toList());

            // 转换成角色对象
            JSONArray orgRoles = rolesData.getJSONArray("orgRoles");
            List<Map> orgRolesMaps = orgRoles.toJavaList(Map.class);
            List<AuthorityRoleBO> orgRolesBOS = orgRolesMaps.stream().map(map -> {
                AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
                authorityRoleBO.setRoleName((String) map.get("roleName"));
                authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
                authorityRoleBO.setRoleId(String.valueOf(map.get("roleId")));
                return authorityRoleBO;
            }).collect(Collectors.toList());
            // 封装成返回值
            authorityUserRolesBO = new AuthorityUserRolesBO();
            authorityUserRolesBO.setUserRoles(userRoleBOS);
            authorityUserRolesBO.setOrgRoles(orgRolesBOS);
        } catch (Exception e) {
            logger.error("用户角色查询失败！", e);
        }
        return authorityUserRolesBO;
    }

    @Override
    public List<AuthorityOrgBO> getAllOrgByParentId(String orgId) {
        // Only null falls back to the parent id "1"; an empty string is sent as it is.
        if (orgId == null) {
            orgId = "1";
        }
        try {
            Map params = Maps.newHashMap();
            // The remote service takes the id under the key "parentId".
            params.put("parentId", orgId);
            String jwtToken = JwtTokenHolder.getToken();
            Map header = Maps.newHashMap();
            header.put("auth-token", jwtToken);
            String userJson = HttpUtil.doPost(jwtInterfaceConfig.getAddr() + jwtInterfaceConfig.getGetAllOrgByParentIdPath(),
                    (status, str) -> str, params, header);
            JSONObject jsonObject = JSON.parseObject(userJson);
            // The orgs are the array "treePathRspBOList" of the answer. Each org's id is read from
            // "organisationId", not "orgId".
            JSONArray orgArray = jsonObject.getJSONArray("treePathRspBOList");
            List<Map> orgMapList = orgArray.toJavaList(Map.class);
            return orgMapList.stream().map(orgMap -> {
                AuthorityOrgBO authorityOrgBO = new AuthorityOrgBO();
                authorityOrgBO.setOrgId(String.valueOf(orgMap.get("organisationId")));
                authorityOrgBO.setOrgTitle((String) orgMap.get("title"));
                // The cast works only for an Integer value; anything else, such as a boolean,
                // throws, and the method returns null.
                authorityOrgBO.setIsParent((Integer) orgMap.get("isParent"));
                return authorityOrgBO;
            }).collect(Collectors.toList());

        } catch (Exception e) {
            logger.error("用户信息查询失败！", e);
        }
        // Reached only after an exception, so null means the lookup failed, while an empty
        // "treePathRspBOList" array gives an empty list.
        return null;
    }
}
