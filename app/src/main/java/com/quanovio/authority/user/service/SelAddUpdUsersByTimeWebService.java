/*
 * Declares a Feign client that queries added and updated users on the umc-service application. It
 * posts SelAddUpdUsersByTimeReqBO and returns the decoded SelAddUpdUsersByTimeRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelAddUpdUsersByTimeReqBO;
import com.quanovio.authority.user.bo.SelAddUpdUsersByTimeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests post to the prefix below followed by selAddUpdUsersByTime, which gives
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelAddUpdUsersByTimeWebService/selAddUpdUsersByTime.
 * The group and version given to TempServiceInfo match the first two segments of that path.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelAddUpdUsersByTimeWebService")
public interface SelAddUpdUsersByTimeWebService {
    /**
     * 查询当天增加的，更新的客户
     * @param req
     * @return com.quanovio.authority.user.bo.SelAddUpdUsersByTimeRspBO
     */
    @PostMapping("selAddUpdUsersByTime")
    public SelAddUpdUsersByTimeRspBO selAddUpdUsersByTime(@RequestBody SelAddUpdUsersByTimeReqBO req);
}
