/*
 * Declares a Feign client that reads registration totals from the umc-service application. It
 * posts SelectAllRegisterCountsReqBO and decodes the reply as SelectAllRegisterCountsRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectAllRegisterCountsReqBO;
import com.quanovio.authority.user.bo.SelectAllRegisterCountsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * A call resolves to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectAllRegisterCountsWebService/selectAllRegisterCounts.
 * The path is a literal string, so it does not follow a rename of this interface, and the server
 * must keep exposing that exact path.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectAllRegisterCountsWebService")
public interface SelectAllRegisterCountsWebService {

    /** 查询全部注册用户信息(公司级,个人级)
     * @param req
     * @return com.quanovio.authority.user.bo.SelectAllRegisterCountsRspBO
     */
    @PostMapping("selectAllRegisterCounts")
    public SelectAllRegisterCountsRspBO selectAllRegisterCounts(@RequestBody SelectAllRegisterCountsReqBO req);
}
