/*
 * Serves HTTP endpoints that expose the logged-in user's menus, permissions and profile, and that
 * issue signed tokens. The profile and permission endpoints read the UserInfo that SecurityHelper
 * holds for the current request, and throw ZTBusinessException when there is none. The menu lookup
 * also calls remote HSF services for application data. Both token endpoints build a claim map
 * (userId, an optional appCode, an issue time and an expiry) and pass it to Jwt.createToken. The
 * signup variant first requires verification-code entries in the cache under keys built from the
 * client IP, and removes cache entries once they are found.
 */
package com.quanovio.authority.security.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;
import com.quanovio.authority.application.service.SelectApplicationByUserBusiService;
import com.quanovio.authority.application.service.SelectByApplicationCodeBusiService;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.role.service.SelectRoleAuthoritysService;
import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.SelectUserByLoginNameService;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspMapInfoBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.common.util.IPUtils;
import com.quanovio.plugin.security.entity.MenuInfo;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.jwt.Jwt;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取权限相关信息
 */
@RestController
public class PermissionsController {

    private Logger logger = LoggerFactory.getLogger(PermissionsController.class);

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectApplicationByUserBusiService selectApplicationByUserBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectRoleAuthoritysService selectRoleAuthoritysService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserByLoginNameService selectUserByLoginNameService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAuthoritysMenuService selectAuthoritysMenuService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAccessMenuService selectAccessMenuService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserInfoService selectUserInfoService;

    /**
     * Spring-injected cache, used only by getIToken to look up and remove verification-code
     * entries.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Compares against the userId of the request's authenticated user and is false when nobody is
     * logged in. userId must be non-null because equals is called on it; getToken checks this
     * before calling.
     */
    private boolean isCurrentUser(Long userId) {
        UserInfo current = SecurityHelper.getCurrentUser();
        return current != null && userId.equals(current.getUserId());
    }

