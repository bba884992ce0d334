/*
 * A Feign client that lists applications from umc-service. It sends an empty POST and reads back a
 * page wrapper of ApplicationBO entries.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectAllApplicationsBusiService")
public interface SelectAllApplicationsBusiService {

    // No paging or filter arguments are sent, so the size and contents of the returned RspPage are
    // decided entirely by the remote side.
    @PostMapping("selectAllApplys")
    RspPage<ApplicationBO> selectAllApplys();

}
