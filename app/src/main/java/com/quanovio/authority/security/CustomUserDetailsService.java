/*
 * Spring Security user lookup that builds a UserInfo from remote HSF services. loadUserByUsername
 * first fills identity, tenant and organisation data synchronously, because the org path it sets
 * is an input to both later queries. It then fills menus and permissions on two pool threads that
 * write different fields of the same UserInfo, waits for both on a latch and rethrows any recorded
 * failure. The configured appCode filters menus, user authorities and home-page entries. On
 * application ready, it also selects the application record whose secret key is passed to
 * Jwt.initSecret.
 */
package com.quanovio.authority.security;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;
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
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.common.util.ListUtils;
import com.quanovio.plugin.security.entity.AuthorityInfo;
import com.quanovio.plugin.security.entity.MenuInfo;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.jwt.Jwt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

/**
 * jwt认证用户
 */
@Service
public class CustomUserDetailsService implements UserDetailsService {

    private final Logger logger = LoggerFactory.getLogger(CustomUserDetailsService.class);

    /**
     * Read from the jwt.appCode property and replaceable through setAppCode. Every later menu,
     * authority and secret lookup reads the current value.
     */
    @Value("${jwt.appCode}")
    private String appCode;

    /**
     * Each remote service field below is injected as an HSF consumer with the same version and
     * group.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserInfoService selectUserInfoService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAccessMenuService selectAccessMenuService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAuthoritysMenuService selectAuthoritysMenuService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectRoleAuthoritysService selectRoleAuthoritysService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectApplicationByUserBusiService selectApplicationByUserBusiService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectTenantByIdService selectTenantByIdService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @Override
    public UserDetails loadUserByUsername(final String userId) throws UsernameNotFoundException {
        // The username is taken as a decimal user id, so non-numeric input makes Long.parseLong
        // throw. That exception, and the UsernameNotFoundException thrown below, both reach the
        // outer catch and leave as a RuntimeException wrapping the cause.
        try {
            //获取基本用户信息
            UserInfo userInfo = loadUserInfo(Long.parseLong(userId));
            if (userInfo != null) {
                long startTime = System.currentTimeMillis();
                // A fresh cached pool is created on each call and shut down once both tasks have
                // finished.
                ExecutorService exec = Executors.newCachedThreadPool();
                // The count of 2 matches the two submitted tasks. Each task counts down in
                // finally, so await returns even when a task throws.
                CountDownLatch countDownLatch = new CountDownLatch(2);
                // A one-element array lets the lambdas record an error. It holds at most one
                // exception, so if both tasks fail, only one of them is kept.
                final Exception[] failure = new Exception[1];
                //获取权限菜单
                exec.execute(() -> {
                    try {
                        loadUserMenus(userInfo);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        failure[0] = e1;
                    } finally {
                        countDownLatch.countDown();
                    }
                });
                //获取权限
                exec.execute(() -> {
                    try {
                        loadUserAuthoritys(userInfo);
                    } catch (Exception e2) {
                        failure[0] = e2;
                    } finally {
                        countDownLatch.countDown();
                    }
                });
                // Blocks until both tasks are done, so userInfo is fully filled before it is
                // returned. An InterruptedException goes to the outer catch.
                countDownLatch.await();
                exec.shutdown();
                // Rethrowing here sends a task failure through the outer catch, where it is logged
                // and wrapped.
                if (failure[0] != null) {
                    throw failure[0];
                }
                long endTime = System.currentTimeMillis();
                // Elapsed time for the two parallel loads, printed to standard output rather than
                // the logger.
                System.out.println("获取权限运行时间： " + (endTime - startTime) + "ms");
                return userInfo;
            } else {
                throw new UsernameNotFoundException("用户不存在: " + userId);
            }
        } catch (Exception e) {
            logger.error("获取用户权限错误", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取用户基本信息
     *
     * @param userId userId
     * @return UserInfo
     */
    private UserInfo loadUserInfo(Long userId) {
        // Returns null when the user service returns null. Tenant and organisation fields are
        // filled only when their ids are non-null and their services answer, and otherwise they
        // stay unset.
        UserInfo userInfo = new UserInfo();
        SelectUserInfoReqBO userInfoReqBO = new SelectUserInfoReqBO();
        userInfoReqBO.setUserId(userId);
        //获取用户基本信息
        SelectUserInfoRspBO rspUser = selectUserInfoService.selectUserInfo(userInfoReqBO);
        if (rspUser != null) {
            userInfo.setUserId(rspUser.getUserId());
            userInfo.setName(rspUser.getName());
            userInfo.setUsername(rspUser.getLoginName());
            userInfo.setOrgId(rspUser.getOrgId());
            userInfo.setCellphone(rspUser.getCellPhone());
            if(rspUser.getTenantId() != null){
                TenantIdBO tenantIdBO = new TenantIdBO();
                tenantIdBO.setTenantId(rspUser.getTenantId());
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                if (tenantRspBO != null) {
                    userInfo.setTenantId(tenantRspBO.getTenantId());
                    userInfo.setTenantName(tenantRspBO.getTenantName());
                }
            }
            // The org tree path set here is passed as orgTreePath to the menu, application and
            // authority queries. This is why loadUserInfo runs before the parallel tasks.
            if (userInfo.getOrgId() != null) {
                OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
                organisationIdReqBO.setOrganisationId(userInfo.getOrgId());
                //获取用户所属组织信息
                RspOrganisationBO organisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
                if (organisationBO != null) {
                    userInfo.setOrgPath(organisationBO.getOrgTreePath());
                    userInfo.setOrgName(organisationBO.getTitle());
                }
            }
            return userInfo;
        }

        return null;
    }

