/*
 * A Feign-backed remote call to "umc-service": the method's argument is posted as the body and the
 * reply is decoded into SelectUserByRoleAndOrgWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TempServiceInfo lists SpringCloud as the invoke type, which lines up with the FeignClient and
 * Spring MVC mapping annotations used to reach the service.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserByRoleAndOrgWebService")
public interface SelectUserByRoleAndOrgWebService {

    /**
     * Posts the request object to selectUserByRoleAndOrg under the interface prefix.
     */
    @PostMapping("selectUserByRoleAndOrg")
    SelectUserByRoleAndOrgWebRspBO selectUserByRoleAndOrg(@RequestBody SelectUserByRoleAndOrgWebReqBO selectUserByRoleAndOrgWebReqBO);
}
