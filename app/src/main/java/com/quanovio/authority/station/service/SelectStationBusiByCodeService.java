/*
 * Declares a single Feign call to umc-service. The request object is posted as the body and the
 * reply is decoded into the matching response type, with no local steps in between.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationBusiByCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBusiByCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询岗位所属的业务
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationBusiByCodeService")
public interface SelectStationBusiByCodeService {

	/**
	 * The URL is the class-level prefix followed by this segment. The method and segment names
	 * match here, but nothing enforces that they stay the same.
	 */
	@PostMapping("selectStationBusiByCode")
    SelectStationBusiByCodeRspBO selectStationBusiByCode(@RequestBody SelectStationBusiByCodeReqBO reqBO);
}
