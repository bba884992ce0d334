/*
 * Declares a Feign client whose one POST call asks umc-service to delete gray data for the
 * application identified in the request object.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.DeleteGrayByAppIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [删除接口， 删除 应用开关 和 灰度开关 与 应用下的用户灰度权限]
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.DeleteGrayByAppIdBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface DeleteGrayByAppIdBusiService {

    // Returns void, so the response body is ignored and the caller learns of a failure only
    // through an exception raised by the Feign call.
    @PostMapping(value = "deleteGrayByAppId")
    void deleteGrayByAppId(@RequestBody DeleteGrayByAppIdReqBO bo);
}
