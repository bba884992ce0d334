package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectWorkDayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 计算工作日起始日期到结束日期之间工作日数<br>
 * 提供计算工作日起始日期到结束日期工作日数功能
 * @service
 * @version V2.0.0
 * @path /selectWorkDayCount
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectWorkDayCountWebService")
public interface SelectWorkDayCountWebService {


	/**
	 * 计算工作日起始日期到结束日期之间工作日数的接口
	 * @param reqBO 计算工作日起始日期到结束日期之间工作日数请求参数
	 * @return  响应参数
	 */
    @PostMapping("selectWorkDayCount")
	SelectWorkDayCountWebRspBO selectWorkDayCount(@RequestBody SelectWorkDayCountWebReqBO reqBO) ;

}
