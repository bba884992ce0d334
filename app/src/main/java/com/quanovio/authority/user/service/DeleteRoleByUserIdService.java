package com.quanovio.authority.user.service;

import com.quanovio.authority.role.bo.AuthDistributeBO;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.DeleteRoleByUserIdService")
public interface DeleteRoleByUserIdService {

    /**
     * 解除已经分配的角色
     *
     * @param roleDistributeBO
     * @return
     */
    @PostMapping(value = "deleteRoleByUserId")
    int deleteRoleByUserId(@RequestBody AuthDistributeBO roleDistributeBO);
}