    /**
     * Returns the menus and application name for one application. With appCode, the menus come
     * from the user's own menu map and the name from a remote lookup by code. Without it, the
     * first application the remote service lists for the user's id and org path is chosen, and its
     * code is used as the menu key.
     */
    @RequestMapping(value = "/auth/getUserMenus", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object getUserMenus(@RequestParam(required = false) String appCode) {

        UserInfo user = SecurityHelper.getCurrentUser();

        if (user != null) {

            Map<String, Object> map = new HashMap<>();

            logger.debug("getUserMenus" + appCode);

            // With one argument, isNoneEmpty is true only for a non-null, non-empty string, so an
            // empty appCode falls into the default-application branch.
            if (StringUtils.isNoneEmpty(appCode)) {
                Map<String, List<MenuInfo>> menus = user.getMenus();

                SelectByApplicationCodeReqBO selectByApplicationCodeReqBO = new SelectByApplicationCodeReqBO();
                selectByApplicationCodeReqBO.setApplicationCode(appCode);
                SelectByApplicationCodeRspBO application = selectByApplicationCodeBusiService.selectByApplicationCode(selectByApplicationCodeReqBO);
                // Menus come from the user's in-memory map, so a code the user has no menus for
                // gives a null "menus" entry rather than an error.
                map.put("menus", menus.get(appCode));

                if (application != null) {
                    map.put("appName", application.getApplicationBO().getApplicationName());
                }
            } else {

                SelectApplicationByUserReqBO applicationByUserReqBO = new SelectApplicationByUserReqBO();
                applicationByUserReqBO.setUserId(user.getUserId());
                applicationByUserReqBO.setOrgPath(user.getOrgPath());

                SelectApplicationByUserRspBO applicationByUserRspBO = selectApplicationByUserBusiService.selectApplicationByUser(applicationByUserReqBO);

                List<ApplicationBO> applicationBOS = applicationByUserRspBO.getApplicationBOS();

                // When the service lists no application, the response data is an empty map. When
                // it lists several, only the first is used, so the service's order decides which
                // application is shown. isExt is added only in this branch.
                if (applicationBOS != null && applicationBOS.size() > 0) {
                    ApplicationBO applicationBO = applicationBOS.get(0);

                    map.put("appName", applicationBO.getApplicationName());
                    map.put("isExt", applicationBO.getIsExt());
                    appCode = applicationBO.getApplicationCode();
                    Map<String, List<MenuInfo>> menus = user.getMenus();
                    map.put("menus", menus.get(appCode));
                }
            }
            RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
            rspMapInfoBO.setData(map);
            return rspMapInfoBO;
        } else {
            throw new ZTBusinessException("未获取到当前用户对应菜单");
        }

    }


    /**
     * Answers, for each requested authority string, whether the current user holds it. For
     * authority=a&authority=b the data is {a: true|false, b: true|false}, and repeated strings
     * collapse to one key. The parameter is required, so Spring rejects a request without it.
     */
    @RequestMapping(value = "/auth/havePerms", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object havePerms(@RequestParam() String[] authority) {
        UserInfo user = SecurityHelper.getCurrentUser();
        if (user != null) {

            RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
            Map<String, Object> map = new HashMap<>();
            for (String auth : authority) {
                map.put(auth, user.hasAuthority(auth));
            }
            rspMapInfoBO.setData(map);

            return rspMapInfoBO;
        } else {
            throw new ZTBusinessException("未获取到当前用户对应菜单");
        }
    }

    /**
     * Collects the key of each permission into a set, so duplicate keys appear once. Unlike the
     * other endpoints, the set is returned directly rather than wrapped in RspMapInfoBO.
     */
    @RequestMapping(value = "/auth/getUserPerms", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object getUserPerms() {
        UserInfo user = SecurityHelper.getCurrentUser();
        if (user != null) {

            Set<String> permission = new HashSet<>();
            user.getPermission().forEach(perm -> {
                permission.add(perm.getKey());
            });
            return permission;
        } else {
            throw new ZTBusinessException("未获取到当前用户对应菜单");
        }
    }

    @RequestMapping(value = "/auth/getUserInfo", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object getUserInfo() {
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        if (userInfo != null) {
            RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
            Map<String, Object> resMap = new HashMap<>();
            // String.valueOf gives the decimal text of the id, or "null" if the user has no id.
            String userId = String.valueOf(userInfo.getUserId());
            resMap.put("userId", userId);
            resMap.put("userName", userInfo.getUsername());
            resMap.put("orgName", userInfo.getOrgName());
            resMap.put("name", userInfo.getName());
            rspMapInfoBO.setData(resMap);
            return rspMapInfoBO;
        } else {
            throw new ZTBusinessException("未获取到当前用户登录信息");
        }
    }

    /**
     * Returns the whole UserInfo object held for the request, instead of the four selected fields
     * that getUserInfo returns.
     */
    @RequestMapping(value = "/auth/getFullUserInfo", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object getFullUserInfo() {
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        if (userInfo != null) {
            return userInfo;
        } else {
            throw new ZTBusinessException("未获取到当前用户登录信息");
        }
    }

    /**
     * Issues a token in one of two cases. Either a login name and password are checked by the
     * remote user service, or a userId is given that must equal the logged-in user's id. appCode
     * has no annotation, but as a simple type Spring still binds it from an optional request
     * parameter.
     */
    @RequestMapping(value = "/api/token/get", method = {RequestMethod.GET, RequestMethod.POST})
    @BusiResponseBody
    public Object getToken(@RequestParam(required = false) String loginName,
                           @RequestParam(required = false) String passWord,
                           @RequestParam(required = false) Long userId, String appCode) {
        Map<String, Object> payload = new HashMap<>();
        Date date = new Date();
        UserInfo userInfo = new UserInfo();
        // Both name and password must be non-blank. If either is missing, the code falls through
        // to the userId branch rather than failing here.
        if (StringUtils.isNoneBlank(loginName) && StringUtils.isNoneBlank(passWord)) {
            SelectUserByLoginNameReqBO selectUserByLoginNameReqBO = new SelectUserByLoginNameReqBO();
            selectUserByLoginNameReqBO.setUsername(loginName);
            selectUserByLoginNameReqBO.setPassword(passWord);
            selectUserByLoginNameReqBO.setType(null);
            SelectUserByLoginNameRspBO rspUser = selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
            // A null response from the user service is reported as a wrong user name or password.
            if (rspUser != null) {
                payload.put("userId", rspUser.getUserId());
                userInfo.setUserId(rspUser.getUserId());
                userInfo.setName(rspUser.getName());
                userInfo.setUsername(rspUser.getLoginName());
                userInfo.setOrgId(rspUser.getOrgId());
                userInfo.setCellphone(rspUser.getCellPhone());
            } else {
                throw new ZTBusinessException("用户或密码错误");
            }
        } else if (userId != null && userId != 0 && isCurrentUser(userId)) {
            payload.put("userId", userId);
        } else {
            throw new ZTBusinessException("授权失败，缺少必要的参数");
        }

        if (StringUtils.isNoneBlank(appCode)) {
            payload.put("appCode", appCode);
        }
        payload.put("iat", date.getTime());
        // Expiry is the issue time plus 1000*60*60*2 = 7,200,000 ms, which is two hours. Both
        // values are epoch milliseconds taken from the same Date.
        payload.put("ext", date.getTime() + 1000 * 60 * 60 * 2);
        String token = Jwt.createToken(payload);
        // A blank result from Jwt.createToken is reported as an authorization failure.
        if (StringUtils.isNotBlank(token)) {
            RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
            Map<String, Object> resMap = new HashMap<>();
            resMap.put("token", token);
            rspMapInfoBO.setData(resMap);
            return rspMapInfoBO;
        } else {
            throw new ZTBusinessException("授权失败");
        }
    }
    //私有化签名（获取token的方法）
    @RequestMapping(value = "/users/signup/token/get",method = {RequestMethod.GET,RequestMethod.POST})
    @BusiResponseBody
    public Object getIToken(HttpServletRequest request,
                            @RequestParam(required = false) String loginName,
                            @RequestParam(required = false) String passWord,
                            @RequestParam(required = false) Long userId,
                            String appCode,
                            @RequestParam(required = false) String  vfCode){
        // On the credential path, this variant also requires a verification code that is tied to
        // the client IP through the cache.
        Map<String ,Object> payload = new HashMap<>();
        Date date = new Date();
        UserInfo userInfo = new UserInfo();
        if (StringUtils.isNoneBlank(loginName) && StringUtils.isNoneBlank(passWord)) {
            // vfCode is checked before any cache access, so a request without it never touches the
            // cache.
            if (StringUtils.isBlank(vfCode)) {
                throw new ZTBusinessException("缺少必要的参数");
            }
            // 获取请求的ip
            String ip = IPUtils.getIp(request);
            // IPUtils.getIp derives the address from the request. A blank result stops the login,
            // because both cache keys depend on it.
            if(StringUtils.isBlank(ip)){throw new ZTBusinessException("缺少必要的参数");}
            //获取key令牌
            Object obj = cacheClient.get(ip);
            if (logger.isDebugEnabled()) {
                logger.debug("ip:{}", ip);
            }
            if (null == obj) {
                throw new ZTBusinessException("验证码失效");
            }
            Object objCode = cacheClient.get(vfCode+"_"+ip);
            if (logger.isDebugEnabled()) {
                logger.debug("key:{}", String.valueOf(obj)+"_"+ip);
            }
            if (null == objCode) {
                throw new ZTBusinessException("验证码失效");
            }
            //成功后删除验证码
            cacheClient.delete(ip);
            cacheClient.delete(String.valueOf(obj)+"_"+ip);

            SelectUserByLoginNameReqBO selectUserByLoginNameReqBO = new SelectUserByLoginNameReqBO();
            selectUserByLoginNameReqBO.setUsername(loginName);
            selectUserByLoginNameReqBO.setPassword(passWord);
            selectUserByLoginNameReqBO.setType(null);
            SelectUserByLoginNameRspBO rspUser = selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
            // A null response and a response without a user id give the same message, so the
            // caller cannot tell which occurred.
            if (rspUser == null) {
                //用户名或密码错误
                throw new ZTBusinessException("用户或密码错误");
            } else if (null == rspUser.getUserId()) {
                //非法用户
                throw new ZTBusinessException("用户或密码错误");
            }
            payload.put("userId", rspUser.getUserId());
            userInfo.setUserId(rspUser.getUserId());
            userInfo.setName(rspUser.getName());
            userInfo.setUsername(rspUser.getLoginName());
            userInfo.setOrgId(rspUser.getOrgId());
            userInfo.setCellphone(rspUser.getCellPhone());

        } else if (userId != null && userId != 0) {
            payload.put("userId", userId);
        } else {
            throw new ZTBusinessException("授权失败，缺少必要的参数");
        }
        // appCode is copied into the token only when non-blank. The remaining claim building
        // matches getToken, including the same two-hour expiry.
        if (StringUtils.isNoneBlank(appCode)) {
            payload.put("appCode", appCode);
        }
        payload.put("iat", date.getTime());
        payload.put("ext", date.getTime() + 1000*60*60*2);

        String  token =  Jwt.createToken(payload);
        if (StringUtils.isNotBlank(token)) {
            //返回token
            RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
            Map<String, Object> resMap = new HashMap<>();
            resMap.put("token", token);
            rspMapInfoBO.setData(resMap);
            return rspMapInfoBO;
        } else {
            throw new ZTBusinessException("授权失败");
        }
    }

}
