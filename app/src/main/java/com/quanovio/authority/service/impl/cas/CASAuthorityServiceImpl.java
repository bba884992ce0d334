/*
 * Looks up tokens, user details, roles and child organisations over HTTP from the server at
 * casInterfaceConfig's addr. Every lookup first POSTs the user id to the token path and reads
 * data.token, then sends that token as the auth-token header on a second POST. No token is cached,
 * so each call makes its own two round trips. Each method catches every exception, logs it and
 * returns null. Callers therefore see a failure and an empty answer the same way.
 * getAllOrgByParentId takes its user id from UserHolder instead of a parameter.
 */
package com.quanovio.authority.service.impl.cas;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.quanovio.authority.config.cas.CasInterfaceConfig;
import com.quanovio.authority.holder.UserHolder;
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

public class CASAuthorityServiceImpl implements AuthorityService {

    private static Logger logger = LogManager.getLogger(CASAuthorityServiceImpl.class);

    private CasInterfaceConfig casInterfaceConfig;

    public CASAuthorityServiceImpl(CasInterfaceConfig casInterfaceConfig) {
        this.casInterfaceConfig = casInterfaceConfig;
    }

    /**
     * Sends {userId} as the body and returns the string at data.token. A failed request, a missing
     * data object or a token that is not a string all end as null.
     */
    @Override
    public String getToken(String userId) {
        try {
            Map params = Maps.newHashMap();
            params.put("userId", userId);
            // The handler returns its second argument unchanged and ignores the first, so any
            // reply text is parsed. It fails only when its shape differs from data.token.
            String tokenJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getTokenPath(),
                    (status, str) -> str, params);
            JSONObject tokenObject = JSON.parseObject(tokenJson);
            JSONObject tokenData = (JSONObject) tokenObject.get("data");
            return (String) tokenData.get("token");
        } catch (Exception e) {
            logger.error("查询token失败！", e);
        }
        return null;
    }

    /**
     * The result is null when the token or user request fails. Otherwise it holds userId plus the
     * seven fields read from data; fields missing from the reply stay null.
     */
    @Override
    public AuthorityUserInfoBO getUserInfoByUserId(String userId) {
        AuthorityUserInfoBO authorityUserInfoBO = null;
        try {
            Map params = Maps.newHashMap();
            params.put("userId", userId);
            String tokenJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getTokenPath(),
                    (status, str) -> str, params);
            JSONObject tokenObject = JSON.parseObject(tokenJson);
            JSONObject tokenData = (JSONObject) tokenObject.get("data");
            String token = (String) tokenData.get("token");
            Map header = Maps.newHashMap();
            header.put("auth-token", token);
            // The same params map, holding only userId, is reused as the body of the user request.
            String userJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getGetUserPath(),
                    (status, str) -> str, params, header);
            JSONObject userObject = JSON.parseObject(userJson);
            JSONObject userData = (JSONObject) userObject.get("data");
            // The object is created before the fields are read, so if data is absent the exception
            // comes after this line. The caller then gets an object with only userId set, not
            // null.
            authorityUserInfoBO = new AuthorityUserInfoBO();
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
     * Gets a token the same way as getToken, then POSTs userId with that token to the roles path.
     */
    @Override
    public AuthorityUserRolesBO getUserRolesByUserId(String userId) {
        AuthorityUserRolesBO authorityUserRolesBO = null;
        try {
            Map params = Maps.newHashMap();
            params.put("userId", userId);
            String tokenJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getTokenPath(),
                    (status, str) -> str, params);
            JSONObject tokenObject = JSON.parseObject(tokenJson);
            JSONObject tokenData = (JSONObject) tokenObject.get("data");
            String token = (String) tokenData.get("token");
            Map header = Maps.newHashMap();
            header.put("auth-token", token);
            String rolesJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getGetRolesPath(),
                    (status, str) -> str, params, header);
            JSONObject rolesObject = JSON.parseObject(rolesJson);
            // The arrays are read from the top level of the reply, with no data step.
            JSONObject rolesData = rolesObject;
            // If userRoles is absent, getJSONArray gives null and the next line throws, so the
            // method returns null. An empty array gives an empty list.
            JSONArray userRoles = rolesData.getJSONArray("userRoles");
            List<Map> userRolesMaps = userRoles.toJavaList(Map.class);
            // Only roleName, authIdentity and roleId are kept. Other fields, such as canSel and
            // orgExtend, are dropped. The names must be JSON strings; the id may be a number.
            List<AuthorityRoleBO> userRoleBOS = userRolesMaps.stream().map(map -> {
                AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
                authorityRoleBO.setRoleName((String) map.get("roleName"));
                authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
                // String.valueOf accepts either a number or a string: 4 becomes "4". A missing
                // roleId becomes the text "null", not a null reference.
                authorityRoleBO.setRoleId(String.valueOf(map.get("roleId")));
                return authorityRoleBO;
            }).collect(Collectors.toList());
            // orgRoles is mapped exactly like userRoles, with the same rules for missing arrays
            // and field types.
            JSONArray orgRoles = rolesData.getJSONArray("orgRoles");
            List<Map> orgRolesMaps = orgRoles.toJavaList(Map.class);
            List<AuthorityRoleBO> orgRolesBOS = orgRolesMaps.stream().map(map -> {
                AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
                authorityRoleBO.setRoleName((String) map.get("roleName"));
                authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
                authorityRoleBO.setRoleId(String.valueOf(map.get("roleId")));
                return authorityRoleBO;
            }).collect(Collectors.toList());
            // The result is built only after both lists succeed, so any failure above returns null
            // rather than a half-filled object.
            authorityUserRolesBO = new AuthorityUserRolesBO();
            authorityUserRolesBO.setUserRoles(userRoleBOS);
            authorityUserRolesBO.setOrgRoles(orgRolesBOS);
        } catch (Exception e) {
            logger.error("用户角色查询失败！", e);
        }
        return authorityUserRolesBO;
    }

    /**
     * Returns the organisations directly under orgId, using a token issued for the user held in
     * UserHolder on the calling thread.
     */
    @Override
    public List<AuthorityOrgBO> getAllOrgByParentId(String orgId) {
        try {
            // If no user id was set on this thread or inherited from a parent thread, null is sent
            // as the userId.
            String userId = UserHolder.getUserId();
            // 获取token
            Map userParams = Maps.newHashMap();
            userParams.put("userId", userId);
            String tokenJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getTokenPath(),
                    (status, str) -> str, userParams);
            JSONObject tokenObject = JSON.parseObject(tokenJson);
            JSONObject tokenData = (JSONObject) tokenObject.get("data");
            String token = (String) tokenData.get("token");
            // A null orgId is replaced by "1", so the request always carries a parentId.
            if (orgId == null) {
                orgId = "1";
            }
            // 查询组织
            Map orgParams = Maps.newHashMap();
            // The organisation request body carries only parentId; the user id travels only
            // through the token.
            orgParams.put("parentId", orgId);
            Map header = Maps.newHashMap();
            header.put("auth-token", token);
            String userJson = HttpUtil.doPost(casInterfaceConfig.getAddr() + casInterfaceConfig.getGetAllOrgByParentIdPath(),
                    (status, str) -> str, orgParams, header);
            JSONObject jsonObject = JSON.parseObject(userJson);
            // The organisations are the array "treePathRspBOList" of the answer.
            JSONArray orgArray = jsonObject.getJSONArray("treePathRspBOList");
            List<Map> orgMapList = orgArray.toJavaList(Map.class);
            return orgMapList.stream().map(orgMap -> {
                AuthorityOrgBO authorityOrgBO = new AuthorityOrgBO();
                // organisationId may be a number or a string: 12 becomes "12". A missing one
                // becomes "null".
                authorityOrgBO.setOrgId(String.valueOf(orgMap.get("organisationId")));
                authorityOrgBO.setOrgTitle((String) orgMap.get("title"));
                // A JSON integer such as 1 arrives as Integer 1. A string such as "1", or any
                // other non-Integer value, throws ClassCastException, and the whole list is lost
                // as null.
                authorityOrgBO.setIsParent((Integer) orgMap.get("isParent"));
                return authorityOrgBO;
            }).collect(Collectors.toList());
        } catch (Exception e) {
            logger.error("用户角色查询失败！", e);
        }
        return null;
    }

    /**
     * Parses a sample role reply held in the literal and prints the resulting object; no HTTP call
     * is made.
     */
    public static void main(String[] args) {
        String rolesJson = "{\n" +
                "    \"code\": \"0\",\n" +
                "    \"data\": {\n" +
                "        \"userRoles\": [\n" +
                "            {\n" +
                "                \"canSel\": 0,\n" +
                "                \"roleId\": \"404737584022896640\",\n" +
                "                \"roleName\": \"通知中心使用者\",\n" +
                "                \"authIdentity\": \"auth:notify:user\",\n" +
                "                \"orgExtend\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"canSel\": 0,\n" +
                "                \"roleId\": \"386969850922303488\",\n" +
                "                \"roleName\": \"统一日志平台超管\",\n" +
                "                \"authIdentity\": \"auth:logplatform:super\",\n" +
                "                \"orgExtend\": 0\n" +
                "            }\n" +
                "        ],\n" +
                "        \"orgRoles\": [\n" +
                "            {\n" +
                "                \"canSel\": 1,\n" +
                "                \"roleId\": \"335817127641706496\",\n" +
                "                \"roleName\": \"能力平台使用者\",\n" +
                "                \"authIdentity\": \"auth:ability:user\",\n" +
                "                \"orgExtend\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"canSel\": 1,\n" +
                "                \"roleId\": \"406442834556432384\",\n" +
                "                \"roleName\": \"资源管理能力\",\n" +
                "                \"authIdentity\": \"auth:cmdb:user\",\n" +
                "                \"orgExtend\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"canSel\": 1,\n" +
                "                \"roleId\": \"4\",\n" +
                "                \"roleName\": \"默认角色\",\n" +
                "                \"authIdentity\": \"auth:default:manage\",\n" +
                "                \"orgExtend\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"canSel\": 1,\n" +
                "                \"roleId\": \"1\",\n" +
                "                \"roleName\": \"系統管理员\",\n" +
                "                \"authIdentity\": \"auth:system:manage\",\n" +
                "                \"orgExtend\": 0\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"message\": \"成功\"\n" +
                "}";
        JSONObject rolesObject = JSON.parseObject(rolesJson);
        // Unlike getUserRolesByUserId, this reads the arrays from under data, matching the
        // literal's layout.
        JSONObject rolesData = (JSONObject) rolesObject.get("data");
        JSONArray userRoles = rolesData.getJSONArray("userRoles");
        List<Map> userRolesMaps = userRoles.toJavaList(Map.class);
        List<AuthorityRoleBO> userRoleBOS = userRolesMaps.stream().map(map -> {
            AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
            authorityRoleBO.setRoleName((String) map.get("roleName"));
            authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
            // The direct cast works here only because every roleId in the literal is a JSON
            // string. A numeric roleId would throw ClassCastException, whereas String.valueOf in
            // the service method accepts it.
            authorityRoleBO.setRoleId((String) map.get("roleId"));
            return authorityRoleBO;
        }).collect(Collectors.toList());
        JSONArray orgRoles = rolesData.getJSONArray("orgRoles");
        List<Map> orgRolesMaps = orgRoles.toJavaList(Map.class);
        List<AuthorityRoleBO> orgRolesBOS = orgRolesMaps.stream().map(map -> {
            AuthorityRoleBO authorityRoleBO = new AuthorityRoleBO();
            authorityRoleBO.setRoleName((String) map.get("roleName"));
            authorityRoleBO.setAuthIdentity((String) map.get("authIdentity"));
            authorityRoleBO.setRoleId((String) map.get("roleId"));
            return authorityRoleBO;
        }).collect(Collectors.toList());
        AuthorityUserRolesBO authorityUserRolesBO = new AuthorityUserRolesBO();
            authorityUserRolesBO.setUserRoles(userRoleBOS);
            authorityUserRolesBO.setOrgRoles(orgRolesBOS);
        // The output comes from the Lombok-generated toString of AuthorityUserRolesBO.
        System.out.println(authorityUserRolesBO);
    }
}
