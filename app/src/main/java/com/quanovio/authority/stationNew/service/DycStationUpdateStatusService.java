/*
 * Feign client for switching a station between disabled and enabled on umc-service. The target
 * state is carried in the request BO, and the server's answer comes back as a response BO.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusReqBO;
import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 岗位禁用、启用
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationUpdateStatusService")
public interface DycStationUpdateStatusService {

    /**
     * The path segment is UpdateStatusStation with a capital U. Spring path matching is
     * case-sensitive by default, so it must stay identical to the server's mapping. reqBO is
     * posted as the body.
     */
    @PostMapping("UpdateStatusStation")
    DycStationUpdateStatusRspBO UpdateStatusStation(@RequestBody DycStationUpdateStatusReqBO reqBO);

}