    /**
     * 获取用户菜单
     *
     * @param userInfo UserInfo
     */
    private void loadUserMenus(UserInfo userInfo) throws Exception {
        // Queries the menus the user may access in appCode and builds two views from them: a flat
        // list of MenuInfo and a map from sub-system code to menu trees. When the returned list is
        // null or empty, neither view is set.
        SelectAccessMenuReqBO menuReqBO = new SelectAccessMenuReqBO();
        menuReqBO.setUserId(userInfo.getUserId());
        menuReqBO.setOrgTreePath(userInfo.getOrgPath());
        menuReqBO.setApplicationCode(appCode);
        //获取用户访问菜单
        SelectAccessMenuRspBO menuRspBO = selectAccessMenuService.selectAccessMenuService(menuReqBO);
        // The response object itself is dereferenced without a null check.
        List<AccessMenu> menuList = menuRspBO.getAccessMenuList();
        if (menuList != null && menuList.size() > 0) {
            // Menus with a non-blank menuDomain get it copied into domain before they are
            // converted below.
            for (AccessMenu menu : menuList) {
                if (StringUtils.isNotBlank(menu.getMenuDomain())) {
                    menu.setDomain(menu.getMenuDomain());
                }
            }
            List<MenuInfo> unMenuInfos = ListUtils.copyListProperties(menuList, MenuInfo.class);
            // 查询用户首页信息
            if (StringUtils.isNoneBlank(appCode)) {
                SelectApplicationByUserReqBO applicationByUserReqBO = new SelectApplicationByUserReqBO();
                applicationByUserReqBO.setOrgPath(userInfo.getOrgPath());
                applicationByUserReqBO.setUserId(userInfo.getUserId());
                SelectApplicationByUserRspBO applicationByUserRspBO = selectApplicationByUserBusiService.selectApplicationByUser(applicationByUserReqBO);
                List<ApplicationBO> applicationBOS = applicationByUserRspBO.getApplicationBOS();
                applicationBOS.forEach(a -> {
                    if (StringUtils.isNoneEmpty(a.getApplicationCode()) && a.getApplicationCode().equals(appCode) && StringUtils.isNoneBlank(a.getUrl())) {
                        MenuInfo m1 = new MenuInfo();
                        m1.setUrl(a.getUrl());
                        unMenuInfos.add(m1);
                    }

                });
            }

                // /index.html is appended whenever the user has at least one access menu.
                MenuInfo m = new MenuInfo();
                m.setUrl("/index.html");
                unMenuInfos.add(m);


            userInfo.setUnstructuredMunes(unMenuInfos);
            //查找子系统
            Map<String, List<MenuInfo>> menuMap = new HashMap<>();
            // Menus are grouped by appCode and each group becomes its own tree. Menus with a null
            // appCode share the null key, which HashMap allows.
            Map<String, List<AccessMenu>> menuListMap = groupBillingDataByAppCode(menuList);
            menuListMap.keySet().forEach(key -> {
                List<AccessMenu> accessMenus = menuListMap.get(key);
                List<MenuInfo> menuInfos = ListUtils.copyListProperties(accessMenus, MenuInfo.class);
                if (menuInfos.size() > 0) {
                    List<MenuInfo> buildByRecursive = this.buildByRecursive(menuInfos);
                    menuMap.put(key, buildByRecursive);
                }
            });
            userInfo.setMenus(menuMap);
        }
    }

