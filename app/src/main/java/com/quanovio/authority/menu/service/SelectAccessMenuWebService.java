/*
 * Feign client for the outward-facing variant of the post-login menu query. It sends a
 * SelectAccessMenuWebReqBO to umc-service and receives a SelectAccessMenuWebRspBO, using request
 * and response types separate from SelectAccessMenuService's.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectAccessMenuWebReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuWebRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * @Description 获取登入后-可用的目录和菜单  (对外页面使用的)
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectAccessMenuWebService")
public interface SelectAccessMenuWebService {

    // Unlike SelectAccessMenuService, this method declares ZTBusinessException. Its path is this
    // interface's prefix plus selectAccessMenuService.
    @PostMapping("selectAccessMenuService")
    SelectAccessMenuWebRspBO selectAccessMenuService(@RequestBody SelectAccessMenuWebReqBO reqBO) throws ZTBusinessException;

}
