/*
 * A Feign client for "umc-service" with one POST operation, and its path and method name,
 * selectApproveUser, differ from the station-and-org wording of the interface and its request
 * type.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByStationAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the same group, version and client name as the other user-service clients here, and only
 * the last prefix segment, the fully qualified interface name, differs.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserByStationAndOrgWebService")
public interface SelectUserByStationAndOrgWebService {

    /**
     * Posts the request body to selectApproveUser and decodes the reply into
     * SelectUserByStationAndOrgWebRspBO.
     */
    @PostMapping("selectApproveUser")
    SelectUserByStationAndOrgWebRspBO selectApproveUser(@RequestBody SelectUserByStationAndOrgWebReqBO selectUserByStationAndOrgWebReqBO);
}
