/*
 * A Feign client for "umc-service" whose request type, UserAuthReqBO, is shared with the station
 * lookup client, while its response type comes from the role package.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户在某个租户下的已有角色
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserAlreadyAuthRolesService")
public interface SelectUserAlreadyAuthRolesService {

    /**
     * POSTs the UserAuthReqBO as the body to selectOrgAlreadyRoles under the interface prefix and
     * decodes the reply into SelectOrgAlreadyRolesRspBO.
     */
    @PostMapping("selectOrgAlreadyRoles")
    SelectOrgAlreadyRolesRspBO selectOrgAlreadyRoles(@RequestBody UserAuthReqBO selectOrgAlreadyAuthRolesReqBO);
}
