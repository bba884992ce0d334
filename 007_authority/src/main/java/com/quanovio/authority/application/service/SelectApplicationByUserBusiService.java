/*
 * A Feign client that looks up applications for a user through umc-service. It posts a
 * SelectApplicationByUserReqBO and decodes a SelectApplicationByUserRspBO. The same response type
 * is also returned by the selectAppforUser client.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectApplicationByUserBusiService")
public interface SelectApplicationByUserBusiService {

    // The call is a synchronous POST through the Feign proxy, so the calling thread waits for
    // umc-service to answer. Nothing is declared in the throws clause, so a remote failure can
    // only reach the caller as an unchecked exception.
    @PostMapping("selectApplicationByUser")
    SelectApplicationByUserRspBO selectApplicationByUser(@RequestBody SelectApplicationByUserReqBO selectApplicationByUserReqBO);
}
