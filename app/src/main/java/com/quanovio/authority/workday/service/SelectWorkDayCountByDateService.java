package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 时间段内工作日个数查询<br>
 * 提供指定时间段内工作日个数查询功能
 * @service
 * @version V2.0.0
 * @path /selectCountWorkDay
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectWorkDayCountByDateService")
public interface SelectWorkDayCountByDateService {


	/**
	 * 指定时间段内工作日个数查询接口
	 * @param reqBO 指定时间段内工作日个数查询请求参数
	 * @return 包含工作日天数的返回参数
	 */
    @PostMapping("selectCountWorkDay")
	SelectWorkDayCountByDateRspBO selectCountWorkDay(@RequestBody SelectWorkDayCountByDateReqBO reqBO) ;

}
