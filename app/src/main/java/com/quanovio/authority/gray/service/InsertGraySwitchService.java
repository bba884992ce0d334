/*
 * Declares a Feign client with one POST call that asks umc-service to create a gray switch and
 * returns an int from the provider.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method maps to the path InsertGraySwitchService under this prefix. The ZTBusinessException
 * in its throws clause surfaces from a remote error only if the client's error decoding produces
 * that type.
 */
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.InsertGraySwitchService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface InsertGraySwitchService{

    /**
     * @description [新增 灰度开关]
     **/
    @PostMapping(value = "InsertGraySwitchService")
    int InsertGraySwitchService(@RequestBody GraySwitchReqBO bo) throws ZTBusinessException;
}
