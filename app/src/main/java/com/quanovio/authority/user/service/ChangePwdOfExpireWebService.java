package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.ChangePwdIsOrNotWebReqBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 用户表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.ChangePwdOfExpireWebService")
public interface ChangePwdOfExpireWebService {

    /**
     * 修改密码
     *
     * @param changePwdIsOrNotWebReqBO
     * @return
     */
    @PostMapping(value = "changePwd")
    ChangePwdIsOrNotWebRspBO changePwd(@RequestBody ChangePwdIsOrNotWebReqBO changePwdIsOrNotWebReqBO);

}
