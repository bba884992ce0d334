/*
 * Declares a Spring Cloud OpenFeign client for the menu catalog tree on the service registered as
 * umc-service. Feign builds the implementation at runtime. Each call posts the request object as
 * the HTTP body and decodes the reply into the response object.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuCatalogTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation match the first two segments of the RequestMapping path
 * below.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuCatalogTreeBusiService")
public interface SelectMenuCatalogTreeBusiService {
    // The full path is the interface prefix plus this segment:
    // UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuCatalogTreeBusiService/selectMenuCatalogTree.
    // Renaming either part changes the URL the call is sent to.
    @PostMapping(value = "selectMenuCatalogTree")
    SelectMenuCatalogTreeRspBO selectMenuCatalogTree(@RequestBody SelectMenuCatalogTreeReqBO reqBO);
}
