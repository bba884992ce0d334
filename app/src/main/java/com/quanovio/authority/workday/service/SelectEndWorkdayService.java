package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectEndWorkdayReqBO;
import com.quanovio.authority.workday.bo.SelectEndWorkdayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 计算工作日结束日期<br>
 * 提供计算工作日结束日期功能
 * @service
 * @version V2.0.0
 * @path /selectEndWorkday
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectEndWorkdayService")
public interface SelectEndWorkdayService {


	/**
	 * 计算工作日结束日期接口
	 * @param reqBO 计算工作日结束日期请求参数
	 * @return 计算工作日结束日期返回参数
	 */
    @PostMapping("selectEndWorkday")
	SelectEndWorkdayRspBO selectEndWorkday(@RequestBody SelectEndWorkdayReqBO reqBO) ;

}
