package com.quanovio.authority.user.service;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @desc: 注册企业客户
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.RegisterEnterpriseCustomersService")
public interface RegisterEnterpriseCustomersService {

}