    /**
     * 获取用户权限
     *
     * @param userInfo UserInfo
     */
    private void loadUserAuthoritys(UserInfo userInfo) {
        // Merges user-level and role-level authorities into one set. Duplicates collapse only as
        // far as AuthorityInfo's equals and hashCode make them equal.
        Set<AuthorityInfo> authorities = new HashSet<>();
        SelectAuthoritysMenuReqBO menuReqBO = new SelectAuthoritysMenuReqBO();
        menuReqBO.setUserId(userInfo.getUserId());
        // Only this user-authority query is limited to appCode. The role query below sets no
        // application code.
        menuReqBO.setApplicationCode(appCode);
        menuReqBO.setOrgTreePath(userInfo.getOrgPath());
        //根据用户ID获取用户权限菜单
        SelectAuthoritysMenuRspBO authoritysMenuRspBO = selectAuthoritysMenuService.selectAuthoritysMenuService(menuReqBO);
        // Both response objects are dereferenced without null checks, while null or empty lists
        // inside them are skipped.
        List<AuthorityMenu> authorityMenuList = authoritysMenuRspBO.getAuthorityMenuList();
        if (authorityMenuList != null && authorityMenuList.size() > 0) {
            List<AuthorityInfo> authorityInfos = ListUtils.copyListProperties(authorityMenuList, AuthorityInfo.class);
            authorities.addAll(authorityInfos);
        }
        // Looks up the authorities the user gets through roles, scoped by user id and org tree
        // path, and adds them to the same set.
        SelectRoleAuthoritysReqBO roleAuthoritysReqBO = new SelectRoleAuthoritysReqBO();
        roleAuthoritysReqBO.setUserId(userInfo.getUserId());
        roleAuthoritysReqBO.setOrgTreePath(userInfo.getOrgPath());
        //根据用户ID获取角色权限菜单
        SelectRoleAuthoritysRspBO roleAuthoritysRspBO = selectRoleAuthoritysService.selectRoleAuthoritysService(roleAuthoritysReqBO);
        List<AuthorityMenu> roleAuthoritysRspBOAuthorityMenuList = roleAuthoritysRspBO.getAuthorityMenuList();
        if (roleAuthoritysRspBOAuthorityMenuList != null && roleAuthoritysRspBOAuthorityMenuList.size() > 0) {
            List<AuthorityInfo> authorityInfos = ListUtils.copyListProperties(roleAuthoritysRspBOAuthorityMenuList, AuthorityInfo.class);
            authorities.addAll(authorityInfos);
        }
        userInfo.setPermission(authorities);
    }

