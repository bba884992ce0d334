/*
 * OpenFeign client for authority-service that exposes one query taking no parameters.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectByValidRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectByValidBusiService")
public interface SelectByValidBusiService {
    /**
     * Sends a POST with no request body to selectByValid and returns a SelectByValidRspBO. The
     * caller supplies no filter of its own.
     */
    @PostMapping("selectByValid")
    SelectByValidRspBO selectByValid();
}
