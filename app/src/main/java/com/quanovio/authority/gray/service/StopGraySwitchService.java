package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [关闭灰度开关]
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.StopGraySwitchService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface StopGraySwitchService{

    /**
     * @description [关闭灰度开关]
     **/
    @PostMapping(value = "stopGraySwitchBySwitchId")
    void stopGraySwitchBySwitchId(@RequestBody GraySwitchIdReqBO bo);
}
