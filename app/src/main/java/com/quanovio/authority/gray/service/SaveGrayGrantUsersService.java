/*
 * Declares a Feign client whose single POST call sends the gray-user save request to umc-service
 * and returns nothing.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SaveGrayGrantUsersReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to this prefix plus saveGrayGrantUsers. The declared ZTBusinessException reaches
 * callers only if error responses are decoded into that type; otherwise the Feign call raises its
 * own exception.
 */
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.SaveGrayGrantUsersService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SaveGrayGrantUsersService {
    /**
     * @description [保存灰度用户]
     **/
    @PostMapping(value = "saveGrayGrantUsers")
    void saveGrayGrantUsers(@RequestBody SaveGrayGrantUsersReqBO bo) throws ZTBusinessException;
}
