/*
 * Declares an OpenFeign client with one void POST, saveMgrPublishRoles, which sends a
 * SaveMgrPublishRolesReqBO to authority-service. No response body is read back.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to authority-service at the literal AUTH_GROUP/1.0.0/ prefix with the full interface
 * name, then saveMgrPublishRoles.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveMgrPublishRolesService")
public interface SaveMgrPublishRolesService {


    /**
     * 保存管理员角色方法
     * @param reqBO
     */
    @PostMapping(value = "saveMgrPublishRoles")
    void saveMgrPublishRoles(@RequestBody SaveMgrPublishRolesReqBO reqBO);
}
