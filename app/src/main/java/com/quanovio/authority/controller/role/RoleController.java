/*
 * Serves the /role endpoints that create, edit, enable, disable, delete and list roles, and that
 * grant roles to users, organisations, stations and menus. Each handler binds request parameters
 * into a request object, sometimes adjusts it by checking the caller's authorities through
 * SecurityHelper, and then passes it to one injected service. The three "already and not granted"
 * queries share one pattern: load the full candidate list, load the granted list, remove the
 * granted entries from the candidates with removeAll, and return both lists in a
 * SelectOrgDistributeRspBO. Before it changes a role, the edit handler and the delete handler each
 * load the role and store it in LogObjectHolder. Write handlers return null.
 */
package com.quanovio.authority.controller.role;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService;
import com.quanovio.authority.organisation.service.SelectOrgStatusService;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.role.bo.CreatRoleReqBO;
import com.quanovio.authority.role.bo.DeleteRoleReqBO;
import com.quanovio.authority.role.bo.HasAllUserListBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.RoleBO;
import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.RoleStatusReqBO;
import com.quanovio.authority.role.bo.SaveOrgGrantUsersReqBO;
import com.quanovio.authority.role.bo.SaveRoleConfigMenusReqBO;
import com.quanovio.authority.role.bo.SaveRoleOrgsReqBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorRolesReqBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.bo.UpdateRoleByIDReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.CreatRoleBusiService;
import com.quanovio.authority.role.service.DeleteRoleBusiService;
import com.quanovio.authority.role.service.RestartRoleByIdBusiService;
import com.quanovio.authority.role.service.SaveOrgGrantUsersBusiService;
import com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService;
import com.quanovio.authority.role.service.SaveRoleOrgsService;
import com.quanovio.authority.role.service.SelectAdminRolesPageBusiService;
import com.quanovio.authority.role.service.SelectAllUserByRoleId;
import com.quanovio.authority.role.service.SelectAlreadyUser;
import com.quanovio.authority.role.service.SelectHasOrgsByRoleService;
import com.quanovio.authority.role.service.SelectOrgRolesPageService;
import com.quanovio.authority.role.service.SelectOverAllRolesPageService;
import com.quanovio.authority.role.service.SelectRoleByIdBusiService;
import com.quanovio.authority.role.service.SelectRoleInfoByIdService;
import com.quanovio.authority.role.service.SelectRoleStationService;
import com.quanovio.authority.role.service.SelectRolesPageBusiService;
import com.quanovio.authority.role.service.SelectTenantRolesPageService;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;
import com.quanovio.authority.role.service.StopRoleByIdBusiService;
import com.quanovio.authority.role.service.UpdateRoleByIDBusiService;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.user.bo.SaveUserAuthReqBO;
import com.quanovio.authority.user.service.SaveRoleAuthService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping allows both GET and POST, so every handler below accepts either method,
 * because none of them narrows the method itself.
 */
@RestController
@RequestMapping(value = "/role", method = {RequestMethod.GET, RequestMethod.POST})
public class RoleController {

    // Only updateRole and delete use this logger, to record a failed lookup before the change
    // without stopping the request.
    private static final Logger logger = LoggerFactory.getLogger(RoleController.class);

    @Autowired
    private CreatRoleBusiService creatRoleBusiService;

    @Autowired
    private StopRoleByIdBusiService stopRoleByIdBusiService;

    @Autowired
    private RestartRoleByIdBusiService restartRoleByIdBusiService;

    @Autowired
    private UpdateRoleByIDBusiService updateRoleByIDBusiService;

    @Autowired
    private SelectRoleByIdBusiService selectRoleByIdBusiService;

    @Autowired
    private SelectRolesPageBusiService selectRolesPageBusiService;

    @Autowired
    private SelectAdminRolesPageBusiService selectAdminRolesPageBusiService;

    // This service and selectAlreadyUser supply the two lists that getAlreadyAndNorUsers
    // subtracts.
    @Autowired
    private SelectAllUserByRoleId selectAllUserByRoleId;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    @Autowired
    private SaveOrgGrantUsersBusiService saveOrgGrantUsersBusiService;

