/*
 * Serves HTTP endpoints under /menu that read and change menu and catalog records and the menu
 * trees tied to organisations, each handing its request object to one injected service. Most
 * writing endpoints first require the caller's "auth:system:manage" authority through
 * SecurityHelper and throw ZTBusinessException without it. The tree-reading endpoints instead pick
 * a service and a role identity by testing authorities in a fixed order. Edit and delete endpoints
 * look up the menu's current detail and place it in LogObjectHolder before calling the service
 * that changes it. The older endpoints bind request parameters; the POST endpoints read a JSON
 * body through @RequestBody.
 */
package com.quanovio.authority.controller.menu;

import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.menu.bo.AddMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.AddSublevelMenuReqBO;
import com.quanovio.authority.menu.bo.ChangeMenuDisableStatusReqBO;
import com.quanovio.authority.menu.bo.ChangeMenuEnableStatusReqBO;
import com.quanovio.authority.menu.bo.ChangeMenuOrderReqBO;
import com.quanovio.authority.menu.bo.ChangeMenuSortReqBO;
import com.quanovio.authority.menu.bo.ChangeMenuStatusReqBO;
import com.quanovio.authority.menu.bo.CreateMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.CreateMenuCatalogRspBO;
import com.quanovio.authority.menu.bo.DeleteMenuNewReqBO;
import com.quanovio.authority.menu.bo.DeleteMenuNewRspBO;
import com.quanovio.authority.menu.bo.DeleteMenuReqBO;
import com.quanovio.authority.menu.bo.ModifyByMenuIdReqBO;
import com.quanovio.authority.menu.bo.ModifyByMenuIdRspBO;
import com.quanovio.authority.menu.bo.SaveMenusByOrgTreePathReqBO;
import com.quanovio.authority.menu.bo.SelMenuTreeToManagerReqBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdReqBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdRspBO;
import com.quanovio.authority.menu.bo.SelectMenuByPIdReqBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.SelectMenuDomainListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuDomainListRspBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeListRspBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.UpdateByMenuIdReqBO;
import com.quanovio.authority.menu.service.AddMenuCatalogBusiService;
import com.quanovio.authority.menu.service.AddSublevelMenuBusiService;
import com.quanovio.authority.menu.service.ChangeMenuOrderBusiService;
import com.quanovio.authority.menu.service.ChangeMenuOrderDownBusiService;
import com.quanovio.authority.menu.service.ChangeMenuOrderUpBusiService;
import com.quanovio.authority.menu.service.ChangeMenuStatusBusiService;
import com.quanovio.authority.menu.service.ChangeMenuStatusDisableBusiService;
import com.quanovio.authority.menu.service.ChangeMenuStatusEnableBusiService;
import com.quanovio.authority.menu.service.CreateMenuCatalogBusiService;
import com.quanovio.authority.menu.service.DeleteMenuBusiService;
import com.quanovio.authority.menu.service.DeleteMenuNewBusiService;
import com.quanovio.authority.menu.service.ModifyByMenuIdBusiService;
import com.quanovio.authority.menu.service.SaveMenusByOrgTreePathBusiService;
import com.quanovio.authority.menu.service.SelMenuTreeToManagerBusiService;
import com.quanovio.authority.menu.service.SelectAllMenuTreeBusiService;
import com.quanovio.authority.menu.service.SelectDetailByMenuIdBusiService;
import com.quanovio.authority.menu.service.SelectMenuByPIdBusiService;
import com.quanovio.authority.menu.service.SelectMenuCatalogBusiService;
import com.quanovio.authority.menu.service.SelectMenuDomainListBusiService;
import com.quanovio.authority.menu.service.SelectMenuTreeByOrgBusiService;
import com.quanovio.authority.menu.service.SelectMenuTreeByUserBusiService;
import com.quanovio.authority.menu.service.SelectMenuTreeListBusiService;
import com.quanovio.authority.menu.service.SelectMgrMenuTreeBusiService;
import com.quanovio.authority.menu.service.UpdateByMenuIdBusiService;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler below is mapped beneath the /menu prefix, and this class-level mapping admits both
 * GET and POST requests.
 */
