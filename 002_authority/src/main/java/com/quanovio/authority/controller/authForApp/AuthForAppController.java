/*
 * Serves three read-only lookups under /authForApp: a user's profile, the menus that user can
 * access, and that user's authorities. Spring binds request parameters onto a request object,
 * passes it to a remote Dubbo service and returns the service's result for @BusiResponseBody to
 * render. The only state is the three injected service proxies.
 */
package com.quanovio.authority.controller.authForApp;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping(value = "/authForApp", method = {RequestMethod.GET, RequestMethod.POST})
public class AuthForAppController {

    // Dubbo resolves each proxy by both version "1.0.0" and group "authority", so a provider
    // registered under any other version or group is not matched.
    @Reference(version = "1.0.0", group = "authority")
    private SelectUserInfoService selectUserInfoService;
    @Reference(version = "1.0.0", group = "authority")
    private SelectAccessMenuService selectAccessMenuService;
    @Reference(version = "1.0.0", group = "authority")
    private SelectAuthoritysMenuService selectAuthoritysMenuService;
    /**
     * 查询用户信息
     */
    @RequestMapping("/query/userInfo")
    @BusiResponseBody
    public Object selectValidApplication(@RequestParam Long userId, SelectUserInfoReqBO reqBO){

        // userId is a required @RequestParam, so Spring rejects a request without it before this
        // runs; the service receives only reqBO, filled from parameters with matching property
        // names.
        SelectUserInfoRspBO userInfo = selectUserInfoService.selectUserInfo(reqBO);

        return userInfo;
    }

    /**
     * 查询用户的菜单
     */
    @RequestMapping("/query/loadUserMenus")
    @BusiResponseBody
    public Object loadUserMenus(@RequestParam Long userId,@RequestParam String appCode, SelectAccessMenuReqBO menuReqBO){

        // The service's result is returned unchanged as the response body.
        return selectAccessMenuService.selectAccessMenuService(menuReqBO);
    }
    /**
     * 查询用户的权限
     */
    @RequestMapping("/query/loadUserAuthoritys")
    @BusiResponseBody
    public Object loadUserAuthoritys(@RequestParam Long userId,@RequestParam String appCode, SelectAuthoritysMenuReqBO menuReqBO){

        // Same delegation as loadUserMenus, but the result comes from the authorities service.
        return selectAuthoritysMenuService.selectAuthoritysMenuService(menuReqBO);
    }
}
