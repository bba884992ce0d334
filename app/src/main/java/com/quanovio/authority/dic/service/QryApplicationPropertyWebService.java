/*
 * Declares an OpenFeign client of umc-service that posts a QryApplicationPropertyWebReqBO and
 * reads the reply into a QryApplicationPropertyWebRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.QryApplicationPropertyWebReqBO;
import com.quanovio.authority.dic.bo.QryApplicationPropertyWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls resolve to group, version and this interface's full name, then the method path; the remote
 * side must expose that exact path.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.QryApplicationPropertyWebService")
public interface QryApplicationPropertyWebService {
    /**
     * The request object is the JSON body, and whatever the service answers is mapped into the
     * response type.
     */
    @PostMapping("qryApplicationProperty")
    QryApplicationPropertyWebRspBO qryApplicationProperty
            (@RequestBody QryApplicationPropertyWebReqBO qryApplicationPropertyReqBO);
}
