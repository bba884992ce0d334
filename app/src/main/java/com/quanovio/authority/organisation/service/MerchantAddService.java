/*
 * Declares a second OpenFeign client for the authority-service's merchant registration, under a
 * route prefix built from the service package rather than the ability package. Its addMerchant
 * takes the same MerchantReqBO and returns RspBaseBO, but it declares a checked Exception.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.MerchantReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because this prefix names MerchantAddService, the call goes to
 * .../service.MerchantAddService/addMerchant, which is a different URL from
 * MerchantAddAbilityService's addMerchant.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.service.MerchantAddService")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface MerchantAddService {

    /**
     * 注册
     *
     * @param merchantReqBO 注册信息
     * @throws Exception
     */
    @PostMapping("addMerchant")
    RspBaseBO addMerchant(@RequestBody MerchantReqBO merchantReqBO) throws Exception;
}
