/*
 * Declares an OpenFeign client of umc-service that posts a DeleteByPidReqBO to remove a dictionary
 * catalog, returning nothing.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the path prefix; the path ends with this interface's full name
 * as a fixed literal.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.DeleteDicCatalogByDicIdService")
public interface DeleteDicCatalogByDicIdService {
    /**
     * Takes the same request type as phydeleteByDicId in DeleteByDicIdService but is sent to a
     * different URL.
     */
    @PostMapping("deleteDicCatalogByDicId")
    void deleteDicCatalogByDicId(@RequestBody DeleteByPidReqBO deleteDicCatalogByDicIdReqBO);
}
