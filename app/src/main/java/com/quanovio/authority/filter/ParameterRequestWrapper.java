/*
 * Wraps an incoming servlet request so that parameter lookups answer from a private copy of the
 * original parameters, overlaid with the current user's id, tenant, organization and name as
 * m-prefixed entries. The constructor builds the map once, and each overridden getter reads only
 * that map, so downstream code sees the injected values as if the client had sent them.
 */
package com.quanovio.authority.filter;

import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * 请求参数包装：加入当前登录用户的 m* 参数（覆盖请求中同名的参数）
 */
public class ParameterRequestWrapper extends HttpServletRequestWrapper {

    /**
     * This is a snapshot taken at construction, so later changes to the wrapped request's
     * parameters are not seen.
     */
    private final Map<String, String[]> params = new HashMap<>();

    public ParameterRequestWrapper(HttpServletRequest request) {
        super(request);
        params.putAll(request.getParameterMap());
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        addParameter("mUserId", userInfo.getUserId());
        addParameter("mTenantId", userInfo.getTenantId());
        addParameter("mOrgId", userInfo.getOrgId());
        addParameter("mOrgPath", userInfo.getOrgPath());
        addParameter("mOrgName", userInfo.getOrgName());
        addParameter("mName", userInfo.getName());
        addParameter("mLoginName", userInfo.getUsername());
    }

    /**
     * Null user fields are skipped, so a client-sent parameter of the same name survives in that
     * case; otherwise it is replaced.
     */
    private void addParameter(String name, Object value) {
        if (value != null) {
            params.put(name, new String[]{String.valueOf(value)});
        }
    }

    @Override
    public String getParameter(String name) {
        String[] values = params.get(name);
        // Returns only the first value, as the servlet contract expects, and null for an absent
        // name or an empty array.
        return values == null || values.length == 0 ? null : values[0];
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        return Collections.unmodifiableMap(params);
    }

    @Override
    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(params.keySet());
    }

    @Override
    public String[] getParameterValues(String name) {
        return params.get(name);
    }
}
