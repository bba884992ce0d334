package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByIdReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description: 根据id查询应用的接口 <br>
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectApplicationByIdBusiService")
public interface SelectApplicationByIdBusiService {
    /**
     * 根据id查询应用的接口
     * @param bo
     * @return
     */
    @PostMapping("selectApplicationById")
    SelectApplicationByIdRspBO selectApplicationById(@RequestBody SelectApplicationByIdReqBO bo);
}
