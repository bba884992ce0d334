/*
 * Declares one OpenFeign call that posts a SelectOperateLogsPageReqBO to umc-service and returns a
 * page of OperateLogBO entries; the prefix joins group, version and this interface's full name.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.OperateLogBO;
import com.quanovio.authority.logger.bo.SelectOperateLogsPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户操作日志(分页)
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SelectOperateLogsPageBusiService")
public interface SelectOperateLogsPageBusiService {

    /**
     * The path segment is selectOperateLogs, without the Page suffix in the interface name, and
     * must match the server mapping exactly.
     */
    @PostMapping("selectOperateLogs")
    RspPage<OperateLogBO> selectOperateLogs(@RequestBody SelectOperateLogsPageReqBO reqBO);
}
