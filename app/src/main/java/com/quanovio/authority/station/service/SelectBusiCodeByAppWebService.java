/*
 * Declares a remote call to the umc-service application. Spring Cloud OpenFeign builds a proxy for
 * this interface, and its single method posts the request object as the body. The reply is decoded
 * into the response object, and no logic runs locally.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectBusiCodeByAppWebReqBO;
import com.quanovio.authority.station.bo.SelectBusiCodeByAppWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the path prefix below, so a change
 * to one should be made in both places.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value ="umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectBusiCodeByAppWebService")
public interface SelectBusiCodeByAppWebService {

    /**
     * description: 根据应用查询业务标识
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectBusiCodeByAppWebRspBO
     */
    @PostMapping("selectBusiCodByApp")
    SelectBusiCodeByAppWebRspBO selectBusiCodByApp(@RequestBody SelectBusiCodeByAppWebReqBO reqBO);

}
