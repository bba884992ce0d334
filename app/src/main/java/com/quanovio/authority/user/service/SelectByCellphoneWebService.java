/*
 * Declares a Feign client that looks up a user by cellphone number on the umc-service application.
 * It posts SelectByCellphoneWebReqBO and returns SelectByCellphoneWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectByCellphoneWebReqBO;
import com.quanovio.authority.user.bo.SelectByCellphoneWebRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method lists ZTBusinessException in its throws clause, so that type is part of the signature
 * callers compile against. The URL is the prefix below plus selectByCellphone, with
 * TempServiceInfo repeating its group and version.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByCellphoneWebService")
public interface SelectByCellphoneWebService {

	/**
	 * 根据手机号查询用户信息
	 *1.外围系统输入手机号,查询用户详细信息
	 * 
	 * @param reqBO
	 */

	@PostMapping("selectByCellphone")
	SelectByCellphoneWebRspBO selectByCellphone(@RequestBody SelectByCellphoneWebReqBO reqBO)throws ZTBusinessException;

}
