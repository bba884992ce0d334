/*
 * Feign client that posts a DeleteMenuReqBO to umc-service to delete a menu. It declares
 * ZTBusinessException, as the add clients do.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.DeleteMenuReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.DeleteMenuBusiService")
public interface DeleteMenuBusiService {

    // Returns nothing, so a completed call with no exception is the only sign that the deletion
    // was accepted.
    @PostMapping("deleteMenu")
    void deleteMenu(@RequestBody DeleteMenuReqBO reqBO) throws ZTBusinessException;

}
