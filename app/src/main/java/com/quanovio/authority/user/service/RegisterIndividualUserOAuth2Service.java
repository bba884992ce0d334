/*
 * Declares a Feign client that registers an individual user on the umc-service application. It
 * posts RegisterIndividualUserReqBO as the body and returns the decoded
 * RegisterIndividualUserRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls post to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.RegisterIndividualUserOAuth2Service/registerIndividualUser.
 * The prefix is a literal string, so renaming or moving this interface leaves the URL as it is.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.RegisterIndividualUserOAuth2Service")
public interface RegisterIndividualUserOAuth2Service {

    /**
     *    基于oauth2的个人用户注册
     *
     * @param reqBO
     */
    @PostMapping("registerIndividualUser")
    RegisterIndividualUserRspBO registerIndividualUser(@RequestBody RegisterIndividualUserReqBO reqBO);

}
