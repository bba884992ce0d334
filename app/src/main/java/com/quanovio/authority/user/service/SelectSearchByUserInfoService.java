/*
 * A Feign client for "umc-service" with two POST endpoints that take the same request type and
 * return the same paged result type, and they differ only in the path they call.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 综合搜索
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectSearchByUserInfoService")
public interface SelectSearchByUserInfoService {

    /**
     * Sent to selectSearchByUserInfoService under the interface prefix, a path segment that
     * repeats the method name, with the request object as the body.
     */
    @PostMapping("selectSearchByUserInfoService")
    RspPage<SelectUserInfoSearchRspBO> selectSearchByUserInfoService(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO);

    /**
     * Targets selectSearchByUserInfoServiceNoPage, and its declared return type is still RspPage,
     * so callers read results through the same wrapper as for the paged call.
     */
    @PostMapping("selectSearchByUserInfoServiceNoPage")
    RspPage<SelectUserInfoSearchRspBO> selectSearchByUserInfoServiceNoPage(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO);
}
