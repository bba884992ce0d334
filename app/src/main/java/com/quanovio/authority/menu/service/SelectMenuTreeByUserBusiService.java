/*
 * Feign client for a per-user menu tree lookup on umc-service. It reuses the by-org request and
 * response types, so both lookups exchange the same payload shape.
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
 * The prefix ends in SelectMenuTreeByUserBusiService. That is the only part of the URL that
 * separates these calls from the by-org client's identical select path.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuTreeByUserBusiService")
public interface SelectMenuTreeByUserBusiService {
    // The body is a SelectMenuTreeByOrgReqBO even though this is the by-user lookup. Any change to
    // that class affects both this client and the by-org client.
    @PostMapping(value = "select")
    SelectMenuTreeByOrgRspBO select(@RequestBody SelectMenuTreeByOrgReqBO reqBO);
}
