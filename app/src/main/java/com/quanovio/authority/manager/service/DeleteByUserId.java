/*
 * Declares an OpenFeign client with one void POST, deleteByPrimaryKeys, which sends a
 * DeleteByUserIds body to authority-service. A normal return is the only sign of success.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.DeleteByUserIds;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the literal AUTH_GROUP/1.0.0/ prefix plus the full interface name and
 * deleteByPrimaryKeys.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.DeleteByUserId")
public interface DeleteByUserId {
    /**
     * 根据userId删除主键
     */
    @PostMapping(value = "deleteByPrimaryKeys")
    void deleteByPrimaryKeys(@RequestBody DeleteByUserIds bo);
}
