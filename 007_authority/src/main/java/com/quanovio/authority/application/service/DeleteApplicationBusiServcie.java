/*
 * A Feign client that asks umc-service to delete an application. It posts a DeleteApplicationReqBO
 * as the JSON body under the class path plus deleteApplication. Because the method returns void,
 * an exception is the only way a failure can surface to the caller.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.DeleteApplicationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.DeleteApplicationBusiServcie")
public interface DeleteApplicationBusiServcie {

    // ZTBusinessException is declared on the signature, so callers compiled against this interface
    // must catch or rethrow it even though the proxy is generated.
    @PostMapping("deleteApplication")
    void deleteApplication(@RequestBody DeleteApplicationReqBO deleteApplicationReqBO) throws ZTBusinessException;

}
