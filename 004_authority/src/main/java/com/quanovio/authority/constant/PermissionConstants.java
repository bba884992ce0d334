/*
 * Holds string keys for permission checks: one code for each administrator level and one for the
 * ordinary user, two registration rights, and two dictionary keys. All are static final String
 * literals, so they are compile-time constants that are inlined into callers, and any code that
 * uses them must be rebuilt if a value changes.
 */
package com.quanovio.authority.constant;

/**
 * @Description 权限序列号
 */
public class PermissionConstants {

    /**平台运维管理员**/
    public final static String SYSTEM_ADMIN_CODE = "auth:system:manage";
    /**一级主管部门管理员**/
    public final static String OVERALL_ADMIN_CODE = "auth:overall:manage";
    /**租户管理员**/
    public final static String TENANT_ADMIN_CODE = "auth:tenant:manage";
    /**组织机构管理员**/
    public final static String ORG_ADMIN_CODE = "auth:org:manage";
    /**普通用户**/
    public final static String DEFAULT_ADMIN_CODE = "auth:default:manage";

    /**个人用户注册权限**/
    public final static String REGISTER_PERSINAL = "register:personal";
    /**企业用户注册权限**/
    public final static String REGISTER_COMPANY = "register:company";

    /**数据授权目录**/
    public final static String DATA_AUTH_DIC = "dic_data_list";

    /**
     * Holds a different value from Constants.DATA_SOURCE_TYPE, so the two keys cannot be used in
     * place of each other.
     */
    public final static String DATA_SOURCE_TYPE_DIC = "dic_id";
}
