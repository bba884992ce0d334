/*
 * Declares an OpenFeign client with a single void POST, saveMgrConfig, which sends a
 * SaveMgrConfigReqBO to authority-service. A normal return is the only signal of success.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the literal AUTH_GROUP/1.0.0/ prefix, then the full interface name, then
 * saveMgrConfig.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveMgrConfigBusiService")
public interface SaveMgrConfigBusiService {


    /**
     * 保存管理员权限配置
     * @param reqBO
     */
    @PostMapping(value = "saveMgrConfig")
    void saveMgrConfig(@RequestBody SaveMgrConfigReqBO reqBO);
}
