/*
 * Declares an OpenFeign client that fetches organisations by region code for page display from
 * umc-service. It posts the request object as JSON to selectByRegionCode under the interface path
 * and returns the decoded response.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Here invokeTypes wraps its value in an array literal, which for a single value is the same as
 * the bare form other clients use. Group and version must stay in step with the path below.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByRegionCodeWebService")
public interface SelectOrgByRegionCodeWebService {

    /**
     * 查页面前端
     */
    @PostMapping(value = "selectByRegionCode")
    SelectOrgByRegionCodeWebRspBO selectByRegionCode(@RequestBody SelectOrgByRegionCodeWebReqBO bo);
}
