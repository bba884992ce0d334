/*
 * Feign client that posts a ChangeMenuStatusReqBO to umc-service to switch a menu's status. The
 * call returns nothing, so the caller receives no updated state.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuStatusReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full path is this prefix plus changeMenuStatus. With no throws clause, any failure surfaces
 * only as an unchecked exception.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.ChangeMenuStatusBusiService")
public interface ChangeMenuStatusBusiService {

    /**
     * 修改菜单的状态（启用/停用）
     * @param reqBO
     */
    @PostMapping("changeMenuStatus")
    void changeMenuStatus(@RequestBody ChangeMenuStatusReqBO reqBO);

}
