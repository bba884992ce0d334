/*
 * A remote-call contract for "umc-service" that a Feign proxy implements, and its single method
 * returns a paged wrapper rather than a plain response object.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectPublicUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registers the interface as a Feign client named "umc-service", and the mapping prefix repeats
 * the group, the version and the interface's own fully qualified name.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectPublicUserInfoService")
public interface SelectPublicUserInfoService {

    /**
     * POSTs the request to selectPublicUserInfo under the prefix and decodes the reply as an
     * RspPage whose element type comes from the generic parameter, SelectPublicUserInfoRspBO.
     */
    @PostMapping("selectPublicUserInfo")
    RspPage<SelectPublicUserInfoRspBO> selectPublicUserInfo(@RequestBody SelectPublicUserInfoReqBO selectPublicUserInfoReqBO);
}
