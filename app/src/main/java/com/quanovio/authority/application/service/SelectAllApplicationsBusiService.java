/*
 * OpenFeign client for authority-service that fetches every application through a single POST. The
 * POST goes under the path formed from group, version and interface name.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectAllApplicationsBusiService")
public interface SelectAllApplicationsBusiService {

    /**
     * Takes no arguments, so the POST carries no body. The result is an RspPage of ApplicationBO
     * rather than a bare list.
     */
    @PostMapping("selectAllApplys")
    RspPage<ApplicationBO> selectAllApplys();
}
