/*
 * A Feign client that fetches one project's details from umc-service. It posts the query BO as
 * JSON and binds the reply to a ProjectInfoBO.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectQryDetailServiceReqBO;
import com.quanovio.authority.project.bo.ProjectInfoBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 项目详情查询
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectQryDetailService")
public interface AuthProjectQryDetailService {

    // The list client returns the same ProjectInfoBO type for each page entry, so the detail and
    // list calls share one response shape.
    @PostMapping("authProjectQryDetail")
    ProjectInfoBO authProjectQryDetail(@RequestBody AuthProjectQryDetailServiceReqBO bo);

}
