/*
 * Declares a Spring Cloud OpenFeign client: callers get a generated proxy that sends a station
 * lookup request to the service registered as umc-service and returns the decoded reply. The
 * request path is the literal class-level prefix followed by the method path.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSelectRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 岗位查询接口
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSelectService")
public interface DycStationSelectService {

    /**
     * Posts to
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSelectService/stationSelectById.
     * reqBo is encoded as the request body and the response is decoded into DycStationSelectRspBO.
     */
    @PostMapping("stationSelectById")
    DycStationSelectRspBO stationSelectById(@RequestBody DycStationSelectReqBO reqBo);

}
