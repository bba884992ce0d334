/*
 * A Feign client that resolves an application by its code. It posts a SelectByApplicationCodeReqBO
 * to umc-service and maps the JSON reply into SelectByApplicationCodeRspBO.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This metadata names the SpringCloud invocation type. The routing itself comes from the
 * FeignClient and RequestMapping annotations that follow.
 */
@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectByApplicationCodeBusiService")
public interface SelectByApplicationCodeBusiService {

    // Unlike the other write clients here, this lookup declares no checked exception, so callers
    // need no catch block.
    @PostMapping("selectByApplicationCode")
    SelectByApplicationCodeRspBO selectByApplicationCode(@RequestBody SelectByApplicationCodeReqBO selectByApplicationCodeReqBO);

}
