/*
 * Holds the shared codes used across the authority module: organisation, distribution and
 * authorisation type numbers, menu type letters, status flags, dictionary keys, message tag names,
 * service identity and defaults. Only SERVICE_VERSION and SERVICE_GROUP are final.
 */
package com.quanovio.authority.constant;

public class Constants {

    /**
     * Organisation type codes run from 1 to 4.
     */
    public static Integer ORG_TYPE_OVERALL = 1;
    public static Integer ORG_TYPE_PART = 2;
    public static Integer ORG_TYPE_TENANT = 3;
    public static Integer ORG_TYPE_MANAGER = 4;

    /**
     * Distribution target codes are 1 and 3, with no 2.
     */
    public static Integer DISTRIBUTE_TYPE_USER = 1;
    public static Integer DISTRIBUTE_TYPE_ORG = 3;

    /**
     * Zero means the distribution extends, one means it does not.
     */
    public static Integer DISTRIBUTE_ORG_EXTEND = 0;
    public static Integer DISTRIBUTE_ORG_NOTEXTEND = 1;
    //菜单
    public static String MENU_TYPE_M = "M";//menu_type 目录
    public static String MENU_TYPE_C = "C";//menu_type 菜单
    public static String MENU_TYPE_F = "F";//menu_type 按钮

    public static Integer AUTH_USER = 1;
    public static Integer AUTH_GROUP = 2;
    public static Integer AUTH_DEPARTMENT = 3;

    /**
     * Zero marks a record valid and one marks it invalid, the reverse of a true/false reading.
     */
    public static Integer COMMON_VALID_STATUS = 0;//有效，适用于非字典表
    public static Integer COMMON_INVALID_STATUS = 1;//无效

    //字典表的字典项id
    public static String DICVAL_ORG_TYPE = "org_type";//组织机构类型
    public static String DICVAL_USER_TYPE = "manager_roleIdentity";//字典项编码：用户类型
    public static String DATA_SOURCE_TYPE = "data_source_type";// 数据来源 人员信息类型

    /**
     * Each tag value is the name of an id field.
     */
    public static String MQ_DATA_SEND_TAG_USER = "userId";
    public static String MQ_DATA_SEND_TAG_ORGANISATION = "organisationId";
    public static String MQ_DATA_SEND_TAG_APPLICATION = "applicationId";
    public static String MQ_DATA_SEND_TAG_MENU = "menuId";
    public static String MQ_DATA_SEND_TAG_ROLE = "roleId";
    public static String MQ_DATA_SEND_TAG_STATION = "stationId";

    public static final String SERVICE_VERSION = "1.0.0";
    public static final String SERVICE_GROUP = "authority";

    //初始密码
    public static String INITIAL_PASSWORD = "<INITIAL_PASSWORD>";


    /**属性类型*/
    public static String TYPE_STRING = "String";
}
