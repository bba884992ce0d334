/*
 * A Spring Cloud OpenFeign client for adding a project. A call to authProjectAdd sends the request
 * BO as a JSON POST body to the service registered as umc-service, under the class-level path
 * prefix.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectAddServiceReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 项目新增
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectAddService")
public interface AuthProjectAddService {

    // The endpoint is the prefix plus authProjectAdd. The reply is read as a plain RspBaseBO and
    // carries no project data.
    @PostMapping("authProjectAdd")
    RspBaseBO authProjectAdd(@RequestBody AuthProjectAddServiceReqBO bo);

}
