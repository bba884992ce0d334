/*
 * Holds one SMS request's fields on top of ReqInfo; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.quanovio.authority.busi.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 发送短信信息请求参数BO(上级服务使用)
 *
 */
@Data
public class SendMsgReqBO extends ReqInfo {


    /**
     * Kept explicit so the serialization id stays the same when fields change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 调用第三方用,短信模板id
     */
    private String templateCode;

    /**
     * 手机号
     */
    private String phoneNumbers;

    /**
     * //短信模板变量对应的实际值，JSON格式。
     */
    private String templateParams;

    /**
     * 上级服务id
     */
    private String outId;

    /**
     * //短信签名名称。
     */
    private String signName;




}