    @Autowired
    private SelectHasOrgsByRoleService selectHasOrgsByRoleService;

    @Autowired
    private SaveRoleOrgsService saveRoleOrgsService;

    // Supplies the organisation subtree that getAlreadyAndNorOrg uses as its candidate list.
    @Autowired
    private SelectOrgTreePathService selectOrgTreePathService;

    @Autowired
    private SaveRoleAuthService saveRoleAuthService;

    @Autowired
    private SaveRoleConfigMenusBusiService saveRoleConfigMenusBusiService;

    @Autowired
    private DeleteRoleBusiService deleteRoleBusiService;

    @Autowired
    private SelectOverAllRolesPageService selectOverAllRolesPageService;

    @Autowired
    private SelectTenantRolesPageService selectTenantRolesPageService;

    @Autowired
    private SelectRoleInfoByIdService selectRoleInfoByIdService;

    @Autowired
    private SelectOrgRolesPageService selectOrgRolesPageService;

    @Autowired
    private SelectOrgStatusService selectOrgStatusService;

    // Shared by creatRole, which uses it to turn a tenant id into an org tree path, and by the
    // /selectOrgByTenantId passthrough.
    @Autowired
    private SelectOrgByTenantIdBusiService selectOrgByTenantIdBusiService;

    // This service and selectRoleStationService supply the all-roles list and the station-held
    // list for alreadyAndNorRoles.
    @Autowired
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;

    @Autowired
    private SelectRoleStationService selectRoleStationService;

	// ========================================== 用户授权 ========================================== //

