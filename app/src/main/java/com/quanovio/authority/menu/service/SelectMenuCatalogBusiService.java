/*
 * Feign client that posts a SelectMenuCatalogReqBO to umc-service and returns a
 * SelectMenuCatalogRspBO with menu catalog data.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuCatalogBusiService")
public interface SelectMenuCatalogBusiService {

    // The full path is this prefix plus selectMenuCatalog. The response is decoded into
    // SelectMenuCatalogRspBO.
    @PostMapping("selectMenuCatalog")
    SelectMenuCatalogRspBO selectMenuCatalog(@RequestBody SelectMenuCatalogReqBO reqBO);

}
