/*
 * Feign client that posts a SelectAuthoritysMenuReqBO to umc-service and returns a
 * SelectAuthoritysMenuRspBO with the menus inside the user's authority.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * @Description 获取菜单（登入后所属权限范围内的菜单）
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectAuthoritysMenuService")
public interface SelectAuthoritysMenuService {

    // SelectMenuAuthoritysWebService declares a method with this same name and segment, but its
    // prefix differs, so the two requests go to different paths.
    @PostMapping("selectAuthoritysMenuService")
    SelectAuthoritysMenuRspBO selectAuthoritysMenuService(@RequestBody SelectAuthoritysMenuReqBO reqBO);

}
