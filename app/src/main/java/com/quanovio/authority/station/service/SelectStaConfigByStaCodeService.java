/*
 * Declares a Feign client that asks umc-service for station configuration by station code. It
 * posts the request object and receives the results as a generic page wrapper rather than a single
 * response object.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStaConfigByStaCodeReqBO;
import com.quanovio.authority.station.bo.StationConfigBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the leading path segments of the prefix.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStaConfigByStaCodeService")
public interface SelectStaConfigByStaCodeService {

	/**
	 * The reply is decoded into the page wrapper, and its element type comes from the declared
	 * type argument.
	 */
	@PostMapping("selectStaConfigByStaCode")
	RspPage<StationConfigBO> selectStaConfigByStaCode(@RequestBody SelectStaConfigByStaCodeReqBO reqBO);
}
