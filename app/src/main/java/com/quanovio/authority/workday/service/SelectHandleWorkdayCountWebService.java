package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectHandleWorkdayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectHandleWorkdayCountWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 计算工作日包括的日期列表<br>
 * 提供计算工作日list功能
 * @service
 * @version V2.0.0
 * @path /selectHandleDays
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectHandleWorkdayCountWebService")
public interface SelectHandleWorkdayCountWebService {


	/**
	 * 计算工作日的接口
	 * @param reqBO 计算工作日的请求参数
	 * @return 计算工作日的返回参数
	 */
    @PostMapping("selectHandleDays")
	SelectHandleWorkdayCountWebRspBO selectHandleDays(@RequestBody SelectHandleWorkdayCountWebReqBO reqBO) ;

}
