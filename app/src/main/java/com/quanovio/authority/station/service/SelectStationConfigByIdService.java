/*
 * Declares a Feign proxy for umc-service whose single method looks up station configuration by id.
 * It posts the request object and decodes the reply into the response type.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationConfigByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationConfigByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The single-value array form of invokeTypes means the same as a bare enum value. The group and
 * version again mirror the path prefix.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationConfigByIdService")
public interface SelectStationConfigByIdService {

	// The method name and path segment both use the shortened form as it stands, so callers and
	// the URL both rely on that spelling.
	@PostMapping("selStationConfigById")
	SelectStationConfigByIdRspBO selStationConfigById(@RequestBody SelectStationConfigByIdReqBO reqBO);
}
