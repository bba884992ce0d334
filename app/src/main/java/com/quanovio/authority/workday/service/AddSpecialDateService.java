package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SpecialDateReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增工作日<br>
 * 提供新增工作日的功能
 * @service
 * @version V2.0.0
 * @path /addSpecialDate
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.AddSpecialDateService")
public interface AddSpecialDateService {


	/**
	 * 新增工作日的接口
	 * @param reqBO 新增工作日的请求参数
	 * @throws ZTBusinessException 业务异常
	 */
    @PostMapping("addSpecialDate")
	void addSpecialDate(@RequestBody SpecialDateReqBO reqBO) throws ZTBusinessException;

}