    /**
     * 查询某角色可授权用户列表
     */
    @RequestMapping("/alreadyAndNorUsers")
    @BusiResponseBody
    public Object getAlreadyAndNorUsers(SelectAlreadyAndNorUsersReqBO reqBO) {
        // Both ids are required, and a missing one is rejected before any service is called.
        if(reqBO.getOrgId() == null || reqBO.getRoleId() == null){
            throw new ZTBusinessException("角色id或机构id不能为空");
        }
        // The full candidate user list for the role and organisation; later code shrinks this list
        // in place.
        HasUserListBO hasAllUserListBO = selectAllUserByRoleId.selectAllUserByRoleId(reqBO);
        List<UserBO> allUser = hasAllUserListBO.getAllUser();

        HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(reqBO);
        // Every entry of user is then removed from allUser, matched with UserBO.equals; for
        // example, all {A,B,C} with granted {B} leaves {A,C} as not granted.
        List<UserBO> user = hasUserListBO.getAllUser();
        //未授权用户列表 = 所有用户列表 - 已授权用户列表
        allUser.removeAll(user);

        // The response fields are named for roles but hold users here: hasGrantRoles gets the
        // granted users and notGrantRoles gets the rest.
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(user);
        orgDistributeRspBO.setNotGrantRoles(allUser);
        return orgDistributeRspBO;
    }

    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectAlreadyAndNorRolesReqBO reqBO) {
        // The station id is the only required field, because the held-roles lookup below is keyed
        // by it alone.
        if(reqBO.getStationId() == null){
            throw new ZTBusinessException("岗位id[stationId]不能为空");
        }
        //所有角色列表
        SelectUserOperateRolesReqBO selectUserOperateRolesReqBO = BeanMapper.map(reqBO, SelectUserOperateRolesReqBO.class);
        // The request is mapped onto the operate-roles request type, and the result lists every
        // role the caller may hand out.
        SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(selectUserOperateRolesReqBO);
        List<HasAndNotGrantRoleBO> allRoles = selectUserOperateRolesRspBO.getUserOperateRoles();

        //拥有角色列表
        SelectRoleStationServiceReqBO selectRoleStationServiceReqBO = new SelectRoleStationServiceReqBO();
        selectRoleStationServiceReqBO.setStationId(reqBO.getStationId());
        // The roles this station already holds; only stationId is set on this request.
        SelectRoleStationServiceRspBO hasRolesListBO = selectRoleStationService.selectRoleStation(selectRoleStationServiceReqBO);
        List<AuthStationRolesBO> hasAuthRoles = hasRolesListBO.getRows();

        //用于前台展示
        List<RoleBO> allRoleList = new ArrayList<RoleBO>();
        // Both source lists are converted to plain RoleBO objects that carry only id and name, so
        // the removeAll below compares two lists of the same type. A null id or an empty name is
        // left unset instead of copied.
        for (HasAndNotGrantRoleBO bo: allRoles) {
            RoleBO roleBO = new RoleBO();
            if (bo.getRoleId() != null) {
                roleBO.setRoleId(bo.getRoleId());
            }
            if (!StringUtils.isEmpty(bo.getRoleName())) {
                roleBO.setRoleName(bo.getRoleName());
            }
            allRoleList.add(roleBO);
        }

        List<RoleBO> hasAuthRoleList = new ArrayList<RoleBO>();
        // Same conversion as the loop above, applied to the station's held roles.
        for (AuthStationRolesBO bo: hasAuthRoles) {
            RoleBO roleBO = new RoleBO();
            if (bo.getRoleId() != null) {
                roleBO.setRoleId(bo.getRoleId());
            }
            if (!StringUtils.isEmpty(bo.getRoleName())) {
                roleBO.setRoleName(bo.getRoleName());
            }
            hasAuthRoleList.add(roleBO);
        }

        //未授权角色列表 = 所有角色列表 - 已拥有角色列表
        allRoleList.removeAll(hasAuthRoleList);

        // By this point allRoleList has lost every entry equal to one in hasAuthRoleList; for
        // example, all roles {1,2,3} with the station holding {2} gives notGrant {1,3} and
        // hasGrant {2}.
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasAuthRoleList);
        orgDistributeRspBO.setNotGrantRoles(allRoleList);
        return orgDistributeRspBO;
    }

    /**
     * 用户授权
     */
    @RequestMapping(value = "/commit")
    @BusiResponseBody
    public Object commit(SaveOrgGrantUsersReqBO reqBO) {
        // No validation here; the request goes to the service unchanged and the result is
        // discarded.
        saveOrgGrantUsersBusiService.saveOrgGrantUsers(reqBO);
        return null;
    }
	// ========================================== 机构授权 ========================================== //

    /**
     * 查询机构授权
     */
    @RequestMapping("/alreadyAndNorOrg")
    @BusiResponseBody
    public Object getAlreadyAndNorOrg(SelectAlreadyAndNorUsersReqBO reqBO){
        //请求参数
        POrdIdBO pOrdIdBO = new POrdIdBO();
        // The request's orgId acts as the root, and the tree-path service is asked for
        // organisations under it.
        pOrdIdBO.setParentId(reqBO.getOrgId());
        // Starts empty, so a null or empty tree result gives an empty candidate list instead of an
        // error.
        List<OrgBO> allOrgs = new LinkedList<OrgBO>();
        //查询所有机构
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        // Guards against a null response, a null list and an empty list before the loop.
        if(treePathRspBOS != null && treePathRspBOS.getTreePathRspBOList() != null && treePathRspBOS.getTreePathRspBOList().size() > 0){
            for (TreePathRspBO bo : treePathRspBOS.getTreePathRspBOList()){
                OrgBO orgBO = new OrgBO();
                // Only id, title and tree path are copied, which are the fields the granted OrgBO
                // list is compared against.
                orgBO.setOrgId(bo.getOrganisationId());
                orgBO.setTitle(bo.getTitle());
                orgBO.setOrgTreePath(bo.getOrgTreePath());
                allOrgs.add(orgBO);
            }
        }

        //查询已授机构
        HasAllUserListBO<OrgBO> hasOrgsByRole = selectHasOrgsByRoleService.getHasOrgsByRole(reqBO);
        // The organisations already granted to the role; these are then removed from allOrgs with
        // OrgBO.equals, leaving the ungranted ones.
        List<OrgBO> hasOrgs = hasOrgsByRole.getAllUser();

        //未授权列表 = 所有编辑机构 - 已授机构
        allOrgs.removeAll(hasOrgs);

        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasOrgs);
        orgDistributeRspBO.setNotGrantRoles(allOrgs);
        return orgDistributeRspBO;
    }

    /**
     * 机构授权
     */
    @RequestMapping("/orgCommit")
    @BusiResponseBody
    public Object orgCommit(SaveRoleOrgsReqBO reqBO){
        // Only org-level managers get authIdentity stamped; for other callers the field keeps
        // whatever was bound from the request.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            reqBO.setAuthIdentity("auth:org:manage");
        }
        saveRoleOrgsService.saveRoleOrgs(reqBO);
        return null;
    }

    @RequestMapping("/creatRole")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "新增")
    public Object creatRole(CreatRoleReqBO creatRoleReqBO) throws Exception {
        // The authorities are checked in a fixed order and the first match wins. A system manager
        // with no tenant creates an overall role with its tree path cleared. With a tenant, it
        // creates a tenant role whose tree path comes from that tenant's organisation. If no
        // authority matches, roleType stays as bound.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            if (creatRoleReqBO.getTenantIdReq() == null) {
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_OVERALL);
                creatRoleReqBO.setOrgTreePath(null);
            } else {
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);
                SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
                reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
                SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
                // If the tenant lookup returns null, the org tree path keeps the value bound from
                // the request.
                if (select != null){
                    creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
                }
            }
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            if (creatRoleReqBO.getTenantIdReq() == null) {
                // An overall manager with no tenant gets a part-type role, and unlike the system
                // branch the tree path is not cleared.
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_PART);
            } else {
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);
                SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
                reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
                SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
                if (select != null){
                    creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
                }
            }
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // A tenant manager always gets a tenant role, and the lookup uses the request's tenant
            // id even when that id is null.
            creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);
            SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
            reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
            SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
            if (select != null){
                creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // An org manager's role is tagged with the manager type and its auth identity, with no
            // tenant lookup.
            creatRoleReqBO.setUserAuthIdentity("auth:org:manage");
            creatRoleReqBO.setRoleType(Constants.ORG_TYPE_MANAGER);
        }
        // A fresh id comes from the Sequence singleton and overwrites any roleId sent in the
        // request, so the service always receives a generated id.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        creatRoleReqBO.setRoleId(l);
        creatRoleBusiService.creatRole(creatRoleReqBO);
        return null;
    }

    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "停用")
    public Object stopRole(RoleStatusReqBO roleStatusReqBO){
        // Disables one role; the same service runs once per id in batchStopRoles.
        stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
        return null;
    }


    @RequestMapping("/restart")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "启用")
    public Object restartRole(RoleStatusReqBO roleStatusReqBO){
        restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
        return null;
    }

    /**
     * 根据角色id 查询角色
     */
    @RequestMapping("/selectRole")
    @BusiResponseBody
    public Object selectRole(SelectRoleByIdReqBO selectRoleByIdReqBO){
        // Passthrough; whatever the service returns goes to the response unchanged.
        return selectRoleByIdBusiService.selectRoleById(selectRoleByIdReqBO);
    }

    @RequestMapping("/updateRole")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "编辑")
    public Object updateRole(UpdateRoleByIDReqBO updateRoleByIDReqBO) throws Exception {
        // The role's state before the edit is loaded and handed to LogObjectHolder. Any failure is
        // logged and swallowed, so the update below still runs.
        try {
            SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
            reqBO.setRoleId(updateRoleByIDReqBO.getRoleId());
            RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑角色",e);
        }
        updateRoleByIDBusiService.updateRoleByID(updateRoleByIDReqBO);
        return null;
    }

    @RequestMapping("/selectRoles")
    @BusiResponseBody
    public RspPage<SearchRolesRspBO> selectRoles(SelectRolesPageReqBO rolesPageReqBO){
        // An empty page, returned when no authority matches or when an org manager has no user id.
        RspPage<SearchRolesRspBO> rsp = new RspPage();
        // The first authority that matches in this order picks which paging service answers:
        // system, then overall, then tenant, then org.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectRolesPageBusiService.selectRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            return selectOverAllRolesPageService.selectOverAllRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            return selectTenantRolesPageService.selectTenantRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            UserInfo user = SecurityHelper.getCurrentUser();
            if (user.getUserId() != null) {
                // Org managers are limited to their own scope by putting the current user's id on
                // the request before paging.
                rolesPageReqBO.setmUserId(user.getUserId());
                return selectOrgRolesPageService.selectOrgRolesPage(rolesPageReqBO);
            }
        }
        return rsp;
    }

    /**
     * 用户授权
     */
    @RequestMapping(value = "/authUserCommit")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "用户授权")
    public Object authUserCommit(SaveUserAuthReqBO saveUserAuthReqBO) {
        // A null or empty json payload is rejected with a prompt to select again, before any
        // authority handling.
        if(StringUtils.isEmpty(saveUserAuthReqBO.getJson())){
            throw new ZTBusinessException("请重新选择");
        }
        // As in orgCommit, only org managers get the auth identity set.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            saveUserAuthReqBO.setAuthIdentity("auth:org:manage");
        }
        saveRoleAuthService.saveRoleAuthService(saveUserAuthReqBO);
        return null;
    }




    /**
     * 功能配置
     */
    @RequestMapping("/configMenus")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "配置")
    public Object configMenus(SaveRoleConfigMenusReqBO saveRoleConfigMenusReqBO){
        // Both branches end in the same service call; the org-manager branch also stamps
        // authIdentity.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            saveRoleConfigMenusReqBO.setOrgTreePath(saveRoleConfigMenusReqBO.getOrgTreePath());
            saveRoleConfigMenusReqBO.setAuthIdentity("auth:org:manage");
            saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
        }else{
            saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
        }

		return null;
	}

    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "角色管理",operat = "删除")
    public Object delete(DeleteRoleReqBO deleteRoleReqBO){
        // Loads the role for the log before deleting it. The lookup uses the caller-supplied
        // roleAuthIdentity, because the override for org managers only happens after this block.
        // Lookup failures are logged and ignored.
        try {
            SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
            reqBO.setRoleId(deleteRoleReqBO.getRoleId());
            reqBO.setAuthIdentity(deleteRoleReqBO.getRoleAuthIdentity());
            RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除",e);
        }
        // The identity is overwritten only now, so the service sees the org-manager value while
        // the log lookup above saw the original one.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            deleteRoleReqBO.setRoleAuthIdentity("auth:org:manage");
        }
        deleteRoleBusiService.deleteRole(deleteRoleReqBO);
        return null;
    }

    // roles is a JSON array of ids, such as "[3,7]", parsed into Longs. Each id is stopped with
    // its own service call, so an exception on one id ends the loop after the earlier ids have
    // already been stopped. Unlike stopRole, this handler has no BussinessLog annotation.
    @RequestMapping("/batchStop")
    @BusiResponseBody
    public Object batchStopRoles(@RequestParam("roles")String roles){
        List<Long> longList = JSON.parseArray(roles, Long.class);
        for (Long role : longList) {
            RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
            roleStatusReqBO.setRoleId(role);
            stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
        }
        return null;
    }

    // An overload of restartRole, mapped to /batchRestart, that takes a JSON id array and restarts
    // the roles one at a time, like batchStopRoles.
    @RequestMapping("/batchRestart")
    @BusiResponseBody
    public Object restartRole(@RequestParam("roles")String roles){
        List<Long> longList = JSON.parseArray(roles, Long.class);
        for (Long role : longList) {
            RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
            roleStatusReqBO.setRoleId(role);
            restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
        }
        return null;
    }

    // Exposes the tenant-to-organisation lookup that creatRole uses, returning the service result
    // directly.
    @RequestMapping("/selectOrgByTenantId")
    @BusiResponseBody
    public Object select(SelectOrgByTenantIdReqBO reqBO){
        return selectOrgByTenantIdBusiService.select(reqBO);
    }


}
