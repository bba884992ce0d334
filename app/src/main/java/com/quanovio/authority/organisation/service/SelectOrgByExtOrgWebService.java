/*
 * Feign client that looks up organisations by an external-org request. It posts a
 * SelectOrgByExtOrgWebReqBO to umc-service and returns a SelectOrgByExtOrgWebRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByExtOrgWebService")
public interface SelectOrgByExtOrgWebService {
    // The URL is the interface prefix followed by /selectOrgByExtOrg, and the request object
    // travels as the HTTP body.
    @PostMapping(value = "selectOrgByExtOrg")
    SelectOrgByExtOrgWebRspBO selectOrgByExtOrg(@RequestBody SelectOrgByExtOrgWebReqBO reqBO);
}
