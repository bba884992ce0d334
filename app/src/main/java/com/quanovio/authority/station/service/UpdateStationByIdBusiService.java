/*
 * Feign client for umc-service that posts an update request for a station by id. It returns
 * nothing and declares ZTBusinessException.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.UpdateStationByIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends with the fully qualified interface name, and the updateStationById segment below
 * is appended to it.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.UpdateStationByIdBusiService")
public interface UpdateStationByIdBusiService {
    /**
     * 修改岗位信息业务
     * @param reqBO
     */
    @PostMapping("updateStationById")
    void updateStationById(@RequestBody UpdateStationByIdReqBO reqBO) throws ZTBusinessException;

}
