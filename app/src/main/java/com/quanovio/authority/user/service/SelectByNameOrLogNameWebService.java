/*
 * Declares a Feign client that searches users by name or login name on the umc-service
 * application. It posts SelectByNameOrLogNameWebReqBO and decodes a page of
 * SelectByNameOrLogNameWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectByNameOrLogNameWebReqBO;
import com.quanovio.authority.user.bo.SelectByNameOrLogNameWebRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The decoder is given the generic RspPage type, so each entry becomes a
 * SelectByNameOrLogNameWebRspBO. SearchUserInfoWebService uses the same method path, selectUser,
 * but this prefix ends in SelectByNameOrLogNameWebService, so the two URLs differ.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByNameOrLogNameWebService")
public interface SelectByNameOrLogNameWebService {

    /**
     * 根据姓名或者登录名查询用户
     *
     * @param reqBO
     */
    @PostMapping("selectUser")
    RspPage<SelectByNameOrLogNameWebRspBO> selectUser(@RequestBody  SelectByNameOrLogNameWebReqBO reqBO);
}
