package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UpdateExtSysUserWebReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * umc用户域修改外部用户信息服务<br>
 * 功能描述：修改外部用户信息
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UpdateExtUserWebService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface UpdateExtUserWebService {

    /**
     * 修改外部用户信息
     */
    @PostMapping(value = "updateExtUser")
    void updateExtUser(@RequestParam("fabuId") Long fabuId, @RequestBody UpdateExtSysUserWebReqBO request) throws ZTBusinessException;
}
