/*
 * Makes one POST call to umc-service: the Spring encoder writes SelectRoleStationServiceReqBO as
 * the body, and the decoder fills SelectRoleStationServiceRspBO from the reply.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询角色列表，是否与岗位相关联
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleStationService")
public interface SelectRoleStationService {
    /**
     * The full path is
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleStationService/selectRoleStation.
     * Under the default error decoder, an error status from umc-service surfaces as a
     * FeignException.
     */
    @PostMapping("selectRoleStation")
    SelectRoleStationServiceRspBO selectRoleStation(@RequestBody SelectRoleStationServiceReqBO reqBO);
}
