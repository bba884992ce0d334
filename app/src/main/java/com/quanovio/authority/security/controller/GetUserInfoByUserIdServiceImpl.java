/*
 * Builds the signed-in user's details for the token filter. It looks up the user's profile, tenant
 * and organisation through remote services. When an application code is given, it also adds that
 * application's access URLs, permissions and menus, then caches the result under the token. The
 * class registers itself with TokenAuthenticationFilter at startup. getUserInfoByUserId runs
 * loadUserInfo first because loadUserMenus and loadUserAuthoritys read the user id and
 * organisation path it fills in, and CustomUserDetailsService is given the application code just
 * before it is asked for menus.
 */
package com.quanovio.authority.security.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;
import com.quanovio.authority.application.service.SelectApplicationByUserBusiService;
import com.quanovio.authority.application.service.SelectByApplicationCodeBusiService;
import com.quanovio.authority.menu.bo.AccessMenu;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuRspBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysRspBO;
import com.quanovio.authority.role.service.SelectRoleAuthoritysService;
import com.quanovio.authority.security.CustomUserDetailsService;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.cache.CacheTemplate;
import com.quanovio.plugin.common.util.ListUtils;
import com.quanovio.plugin.security.entity.AuthorityInfo;
import com.quanovio.plugin.security.entity.MenuInfo;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.filter.TokenAuthenticationFilter;
import com.quanovio.plugin.security.service.GetUserInfoByUserIdService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service with order value 9999; getUserInfoByUserId is its only public
 * entry point, and the private loaders are called only from it.
 */
@Service
@Order(9999)
public class GetUserInfoByUserIdServiceImpl implements GetUserInfoByUserIdService {

    @Autowired
    private CustomUserDetailsService userDetailsService;
    @Autowired
    private TokenAuthenticationFilter tokenAuthenticationFilter;


    /**
     * Remote service references injected through HSF, all with the same version and group string;
     * each lookup below makes one call through one of them.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserInfoService selectUserInfoService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectTenantByIdService selectTenantByIdService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectRoleAuthoritysService selectRoleAuthoritysService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectApplicationByUserBusiService selectApplicationByUserBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAuthoritysMenuService selectAuthoritysMenuService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAccessMenuService selectAccessMenuService;

    /**
     * Cache shared by all calls and keyed by token; taken once from the CacheTemplate instance
     * when the bean is created.
     */
    private CacheTemplate cacheTemplate = CacheTemplate.getIstance();

    //将本服务注册到令牌认证过滤器
    @PostConstruct
    private void init() {
        // Runs after the fields are injected, because tokenAuthenticationFilter is still null in
        // the constructor; it hands the filter this bean as its user-info service.
        tokenAuthenticationFilter.setGetUserInfoByTokenService(this);
    }


    @Override
    public UserDetails getUserInfoByUserId(Long userId, String token, String appCode) {
        // The key is the token alone, so a cached entry is returned for that token whatever userId
        // or appCode is passed, and a user built for one application code is reused for another.
        Object o = cacheTemplate.get(token);
        if (o != null) {
            return (UserDetails) o;
        }
        //从认证服务器接口获取用户信息
        UserInfo userInfo = loadUserInfo(userId);
        //加载菜单
        if (StringUtils.isNoneBlank(appCode)) {
            // A failure here is printed and swallowed. The user is returned with whatever was set
            // before the throw, but is not cached, so the next call loads it again.
            try {
                //加载菜单
                loadUserMenus(userInfo, appCode);
                //加载权限
                loadUserAuthoritys(userInfo, appCode);
                //菜单树，按应用编码分组
                userDetailsService.setAppCode(appCode);
                // setAppCode changes state on the shared details service, so it has to come right
                // before this lookup; only the menus of the returned UserInfo are kept, and the
                // profile fields set above are left as they are.
                userInfo.setMenus(((UserInfo) userDetailsService.loadUserByUsername(String.valueOf(userId))).getMenus());
            } catch (Exception e) {
                e.printStackTrace();
                return userInfo;
            }
        }
        // Reached only when appCode is blank or every step in the try block succeeded.
        cacheTemplate.set(token, userInfo);
        return userInfo;
    }

    //从认证服务器接口获取用户信息
    private UserInfo loadUserInfo(Long userId) {
        // A null response from the user service leaves every field unset, and both the tenant and
        // the organisation lookups are skipped.
        UserInfo userInfo = new UserInfo();
        SelectUserInfoReqBO userInfoReqBO = new SelectUserInfoReqBO();
        userInfoReqBO.setUserId(userId);
        SelectUserInfoRspBO rspUser = selectUserInfoService.selectUserInfo(userInfoReqBO);
        if (rspUser != null) {
            userInfo.setUserId(rspUser.getUserId());
            userInfo.setName(rspUser.getName());
            userInfo.setUsername(rspUser.getLoginName());
            userInfo.setOrgId(rspUser.getOrgId());
            userInfo.setCellphone(rspUser.getCellPhone());
            // The tenant id stored comes from the tenant response; if that response is null, both
            // tenant fields stay unset even though the user record names a tenant.
            if (rspUser.getTenantId() != null) {
                TenantIdBO tenantIdBO = new TenantIdBO();
                tenantIdBO.setTenantId(rspUser.getTenantId());
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                if (tenantRspBO != null) {
                    userInfo.setTenantId(tenantRspBO.getTenantId());
                    userInfo.setTenantName(tenantRspBO.getTenantName());
                }
            }

            // The organisation path set here is what both later steps send as orgTreePath; without
            // an organisation it stays null.
            if (userInfo.getOrgId() != null) {
                OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
                organisationIdReqBO.setOrganisationId(userInfo.getOrgId());
                RspOrganisationBO organisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
                if (organisationBO != null) {
                    userInfo.setOrgPath(organisationBO.getOrgTreePath());
                    userInfo.setOrgName(organisationBO.getTitle());
                }
            }

        }
        return userInfo;
    }

