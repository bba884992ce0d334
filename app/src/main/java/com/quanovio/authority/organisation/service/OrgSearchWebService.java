/*
 * Feign client for a paged organisation search on umc-service. The request object is posted as the
 * body, and the reply is decoded into a RspPage of OrgSearchPageWebRspBO rows.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgSearchPageWebReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageWebRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.OrgSearchWebService")
public interface OrgSearchWebService {
    // The return type is the generic RspPage<OrgSearchPageWebRspBO>, so Feign decodes with the
    // full parameterized type. Changing the element type changes how each row is mapped.
    @PostMapping(value = "selectSearchOrg")
    RspPage<OrgSearchPageWebRspBO> selectSearchOrg(@RequestBody OrgSearchPageWebReqBO reqBO);
}
