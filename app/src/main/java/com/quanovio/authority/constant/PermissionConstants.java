package com.quanovio.authority.constant;

/**
 * 系统常量
 *
 */
public class PermissionConstants {

    /**
     * 系统管理员编码
     */
    public static final String SYSTEM_ADMIN_CODE = "auth:system:manage";
    /**
     * 全局管理员编码
     */
    public static final String OVERALL_ADMIN_CODE = "auth:overall:manage";

    /**
     * 租户管理员编码
     */
    public static final String TENANT_ADMIN_CODE = "auth:tenant:manage";

    /**
     * 组织结构管理员编码
     */
    public static final String ORG_ADMIN_CODE = "auth:org:manage";

    /**
     * 内部组织管理员编码
     */
    public static final String ORG_INNER_ADMIN_CODE = "auth:innerorg:manage";

    /**
     * 外部组织管理员编码
     */
    public static final String ORG_EXT_ADMIN_CODE = "auth:extorg:manage";

    /**
     * 默认管理员编码
     */
    public static final String DEFAULT_ADMIN_CODE = "auth:default:manage";

    /**
     * 个人注册
     */
    public static final String REGISTER_PERSINAL = "register:personal";
    /**
     * 企业注册
     */
    public static final String REGISTER_COMPANY = "register:company";
    /**
     * 数据权限字典名称
     */
    public static final String DATA_AUTH_DIC = "dic_data_list";

    /**
     * 数据来源字典 dicId
     */
    public static final String DATA_SOURCE_TYPE_DIC = "dic_id";

    /**
     * 内部属性
     */
    public static final String INT_PROPERTY = "101";

    /**
     * 外部属性
     */
    public static final String EXT_PROPERTY = "102";


}
