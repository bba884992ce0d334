/*
 * Declares an OpenFeign client that posts a SelectManagerHasGrantRolesReqBO to authority-service
 * and reads back a SelectAdmHasGrantRolesRspBO. It shares that response type with
 * SelectAdmHasGrantRolesBusiService but uses its own request type.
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

/**
 * Requests go to authority-service under the literal AUTH_GROUP/1.0.0/ prefix and full interface
 * name, then selectManagerHasGrantRoles.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService")
public interface SelectManagerHasGrantRolesService {


    /**
     * 查询管理员绑定的角色
     * @param reqBO
     * @return
     */
    @PostMapping(value = "selectManagerHasGrantRoles")
    SelectAdmHasGrantRolesRspBO selectManagerHasGrantRoles(@RequestBody SelectManagerHasGrantRolesReqBO reqBO);


}
