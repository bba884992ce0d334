/*
 * Declares one OpenFeign call that posts a SaveOperateLogReqBO to umc-service under a prefix of
 * group, version and this interface's full name, returning nothing.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保存用户操作日志记录
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SaveOperateLogBusiService")
public interface SaveOperateLogBusiService {

    /**
     * The declared checked ZTBusinessException obliges every caller to catch or rethrow it at
     * compile time.
     */
    @PostMapping("saveOperateLog")
    void saveOperateLog(@RequestBody SaveOperateLogReqBO reqBO) throws ZTBusinessException;
}
