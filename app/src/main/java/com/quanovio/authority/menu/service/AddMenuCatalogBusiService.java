/*
 * Declares a Spring Cloud OpenFeign client through which this application asks umc-service to add
 * a menu catalog described by an AddMenuCatalogReqBO. The implementation is generated at runtime,
 * and callers inject the interface and call addMenuCatalog.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.AddMenuCatalogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.AddMenuCatalogBusiService")
public interface AddMenuCatalogBusiService {

    // POSTs the body as JSON to
    // UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.AddMenuCatalogBusiService/addMenuCatalog.
    // It returns nothing, and rejection is declared as ZTBusinessException.
    @PostMapping("addMenuCatalog")
     void addMenuCatalog(@RequestBody AddMenuCatalogReqBO reqBO) throws ZTBusinessException;

}
