/*
 * Three OpenFeign calls on umc-service remove roles: a typed delete that returns nothing, and two
 * calls that take a shared DictCommonDelExportReqBO and answer with a String.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.role.bo.DeleteRoleReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description:单删角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.DeleteRoleBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DeleteRoleBusiService {

    /**
     * Posts to .../DeleteRoleBusiService/deleteRole and declares ZTBusinessException in its
     * signature.
     */
    @PostMapping("deleteRole")
    void deleteRole(@RequestBody DeleteRoleReqBO deleteRoleReqBO) throws ZTBusinessException;

    /**
     * Returns a String, so the caller reads the outcome from the text it gets back.
     */
    @PostMapping("preDelete")
    String preDelete(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO);

    /**
     * Takes the same request type as preDelete, so one request object can be sent to both
     * endpoints.
     */
    @PostMapping("deleteRole2")
    String deleteRole2(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO);
}
