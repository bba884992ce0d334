/*
 * Feign client that posts a user-station request to umc-service and decodes the reply. The
 * "Staion" spelling is part of the interface name and therefore of the request path.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectUserStaionWebRspBO;
import com.quanovio.authority.station.bo.SelectUserStationWebReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the path prefix contains the interface name literally, it keeps the "Staion" spelling.
 * The server mapping must use the same text.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectUserStaionByUserIdWebService")
public interface SelectUserStaionByUserIdWebService {

    // The request type is spelt SelectUserStationWebReqBO while the reply type is
    // SelectUserStaionWebRspBO. These are two distinct imported classes.
    @PostMapping("selectUserStation")
    SelectUserStaionWebRspBO selectUserStation(@RequestBody SelectUserStationWebReqBO reqBO);
}
