/*
 * Feign client that posts an AddSublevelMenuReqBO to umc-service to add a sublevel menu, under the
 * same UMC_GROUP_DEV/2.0.0 prefix as the other menu clients.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.AddSublevelMenuReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.AddSublevelMenuBusiService")
public interface AddSublevelMenuBusiService {

 // The method returns nothing, so success shows only as a return without an exception; the full
 // path ends in AddSublevelMenuBusiService/addSublevelMenu.
 @PostMapping("addSublevelMenu")
    void addSublevelMenu(@RequestBody AddSublevelMenuReqBO reqBO) throws ZTBusinessException;
}