@RestController
@RequestMapping(value = "/menu", method = {RequestMethod.GET, RequestMethod.POST})
public class MenuController {

    // Used only to record failed detail lookups in the edit and delete endpoints; those failures
    // are logged and do not stop the request.
    private Logger logger = LoggerFactory.getLogger(MenuController.class);

    // Services are injected by field, one per operation. selectDetailByMenuIdBusiService is shared
    // by selectByMenuId and by all four edit and delete endpoints, which use it for the snapshot
    // taken before a change.
    @Autowired
    private SelectMenuCatalogBusiService selectMenuCatalogBusiService;
    @Autowired
    private AddMenuCatalogBusiService addMenuCatalogBusiService;
    @Autowired
    private SelectDetailByMenuIdBusiService selectDetailByMenuIdBusiService;
    @Autowired
    private SelectMenuByPIdBusiService selectMenuByPIdBusiService;
    @Autowired
    private AddSublevelMenuBusiService addSublevelMenuBusiService;
    @Autowired
    private UpdateByMenuIdBusiService updateByMenuIdBusiService;
    @Autowired
    private ChangeMenuStatusBusiService changeMenuStatusBusiService;
    @Autowired
    private SelectAllMenuTreeBusiService selectAllMenuTreeBusiService;
    @Autowired
    private SelectMgrMenuTreeBusiService selectMgrMenuTreeBusiService;
    @Autowired
    private SelMenuTreeToManagerBusiService selMenuTreeToManagerBusiService;
    @Autowired
    private DeleteMenuBusiService deleteMenuBusiService;
    @Autowired
    private ChangeMenuOrderUpBusiService changeMenuOrderUpBusiService;
    @Autowired
    private ChangeMenuOrderDownBusiService changeMenuOrderDownBusiService;
    @Autowired
    private SelectMenuTreeByOrgBusiService selectMenuTreeByOrgBusiService;
    @Autowired
    private SaveMenusByOrgTreePathBusiService saveMenusByOrgTreePathBusiService;
    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;
    @Autowired
    private SelectMenuTreeByUserBusiService selectMenuTreeByUserBusiService;
    @Autowired
    private SelectMenuTreeListBusiService selectMenuTreeListBusiService;
    @Autowired
    private CreateMenuCatalogBusiService createMenuCatalogBusiService;
    @Autowired
    private ModifyByMenuIdBusiService modifyByMenuIdBusiService;
    @Autowired
    private DeleteMenuNewBusiService deleteMenuNewBusiService;
    @Autowired
    private ChangeMenuOrderBusiService changeMenuOrderBusiService;
    @Autowired
    private SelectMenuDomainListBusiService selectMenuDomainListBusiService;
    @Autowired
    private ChangeMenuStatusDisableBusiService changeMenuStatusDisableBusiService;
    @Autowired
    private ChangeMenuStatusEnableBusiService changeMenuStatusEnableBusiService;

