/*
 * Declares one OpenFeign call that posts a SelectLoginLogsPageReqBO to umc-service and returns a
 * page of LoginLogBO entries; the prefix joins group, version and this interface's full name.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.LoginLogBO;
import com.quanovio.authority.logger.bo.SelectLoginLogsPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户登录日志记录(分页)
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SelectLoginLogsPageBusiService")
public interface SelectLoginLogsPageBusiService {

    /**
     * Feign decodes with the full generic return type, so the page's items arrive as LoginLogBO
     * objects rather than untyped maps.
     */
    @PostMapping("selectLoginLogsPage")
    RspPage<LoginLogBO> selectLoginLogsPage(@RequestBody SelectLoginLogsPageReqBO reqBO);
}
