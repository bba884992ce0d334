/*
 * A Feign client that updates a project on umc-service. It posts the request BO as a JSON body and
 * reads the reply as an RspBaseBO.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectUpdateServiceReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 项目修改
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectUpdateService")
public interface AuthProjectUpdateService {

    // The endpoint is the class-level prefix plus authProjectUpdate. Nothing but the body is sent,
    // so the project to change must be identified inside the BO.
    @PostMapping("authProjectUpdate")
    RspBaseBO authProjectUpdate(@RequestBody AuthProjectUpdateServiceReqBO bo);

}