    //加载菜单
    private void loadUserMenus(UserInfo userInfo, String appCode) throws Exception {
        // Builds the flat list of URLs the user may open in the application. A null response or a
        // null application list throws a NullPointerException, which the caller's catch handles.
        // When the access menu list is null or empty, nothing is set, so the user gets no
        // unstructured menus, not even the fixed entries below.
        SelectAccessMenuReqBO menuReqBO = new SelectAccessMenuReqBO();
        menuReqBO.setUserId(userInfo.getUserId());
        menuReqBO.setOrgTreePath(userInfo.getOrgPath());
        menuReqBO.setApplicationCode(appCode);
        SelectAccessMenuRspBO menuRspBO = selectAccessMenuService.selectAccessMenuService(menuReqBO);
        List<AccessMenu> menuList = menuRspBO.getAccessMenuList();
        if (menuList != null && menuList.size() > 0) {
            // Example: three access menus plus one matching application with a URL give 3 + 1 + 2
            // = 6 entries.
            List<MenuInfo> unMenuInfos = ListUtils.copyListProperties(menuList, MenuInfo.class);

            ///访问控制加白

            if (StringUtils.isNoneBlank(appCode)) {

                SelectApplicationByUserReqBO applicationByUserReqBO =
                        new SelectApplicationByUserReqBO();

                applicationByUserReqBO.setOrgPath(userInfo.getOrgPath());
                applicationByUserReqBO.setUserId(userInfo.getUserId());

                SelectApplicationByUserRspBO applicationByUserRspBO =
                        selectApplicationByUserBusiService.selectApplicationByUser(applicationByUserReqBO);

                List<ApplicationBO> applicationBOS = applicationByUserRspBO.getApplicationBOS();

                // Only applications whose code equals appCode exactly and whose URL is not blank
                // add an entry, one per match, so several matches add several URLs.
                applicationBOS.forEach(a -> {
                    if (StringUtils.isNoneEmpty(a.getApplicationCode())) {
                        if (a.getApplicationCode().equals(appCode)) {
                            if (StringUtils.isNoneBlank(a.getUrl())) {
                                MenuInfo m2 = new MenuInfo();
                                m2.setUrl(a.getUrl());
                                unMenuInfos.add(m2);
                            }
                        }
                    }


                });

            }

            // These two fixed entries are added to every non-empty list, after any application
            // URLs.
            MenuInfo m = new MenuInfo();
            m.setUrl("/index.html");
            unMenuInfos.add(m);

            MenuInfo m1 = new MenuInfo();
            m1.setUrl("/rest/**");
            unMenuInfos.add(m1);

            userInfo.setUnstructuredMunes(unMenuInfos);

        }
    }

    //加载权限
    private void loadUserAuthoritys(UserInfo userInfo, String appCode) {

        // Merges permissions from two queries into one set: menu-based ones for this application,
        // and role-based ones, which are not filtered by application code. Duplicates collapse
        // only as far as AuthorityInfo's equals and hashCode allow. A null response from either
        // service throws and ends up in the caller's catch.
        Set<AuthorityInfo> authorities = new HashSet<>();
        //根据userid查询菜单信息，支持继承机构的方式
        SelectAuthoritysMenuReqBO menuReqBO = new SelectAuthoritysMenuReqBO();
        menuReqBO.setUserId(userInfo.getUserId());
        menuReqBO.setApplicationCode(appCode);
        menuReqBO.setOrgTreePath(userInfo.getOrgPath());
        SelectAuthoritysMenuRspBO authoritysMenuRspBO = selectAuthoritysMenuService.selectAuthoritysMenuService(menuReqBO);
        List<AuthorityMenu> authorityMenuList = authoritysMenuRspBO.getAuthorityMenuList();
        if (authorityMenuList != null && authorityMenuList.size() > 0) {
            List<AuthorityInfo> authorityInfos = ListUtils.copyListProperties(authorityMenuList, AuthorityInfo.class);
            authorities.addAll(authorityInfos);
        }
        //根据用户id查询角色信息
        SelectRoleAuthoritysReqBO roleAuthoritysReqBO = new SelectRoleAuthoritysReqBO();
        roleAuthoritysReqBO.setUserId(userInfo.getUserId());
        roleAuthoritysReqBO.setOrgTreePath(userInfo.getOrgPath());
        // This request carries no application code, so role permissions from every application are
        // included.
        SelectRoleAuthoritysRspBO roleAuthoritysRspBO = selectRoleAuthoritysService.selectRoleAuthoritysService(roleAuthoritysReqBO);
        List<AuthorityMenu> roleAuthoritysRspBOAuthorityMenuList = roleAuthoritysRspBO.getAuthorityMenuList();
        if (roleAuthoritysRspBOAuthorityMenuList != null && roleAuthoritysRspBOAuthorityMenuList.size() > 0) {
            List<AuthorityInfo> authorityInfos = ListUtils.copyListProperties(roleAuthoritysRspBOAuthorityMenuList, AuthorityInfo.class);
            authorities.addAll(authorityInfos);
        }

        //设置用户的权限信息
        userInfo.setPermission(authorities);
    }


}
