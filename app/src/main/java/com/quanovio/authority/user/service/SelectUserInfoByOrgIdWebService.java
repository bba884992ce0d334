/*
 * A remote POST contract on "umc-service" that a Feign proxy implements, decoding the reply into
 * SelectUserInfoByOrgIdWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoByOrgIdWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoByOrgIdWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registers the Feign client name "umc-service" and the literal path prefix, whose group and
 * version segments repeat the TempServiceInfo values.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserInfoByOrgIdWebService")
public interface SelectUserInfoByOrgIdWebService {

	/**
	 * Posts the request object as the body to selectUserInfoByOrgId beneath that prefix.
	 */
	@PostMapping("selectUserInfoByOrgId")
	SelectUserInfoByOrgIdWebRspBO selectUserInfoByOrgId(@RequestBody SelectUserInfoByOrgIdWebReqBO selectUserInfoByOrgIdWebReqBo);
}
