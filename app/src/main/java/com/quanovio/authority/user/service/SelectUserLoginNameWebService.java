package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserLoginNameWebReqBO;
import com.quanovio.authority.user.bo.SelectUserLoginNameWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UMC-用户-查询登录名
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserLoginNameWebService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectUserLoginNameWebService {

    /**
     * 查询登录名
     */
    @PostMapping(value = "selectUserLoginName")
    SelectUserLoginNameWebRspBO selectUserLoginName(@RequestBody SelectUserLoginNameWebReqBO selectUserLoginNameWebReqBO);


}
