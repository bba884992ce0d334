/*
 * Declares an OpenFeign client of umc-service that saves a catalog or dictionary described by a
 * SaveDicCatalogReqBO and returns a Long from the service.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SaveDicCatalogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path joins group, version and this interface's full name as a literal; the method
 * path saveDictionariesCatalog is appended to it, and ZTBusinessException is declared.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SaveDictionariesCatalogService")
public interface SaveDictionariesCatalogService {

    /**
     * 存目录或字典的bo
     *
     * @param reqBO
     * @return
     */
    @PostMapping("saveDictionariesCatalog")
    Long saveDictionariesCatalog(@RequestBody SaveDicCatalogReqBO reqBO) throws ZTBusinessException;

}
