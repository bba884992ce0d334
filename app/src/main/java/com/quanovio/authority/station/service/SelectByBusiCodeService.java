/*
 * Declares a one-method Feign client for umc-service. The caller's request object is serialized
 * into the POST body, and the reply comes back as the matching response type. No local processing
 * happens between the two.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectByBusiCodeReqBO;
import com.quanovio.authority.station.bo.SelectByBusiCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * invokeTypes is written here as a one-element array, which Java treats the same as the bare value
 * used in sibling clients. The path prefix again joins group, version and interface name.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectByBusiCodeService")
public interface SelectByBusiCodeService {

    /**
     * description:根据业务标识、岗位标识查询源数据岗位规则表，返回规则表信息
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectByBusiCodeRspBO
     */
    @PostMapping("selectByBusiCode")
    SelectByBusiCodeRspBO selectByBusiCode(@RequestBody SelectByBusiCodeReqBO reqBO);

}
