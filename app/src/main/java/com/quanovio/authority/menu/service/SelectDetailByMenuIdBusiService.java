/*
 * Feign client that looks up one menu's details in umc-service from a SelectDetailByMenuIdReqBO
 * and returns a SelectDetailByMenuIdRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectDetailByMenuIdReqBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description  根据menuId查询菜单详情
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectDetailByMenuIdBusiService")
public interface SelectDetailByMenuIdBusiService {

    // POSTs to this prefix plus selectDetailByMenuId. The response body is decoded into the return
    // type, and no checked exception is declared.
    @PostMapping("selectDetailByMenuId")
    SelectDetailByMenuIdRspBO selectDetailByMenuId(@RequestBody SelectDetailByMenuIdReqBO reqBO);

}
