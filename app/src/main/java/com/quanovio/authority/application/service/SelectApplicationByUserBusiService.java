/*
 * OpenFeign client for authority-service with one POST, selectApplicationByUser. It sends a
 * SelectApplicationByUserReqBO as the body and gets back a SelectApplicationByUserRspBO, whose
 * applicationBOS list holds the returned applications and whose extField is an extra string. The
 * class-level path joins group AUTH_GROUP, version 1.0.0 and the full interface name.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectApplicationByUserBusiService")
public interface SelectApplicationByUserBusiService {

    /**
     * 查询用户未添加应用下拉框
     */
    @PostMapping("selectApplicationByUser")
    SelectApplicationByUserRspBO selectApplicationByUser(@RequestBody SelectApplicationByUserReqBO reqBO);
}
