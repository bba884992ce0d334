/*
 * An OpenFeign client saves the menu configuration of a role on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SaveRoleConfigMenusReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 保存角色菜单配置
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveRoleConfigMenusBusiService {

    /**
     * The class prefix joined to saveRoleConfigMenus gives
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService/saveRoleConfigMenus;
     * the call returns nothing.
     */
    @PostMapping("saveRoleConfigMenus")
    void saveRoleConfigMenus(@RequestBody SaveRoleConfigMenusReqBO saveRoleConfigMenusReqBO);
}
