package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SelectMainSwitchRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [查询灰度功能主开关]
 *
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.SelectMainSwitchService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SelectMainSwitchService {
    /**
     * @description [查询灰度功能主开关]
     *
     **/
    @PostMapping(value = "selectMainSwitch")
    SelectMainSwitchRspBO selectMainSwitch();
}
