/*
 * Declares a Feign client that fetches user details for a set of user ids from the umc-service
 * application. It sends one POST of SelectByUserIdsWebReqBO and returns SelectByUserIdsWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectByUserIdsWebReqBO;
import com.quanovio.authority.user.bo.SelectByUserIdsWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * All requested ids travel in a single request body rather than one call per id. The URL is
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByUserIdsWebService/selectUserInfoByIds.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByUserIdsWebService")
public interface SelectByUserIdsWebService {




    /**
     * 根据用户ids获取对应的用户信息集合
     * @param reqBO
     */
    @PostMapping("selectUserInfoByIds")
    SelectByUserIdsWebRspBO selectUserInfoByIds(@RequestBody SelectByUserIdsWebReqBO reqBO);

}
