/*
 * Declares a Feign client for paged user search on the umc-service application. It posts
 * SearchUserInfoWebReqBO and decodes the reply as a RspPage of SelectUserInfoSearchWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SearchUserInfoWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchWebRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The decoder is given the full generic return type, so each page entry becomes a
 * SelectUserInfoSearchWebRspBO. SelectByNameOrLogNameWebService uses the same method path,
 * selectUser, but the different prefixes keep the two URLs apart.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SearchUserInfoWebService")
public interface SearchUserInfoWebService {


    /**
     * 分页查询用户信息
     * @param searchUserInfoWebReqBO
     */
    @PostMapping("selectUser")
    RspPage<SelectUserInfoSearchWebRspBO> selectUser(@RequestBody SearchUserInfoWebReqBO searchUserInfoWebReqBO);
}
