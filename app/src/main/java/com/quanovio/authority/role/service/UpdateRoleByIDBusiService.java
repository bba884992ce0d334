/*
 * Declares an OpenFeign client to "umc-service" for changing stored roles, their status, their
 * data scope and which users are assigned to them. Each method POSTs to the class prefix plus its
 * own mapping. Only updateRoleByID2 returns a value; the rest are void.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.UpdateRoleByIDReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 编辑角色信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.UpdateRoleByIDBusiService")
public interface UpdateRoleByIDBusiService {

    /**
     * ZTBusinessException is declared here. Whether a remote failure arrives as that type or as a
     * Feign exception depends on the error decoder configured for this client.
     */
    @PostMapping("updateRoleByID")
    void updateRoleByID(@RequestBody UpdateRoleByIDReqBO reqBO) throws ZTBusinessException;

    @PostMapping("assignDataScope")
    void assignDataScope(@RequestBody DictRoleAssignDataScopeReqBO assignDataScopeReqBO);

    /**
     * Returns a plain String from the remote side, and this interface does not interpret its
     * content.
     */
    @PostMapping("updateRoleByID2")
    String updateRoleByID2(@RequestBody DictRoleReqBO dictRoleReqBO);

    /**
     * The role id string itself is the whole request body, not a field of a wrapping object.
     */
    @PostMapping("switchStatus")
    void switchStatus(@RequestBody String roleId);

    @PostMapping("assignUsers")
    void assignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO);

    /**
     * Takes the same request type as assignUsers, so one object can describe both adding and
     * removing the same users.
     */
    @PostMapping("cancelAssignUsers")
    void cancelAssignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO);
}
