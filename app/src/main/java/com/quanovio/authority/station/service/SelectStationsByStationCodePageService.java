/*
 * Declares a Spring Cloud OpenFeign client for the umc-service application: calling its one method
 * sends the request object as the body of an HTTP POST and turns the reply into the response
 * object. Spring builds the implementation at runtime from the annotations.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByStationCodePageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByStationCodePageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here appear again as literal text in the path prefix below, so changing
 * one does not change the other.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsByStationCodePageService")
public interface SelectStationsByStationCodePageService {

    // The URL is the class prefix followed by this literal segment, so renaming the Java method
    // leaves the endpoint unchanged.
    @PostMapping("selectStationsByStationPage")
    SelectStationsByStationCodePageRspBO selectStationsByStationPage(@RequestBody SelectStationsByStationCodePageReqBO reqBO);
}
