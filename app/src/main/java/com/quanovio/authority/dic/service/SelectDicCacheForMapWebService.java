/*
 * Declares an OpenFeign client of umc-service that posts a SelectDicCacheForMapWebReqBO and maps
 * the reply into a SelectDicCacheForMapWebRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicCacheForMapWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicCacheForMapWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the path prefix; the path ends with this interface's full name
 * as a fixed literal string.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicCacheForMapWebService")
public interface SelectDicCacheForMapWebService {
    /**
     * The whole request object is sent as the body, and the service's answer is deserialized into
     * the response type.
     */
    @PostMapping("selectDicCacheForMap")
    SelectDicCacheForMapWebRspBO selectDicCacheForMap
            (@RequestBody SelectDicCacheForMapWebReqBO selectDicCacheForMapReqBO);
}
