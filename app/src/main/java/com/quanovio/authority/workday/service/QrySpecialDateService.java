package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.QrySpecialDateReqBO;
import com.quanovio.authority.workday.bo.QrySpecialDateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 工作日列表查询<br>
 * 提供特殊日期列表查询功能
 * @service
 * @version V2.0.0
 * @path /qrySpecialDate
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.QrySpecialDateService")
public interface QrySpecialDateService {


	/**
	 * 工作日列表查询接口
	 * @param reqBO 工作日列表查询接口请求参数
	 * @return 工作日列表的返回参数
	 */
    @PostMapping("qrySpecialDate")
	QrySpecialDateRspBO qrySpecialDate(@RequestBody QrySpecialDateReqBO reqBO) ;

}
