/*
 * Remote OpenFeign client for authority-service that removes one application. deleteApplication
 * posts a DeleteApplicationReqBO as the request body and returns nothing, and it declares
 * ZTBusinessException for business failures. Its base path joins the AUTH_GROUP group, version
 * 1.0.0 and this interface's full name, the same values given to TempServiceInfo.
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

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.DeleteApplicationBusiServcie")
public interface DeleteApplicationBusiServcie {
    /**
     * 删除一条应用信息
     * @param bo
     * @throws ZTBusinessException
     */
    @PostMapping("deleteApplication")
    public void deleteApplication(@RequestBody DeleteApplicationReqBO bo) throws ZTBusinessException;
}
