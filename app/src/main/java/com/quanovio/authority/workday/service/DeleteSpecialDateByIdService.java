package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.DeleteSpecialDateByIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 删除工作日<br>
 * 提供删除工作日的功能
 * @service
 * @version V2.0.0
 * @path /deleteSpecialDateById
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes= ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.workday.service.DeleteSpecialDateByIdService")
public interface DeleteSpecialDateByIdService {


	/**
	 * 删除工作日的接口
	 * @param reqBO 删除工作日的请求参数
	 */
    @PostMapping("deleteSpecialDateById")
	void deleteSpecialDateById(@RequestBody DeleteSpecialDateByIdReqBO reqBO) ;

}
