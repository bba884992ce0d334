/*
 * Declares an OpenFeign client of umc-service that posts a SelectDataAuthDicBypDicWebReqBO and
 * reads the answer into a SelectDataAuthDicBypDicWebRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDataAuthDicBypDicWebReqBO;
import com.quanovio.authority.dic.bo.SelectDataAuthDicBypDicWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are also the first two path segments; the path ends with this
 * interface's full name, written as a literal.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDataAuthDicBypDicWebService")
public interface SelectDataAuthDicBypDicWebService {
    /**
     * The request object is posted as the body; the response is whatever the service returns,
     * deserialized into the response type.
     */
    @PostMapping("selectDataAuthDicBypDicWeb")
    SelectDataAuthDicBypDicWebRspBO selectDataAuthDicBypDicWeb(@RequestBody SelectDataAuthDicBypDicWebReqBO selectDataAuthDicBypDicWebReqBO);
}
