/*
 * Declares an OpenFeign client that returns tree paths for an organisation from umc-service,
 * taking a POrdIdBO as the posted JSON body.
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

/**
 * The route prefix ends in ...SelectOrgTreePathService. With the shared method path, this prefix
 * is all that tells it apart from SelectOrgRootTreePathService.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgTreePathService")
public interface SelectOrgTreePathService {
    @PostMapping(value = "selectOrgTreePath")
    TreePathRspBOS selectOrgTreePath(@RequestBody POrdIdBO ordIdBO);
}
