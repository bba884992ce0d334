/*
 * Feign client that posts an UpdateManagerReqBO to umc-service to update a manager; its one call
 * declares ZTBusinessException.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.UpdateManagerReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.UpdateManagerBusiService")
public interface UpdateManagerBusiService {

    /**
     * Shares its final segment with UpdateManagerOrgService.updateManager, so the interface name
     * in the prefix is what routes this call. Giving both the same prefix would send both requests
     * to one handler.
     */
    @PostMapping("updateManager")
    void updateManager(@RequestBody UpdateManagerReqBO req) throws ZTBusinessException;
}
