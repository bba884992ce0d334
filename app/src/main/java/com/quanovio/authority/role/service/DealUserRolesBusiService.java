/*
 * Gives callers an OpenFeign client that maintains the roles held by users on umc-service; the
 * group and version in the path prefix repeat those given in TempServiceInfo.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.DealUserRolesBusiReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 维护用户角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.DealUserRolesBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DealUserRolesBusiService {

    /**
     * Sends the whole request BO as the POST body to .../DealUserRolesBusiService/dealUserRoles
     * and gives back no result.
     */
    @PostMapping("dealUserRoles")
    void dealUserRoles(@RequestBody DealUserRolesBusiReqBO dealUserRolesBusiReqBO);

}
