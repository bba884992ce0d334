/*
 * Serves the menu administration endpoints under /udp/menu. Each endpoint binds the request into a
 * request object, hands it to one injected service, and returns either that service's result or
 * null for writes. Most endpoints first test the caller's authority strings through SecurityHelper
 * and throw ZTBusinessException when none match. The tree and organisation queries test several
 * authorities in a fixed order, and the first match decides which service runs and what role
 * identity it receives. The add endpoints take a fresh id from Sequence before saving, and several
 * logged writes first store the menu's current detail in LogObjectHolder.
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
 * <p>
 * 菜单表
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/udp/menu", method = {RequestMethod.GET,RequestMethod.POST})
public class MenuUdpController {
    // Used only to record failures of the pre-change detail lookups in update, delete, modifyMenu
    // and deleteMenu; those failures never stop the write that follows.
    private Logger logger = LoggerFactory.getLogger(MenuUdpController.class);

    // All services are field-injected by Spring, and each endpoint calls one of them, apart from
    // the shared detail lookup below.
    @Autowired
    private SelectMenuCatalogBusiService selectMenuCatalogBusiService;
    @Autowired
    private AddMenuCatalogBusiService addMenuCatalogBusiService;
    // Shared by selectByMenuId and by the pre-change snapshot step of update, delete, modifyMenu
    // and deleteMenu.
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
    // Reached only from selectMenusByUser, and only for callers holding the system management
    // authority.
    @Autowired
    private SelectAllMenuTreeBusiService selectAllMenuTreeBusiService;
    // Serves both tenant and overall managers in selectMenusByUser; the role identity set on the
    // request is what tells the two apart.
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
    // Used only by configMenusByOrgTreePath to list the organisation tree paths the current user
    // manages.
    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;
    // Reached only for organisation managers in selectMenusByUser, with a request rebuilt from the
    // caller's fields.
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

    // Back the POST-only enableMenu and disableMenu endpoints, which take a JSON body rather than
    // bound parameters.
    @Autowired
    private ChangeMenuStatusDisableBusiService changeMenuStatusDisableBusiService;
    @Autowired
    private ChangeMenuStatusEnableBusiService changeMenuStatusEnableBusiService;

    /**
     * 查询菜单目录
     *
     * @param selectMenuCatalogReqBO
     * @return
     */
    @RequestMapping("/selectCatalog")
    @BusiResponseBody
    public Object selectCatalog(SelectMenuCatalogReqBO selectMenuCatalogReqBO) {
        // Only the system management authority may read the catalog; every other caller reaches
        // the throw below.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectMenuCatalogBusiService.selectMenuCatalog(selectMenuCatalogReqBO);
        }
        throw new ZTBusinessException("权限不足");
    }

    @RequestMapping(value = "/addCatalog")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增目录")
    public Object addCatalog(AddMenuCatalogReqBO addMenuCatalogReqBO) {
        // 分配 唯一 ID
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // The id is generated here, not in the service, so the request already carries its
            // menuId when addMenuCatalog runs.
            Sequence sequence = Sequence.getInstance();
            long menuId = sequence.nextId();
            addMenuCatalogReqBO.setMenuId(menuId);
            // StringUtils.isEmpty is true for null and for an empty string, so an empty code is
            // stored as null; a code of one space is not empty and is kept as given.
            if (StringUtils.isEmpty(addMenuCatalogReqBO.getExtApplicationCode())) {
                addMenuCatalogReqBO.setExtApplicationCode(null);
            }
            addMenuCatalogBusiService.addMenuCatalog(addMenuCatalogReqBO);
            // The write returns no body; the caller gets only what BusiResponseBody produces for
            // null.
            return null;
        }
        throw new ZTBusinessException("权限不足，需要系统管理员权限");
    }

    @RequestMapping(value = "/selectByMenuId")
    @BusiResponseBody
    public Object selectByMenuId(SelectDetailByMenuIdReqBO selectDetailByMenuIdReqBO) {
        // Returns the service's detail response unchanged; the same call also feeds the snapshots
        // in the write endpoints below.
        return selectDetailByMenuIdBusiService.selectDetailByMenuId(selectDetailByMenuIdReqBO);
    }

    @RequestMapping(value = "/selectByPId")
    @BusiResponseBody
    public Object selectByPId(SelectMenuByPIdReqBO selectMenuByPIdReqBO) {
        // Passes the parent id request straight to the service and returns its result as is.
        return selectMenuByPIdBusiService.selectMenuByPId(selectMenuByPIdReqBO);
    }


    @RequestMapping(value = "/addSublevelMenu")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增")
    public Object addSublevelMenu(AddSublevelMenuReqBO addSublevelMenuReqBO) {
        // Same system management guard as addCatalog, checked before an id is consumed from
        // Sequence.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // Each call takes a new id from the Sequence singleton, so two submissions of the same
            // form create two menus with different ids.
            Sequence sequence = Sequence.getInstance();
            long menuId = sequence.nextId();
            addSublevelMenuReqBO.setMenuId(menuId);
            addSublevelMenuBusiService.addSublevelMenu(addSublevelMenuReqBO);
            return null;
        }
        throw new ZTBusinessException("权限不足，需要系统管理员权限");
    }


    @RequestMapping(value = "/update")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "编辑")
    public Object update(UpdateByMenuIdReqBO updateByMenuIdReqBO) {
        // The guard runs before the snapshot, so an unauthorised caller triggers no lookup at all.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // Loads the menu as it stands before the edit and places it in LogObjectHolder. Any
        // exception, for example an unknown menuId, is only logged, and the update below still
        // runs.
        try {
            SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
            reqBO.setMenuId(updateByMenuIdReqBO.getMenuId());
            SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
            LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        // A parentId of 0 is turned into null before the service sees it: 0 becomes null, while 5
        // stays 5. The null check comes first because comparing a null Long with 0 would unbox it
        // and throw NullPointerException.
        if (updateByMenuIdReqBO.getParentId() != null && updateByMenuIdReqBO.getParentId() == 0) {
            updateByMenuIdReqBO.setParentId(null);
        }
        // Runs whether or not the snapshot succeeded, with the possibly adjusted parentId.
        updateByMenuIdBusiService.updateByMenuId(updateByMenuIdReqBO);
        return null;
    }

    @RequestMapping(value = "/changeStatus")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "显隐")
    public Object changeStatus(ChangeMenuStatusReqBO changeMenuStatusReqBO) {
        // Passes the request to the status service as is and returns no body.
        changeMenuStatusBusiService.changeMenuStatus(changeMenuStatusReqBO);
        return null;
    }

    /**
     * 根据登录用户，查询菜单列表
     *
     * @param userMenusReqBO
     * @return
     */
    @RequestMapping(value = "/selMenusByUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectMenusByUser(@RequestBody SelectMenuTreeReqBO userMenusReqBO) {
        // The order of these checks matters. A caller holding both system and tenant authority
        // gets the full tree from the first branch and never reaches the tenant branch.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {  // 系统管理员
            return selectAllMenuTreeBusiService.selectAllMenuTree(userMenusReqBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // Tenant and overall managers share one service, and the role identity written here is
            // the only difference between their two requests.
            userMenusReqBO.setRoleIdentity("auth:tenant:manage");
            return selectMgrMenuTreeBusiService.selectMgrMenuTree(userMenusReqBO);
        }  else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            userMenusReqBO.setRoleIdentity("auth:overall:manage");
            return selectMgrMenuTreeBusiService.selectMgrMenuTree(userMenusReqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {  // 组织管理员
            // Organisation managers get a new request instead of the incoming one. Only
            // orgTreePath and applicationCode are copied, and mgrUserId is taken from the
            // logged-in user rather than the request.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();

            SelectMenuTreeByOrgReqBO reqBO = new SelectMenuTreeByOrgReqBO();
            reqBO.setRoleIdentity("auth:org:manage");
            reqBO.setMgrUserId(userId);
            reqBO.setOrgTreePath(userMenusReqBO.getOrgTreePath());
            reqBO.setApplicationCode(userMenusReqBO.getApplicationCode());
            return selectMenuTreeByUserBusiService.select(reqBO);
        }
        // Reached when the caller holds none of the four authorities tested above.
        throw new ZTBusinessException("用户权限不足");
    }


    /**
     * 超级管理员和组织管理员 查询组织拥有的权限
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/selectMenusByOrgTreePath")
    @BusiResponseBody
    public Object selectMenusByOrgTreePath(SelectMenuTreeByOrgReqBO reqBO) {
        // Checked in the order tenant, organisation, system, and the first match sets the role
        // identity. A caller with both tenant and system authority is therefore sent as a tenant
        // manager, and all three branches call the same service.
        if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            reqBO.setRoleIdentity("auth:tenant:manage");
            return selectMenuTreeByOrgBusiService.select(reqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {    //组织管理员
            // For organisation managers, mgrUserId is overwritten with the logged-in user's id, so
            // any value sent by the client is replaced.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();
            reqBO.setRoleIdentity("auth:org:manage");
            reqBO.setMgrUserId(userId);
            return selectMenuTreeByOrgBusiService.select(reqBO);
        } else if (SecurityHelper.hasAuthority("auth:system:manage")) {   // 系统管理员
            reqBO.setRoleIdentity("auth:system:manage");
            return selectMenuTreeByOrgBusiService.select(reqBO);
        }
        throw new ZTBusinessException("用户权限不足");

    }

    /**
     * 超级管理员和组织管理员 配置组织的权限
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/configMenusByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "发布资源")
    public Object configMenusByOrgTreePath(SaveMenusByOrgTreePathReqBO reqBO) {
        // Tenant and system managers skip the organisation check entirely and go straight to the
        // save.
        if (!SecurityHelper.hasAuthority("auth:tenant:manage") && !SecurityHelper.hasAuthority("auth:system:manage")) {
            // For everyone else, the caller must hold organisation management authority, and one
            // of the paths they manage must be a prefix of the requested path. A managed path
            // "1/2/" allows a request for "1/2/7/" but not one for "1/3/".
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            // The lookup keys on the logged-in user's id. Because of the short-circuit ||, it only
            // runs when the caller does hold organisation management authority.
            selectOrgByMuserIdReqBO.setmUserId(SecurityHelper.getCurrentUser().getUserId());
            //组织管理员只能配置其管理的组织
            if (!SecurityHelper.hasAuthority("auth:org:manage") || selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO).getTreePathRspBOS().stream()
                    .noneMatch(bo -> reqBO.getOrgTreePath().startsWith(bo.getOrgTreePath()))) {
                // This is also thrown when the user manages no organisation at all, because
                // noneMatch on an empty stream is true.
                throw new ZTBusinessException("用户权限不足");
            }
        }
        // Saves the menus for the requested organisation path once the caller has passed the role
        // or prefix check.
        saveMenusByOrgTreePathBusiService.save(reqBO);
        return null;
    }


    @RequestMapping(value = "/selMenusToManager")
    @BusiResponseBody
    public Object selMenusToManager(SelMenuTreeToManagerReqBO selMenuTreeToManagerReqBO) {
        // Only system managers may list the menu tree prepared for managers.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selMenuTreeToManagerBusiService.selMenuTreeToManager(selMenuTreeToManagerReqBO);
        }
        throw new ZTBusinessException("权限不足，需要系统管理员权限");
    }

    /**
     * 删除菜单
     *
     * @return
     */
    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "删除")
    public Object delete(DeleteMenuReqBO deleteMenuReqBO) {
        // The guard is checked first, as in update, so the snapshot lookup runs only for system
        // managers.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // Stores the menu's pre-deletion detail in LogObjectHolder; a failed lookup is logged and
        // does not stop the deletion.
        try {
			SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
			reqBO.setMenuId(deleteMenuReqBO.getMenuId());
			SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
			LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
        	logger.error("删除", e);
        }
        // Deletes through the older delete service; deleteMenu below uses a different service and
        // also accepts a list of ids.
        deleteMenuBusiService.deleteMenu(deleteMenuReqBO);
        return null;
    }

    /**
     * 菜单上移
     *
     * @param changeMenuOrderReqBO
     * @return
     */
    @RequestMapping("/up")
    @BusiResponseBody
    public Object upOrder(ChangeMenuOrderReqBO changeMenuOrderReqBO) {
        // Hands the reorder request to the move-up service and returns no body.
        changeMenuOrderUpBusiService.changeMenuOrderUp(changeMenuOrderReqBO);
        return null;
    }

    /**
     * 菜单下移
     *
     * @param changeMenuOrderReqBO
     */
    @RequestMapping("/down")
    @BusiResponseBody
    public Object downOrder(ChangeMenuOrderReqBO changeMenuOrderReqBO) {
        // Mirror of upOrder that calls the move-down service with the same request type.
        changeMenuOrderDownBusiService.changeMenuOrderDown(changeMenuOrderReqBO);
        return null;
    }


    /**
     * 获取菜单列表
     *
     * @return
     */
    @RequestMapping(value = "/getMenuList", method = RequestMethod.POST)
    @BusiResponseBody
    public SelectMenuTreeListRspBO getMenuList(@RequestBody SelectMenuTreeListReqBO selectMenuCatalogReqBO) {
        // Unlike the bound-parameter endpoints, this reads a JSON body and returns the typed list
        // response directly.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {  // 系统管理员
            return selectMenuTreeListBusiService.getMenuList(selectMenuCatalogReqBO);
        }
        throw new ZTBusinessException("权限不足");
    }

    /**
     * 获取菜单领域列表
     *
     * @return
     */
    @RequestMapping(value = "/getMenuDomainList", method = RequestMethod.POST)
    @BusiResponseBody
    public SelectMenuDomainListRspBO getMenuDomainList(@RequestBody SelectMenuDomainListReqBO reqBO) {
        // Same system management guard and JSON-body binding as getMenuList, returning the domain
        // list response.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {  // 系统管理员
            return selectMenuDomainListBusiService.getMenuDomainList(reqBO);
        }
        throw new ZTBusinessException("权限不足");
    }
    /**
     * 新增菜单
     *
     * @return
     */
    @RequestMapping(value = "/createMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "新增菜单")
    public CreateMenuCatalogRspBO createMenu(@RequestBody CreateMenuCatalogReqBO addMenuCatalogReqBO) {
        // Unlike addCatalog and addSublevelMenu, no id is taken from Sequence here; the request
        // goes to the service unchanged and its response is returned.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return createMenuCatalogBusiService.createMenu(addMenuCatalogReqBO);
        }
        throw new ZTBusinessException("权限不足，需要系统管理员权限");
    }

    /**
     * 编辑菜单
     *
     * @param updateByMenuIdReqBO
     * @return
     */
    @RequestMapping(value = "/modifyMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "编辑菜单")
    public ModifyByMenuIdRspBO modifyMenu(@RequestBody ModifyByMenuIdReqBO updateByMenuIdReqBO) {
        // The guard precedes the snapshot, matching the order used in update.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // Takes the same best-effort pre-edit snapshot as update; a failure is logged and the edit
        // continues.
        try {
            SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
            reqBO.setMenuId(updateByMenuIdReqBO.getMenuId());
            SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
            LogObjectHolder.me().set(rsp);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        // Applies the same 0-to-null conversion of parentId as update, with the null check first
        // to avoid unboxing a null Long.
        if (updateByMenuIdReqBO.getParentId() != null && updateByMenuIdReqBO.getParentId() == 0) {
            updateByMenuIdReqBO.setParentId(null);
        }
        // Unlike update, returns the service's response instead of null.
        return modifyByMenuIdBusiService.updateByMenuId(updateByMenuIdReqBO);
    }

    /**
     * 删除菜单
     *
     * @param deleteMenuReqBO
     * @return
     */
    @RequestMapping(value = "/deleteMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "删除")
    public DeleteMenuNewRspBO deleteMenu(@RequestBody DeleteMenuNewReqBO deleteMenuReqBO) {
        // Only system managers may delete; everyone else is rejected before any lookup runs.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        try {

            //记录日志
            if (!CollectionUtils.isEmpty(deleteMenuReqBO.getMenuIds())) {
                // Looks up each id in menuIds in list order and passes each result to
                // LogObjectHolder.set. An empty or null list is skipped by the isEmpty check just
                // above.
                for (Long menuId : deleteMenuReqBO.getMenuIds()) {
                    SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
                    reqBO.setMenuId(menuId);
                    SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
                    LogObjectHolder.me().set(rsp);
                }

            }

            // A single menuId may be sent alongside or instead of the list, and it is looked up
            // after the list entries.
            if (!Objects.isNull(deleteMenuReqBO.getMenuId())) {

                SelectDetailByMenuIdReqBO reqBO = new SelectDetailByMenuIdReqBO();
                reqBO.setMenuId(deleteMenuReqBO.getMenuId());
                SelectDetailByMenuIdRspBO rsp = selectDetailByMenuIdBusiService.selectDetailByMenuId(reqBO);
                LogObjectHolder.me().set(rsp);
            }

        } catch (Exception e) {
            // One failed lookup ends all remaining snapshot lookups, since the loop and the
            // single-id lookup share this try block, but the deletion still runs.
            logger.error("删除", e);
        }
        // Returns the delete service's response, built from whichever of menuIds and menuId were
        // supplied.
        return deleteMenuNewBusiService.deleteMenu(deleteMenuReqBO);
    }

    /**
     *  同级菜单内 进行变更位置
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/sortMenu", method = RequestMethod.POST)
    @BusiResponseBody
    public Object sortMenu(@RequestBody ChangeMenuSortReqBO reqBO) {
        // Passes the reposition request, described as moving a menu among its siblings, to the
        // ordering service and returns no body.
        changeMenuOrderBusiService.sortMenu(reqBO);
        return null;
    }


    /**
     * 显示菜单
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/enableMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "显示")
    public Object enableMenu(@RequestBody ChangeMenuEnableStatusReqBO reqBO) {
        // Passes the show request to the enable service and returns no body.
        changeMenuStatusEnableBusiService.changeMenuEnableStatus(reqBO);
        return null;
    }

    /**
     * 隐藏菜单
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/disableMenu", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "菜单管理", operat = "隐藏")
    public Object disableMenu(@RequestBody ChangeMenuDisableStatusReqBO reqBO) {
        // Passes the hide request to the disable service and returns no body.
        changeMenuStatusDisableBusiService.changeMenuDisableStatus(reqBO);
        return null;
    }
}
