/*
 * A Feign client for "umc-service" that takes the same UserAuthReqBO as
 * SelectUserAlreadyAuthRolesService, so one request object can be sent to both lookups.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.role.bo.SelectUserAlreadyStationsRspBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户在某个租户下的已有岗位
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserAlreadyAuthStationsService")
public interface SelectUserAlreadyAuthStationsService {

    /**
     * POSTs to selectUserAlreadyStations beneath this interface's prefix and decodes the reply
     * into SelectUserAlreadyStationsRspBO from the role package.
     */
    @PostMapping("selectUserAlreadyStations")
    SelectUserAlreadyStationsRspBO selectUserAlreadyStations(@RequestBody UserAuthReqBO selectUserAlreadyAuthStationsReqBO);
}
