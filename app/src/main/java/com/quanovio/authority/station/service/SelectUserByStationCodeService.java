/*
 * Feign client that asks umc-service for the users of a station code. It posts the request object
 * and maps the reply into the response object.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectUserByStationCodeService")
public interface SelectUserByStationCodeService {

    // The interface declares no other methods, so this POST to selectUsersByStationCode is its
    // only call.
    @PostMapping("selectUsersByStationCode")
    SelectUserByStationCodeRspBO selectUsersByStationCode(@RequestBody SelectUserByStationCodeReqBO reqBO);
}
