package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.ChangeDicOrderReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 字典相关接口
 **/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.ChangeDicOrderDownBusiService")
public interface ChangeDicOrderDownBusiService {


    /**
     * 修改目录层级顺序
     *
     * @param changeDicOrderRestReqBO
     */
    @PostMapping("changeDicOrderDown")
    void changeDicOrderDown(@RequestBody ChangeDicOrderReqBO changeDicOrderRestReqBO);
}