    /**
     * 递归整理菜单树
     *
     * @param treeNodes 菜单集合
     * @return 根菜单列表
     */
    private List<MenuInfo> buildByRecursive(List<MenuInfo> treeNodes) {
        // Sorts with MenuInfo's natural order, treats every node with a null parentId as a root
        // and hangs its descendants on it. Nodes whose parent is absent from the list appear in no
        // tree. For example, A(id 1, parent null), B(id 2, parent 1) and C(id 3, parent 2) yield
        // [A → B → C].
        Collections.sort(treeNodes);
        List<MenuInfo> trees = new ArrayList<MenuInfo>();
        for (MenuInfo treeNode : treeNodes) {
            if (treeNode.getParentId() == null) {
                trees.add(findChildren(treeNode, treeNodes));
            }
        }
        // Roots are sorted again, so the returned list follows MenuInfo's ordering.
        Collections.sort(trees);
        return trees;
    }

    /**
     * 根据父菜单寻找子菜单
     *
     * @param root     父菜单
     * @param allMenus 所有菜单集合
     * @return 挂好子菜单的父菜单
     */
    private MenuInfo findChildren(MenuInfo root, List<MenuInfo> allMenus) {
        // Scans the whole list for each node to find children, so children keep the sorted list
        // order. Root menuIds must be non-null for equals to be called, and parent links must not
        // form a cycle, or the recursion never ends.
        for (MenuInfo it : allMenus) {
            if (root.getMenuId().equals(it.getParentId())) {
                // The child list is created lazily, so a leaf keeps subMenus null rather than
                // holding an empty list.
                if (root.getSubMenus() == null) {
                    root.setSubMenus(new ArrayList<MenuInfo>());
                }
                root.getSubMenus().add(findChildren(it, allMenus));
            }
        }
        return root;
    }

    /**
     * 按照子系统编码来将菜单进行归类
     *
     * @param billingList 菜单集合
     * @return 子系统编码到菜单集合的映射
     * @throws Exception 分组出错时抛出
     */
    private Map<String, List<AccessMenu>> groupBillingDataByAppCode(List<AccessMenu> billingList) throws Exception {
        // Groups menus under their appCode in encounter order, creating a list on the first
        // sighting of each code. Any error while grouping is rethrown with a message about
        // grouping menus by sub-system code.
        Map<String, List<AccessMenu>> resultMap = new HashMap<String, List<AccessMenu>>();
        try {
            for (AccessMenu accessMenu : billingList) {
                if (resultMap.containsKey(accessMenu.getAppCode())) {
                    resultMap.get(accessMenu.getAppCode()).add(accessMenu);
                } else {
                    List<AccessMenu> tmpList = new ArrayList<AccessMenu>();
                    tmpList.add(accessMenu);
                    resultMap.put(accessMenu.getAppCode(), tmpList);
                }
            }
        } catch (Exception e) {
            throw new Exception("按照子系统编码对菜单数据进行分组时出现异常", e);
        }
        return resultMap;
    }


    /**
     * 初始jwt token加密密钥
     */
    @EventListener(ApplicationReadyEvent.class)
    public void initSecret() {
        // Runs once, when Spring reports the application ready. If appCode is blank, or no
        // application record comes back, Jwt.initSecret is not called here.
        if (StringUtils.isNoneBlank(appCode)) {
            SelectByApplicationCodeReqBO reqBO = new SelectByApplicationCodeReqBO();
            reqBO.setApplicationCode(appCode);
            SelectByApplicationCodeRspBO rspBO = selectByApplicationCodeBusiService.selectByApplicationCode(reqBO);
            if (rspBO != null && rspBO.getApplicationBO() != null) {
                ApplicationBO applicationBO = rspBO.getApplicationBO();
                Jwt.initSecret(applicationBO.getSecretKey());
            }
        }
    }

    /**
     * Replaces the injected appCode. This affects every later menu, authority and secret lookup
     * made through this instance.
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
