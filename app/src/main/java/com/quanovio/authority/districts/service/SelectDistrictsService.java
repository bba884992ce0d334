/*
 * Declares a Feign client for umc-service that POSTs a SysAreaReqBO to findPage and receives one
 * page of SysAreaRspBO items wrapped in RspPage.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.SelectDistrictsService")
public interface SelectDistrictsService {

    // SysAreaReqBO is also the insert and update payload in the sibling clients, but here its
    // contents describe the query, so changes to that type affect all three calls.
    @PostMapping(value = "findPage")
    RspPage<SysAreaRspBO> findPage(@RequestBody SysAreaReqBO sysAreaReqBO);
}
