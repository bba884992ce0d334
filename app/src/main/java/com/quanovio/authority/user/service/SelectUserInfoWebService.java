/*
 * A Feign client for "umc-service" with the same Javadoc as SelectUserInfoService, but it uses its
 * own prefix and the Web-suffixed request and response types.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据 orgId， stationId， roleId，查询用户详细信息
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserInfoWebService")
public interface SelectUserInfoWebService {

	/**
	 * POSTs to selectUserInfo under this interface's prefix, so it reaches a different path from
	 * the non-Web client's method of the same name.
	 */
	@PostMapping("selectUserInfo")
	SelectUserInfoWebRspBO selectUserInfo(@RequestBody SelectUserInfoWebReqBO selectUserInfoReqBo);
}
