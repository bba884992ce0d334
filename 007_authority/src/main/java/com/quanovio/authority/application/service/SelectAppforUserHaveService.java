/*
 * A Feign client that posts a SelectAppforUserHaveReqBO to umc-service. The answer is decoded into
 * SelectApplicationByUserRspBO, the same response type the by-user lookup client uses.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectAppforUserHaveReqBO;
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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectAppforUserHaveService")
public interface SelectAppforUserHaveService {

    // Sharing the response type with selectApplicationByUser means any field added to that BO
    // shows up in both clients' results. A change to its shape must suit both endpoints.
    @PostMapping("selectAppforUser")
    SelectApplicationByUserRspBO selectAppforUser(@RequestBody SelectAppforUserHaveReqBO selectAppforUserHaveReqBO);
}
