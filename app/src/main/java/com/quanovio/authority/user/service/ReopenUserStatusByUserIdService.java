/*
 * Declares a Feign client that asks the umc-service application to reopen a user. It posts a
 * UserIdBO body and returns the int the server sends back.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UserIdBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The client's decoder reads the int from the response body, so the reply must decode to a number.
 * A non-2xx reply comes back to the caller as an exception rather than as a value.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.ReopenUserStatusByUserIdService")
public interface ReopenUserStatusByUserIdService {

    /** 重开用户时将用户下所有硬件的状态改为正常
     * @param userId
     * @return int
     *
     */
    @PostMapping("reopenUserStatusByUserId")
    public int reopenUserStatusByUserId(@RequestBody UserIdBO userId) ;


}
