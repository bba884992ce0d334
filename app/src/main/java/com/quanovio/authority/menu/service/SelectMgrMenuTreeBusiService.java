/*
 * Feign client that fetches the management menu tree from umc-service. It posts a
 * SelectMenuTreeReqBO and decodes the reply into a SelectMenuTreeRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group UMC_GROUP_DEV and version 2.0.0 here match the leading segments of the RequestMapping
 * prefix.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMgrMenuTreeBusiService")
public interface SelectMgrMenuTreeBusiService {
    // The resulting URL is the prefix followed by /selectMgrMenuTree, and the request object is
    // encoded as the HTTP body.
    @PostMapping(value = "selectMgrMenuTree")
    SelectMenuTreeRspBO selectMgrMenuTree(@RequestBody SelectMenuTreeReqBO reqBO);
}
