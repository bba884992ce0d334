/*
 * Gathers shared codes for the authority module: organisation and distribution types for resource
 * grants, menu kinds, dictionary keys, message tags, service registration values and codes for
 * syncing ops roles. The Integer fields hold boxed values, so compare them with equals rather than
 * ==. Only the final String and int fields are compile-time constants that are inlined into
 * callers.
 */
package com.quanovio.authority.constant;

public class Constants {


    /**资源授权时的组织类型参数**/
    public static Integer ORG_TYPE_OVERALL = 1;
    public static Integer ORG_TYPE_PART = 2;
    public static Integer ORG_TYPE_TENANT = 3;
    public static Integer ORG_TYPE_MANAGER = 4;

    /**资源授权时的数据类型参数**/
    public static Integer DISTRIBUTE_TYPE_USER = 1;
    /**
     * User grants use 1 and organisation grants use 3; no distribution type 2 is defined here,
     * while AUTH_GROUP below does use 2.
     */
    public static Integer DISTRIBUTE_TYPE_ORG = 3;
    /**是否采用数据授权时的是否继承参数**/
    public static Integer DISTRIBUTE_ORG_EXTEND = 0;
    /**
     * Note the polarity: 0 means inherit here, but INHERIT below uses 1 for inherit, so the two
     * flag families must not be mixed.
     */
    public static Integer DISTRIBUTE_ORG_NOTEXTEND = 1;

    /**菜单类型：M-目录，C-菜单，F-按钮**/
    public static String MENU_TYPE_M = "M";
    public static String MENU_TYPE_C = "C";
    public static String MENU_TYPE_F = "F";

    /**数据授权用户类型**/
    public static Integer AUTH_USER = 1;  //按用户授权
    public static Integer AUTH_GROUP = 2;   //按职位授权
    public static Integer AUTH_DEPARTMENT = 3;  //按部门授权

    /**数据字典有效状态**/
    public static Integer COMMON_VALID_STATUS=0;
    /**
     * Same polarity as MENU_STATUS: 0 is valid and enabled, 1 is invalid and disabled.
     */
    public static Integer COMMON_INVALID_STATUS=1;

    /**组织类型根目录**/
    public static String DICVAL_ORG_TYPE = "org_type";
    /**管理员类型**/
    public static String DICVAL_USER_TYPE = "manager_roleIdentity";
    /**数据授权表达式**/
    public static String DATA_SOURCE_TYPE = "data_source_type";


    /**
     * Tag values for sent messages; each names the id field that a message concerns, except the
     * last, which is userInfo.
     */
    public static String MQ_DATA_SEND_TAG_USER = "userId";
    public static String MQ_DATA_SEND_TAG_ORGANISATION = "organisationId";
    public static String MQ_DATA_SEND_TAG_APPLICATION = "applicationId";
    public static String MQ_DATA_SEND_TAG_MENU = "menuId";
    public static String MQ_DATA_SEND_TAG_ROLE = "roleId";
    public static String MQ_DATA_SEND_TAG_STATION = "stationId";
    public static String MQ_DATA_SEND_TAG_USERINFO = "userInfo";

    /**
     * As final String literals these are compile-time constants, so they can be used in annotation
     * attributes, which require constants.
     */
    public static final String SERVICE_VERSION = "1.0.0";
    public static final String SERVICE_GROUP = "authority";
    /**用户初始密码**/
    public static String INITIAL_PASSWORD = "No123456@";
    public static String TYPE_STRING = "String";
    /**是继承子机构权限**/
    public static Integer INHERIT = 1;
    /**否继承子机构权限**/
    public static Integer NOT_INHERIT = 0;
    /**
     * ISEXT uses 0 for yes and NOT_ISEXT uses 1, the reverse of INHERIT and NOT_INHERIT just
     * above.
     */
    public static Integer ISEXT = 0;
    public static Integer NOT_ISEXT = 1;

    /**运维角色同步操作类型(opeType)：新增、修改、删除**/
    public static String OPS_C = "ADD";
    public static String OPS_U = "UPD";
    public static String OPS_D = "DEL";
    /**
     * Ops role group types (groupType): a platform role for all tenants, and a tenant's own
     * (service-defined) role, which needs tenantIdReq.
     */
    public static String OPS_ROLE_TYPE_ALL = "00";
    /**
     * This is the tenant-private role type; as the note above says, such a role also needs
     * tenantIdReq.
     */
    public static String OPS_ROLE_TYPE_PRIV = "03";
    /**运维角色状态(opsStatus)：01生效；02不生效**/
    public static String OPS_STATS_ENABLE = "01";
    public static String OPS_STATS_DISABLE = "02";

    /**
     * A length limit of 16; being a final int, it is inlined at compile time.
     */
    public static final int MAX_LENGTH_16 = 16;

    /**菜单状态：0启用(显示)，1禁用(隐藏)，同数据字典有效状态**/
    public interface MENU_STATUS {
        /**
         * Interface fields are implicitly public static final; the values match
         * COMMON_VALID_STATUS (0) and COMMON_INVALID_STATUS (1).
         */
        Integer ENABLE = 0;
        Integer DISABLE = 1;
    }
}
