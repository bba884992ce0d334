/*
 * Feign client that sends a SaveMenusByOrgTreePathReqBO to umc-service through a single save
 * operation, under the same UMC_GROUP_DEV/2.0.0 prefix as the other menu clients.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SaveMenusByOrgTreePathReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * @Description 配置的菜单和组织的关联保存
 ***/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SaveMenusByOrgTreePathBusiService")
public interface SaveMenusByOrgTreePathBusiService {

    // The segment is just save, so the full path is the interface prefix plus save. Nothing is
    // returned and no checked exception is declared.
    @PostMapping("save")
    void save(@RequestBody SaveMenusByOrgTreePathReqBO reqBO);
}
