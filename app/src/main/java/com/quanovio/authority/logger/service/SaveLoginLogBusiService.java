/*
 * Declares one OpenFeign call that posts a SaveLoginLogReqBO to umc-service under a prefix of
 * group, version and this interface's full name.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 保存用户登录日志
 * @ClassName SaveLoginLogBusiService
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SaveLoginLogBusiService")
public interface SaveLoginLogBusiService {

    /**
     * With a void return the response body is discarded; under Feign's default error decoder a
     * non-2xx status still surfaces as a FeignException.
     */
    @PostMapping("saveLoginLog")
    void saveLoginLog(@RequestBody SaveLoginLogReqBO saveLoginLogReqBO);
}