    /**
     * 根据产品id，获取该产品下所有目录树   这里目录树 == 菜单表
     */
    @RequestMapping(value = "/selectCatalog")
    @BusiResponseBody
    public Object selectCatalog(SelectMenuCatalogReqBO selectMenuCatalogReqBO) {
        // Only callers holding the system authority get the catalog; every other caller gets a
        // business exception, not an empty result.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectMenuCatalogBusiService.selectMenuCatalog(selectMenuCatalogReqBO);
        } else {
            throw new ZTBusinessException("权限不足");
        }
    }

    /**
     * 新增 目录
     */
    @RequestMapping(value = "/addCatalog")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增目录")
    public Object addCatalog(AddMenuCatalogReqBO addMenuCatalogReqBO) {
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // The controller assigns the new catalog's id from the Sequence singleton before the
            // service call, so any menuId sent by the client is overwritten.
            Sequence s = Sequence.getInstance();
            long menuId = s.nextId();
            addMenuCatalogReqBO.setMenuId(menuId);
            // StringUtils.isEmpty is true for both null and the empty string, so a blank form
            // field reaches the service as null. For example "" becomes null, while a non-empty
            // code is passed unchanged.
            if (StringUtils.isEmpty(addMenuCatalogReqBO.getExtApplicationCode())) {
                addMenuCatalogReqBO.setExtApplicationCode(null);
            }
            // The service's result is not used and the endpoint returns null, so the caller
            // receives no generated id in the response body.
            addMenuCatalogBusiService.addMenuCatalog(addMenuCatalogReqBO);
            return null;
        } else {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 通过MenuId查询目录树详情
     */
    @RequestMapping(value = "/selectByMenuId")
    @BusiResponseBody
    public Object selectByMenuId(SelectDetailByMenuIdReqBO selectDetailByMenuIdReqBO) {
        // Handed straight to the detail service with no authority test in the controller. The same
        // service also feeds the snapshots taken before edits and deletes.
        return selectDetailByMenuIdBusiService.selectDetailByMenuId(selectDetailByMenuIdReqBO);
    }

    /**
     * 通过父ID查询子列表数据
     */
    @RequestMapping(value = "/selectByPId")
    @BusiResponseBody
    public Object selectByPId(SelectMenuByPIdReqBO selectMenuByPIdReqBO) {
        // Handed straight to the service with no authority test in the controller.
        return selectMenuByPIdBusiService.selectMenuByPId(selectMenuByPIdReqBO);
    }

    /**
     * 新增 菜单
     */
    @RequestMapping(value = "/addSublevelMenu")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增")
    public Object addSublevelMenu(AddSublevelMenuReqBO addSublevelMenuReqBO) {
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // Same id assignment as addCatalog: the menu id comes from Sequence here, not from the
            // request. Unlike addCatalog, the ext application code is not normalised.
            Sequence s = Sequence.getInstance();
            long menuId = s.nextId();
            addSublevelMenuReqBO.setMenuId(menuId);
            addSublevelMenuBusiService.addSublevelMenu(addSublevelMenuReqBO);
            return null;
        } else {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 编辑 菜单
     */
    @RequestMapping(value = "/update")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "编辑")
    public Object update(UpdateByMenuIdReqBO updateByMenuIdReqBO) {
        // Negated guard: the authority check runs first, so an unauthorised caller triggers no
        // lookup and no update.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

        // The current detail is loaded before the update, because loading it afterwards would
        // return the already-changed values. Any exception from the lookup is only logged, so a
        // missing or unreadable menu does not block the update.
        try {
            SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
            reqBO.setMenuId(updateByMenuIdReqBO.getMenuId());
            SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
            LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        //如果接收到的父ID 是0 则置空
        if (updateByMenuIdReqBO.getParentId() != null && updateByMenuIdReqBO.getParentId() == 0) {
            // Reached only for a non-null parentId equal to 0. For example 0 goes on as null,
            // while 12 stays 12. Testing for null first keeps an absent boxed parentId from being
            // unboxed, which would throw NullPointerException.
            updateByMenuIdReqBO.setParentId(null);
        }
        // Returns null whatever the service does. The JSON counterpart modifyMenu returns the
        // service's response instead.
        updateByMenuIdBusiService.updateByMenuId(updateByMenuIdReqBO);
        return null;
    }

    /**
     * 编辑 菜单状态 - 显示、隐藏
     */
    @RequestMapping(value = "/changeStatus")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "显隐")
    public Object changeStatus(ChangeMenuStatusReqBO changeMenuStatusReqBO) {
        // Passed to the status service as received, with no authority test or snapshot in the
        // controller.
        changeMenuStatusBusiService.changeMenuStatus(changeMenuStatusReqBO);
        return null;
    }

    /**
     * 登录的人，获取权限菜单树
     */
    @RequestMapping(value = "/selMenusByUser")
    @BusiResponseBody
    public Object selectMenusByUser(SelectMenuTreeReqBO userMenusReqBO) {
        // Authorities are tested in this order, and the first match decides. A user holding both
        // system and tenant authority therefore gets the full tree from selectAllMenuTree, not the
        // managed one.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // 系统管理员，查询所有菜单
            return selectAllMenuTreeBusiService.selectAllMenuTree(userMenusReqBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) { //租户管理员or管理员的管理员
            // 租户管理员，查询自己下面的资源菜单
            userMenusReqBO.setRoleIdentity("auth:tenant:manage");
            // The tenant and overall branches call the same managed-tree service and differ only
            // in the roleIdentity written into the request.
            return selectMgrMenuTreeBusiService.selectMgrMenuTree(userMenusReqBO);
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) { //租户管理员or管理员的管理员
            // 管理员(一级事业部管理员)，查询自己下面的资源菜单
            userMenusReqBO.setRoleIdentity("auth:overall:manage");
            return selectMgrMenuTreeBusiService.selectMgrMenuTree(userMenusReqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // Org managers get a fresh request built from the session's user id plus the incoming
            // orgTreePath and applicationCode. No other field of the incoming request is carried
            // over.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();

            SelectMenuTreeByOrgReqBO reqBO = new SelectMenuTreeByOrgReqBO();
            // 将登录用户角色标志传入
            reqBO.setRoleIdentity("auth:org:manage");
            reqBO.setMgrUserId(userId);
            reqBO.setOrgTreePath(userMenusReqBO.getOrgTreePath());
            reqBO.setApplicationCode(userMenusReqBO.getApplicationCode());
            // This branch uses the per-user tree service, not the managed-tree service used by the
            // two branches above.
            return selectMenuTreeByUserBusiService.select(reqBO);
        } else {
            throw new ZTBusinessException("用户权限不足");
        }


    }

    /**
     * 登录的人，获取组织管理员 = 一级事业部  下属部门的权限菜单树
     */
    @RequestMapping(value = "/selectMenusByOrgTreePath")
    @BusiResponseBody
    public Object selectMenusByOrgTreePath(SelectMenuTreeByOrgReqBO reqBO) {
        // 查询组织管理员组织树
        if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // The order differs from selectMenusByUser: tenant is tested before org and system. A
            // caller holding both tenant and system authority is therefore served with the tenant
            // roleIdentity.
            reqBO.setRoleIdentity("auth:tenant:manage");
            return selectMenuTreeByOrgBusiService.select(reqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // The manager id comes from the logged-in user and overwrites any mgrUserId the client
            // put in the request, so an org manager's tree is always read as their own.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();

            reqBO.setRoleIdentity("auth:org:manage");
            reqBO.setMgrUserId(userId);
            return selectMenuTreeByOrgBusiService.select(reqBO);
        } else if (SecurityHelper.hasAuthority("auth:system:manage")) {
            reqBO.setRoleIdentity("auth:system:manage");
            // System administrators reach this service only when they hold neither tenant nor org
            // authority, because those branches are tested first.
            return selectMenuTreeByOrgBusiService.select(reqBO);
        } else {
            throw new ZTBusinessException("用户权限不足");
        }
    }


    /**
     * 管理员本身管理组织树的配置
     */
    @RequestMapping(value = "/configMenusByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "发布资源")
    public Object configMenusByOrgTreePath(SaveMenusByOrgTreePathReqBO reqBO) {
        // Callers with tenant or system authority skip the org check and may save for any
        // orgTreePath. All other callers go through the check below.
        if (!SecurityHelper.hasAuthority("auth:tenant:manage") && !SecurityHelper.hasAuthority("auth:system:manage")) {
            // The caller passes only with org-manager authority and when the requested orgTreePath
            // starts with one of the tree paths returned for their user id. For example, a managed
            // path "10/20" admits "10/20/30" but not "10/21". Because of the short-circuit ||, the
            // lookup service is not called when the org authority is absent.
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(SecurityHelper.getCurrentUser().getUserId());
            //组织管理员只能配置其管理的组织
            if (!SecurityHelper.hasAuthority("auth:org:manage") || selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO).getTreePathRspBOS().stream()
                    .noneMatch(bo -> reqBO.getOrgTreePath().startsWith(bo.getOrgTreePath()))) {
                throw new ZTBusinessException("用户权限不足");
            }
        }
        // Reached by tenant or system callers, or by an org manager whose requested path lies
        // under one they manage.
        saveMenusByOrgTreePathBusiService.save(reqBO);
        return null;
    }

    /**
     * 获取属于系统管理员的菜单
     */
    @RequestMapping(value = "/selMenusToManager")
    @BusiResponseBody
    public Object selMenusToManager(SelMenuTreeToManagerReqBO selMenuTreeToManagerReqBO) {
        // System-authority gate. Other callers get an exception instead of a partial tree.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selMenuTreeToManagerBusiService.selMenuTreeToManager(selMenuTreeToManagerReqBO);
        } else {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 删除 菜单
     */
    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "删除")
    public Object delete(DeleteMenuReqBO deleteMenuReqBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }


        // Same snapshot step as update: the detail is read before deleting, since it cannot be
        // read afterwards. A lookup failure is logged and the delete still runs.
        try {
            SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
            reqBO.setMenuId(deleteMenuReqBO.getMenuId());
            SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
            LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
            logger.error("删除", e);
        }

        // Returns null. The JSON endpoint deleteMenu returns the service's response instead.
        deleteMenuBusiService.deleteMenu(deleteMenuReqBO);
        return null;
    }

    // Passes the request to the up-order service with no authority test or snapshot in the
    // controller, and returns null.
    @RequestMapping(value = "/up")
    @BusiResponseBody
    public Object upOrder(ChangeMenuOrderReqBO changeMenuOrderReqBO) {
        changeMenuOrderUpBusiService.changeMenuOrderUp(changeMenuOrderReqBO);
        return null;
    }

    // Counterpart of upOrder: it takes the same request type, hands it to the down-order service
    // and returns null.
    @RequestMapping(value = "/down")
    @BusiResponseBody
    public Object downOrder(ChangeMenuOrderReqBO changeMenuOrderReqBO) {
        changeMenuOrderDownBusiService.changeMenuOrderDown(changeMenuOrderReqBO);
        return null;
    }

    /**
     * 【url】: 目录展开
     * 菜单查询 - 目录树查询
     * 根据产品ID获取目录树
     */
    @RequestMapping(value = "/getMenuList", method = RequestMethod.POST)
    @BusiResponseBody
    public SelectMenuTreeListRspBO getMenuList(@RequestBody SelectMenuTreeListReqBO selectMenuCatalogReqBO) {
        // Unlike selectCatalog, this takes a JSON body and declares a typed response, but it uses
        // the same system-authority gate.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectMenuTreeListBusiService.getMenuList(selectMenuCatalogReqBO);
        } else {
            throw new ZTBusinessException("权限不足");
        }
    }

    /**
     * 【url】: 含有域名菜单展示
     * 根据产品ID、域名类型  获取目录
     */
    @RequestMapping(value = "/getMenuDomainList", method = RequestMethod.POST)
    @BusiResponseBody
    public SelectMenuDomainListRspBO getMenuDomainList(@RequestBody SelectMenuDomainListReqBO reqBO) {
        // System-authority gate before the domain list lookup. A caller without it gets an
        // exception rather than an empty list.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectMenuDomainListBusiService.getMenuDomainList(reqBO);
        } else {
            throw new ZTBusinessException("权限不足");
        }
    }


    /**
     * 【url】: 新增菜单
     * 新增目录、菜单同接口，若parentId为空则认为新增目录，否则为 代表父目录内追加菜单。
     * 新增 目录  菜单
     */
    @RequestMapping(value = "/createMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增菜单")
    public CreateMenuCatalogRspBO createMenu(@RequestBody CreateMenuCatalogReqBO addMenuCatalogReqBO) {
        // No id is assigned here, unlike addCatalog and addSublevelMenu: the body goes to the
        // service as received, and the service's response is returned to the caller.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return createMenuCatalogBusiService.createMenu(addMenuCatalogReqBO);
        } else {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 【url】: 编辑菜单
     * 编辑菜单
     * 编辑 菜单
     */
    @RequestMapping(value = "/modifyMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "编辑菜单")
    public ModifyByMenuIdRspBO modifyMenu(@RequestBody ModifyByMenuIdReqBO updateByMenuIdReqBO) {
        // Mirrors update, but for the JSON body. The guard runs first, then the detail snapshot,
        // then the parentId normalisation.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

        // A lookup failure is only logged, so the modification goes ahead even when the detail
        // cannot be read.
        try {
            SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
            reqBO.setMenuId(updateByMenuIdReqBO.getMenuId());
            SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
            LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        //如果接收到的父ID 是0 则置空
        if (updateByMenuIdReqBO.getParentId() != null && updateByMenuIdReqBO.getParentId() == 0) {
            // Non-null parentId 0 is sent on as null, while any other value, or an absent one, is
            // passed unchanged.
            updateByMenuIdReqBO.setParentId(null);
        }
        // Returns the service's response, where update returns null.
        return modifyByMenuIdBusiService.updateByMenuId(updateByMenuIdReqBO);
    }

    /**
     * 【url】: 删除菜单
     * 删除菜单
     * 删除 菜单
     */
    @RequestMapping(value = "/deleteMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "删除")
    public DeleteMenuNewRspBO deleteMenu(@RequestBody DeleteMenuNewReqBO deleteMenuReqBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // One try block covers both lookups. If any lookup throws, the remaining lookups are
        // skipped, but the deletion below still runs.
        try {
            //菜单批量删除
            if (!CollectionUtils.isEmpty(deleteMenuReqBO.getMenuIds())) {
                // set is called once per id in list order, and once more below if a single menuId
                // is also present. With ids [3, 7] and menuId 9, three lookups run in that order.
                for (Long menuId : deleteMenuReqBO.getMenuIds()) {
                    SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
                    reqBO.setMenuId(menuId);
                    SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
                    LogObjectHolder.me().set(rsp);
                }
            }
            //单个菜单删除
            if (!Objects.isNull(deleteMenuReqBO.getMenuId())) {
                SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
                reqBO.setMenuId(deleteMenuReqBO.getMenuId());
                SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
                LogObjectHolder.me().set(rsp);
            }
        } catch (Exception e) {
            logger.error("删除", e);
        }
        // The deletion runs after the snapshots and returns the service's response, whether or not
        // the snapshots succeeded.
        return deleteMenuNewBusiService.deleteMenu(deleteMenuReqBO);
    }

    /**
     * 【url】: 菜单排序
     * 拖拽完毕调用，根据目录树列表重新排序
     */
    @RequestMapping(value = "/sortMenu", method = RequestMethod.POST)
    @BusiResponseBody
    public Object sortMenu(@RequestBody ChangeMenuSortReqBO reqBO) {
        // The reordering request from a drag operation is passed to the order service with no
        // authority test in the controller, and null is returned.
        changeMenuOrderBusiService.sortMenu(reqBO);
        return null;
    }

    /**
     * 【url】: 菜单启用
     * 启用菜单
     * 编辑 菜单状态 - 显示
     */
    @RequestMapping(value = "/enableMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "显示")
    public Object enableMenu(@RequestBody ChangeMenuEnableStatusReqBO reqBO) {
        // The enable request goes to the enable-status service as received. No snapshot is taken,
        // unlike the edit and delete endpoints.
        changeMenuStatusEnableBusiService.changeMenuEnableStatus(reqBO);
        return null;
    }

    /**
     * 【url】: 菜单禁用
     * 禁用菜单
     * 编辑 菜单状态  - 隐藏
     */
    @RequestMapping(value = "/disableMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "隐藏")
    public Object disableMenu(@RequestBody ChangeMenuDisableStatusReqBO reqBO) {
        // The disable request goes to the disable-status service as received, with no snapshot and
        // no authority test in the controller.
        changeMenuStatusDisableBusiService.changeMenuDisableStatus(reqBO);
        return null;
    }

}
