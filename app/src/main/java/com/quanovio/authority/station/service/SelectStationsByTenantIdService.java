/*
 * Remote client interface: Spring Cloud OpenFeign builds a proxy that forwards the tenant query as
 * a POST body to umc-service and decodes the reply into the response object.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByTenantIdReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is made of the group, the version and the fully qualified interface name as a
 * fixed string, so moving or renaming this interface does not move the endpoint.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsByTenantIdService")
public interface SelectStationsByTenantIdService {
    /**
     * 根据租户id查询岗位ids
     *
     * @param reqBO
     * @return
     */
    @PostMapping("selectStationsByTenantId")
    SelectStationsByTenantIdRspBO selectStationsByTenantId(@RequestBody SelectStationsByTenantIdReqBO reqBO);
}
