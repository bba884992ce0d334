/*
 * Feign client that posts an org-based menu tree query to umc-service and returns the decoded tree
 * response.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface-level prefix carries the group, version and fully qualified interface name. Each
 * client in this package therefore gets its own URL space, even when method paths repeat.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuTreeByOrgBusiService")
public interface SelectMenuTreeByOrgBusiService {
    // The method path is just select, so the full URL is the prefix above plus /select. The
    // by-user client uses the same short path and is told apart only by its prefix.
    @PostMapping(value = "select")
    SelectMenuTreeByOrgRspBO select(@RequestBody SelectMenuTreeByOrgReqBO reqBO);
}
