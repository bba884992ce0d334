package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.CleanUserLoginReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 清理用户登录接口
 */
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.user.service.ClearUserLoginBusiService")
public interface ClearUserLoginBusiService {
    /**
     * Sends a POST to authority-service at the class path plus clearLogin, so the full path is
     * dev/1.0.0/com.quanovio.authority.user.service.ClearUserLoginBusiService/clearLogin, with
     * reqBO as the body.
     */
    @PostMapping("clearLogin")
    public RspBaseBO clearLogin(@RequestBody CleanUserLoginReqBO reqBO);
}
