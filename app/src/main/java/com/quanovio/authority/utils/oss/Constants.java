/*
 * Holds shared constants: gateway response codes with their messages, map keys for response code
 * and description, URI path segments, and file upload and OSS result codes.
 */
package com.quanovio.authority.utils.oss;

public class Constants {

    /**
     * 返回码成功
     */
    public static final String RESPCODE_SUCCESS = "GATEWAY_00000";

    /**
     * 响应码
     */
    public static final String RESP_CODE = "respCode";

    /**
     * 响应描述
     */
    public static final String RESP_DESC = "respDesc";

    /**
     * 成功返回值描述
     */
    public static final String RESPCODE_SUCCESS_DESC = "操作成功";
    /**
     * 网关异常(警告)
     */
    public static final String RSPCODE_GATEWAY_ERROR = "GATEWAY_9999";

    /**
     * 用户未登录
     */
    public static final String RESPCODE_NEVER_LOGINT = "GATEWAY_0001";
    /**
     * Message paired with RESPCODE_NEVER_LOGINT.
     */
    public static final String RESPCODE_NEVER_LOGINT_NAME = "用户未登陆";

    /**
     * 请求方无调用权限
     */
    public static final String RESPCODE_TOKEN_ERROR = "GATEWAY_0002";
    /**
     * Message paired with RESPCODE_TOKEN_ERROR.
     */
    public static final String RESPCODE_TOKEN_ERROR_NAME = "当前请求方没有调用权限";

    /**
     * Each path segment ends in a slash, so segments can be joined by plain concatenation.
     */
    public static final String API_URI = "api/";

    public static final String INVOKE_URI = "invoke/";

    public static final String LOGIN_URI = "login/";

    public static final String PORTAL_URI = "portal/";

    public static final String STATICS_URI = "statics/";

    public static final String TRANSFER_URI = "transfer/";

    /**
     * Prefix shared by every gateway code above, such as GATEWAY_0001.
     */
    public static final String GATEWAY = "GATEWAY_";
    /**
     * Separator used to split a list of patterns held in one string.
     */
    public static final String PATTERN_SPLIT = ";";

    //文件上传成功响应码
    public static final String RSP_FILE_UPLOAD_SUCCESS = "0000";
    //文件上传失败响应码
    public static final String RSP_FILE_UPLOAD_ERROR = "9999";

    //oss返回响应码，成功
    public static final int HTTP_STATUS_OK = 200;
    //文件压缩错误响应码
    public static final String RSP_FILE_GZP_ERROR = "9001";

    /**
     * websocket
     */
    public static final String WS_URI = "ws/";
}
