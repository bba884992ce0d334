/*
 * Declares a Feign client that registers an individual user on the umc-service application in one
 * POST. It sends RegIndividualUserWebReqBO as the request body and decodes
 * RegIndividualUserWebRspBO from the reply.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.RegIndividualUserWebReqBO;
import com.quanovio.authority.user.bo.RegIndividualUserWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method has the same name, registerIndividualUser, as the one in
 * RegisterIndividualUserOAuth2Service. The prefix here ends in RegIndividualUserOAuth2WebService,
 * though, so the two clients reach different URLs and exchange different body types.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.RegIndividualUserOAuth2WebService")
public interface RegIndividualUserOAuth2WebService {

    /**
     *    基于oauth2的个人用户注册 (oauth2接口版本)
     *
     * @param reqBO
     */
    @PostMapping("registerIndividualUser")
    RegIndividualUserWebRspBO registerIndividualUser(@RequestBody RegIndividualUserWebReqBO reqBO);
}
