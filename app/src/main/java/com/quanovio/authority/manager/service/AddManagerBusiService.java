/*
 * Declares an OpenFeign client with one POST, addManager, which sends an AddManagerReqBO to
 * authority-service. Nothing comes back, so success shows only as the call returning without an
 * exception.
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
 * URL: authority-service, the literal prefix AUTH_GROUP/1.0.0/ with the interface's full name,
 * then addManager.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.AddManagerBusiService")
public interface AddManagerBusiService {

    /**
     * 新增管理员
     * 1. 检查登录名是否存在，如果存在抛出业务异常；
     * 2. 登录名必有值。
     * @param areq
     * @throws ZTBusinessException
     */
    @PostMapping(value = "addManager")
    void addManager( @RequestBody AddManagerReqBO areq) throws ZTBusinessException ;
}
