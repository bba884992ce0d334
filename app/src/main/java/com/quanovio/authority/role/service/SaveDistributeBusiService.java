/*
 * An OpenFeign client saves authorization distribution data on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.AuthDistributeBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description:保存授权分配信息
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveDistributeBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveDistributeBusiService {

    /**
     * Sends AuthDistributeBO as the body of a POST to
     * .../SaveDistributeBusiService/saveDistribute. The prefix is a fixed literal, so renaming
     * this interface or its package leaves the URL unchanged.
     */
    @PostMapping("saveDistribute")
    void saveDistribute(@RequestBody AuthDistributeBO authDistributeBO);
}
