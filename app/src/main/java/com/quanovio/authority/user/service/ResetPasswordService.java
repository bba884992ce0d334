package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.ResetPasswordReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The call returns nothing, so callers get no per-user result back.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.ResetPasswordService")
public interface ResetPasswordService {
    /**
     * 重置密码
     */
    @PostMapping("resetPasswordByUserId")
    public void resetPasswordByUserId(@RequestBody ResetPasswordReqBO resetPasswordReqBO);
}
