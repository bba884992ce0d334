/*
 * Declares an OpenFeign client whose selectAdmHasGrantRoles posts a SelectAdmHasGrantRolesReqBO to
 * authority-service. It reads back a SelectAdmHasGrantRolesRspBO, the same response type that
 * SelectManagerHasGrantRolesService returns.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL is the literal AUTH_GROUP/1.0.0/ prefix plus the full interface name, then
 * selectAdmHasGrantRoles. It is fixed text and not derived from the class.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SelectAdmHasGrantRolesBusiService")
public interface SelectAdmHasGrantRolesBusiService {

    /**
     * 查询管理员已绑定的roles,
     * 包括已绑定的roles和未绑定的roles
     * @param reqBO
     * @return
     */
    @PostMapping(value = "selectAdmHasGrantRoles")
    SelectAdmHasGrantRolesRspBO selectAdmHasGrantRoles(@RequestBody SelectAdmHasGrantRolesReqBO reqBO);

}
