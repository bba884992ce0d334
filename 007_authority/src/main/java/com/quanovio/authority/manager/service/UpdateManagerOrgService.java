/*
 * Feign client that posts an UpdateManagerOrgReqBO to umc-service to update a manager's
 * organisation data, expecting no reply.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.UpdateManagerOrgService")
public interface UpdateManagerOrgService {

    /**
     * UpdateManagerBusiService also uses the segment updateManager. The two URLs stay apart only
     * because their class prefixes name different interfaces:
     * .../UpdateManagerOrgService/updateManager versus .../UpdateManagerBusiService/updateManager.
     */
    @PostMapping("updateManager")
    void updateManager(@RequestBody UpdateManagerOrgReqBO req);
}
