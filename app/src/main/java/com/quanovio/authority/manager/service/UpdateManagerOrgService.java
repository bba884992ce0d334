/*
 * Declares an OpenFeign client with one void POST that sends an UpdateManagerOrgReqBO to
 * authority-service. A normal return is the only sign of success.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the literal AUTH_GROUP/1.0.0/ prefix and full interface name, then updateManager,
 * which is the method name and not the interface name.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.UpdateManagerOrgService")
public interface UpdateManagerOrgService {

    /**
     * 修改管理员信息
     * @param bo
     */
    @PostMapping(value = "updateManager")
    void updateManager(@RequestBody UpdateManagerOrgReqBO bo);

}
