/*
 * Declares a Spring Cloud OpenFeign client for the service registered as umc-service, whose single
 * synchronous call posts the delete request as JSON and decodes the reply into
 * DycStationBusinessDeleteRspBO.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path literal repeats the group, version and fully qualified interface name from
 * TempServiceInfo as plain text, so renaming or moving the interface requires editing it to match.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService")
public interface DycStationBusinessDeleteService {

    // The segment deleteStationBusines must match the server's mapping character for character.
    @PostMapping("deleteStationBusines")
    DycStationBusinessDeleteRspBO deleteStationBusines(@RequestBody DycStationBusinessDeleteReqBO dycStationBusinessDeleteReqBO);

}
