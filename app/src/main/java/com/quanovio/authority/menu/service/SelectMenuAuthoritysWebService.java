/*
 * Feign client for the outward-facing menu query within authority scope. It posts a
 * SelectMenuAuthoritysWebReqBO to umc-service and returns a SelectMenuAuthoritysWebRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuAuthoritysWebReqBO;
import com.quanovio.authority.menu.bo.SelectMenuAuthoritysWebRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * @Description 获取菜单-权限范围内的（对外 Authoritys）
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuAuthoritysWebService")
public interface SelectMenuAuthoritysWebService {

    // The method reuses the name and segment selectAuthoritysMenuService from
    // SelectAuthoritysMenuService, but with its own prefix, its own types and a declared
    // ZTBusinessException.
    @PostMapping("selectAuthoritysMenuService")
    SelectMenuAuthoritysWebRspBO selectAuthoritysMenuService(@RequestBody SelectMenuAuthoritysWebReqBO reqBO) throws ZTBusinessException;

}
