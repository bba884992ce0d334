package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectSpecialDayByIdReqBO;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据ID查询特殊日期<br>
 * 提供根据ID查询特殊日期的功能
 * @service
 * @version V2.0.0
 * @path /selectSpecialDayById
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.SelectSpecialDayByIdService")
public interface SelectSpecialDayByIdService {


	/**
	 * 根据ID查询特殊日期的接口
	 * @param reqBO 根据ID查询特殊日期的请求参数
	 * @return 根据ID查询特殊日期的返回参数
	 */
    @PostMapping("selectSpecialDayById")
	SelectSpecialDayByIdRspBO selectSpecialDayById(@RequestBody SelectSpecialDayByIdReqBO reqBO) ;

}
