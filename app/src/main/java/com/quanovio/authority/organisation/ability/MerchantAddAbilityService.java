/*
 * Declares an OpenFeign client for the authority-service that registers a merchant: addMerchant
 * posts a MerchantReqBO as the request body and returns the service's RspBaseBO.
 */
package com.quanovio.authority.organisation.ability;

import com.quanovio.authority.organisation.bo.MerchantReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix holds the interface's fully qualified name as a literal string, so renaming or moving
 * this interface does not change the URL that callers hit.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.MerchantAddAbilityService")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface MerchantAddAbilityService {

    /**
     * 注册
     *
     * @param merchantReqBO 注册信息
     */
    @PostMapping("addMerchant")
    RspBaseBO addMerchant(@RequestBody MerchantReqBO merchantReqBO);
}
