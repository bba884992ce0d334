package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.UpdateApplicationByRecReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description: 更新一条应用信息 <br>
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.UpdateApplicationByRecBusiService")
public interface UpdateApplicationByRecBusiService {
    /**
     * 更新一条应用信息
     * @param bo
     * @throws ZTBusinessException
     */
    @PostMapping("updateApplicationByRecord")
    void updateApplicationByRecord(@RequestBody UpdateApplicationByRecReqBO bo) throws ZTBusinessException;
}
