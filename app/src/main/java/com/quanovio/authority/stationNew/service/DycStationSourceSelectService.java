/*
 * OpenFeign interface that fetches station business data from umc-service by posting a request BO
 * and decoding the returned BO.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSourceSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSelectRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The client is located by the service name umc-service. Every call's URL starts with this literal
 * prefix, which must equal the server-side mapping exactly.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceSelectService")
public interface DycStationSourceSelectService {

    /**
     * Posts reqBo to the prefix plus selectStationBusiness and returns the body decoded as
     * DycStationSourceSelectRspBO.
     */
    @PostMapping("selectStationBusiness")
    DycStationSourceSelectRspBO selectStationBusiness(@RequestBody DycStationSourceSelectReqBO reqBo);

}
