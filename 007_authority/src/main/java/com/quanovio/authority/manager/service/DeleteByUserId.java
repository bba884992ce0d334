/*
 * Feign client for umc-service whose one call posts a DeleteByUserIds body to the
 * deleteByPrimaryKeys path and gets no result back.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.DeleteByUserIds;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.DeleteByUserId")
public interface DeleteByUserId {

    /**
     * The URL segment comes from this annotation, not from the method name, so renaming the method
     * still leaves the call at .../DeleteByUserId/deleteByPrimaryKeys.
     */
    @PostMapping("deleteByPrimaryKeys")
    void deleteByPrimaryKeys(@RequestBody DeleteByUserIds req);
}
