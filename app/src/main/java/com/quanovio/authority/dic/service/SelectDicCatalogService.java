/*
 * Declares an OpenFeign client of umc-service that posts a SelectDicCatalogReqBO and reads the
 * answer into a SelectDicCatalogRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicCatalogReqBO;
import com.quanovio.authority.dic.bo.SelectDicCatalogRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every call goes to group, version and this interface's full name plus the method path, all fixed
 * as literals.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicCatalogService")
public interface SelectDicCatalogService {
    /**
     * The request object is posted as the body, unlike the paged catalog call, which returns an
     * RspPage.
     */
    @PostMapping("selectDicCatalog")
    SelectDicCatalogRspBO selectDicCatalog(@RequestBody SelectDicCatalogReqBO selectDicCatalogReqBO);
}
