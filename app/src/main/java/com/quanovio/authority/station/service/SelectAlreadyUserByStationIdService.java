/*
 * Feign client that posts a SelectStationAlreadyAndNorUserReqBO to umc-service and returns a
 * HasUserListBO. These are the same request and response types as the all-user lookup client.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectAlreadyUserByStationIdService")
public interface SelectAlreadyUserByStationIdService {

    // The route ends in SelectAlreadyUserByStationIdService/selectAlreadyUser. No checked
    // exception is declared.
    @PostMapping("selectAlreadyUser")
    HasUserListBO selectAlreadyUser(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO);

}
