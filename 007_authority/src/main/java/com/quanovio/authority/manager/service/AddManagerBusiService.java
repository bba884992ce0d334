/*
 * Feign client through which callers ask umc-service to add a manager: Spring builds the proxy,
 * and its one call posts an AddManagerReqBO as the request body.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.AddManagerReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat, as separate literals, the first two segments of the path
 * below, so a change to one is not carried into the other.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.AddManagerBusiService")
public interface AddManagerBusiService {

    /**
     * The full URL is the class prefix plus this segment:
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.AddManagerBusiService/addManager.
     * No value is returned.
     */
    @PostMapping("addManager")
    void addManager(@RequestBody AddManagerReqBO req) throws ZTBusinessException;
}
