/*
 * Feign client that sends a menu update, keyed by menu id, to umc-service. The call returns
 * nothing, so success shows only as a normal return.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.UpdateByMenuIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends with the interface's fully qualified name, which keeps this endpoint's URL
 * distinct from other menu services.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.UpdateByMenuIdBusiService")
public interface UpdateByMenuIdBusiService {
    // Callers see ZTBusinessException in the signature. With no response object, the outcome
    // reaches them only as a normal return or a thrown exception.
    @PostMapping(value = "updateByMenuId")
    void updateByMenuId(@RequestBody UpdateByMenuIdReqBO reqBO) throws ZTBusinessException;
}
