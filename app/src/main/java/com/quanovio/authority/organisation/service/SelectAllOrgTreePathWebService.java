/*
 * Feign client that posts a SelectAllOrgTreePathWebReqBO to umc-service and returns a
 * SelectAllOrgTreePathWebRspBO. Its BO types are imported from the organization.bo package,
 * spelled with a z, while the interface sits in organisation.service.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebReqBO;
import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectAllOrgTreePathWebService")
public interface SelectAllOrgTreePathWebService {
    // The full URL is
    // UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectAllOrgTreePathWebService/selectAllOrgTreePath,
    // so the server side must match this exact prefix.
    @PostMapping(value = "selectAllOrgTreePath")
    SelectAllOrgTreePathWebRspBO selectAllOrgTreePath(@RequestBody SelectAllOrgTreePathWebReqBO reqBO);
}
