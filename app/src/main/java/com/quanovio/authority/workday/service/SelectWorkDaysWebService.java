package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectWorkDayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDaysWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 计算工作日起始日期到结束日期之间日期列表<br>
 * 提供获得工作日起始和结束之间的日期列表功能
 * @service
 * @version V2.0.0
 * @path /selectWorkDays
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectWorkDaysWebService")
public interface SelectWorkDaysWebService {


	/**
	 * 计算工作日起始日期到结束日期之间日期列表的接口
	 * @param reqBO 计算工作日起始日期到结束日期之间日期列表请求参数
	 * @return  响应参数
	 */
    @PostMapping("selectWorkDays")
	SelectWorkDaysWebRspBO selectWorkDays(@RequestBody SelectWorkDayCountWebReqBO reqBO) ;

}
