/*
 * Declares an OpenFeign client that fetches organisation details from umc-service. It sends
 * SelectOrgDetailsWebReqBO as the JSON body of a POST and returns the decoded
 * SelectOrgDetailsWebRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface path holds the group, the version and the qualified interface name, and each
 * method path is appended after it.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgDetailsWebService")
public interface SelectOrgDetailsWebService {
    /**
     * 查询组织详情
     */
    @PostMapping(value = "selectOrgDetails")
    SelectOrgDetailsWebRspBO selectOrgDetails(@RequestBody SelectOrgDetailsWebReqBO selectOrgDetailsWebReqBO);
}
