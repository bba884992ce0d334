/*
 * Declares an OpenFeign client that looks up organisations by tree path on the remote umc-service.
 * It posts the request object as the JSON body and reads the reply into the response object.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Without a url attribute, the client reaches umc-service by name through the service registry.
 * The interface path repeats the group and version given to TempServiceInfo, so the two should
 * change together.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByOrgTreePathService")
public interface SelectOrgByOrgTreePathService {
    /**
     * This path is appended to the interface path, so the POST target ends in
     * .../SelectOrgByOrgTreePathService/selectOrgByOrgTreePath.
     */
    @PostMapping(value = "selectOrgByOrgTreePath")
    SelectOrgByOrgTreePathRspBO selectOrgByOrgTreePath(@RequestBody SelectOrgByOrgTreePathReqBO selectOrgByOrgTreePathReqBO);
}
