/*
 * Declares an OpenFeign client of umc-service that posts a SelectDicBypDicValWebReqBO and reads
 * the answer into a SelectDicBypDicValWebRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicBypDicValWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path begins with the group and version given here, followed by this interface's full
 * name.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicBypDicValWebService")
public interface SelectDicBypDicValWebService {
    /**
     * SelectDicBypDicValBusiService uses the same method path, but the different class-level
     * prefix keeps the two URLs apart.
     */
    @PostMapping("selectDicBypDicVal")
    SelectDicBypDicValWebRspBO selectDicBypDicVal
            (@RequestBody SelectDicBypDicValWebReqBO selectDicBypDicValReqBO);
}
