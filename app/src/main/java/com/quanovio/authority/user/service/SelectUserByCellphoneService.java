/*
 * Declares a remote POST operation on "umc-service", and a Feign proxy supplies the implementation
 * at runtime, so there is no local logic here.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByCellphoneReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The client name and the path prefix together decide where requests go, and the prefix is a
 * literal string, so renaming the interface would not change it.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserByCellphoneService")
public interface SelectUserByCellphoneService {

    /**
     * The argument is encoded as the request body of a POST to selectUserByCellphone under the
     * prefix.
     */
    @PostMapping("selectUserByCellphone")
    SelectUserByCellphoneRspBO selectUserByCellphone(@RequestBody SelectUserByCellphoneReqBO selectUserByCellphoneReqBO);
}
