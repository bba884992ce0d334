/*
 * Feign client that asks umc-service to save published roles, posting a SaveMgrPublishRolesReqBO
 * and reading no reply.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveMgrPublishRolesService")
public interface SaveMgrPublishRolesService {

    /**
     * Built like saveMgrPublishMenus: same prefix and shape, differing only in the interface name
     * and the final segment, so each remote handler is reached through its own URL.
     */
    @PostMapping("saveMgrPublishRoles")
    void saveMgrPublishRoles(@RequestBody SaveMgrPublishRolesReqBO req);
}
