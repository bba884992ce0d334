/*
 * Feign client for moving a menu up among its siblings. It takes the same ChangeMenuOrderReqBO as
 * ChangeMenuOrderDownBusiService and differs from it only in its prefix and path segment.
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
 * Calls are POSTed to umc-service at this prefix plus changeMenuOrderUp. No throws clause is
 * declared, so any failure reaches the caller as an unchecked exception.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.ChangeMenuOrderUpBusiService")
public interface ChangeMenuOrderUpBusiService {

    /**
     * 同级菜单上移（适用于菜单目录和基础菜单）
     * @param reqBO
     */
    @PostMapping("changeMenuOrderUp")
    void changeMenuOrderUp(@RequestBody ChangeMenuOrderReqBO reqBO);

}
