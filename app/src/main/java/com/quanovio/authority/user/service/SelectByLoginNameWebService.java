/*
 * Declares a Feign client whose two POST calls go to the umc-service application under one shared
 * path prefix. Both calls send the same request body type but return different response types.
 * Spring builds the implementation from these annotations, so the method names never reach the
 * server; only the mapping strings do.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectByLoginNameWebReqBO;
import com.quanovio.authority.user.bo.SelectByLoginNameWebRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameListRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Posts to .../SelectByLoginNameWebService/selectByLoginName and declares ZTBusinessException.
 * Renaming or moving this interface changes the prefix, so the server mapping must follow.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByLoginNameWebService")
public interface SelectByLoginNameWebService {
    /**
     * 根据登录名称查询用户信息
     *
     * @param reqBO
     */
    @PostMapping("selectByLoginName")
    SelectByLoginNameWebRspBO selectByLoginName(@RequestBody SelectByLoginNameWebReqBO reqBO)throws ZTBusinessException;

    // Sends the same request body type as selectByLoginName but posts to its own path and maps the
    // reply to a separate response type, so each server endpoint must keep its matching path.
    @PostMapping("selectByLoginNameList")
    SelectUserByLoginNameListRspBO selectByLoginNameList(@RequestBody SelectByLoginNameWebReqBO reqBO) throws ZTBusinessException;

}
