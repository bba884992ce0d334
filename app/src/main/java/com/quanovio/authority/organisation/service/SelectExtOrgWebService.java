/*
 * Feign client that posts a SelectExtOrgReqBO to umc-service and decodes the reply into a
 * SelectExtOrgWebRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectExtOrgReqBO;
import com.quanovio.authority.organisation.bo.SelectExtOrgWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectExtOrgWebService")
public interface SelectExtOrgWebService {
    // The request type drops the Web suffix that the response type carries. A change to
    // SelectExtOrgReqBO affects every caller that builds that class.
    @PostMapping(value = "selectExtOrg")
    SelectExtOrgWebRspBO selectExtOrg(@RequestBody SelectExtOrgReqBO reqBO);
}
