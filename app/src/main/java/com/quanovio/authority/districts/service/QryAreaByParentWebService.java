/*
 * Declares a Feign client for umc-service that POSTs a QryAreaByParentWebReqBO to
 * selectRegNameList and decodes the reply as a QryAreaByParentWebRspBO.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.QryAreaByParentWebReqBO;
import com.quanovio.authority.districts.bo.QryAreaByParentWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.QryAreaByParentWebService")
public interface QryAreaByParentWebService {

    // SelectRegionNameListService uses the same method path, but its different class-level prefix
    // keeps the two URLs apart.
    @PostMapping(value = "selectRegNameList")
    QryAreaByParentWebRspBO selectRegNameList(@RequestBody QryAreaByParentWebReqBO qryAreaByParentWebReqBO);
}
