/*
 * Declares an OpenFeign client that queries organisation status on umc-service. It posts a
 * SelectOrgStatusReqBO and returns a SelectOrgStatusRsqBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgStatusReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgStatusRsqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every client in these files uses the client name umc-service with group UMC_GROUP_DEV and
 * version 2.0.0, so all of them reach one remote service.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgStatusService")
public interface SelectOrgStatusService {
    /**
     * The method path repeats the interface name in lower camel case, so the route ends
     * .../SelectOrgStatusService/selectOrgStatusService.
     */
    @PostMapping(value = "selectOrgStatusService")
    SelectOrgStatusRsqBO selectOrgStatusService(@RequestBody SelectOrgStatusReqBO selectOrgStatusReqBO);
}
