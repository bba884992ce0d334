/*
 * Declares an OpenFeign client of umc-service that posts a SelectDicCacheWebReqBO and reads the
 * answer into a SelectDicCacheWebRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicCacheWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicCacheWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls resolve to group, version and this interface's full name, then the method path; the remote
 * side must expose that path.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicCacheWebService")
public interface SelectDicCacheWebService {
    /**
     * The request object travels as the body; the response type receives whatever the service
     * sends back.
     */
    @PostMapping("selectDicCacheWeb")
    SelectDicCacheWebRspBO selectDicCacheWeb
            (@RequestBody SelectDicCacheWebReqBO selectDicCacheWebReqBO);
}
