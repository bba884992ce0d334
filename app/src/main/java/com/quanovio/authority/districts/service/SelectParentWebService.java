/*
 * Declares a Feign client for umc-service that POSTs a SysAreaWebBO to selectParentAll and gets
 * back a list of SysAreaWebBO.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaWebBO;

import java.util.List;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.SelectParentWebService")
public interface SelectParentWebService {

    // The request and the result share one type, so a field added to SysAreaWebBO changes both the
    // query that is sent and each decoded list item.
    @PostMapping(value = "selectParentAll")
    List<SysAreaWebBO> selectParentAll(@RequestBody SysAreaWebBO sysAreaWebBO);
}
