/*
 * An OpenFeign client looks up administrator roles by role name on umc-service and returns them
 * one page at a time.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectByRoleNameWebReqBO;
import com.quanovio.authority.role.bo.SelectByRoleNameWebRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据角色名查询web穿透管理员角色列表
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectByRoleNameWebService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectByRoleNameWebService {

    /**
     * POSTs the query to .../SelectByRoleNameWebService/selectRoleInfo and returns a RspPage of
     * SelectByRoleNameWebRspBO. The URL segment comes from the PostMapping value, so renaming the
     * Java method alone leaves the URL unchanged.
     */
    @PostMapping("selectRoleInfo")
    RspPage<SelectByRoleNameWebRspBO> selectRoleInfo(@RequestBody SelectByRoleNameWebReqBO selectByRoleNameWebReqBO);
}
