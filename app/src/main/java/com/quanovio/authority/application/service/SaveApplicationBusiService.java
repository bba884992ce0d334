package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SaveApplicationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description: 保存应用服务的方法 <br>
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SaveApplicationBusiService")
public interface SaveApplicationBusiService {
    /**
     * 保存应用服务的方法
     *
     * @param reqBO
     * @return
     * @throws ZTBusinessException
     */
    @PostMapping("saveApplication")
    Long saveApplication(@RequestBody SaveApplicationReqBO reqBO) throws ZTBusinessException;
}
