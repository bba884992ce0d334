/*
 * Feign client that posts a role-deletion message request to umc-service under the mq.service
 * path. The call has no return value and declares no exception.
 */
package com.quanovio.authority.mq.service;

import com.quanovio.authority.mq.bo.DelRoleSendMsgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.mq.service.DelRoleSendMsgService")
public interface DelRoleSendMsgService {
    // Because the method is void, the caller cannot tell from the result whether a message was
    // produced. Failures can surface only as exceptions raised by the Feign call.
    @PostMapping(value = "delRoleSendMsg")
    void delRoleSendMsg(@RequestBody DelRoleSendMsgReqBO reqBO);
}
