package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.DelGrayGrantUsersReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [删除灰度用户]
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.DelGrayGrantUsersService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface DelGrayGrantUsersService {
    /**
     * @description [删除某灰度开关下的灰度用户]
     **/
    @PostMapping(value = "delGrayGrantUsers")
    void delGrayGrantUsers(@RequestBody DelGrayGrantUsersReqBO bo);
}
