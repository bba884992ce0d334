/*
 * Feign client that posts an OrdIdBO, whose only field is orgIdReq, to umc-service and decodes the
 * reply into a single TreePathRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByOrgIdService")
public interface SelectOrgByOrgIdService {
    // Returns the singular TreePathRspBO, whereas SelectAllOrgTreePathService returns the
    // TreePathRspBOS type.
    @PostMapping(value = "selectOrgByOrgId")
    TreePathRspBO selectOrgByOrgId(@RequestBody OrdIdBO reqBO);
}
