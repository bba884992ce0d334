/*
 * Feign client on authority-service for looking up users by role. selectUserByRoleIdentity posts a
 * SelectUserByRoleReqBO and receives a SelectUserByRoleRspBO whose rows are UserBO entries.
 */
package com.quanovio.authority.user.ability;

import com.quanovio.authority.user.bo.SelectUserByRoleReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path embeds the fully qualified interface name from the user.ability package, followed by
 * selectUserByRoleIdentity.
 */
@FeignClient(value = "authority-service")
@RequestMapping(value = "dev/1.0.0/com.quanovio.authority.user.ability.SelectUserByRoleAbilityService")
@TempServiceInfo(version = "1.0.0",group = "dev",invokeTypes= ServiceInvokeType.SpringCloud)
public interface SelectUserByRoleAbilityService {

    /**
     * 根据主体身份信息查询所属角色人员信息能力接口
     * @param reqBO
     * @return
     */
    @PostMapping(value = "selectUserByRoleIdentity")
    SelectUserByRoleRspBO selectUserByRoleIdentity(@RequestBody SelectUserByRoleReqBO reqBO);
}
