/*
 * Declares one OpenFeign call that posts a SelectLoginLogCountReqBO to umc-service and decodes the
 * reply into a SelectLoginLogCountRspBO; the path prefix joins group, version and this interface's
 * full name.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SelectLoginLogCountReqBO;
import com.quanovio.authority.logger.bo.SelectLoginLogCountRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询登录日志统计数量
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SelectLoginCountBusiService")
public interface SelectLoginCountBusiService {

    /**
     * The reply is decoded into the declared return type, so its fields must match what the server
     * sends.
     */
    @PostMapping("selectLoginCount")
    SelectLoginLogCountRspBO selectLoginCount(@RequestBody SelectLoginLogCountReqBO reqBO);
}
