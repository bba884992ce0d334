/*
 * Feign client that posts a SaveMgrConfigReqBO to umc-service to store manager configuration and
 * returns nothing.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveMgrConfigBusiService")
public interface SaveMgrConfigBusiService {

    /**
     * No value comes back, so a failed save can reach the caller only as an exception from this
     * call. The target is .../SaveMgrConfigBusiService/saveMgrConfig.
     */
    @PostMapping("saveMgrConfig")
    void saveMgrConfig(@RequestBody SaveMgrConfigReqBO req);
}
