package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UpdateUserInfoByRecReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UMC用户信息修改服务<br>
 * 功能描述：用户信息修改服务（被web使用），修改用户信息
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UpdateUserInfoByRecWebService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface UpdateUserInfoByRecWebService {

    /**
     * 修改用户信息
     */
    @PostMapping(value = "updateUserInfoByRecWeb")
    void updateUserInfoByRecWeb(@RequestBody UpdateUserInfoByRecReqBO updateUserInfoByRecReqBO);

}
