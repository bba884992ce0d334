/*
 * Feign client that posts a SelectAccessMenuReqBO, holding a user id, system code, role codes and
 * organization path, to umc-service and returns the SelectAccessMenuRspBO it gets back.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * @Description 获取登入后-可用的目录和菜单
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectAccessMenuService")
public interface SelectAccessMenuService {

    // SelectAccessMenuWebService uses the same segment, selectAccessMenuService, but under its own
    // interface prefix, so the two calls reach different paths.
    @PostMapping("selectAccessMenuService")
    SelectAccessMenuRspBO selectAccessMenuService(@RequestBody SelectAccessMenuReqBO reqBO);
}
