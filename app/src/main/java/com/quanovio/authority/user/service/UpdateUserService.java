package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据userId修改用户信息
 * UMC-根据用户ID修改用户信息
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UpdateUserService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface UpdateUserService {

    /**
     * 修改用户信息（标准）
     */
    @PostMapping(value = "updateUserByUserId")
    int updateUserByUserId(@RequestBody UpdateUserBOReq request) throws ZTBusinessException;
}
