/*
 * Declares an OpenFeign client of umc-service that posts a DeleteByDicidReqBO to delete dictionary
 * entries and returns nothing.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByDicidReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is written out as a literal, so it does not follow package or class renames.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.DeleteDicByDicIdService")
public interface DeleteDicByDicIdService {
    /**
     * The request object goes as the body, and no exception beyond the unchecked ones is declared
     * here.
     */
    @PostMapping("deleteDicByDicIds")
    void deleteDicByDicIds(@RequestBody DeleteByDicidReqBO deleteDicByDicIdReqBO);
}
