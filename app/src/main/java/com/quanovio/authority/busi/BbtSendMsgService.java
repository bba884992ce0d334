/*
 * Defines a Feign client for the authority-service, reached through service discovery by that
 * name; bbtSendMsg posts a BbtSendMsgReqBO as the JSON request body and maps the reply onto a
 * BbtSendMsgRspBO.
 */
package com.quanovio.authority.busi;

import com.quanovio.authority.busi.bo.BbtSendMsgReqBO;
import com.quanovio.authority.busi.bo.BbtSendMsgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the RequestMapping path, and the
 * full route is that path plus bbtSendMsg.
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, group = "AUTH_GROUP", version = "2.1.0")
@FeignClient(value = "authority-service")
@RequestMapping({"AUTH_GROUP/2.1.0/com.quanovio.authority.busi.BbtSendMsgService"})
public interface BbtSendMsgService {
    /**
     * 统一短信发送
     *
     * @param BbtSendMsgReqBO
     */
    @PostMapping("bbtSendMsg")
    BbtSendMsgRspBO bbtSendMsg(@RequestBody BbtSendMsgReqBO BbtSendMsgReqBO);




}
