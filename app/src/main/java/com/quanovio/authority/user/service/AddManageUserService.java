package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.AddUserListReqBO;
import com.quanovio.authority.user.bo.AddUserReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.AddManageUserService")
public interface AddManageUserService {

    /**
     * 添加用户
     *
     * @param addUserReqBO
     * @return
     */
    @PostMapping(value = "insertUser")
    Long insertUser(@RequestBody AddUserReqBO addUserReqBO) throws ZTBusinessException;

    /**
     * 批量添加用户
     * @param addUserListReqBO
     * @return
     */
    @PostMapping(value = "insertBatchUser")
    Long insertBatchUser(@RequestBody AddUserListReqBO addUserListReqBO) throws ZTBusinessException;
}
