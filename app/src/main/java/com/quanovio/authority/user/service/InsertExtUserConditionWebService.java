package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.InsertExtUserConditionWebReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign client for umc-service. A call posts to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.InsertExtUserConditionWebService/insertExtUserConditionWeb,
 * so renaming or moving this interface changes the URL the server must expose.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.InsertExtUserConditionWebService")
public interface InsertExtUserConditionWebService {
    /**
     * 扩展用户注册（新增）
     * @param req
     */
    @PostMapping("insertExtUserConditionWeb")
    public void insertExtUserConditionWeb(@RequestBody InsertExtUserConditionWebReqBO req)throws ZTBusinessException;

}
