/*
 * Declares an OpenFeign client for the authority-service that looks up users by organisation ID.
 * selectUserByOrgId posts a SelectUserByOrgIdReqBO as the request body and maps the reply into a
 * SelectUserByOrgIdRspBO.
 */
package com.quanovio.authority.user.ability;

import com.quanovio.authority.user.bo.SelectUserByOrgIdReqBO;
import com.quanovio.authority.user.bo.SelectUserByOrgIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route resolves to POST
 * dev/1.0.0/com.quanovio.authority.user.ability.SelectUserByOrgIdAbilityService/selectUserByOrgId.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.user.ability.SelectUserByOrgIdAbilityService")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SelectUserByOrgIdAbilityService {

    /**
     * 根据机构ID查询用户
     */
    @PostMapping("selectUserByOrgId")
    SelectUserByOrgIdRspBO selectUserByOrgId(@RequestBody SelectUserByOrgIdReqBO selectUserByOrgIdReqBO);
}
