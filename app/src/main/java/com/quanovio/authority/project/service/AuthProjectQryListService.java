/*
 * A Feign client that queries project lists from umc-service. The request BO is posted as JSON,
 * and the reply is read as an RspPage of ProjectInfoBO, the element type the detail client also
 * returns.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectQryListServiceReqBO;
import com.quanovio.authority.project.bo.ProjectInfoBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 项目列表查询
 */
@TempServiceInfo(version = "2.0.0",
                group = "UMC_GROUP_DEV",
                invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectQryListService")
public interface AuthProjectQryListService {

    // Any paging or filter values must travel inside the request BO, because the method takes no
    // other arguments.
    @PostMapping("authProjectQryList")
    RspPage<ProjectInfoBO> authProjectQryList(@RequestBody AuthProjectQryListServiceReqBO bo);

}
