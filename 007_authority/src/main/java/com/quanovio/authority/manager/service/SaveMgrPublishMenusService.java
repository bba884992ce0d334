/*
 * Feign client that asks umc-service to save published menus, sending a SaveMgrPublishMenusReqBO
 * as a POST body and reading no reply.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrPublishMenusReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveMgrPublishMenusService")
public interface SaveMgrPublishMenusService {

    /**
     * Resolves to
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveMgrPublishMenusService/saveMgrPublishMenus.
     * The whole request payload is the body.
     */
    @PostMapping("saveMgrPublishMenus")
    void saveMgrPublishMenus(@RequestBody SaveMgrPublishMenusReqBO req);
}
