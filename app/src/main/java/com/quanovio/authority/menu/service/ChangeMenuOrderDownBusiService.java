/*
 * Feign client for moving a menu down among its siblings. It shares ChangeMenuOrderReqBO with
 * ChangeMenuOrderUpBusiService, which moves a menu the other way.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuOrderReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls are POSTed to umc-service at this prefix plus changeMenuOrderDown. No throws clause is
 * declared, so any failure reaches the caller as an unchecked exception.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.ChangeMenuOrderDownBusiService")
public interface ChangeMenuOrderDownBusiService {

    /**
     * 同级菜单下移(适用菜单目录和基础菜单)
     * @param reqBO
     */
    @PostMapping("changeMenuOrderDown")
    void changeMenuOrderDown(@RequestBody ChangeMenuOrderReqBO reqBO);

}
