/*
 * Defines a Feign client for the authority-service; sendMsg posts a SendMsgReqBO as the JSON
 * request body and maps the reply onto a SendMsgRspBO.
 */
package com.quanovio.authority.busi;

import com.quanovio.authority.busi.bo.SendMsgReqBO;
import com.quanovio.authority.busi.bo.SendMsgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version match the prefix of the RequestMapping path, and only the interface name
 * segment and sendMsg separate this route from BbtSendMsgService.
 */
@TempServiceInfo(invokeTypes = ServiceInvokeType.SpringCloud, group = "AUTH_GROUP", version = "2.1.0")
@FeignClient(value = "authority-service")
@RequestMapping({"AUTH_GROUP/2.1.0/com.quanovio.authority.busi.SendMsgService"})
public interface SendMsgService {
    /**
     * 统一短信发送
     *
     * @param sendMsgReqBO
     */
    @PostMapping("sendMsg")
    SendMsgRspBO sendMsg(@RequestBody SendMsgReqBO sendMsgReqBO);




}
