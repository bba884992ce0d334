/*
 * Declares a Feign client for the service registered as authority-service. Its one method sends an
 * AuthOpsUserBoundRolesSendMsgReqBO as the body of a POST and binds the reply to
 * AuthOpsUserBoundRoleSendMsgRspBO.
 */
package com.quanovio.authority.mq.service;

import com.quanovio.authority.mq.bo.AuthOpsUserBoundRoleSendMsgRspBO;
import com.quanovio.authority.mq.bo.AuthOpsUserBoundRolesSendMsgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.mq.service.AuthOpsUserBoundRoleSendMsgService")
public interface AuthOpsUserBoundRoleSendMsgService {

    @PostMapping("dealUserBoundRoleSendMsg")
    AuthOpsUserBoundRoleSendMsgRspBO dealUserBoundRoleSendMsg(@RequestBody AuthOpsUserBoundRolesSendMsgReqBO req);
}
