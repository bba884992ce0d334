/*
 * Declares an OpenFeign client whose single POST sends a SelectManagerMenuTreeReqBO to
 * authority-service. It reads back a SelectMenuTreeRspBO, a response type that comes from the menu
 * package rather than the manager package.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL is the literal prefix AUTH_GROUP/1.0.0/ plus the full interface name, then
 * selectManagerMenuTree. A rename or move of the interface does not update it.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SelectManagerMenuTreeService")
public interface SelectManagerMenuTreeService {

    /**
     * 功能描述:
     * 1.调用权限服务：查询租户级管理员已有菜单树；
     * 2.调用权限服务：查询租户级管理员已有功能点树
     * 3.合并菜单和功能点树，以树形组件form方式返回
     *
     * @param reqhead
     * @return
     */

    @PostMapping(value = "selectManagerMenuTree")
    SelectMenuTreeRspBO selectManagerMenuTree(@RequestBody SelectManagerMenuTreeReqBO reqhead);
}
