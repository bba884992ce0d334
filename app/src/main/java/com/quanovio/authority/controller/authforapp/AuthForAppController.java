/*
 * Exposes three query endpoints under /authForApp that accept GET or POST. Each one binds request
 * parameters into a request object, passes it to a remote service, and returns that service's
 * result unchanged. Before calling their services, the two menu endpoints copy the appCode
 * parameter into the request object's application code.
 */
package com.quanovio.authority.controller.authforapp;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/authForApp", method = {RequestMethod.GET, RequestMethod.POST})
public class AuthForAppController {

    // Each remote service reference is looked up by its service version and group, so both values
    // must match what the provider publishes.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserInfoService selectUserInfoService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAccessMenuService selectAccessMenuService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAuthoritysMenuService selectAuthoritysMenuService;

    @RequestMapping("/query/userInfo")
    @BusiResponseBody
    public Object selectValidApplication(@RequestParam Long userId, SelectUserInfoReqBO reqBO){
        // A plain @RequestParam is required by default, so Spring rejects a request without userId
        // before this runs, while reqBO is filled from request parameters with matching names.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserInfoService.selectUserInfo(reqBO);
        return selectUserInfoRspBO;
    }

    @RequestMapping("/query/loadUserMenus")
    @BusiResponseBody
    public Object loadUserMenus(@RequestParam Long userId, @RequestParam String appCode, SelectAccessMenuReqBO menuReqBO){
        // This setter runs after binding, so appCode overrides any applicationCode parameter the
        // client also sent.
        menuReqBO.setApplicationCode(appCode);
        return selectAccessMenuService.selectAccessMenuService(menuReqBO);
    }

    @RequestMapping("/query/loadUserAuthoritys")
    @BusiResponseBody
    public Object loadUserAuthoritys(@RequestParam Long userId, @RequestParam String appCode, SelectAuthoritysMenuReqBO menuReqBO){
        // This applies the same appCode override as loadUserMenus, this time to the authority
        // request.
        menuReqBO.setApplicationCode(appCode);
        return selectAuthoritysMenuService.selectAuthoritysMenuService(menuReqBO);
    }

}
