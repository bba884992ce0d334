/*
 * A Feign client with one POST call to "umc-service": the condition object is sent as the request
 * body and the result comes back inside SelectUserListByCondRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserListByCondReqBO;
import com.quanovio.authority.user.bo.SelectUserListByCondRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据条件，查询具备该条件的人员列表
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserListByCondService")
public interface SelectUserListByCondService {

    /**
     * The target path is the prefix plus selectUserListByCond, and both are literal strings, so
     * they must match the remote mapping exactly for the call to be routed.
     */
    @PostMapping("selectUserListByCond")
    SelectUserListByCondRspBO selectUserListByCond(@RequestBody SelectUserListByCondReqBO selectUserListByCondReqBO);
}
