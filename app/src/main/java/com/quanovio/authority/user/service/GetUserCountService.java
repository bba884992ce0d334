package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.GetUserCountsRspBO;
import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取用户信息各种后台跟条件相匹配的数量
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.GetUserCountService")
public interface GetUserCountService {
	/**
	 * 计算数量
	 */
	@PostMapping(value = "getUserCounts")
	public GetUserCountsRspBO getUserCounts(@RequestBody ReqInfo reqInfo);
}
