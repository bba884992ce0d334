/*
 * Declares one OpenFeign call that posts a SelectOperateDetailReqBO to umc-service and decodes the
 * reply into a SelectOperateDetailRspBO; the prefix joins group, version and this interface's full
 * name.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SelectOperateDetailReqBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 操作日志详情
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.logger.service.SelectOperateDetailBusiService")
public interface SelectOperateDetailBusiService {

    /**
     * The call is a blocking HTTP POST, so the caller waits for the reply before the method
     * returns.
     */
    @PostMapping("selectOperateDetail")
    SelectOperateDetailRspBO selectOperateDetail(@RequestBody SelectOperateDetailReqBO reqBO);
}
