/*
 * Declares a Feign client that reads registration counts for recent periods from the umc-service
 * application. It posts SelectDayRegisterCountsReqBO and decodes SelectDayRegisterCountsRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectDayRegisterCountsReqBO;
import com.quanovio.authority.user.bo.SelectDayRegisterCountsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * A call posts to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectDayRegisterCountsWebService/selectDayRegisterCounts.
 * A non-2xx reply reaches the caller as an exception from the client instead of a response object.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectDayRegisterCountsWebService")
public interface SelectDayRegisterCountsWebService {

    /** 查询当天，当周和当月注册数量（公司级,个人级）
     * @param req
     * @return com.quanovio.authority.user.bo.SelectDayRegisterCountsRspBO
     */
    @PostMapping("selectDayRegisterCounts")
    public SelectDayRegisterCountsRspBO selectDayRegisterCounts(@RequestBody SelectDayRegisterCountsReqBO req);
}
