/*
 * Feign client that reads granted roles from umc-service using a SelectManagerHasGrantRolesReqBO.
 * It answers with the same SelectAdmHasGrantRolesRspBO that the administrator lookup returns.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.bo.SelectManagerHasGrantRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService")
public interface SelectManagerHasGrantRolesService {

    /**
     * Posts to .../SelectManagerHasGrantRolesService/selectManagerHasGrantRoles. The body is the
     * only input, and the response is decoded into the shared reply type, so a change to that type
     * affects both lookups.
     */
    @PostMapping("selectManagerHasGrantRoles")
    SelectAdmHasGrantRolesRspBO selectManagerHasGrantRoles(@RequestBody SelectManagerHasGrantRolesReqBO req);
}
