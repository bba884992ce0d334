/*
 * Declares a Feign client with one POST call to umc-service. It carries the request object in the
 * body and returns the decoded response object unchanged.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationBusinessReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version values match the first two segments of the request path prefix below.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationBusinessService")
public interface SelectStationBusinessService {

	/**
	 * The remote path ends in this segment, and the request object becomes the serialized POST
	 * body.
	 */
	@PostMapping("selectStationBusiness")
	SelectStationBusinessRspBO selectStationBusiness(@RequestBody SelectStationBusinessReqBO reqBO);
}
