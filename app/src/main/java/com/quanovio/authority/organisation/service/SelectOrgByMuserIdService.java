/*
 * Feign client that posts a SelectOrgByMuserIdReqBO to umc-service and decodes a
 * SelectOrgByMuserIdRspBO, using the non-web request and response pair.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByMuserIdService")
public interface SelectOrgByMuserIdService {
    // Shares its lookup name with SelectOrgByMuserIdWebService, but uses different BO types and a
    // different prefix. The two are not interchangeable.
    @PostMapping(value = "selectOrgByMuserId")
    SelectOrgByMuserIdRspBO selectOrgByMuserId(@RequestBody SelectOrgByMuserIdReqBO reqBO);
}
