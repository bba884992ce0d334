/*
 * Feign client that posts a POrdIdBO to umc-service and decodes the reply into a TreePathRspBOS
 * holding organisation tree-path data.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectAllOrgTreePathService")
public interface SelectAllOrgTreePathService {
    // Shares the method path selectAllOrgTreePath with SelectAllOrgTreePathWebService. The two
    // reach different URLs only because their interface prefixes differ.
    @PostMapping(value = "selectAllOrgTreePath")
    TreePathRspBOS selectAllOrgTreePath(@RequestBody POrdIdBO reqBO);
}
