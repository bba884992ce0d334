/*
 * Feign client that posts a SelectOrgByMuserIdWebReqBO to umc-service and returns a
 * SelectOrgByMuserIdWebRspBO, the web-typed counterpart of SelectOrgByMuserIdService.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByMuserIdWebService")
public interface SelectOrgByMuserIdWebService {
    // The method path here is selectOrgByMuserIdWeb, not selectOrgByMuserId. Both the path segment
    // and the prefix differ from the non-web client.
    @PostMapping(value = "selectOrgByMuserIdWeb")
    SelectOrgByMuserIdWebRspBO selectOrgByMuserIdWeb(@RequestBody SelectOrgByMuserIdWebReqBO reqBO);
}
