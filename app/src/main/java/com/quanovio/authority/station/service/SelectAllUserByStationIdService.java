/*
 * Feign client with two lookups on umc-service that both send a
 * SelectStationAlreadyAndNorUserReqBO and return a HasUserListBO. They differ only in method path,
 * so any difference in filtering happens on the server.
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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectAllUserByStationIdService")
public interface SelectAllUserByStationIdService {


    // The route ends in SelectAllUserByStationIdService/selectAllUserByStationId.
    @PostMapping("selectAllUserByStationId")
    HasUserListBO selectAllUserByStationId(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO);


    // Takes the same request and response types, but posts to selectAllUserByStationIdAndName
    // instead.
    @PostMapping("selectAllUserByStationIdAndName")
    HasUserListBO selectAllUserByStationIdAndName(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO);


}
