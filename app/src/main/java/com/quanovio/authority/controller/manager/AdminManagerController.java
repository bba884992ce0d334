/*
 * Exposes an HTTP API, under one path prefix taking GET and POST, for searching, adding and
 * deleting administrators, granting them roles and stations, and preparing and saving the roles
 * and menus they publish. Most handlers check that the caller holds the tenant, organisation or
 * system management authority through SecurityHelper, then pass the bound request object to an
 * injected service. The two org-tree-path handlers build granted and not-granted lists: they
 * gather what the caller manages, drop repeats, and subtract what is already assigned. The current
 * user is read from SecurityHelper on each call.
 */
package com.quanovio.authority.controller.manager;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.manager.bo.AddManagerReqBO;
import com.quanovio.authority.manager.bo.DeleteByUserIds;
import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;
import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;
import com.quanovio.authority.manager.bo.SaveMgrPublishMenusReqBO;
import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.bo.SelectAdminDistributeRspBO;
import com.quanovio.authority.manager.bo.SelectAdminDistributeStationRspBO;
import com.quanovio.authority.manager.bo.SelectManagerHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.manager.service.AddManagerBusiService;
import com.quanovio.authority.manager.service.DeleteByUserId;
import com.quanovio.authority.manager.service.ManagerSearchService;
import com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService;
import com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService;
import com.quanovio.authority.manager.service.SaveMgrConfigBusiService;
import com.quanovio.authority.manager.service.SaveMgrPublishMenusService;
import com.quanovio.authority.manager.service.SaveMgrPublishRolesService;
import com.quanovio.authority.manager.service.SelectAdmHasGrantRolesBusiService;
import com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService;
import com.quanovio.authority.manager.service.SelectManagerMenuTreeService;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.role.bo.AlreadyAndNorRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeReqBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeRspBO;
import com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectRolesByTypeBusiService;
import com.quanovio.authority.station.bo.HasAndNotGrantStationBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathReqBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathRspBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsByOrgTreePathService;
import com.quanovio.authority.station.service.SelectStationsByTenantIdService;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 管理员管理
 */
@RestController
@RequestMapping(value = "/adminManager", method = {RequestMethod.GET, RequestMethod.POST})
public class AdminManagerController {
    // Spring injects each service field below by type; the controller keeps no other instance
    // state, so handlers do not depend on one another.
    @Autowired
    private ManagerSearchService managerSearchService;

    @Autowired
    private DeleteByUserId deleteByUserId;

    @Autowired
    private SelectRolesByTypeBusiService selectRolesByTypeBusiService;

    @Autowired
    private SelectAdmHasGrantRolesBusiService selectAdmHasGrantRolesBusiService;

    @Autowired
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;

    @Autowired
    private SaveAdminGrantRolesBusiService saveAdminGrantRolesBusiService;

    @Autowired
    private AddManagerBusiService addManagerBusiService;

    @Autowired
    private SaveMgrConfigBusiService saveMgrConfigBusiService;

    @Autowired
    private SelectManagerHasGrantRolesService selectManagerHasGrantRolesService;

    @Autowired
    private SelectManagerMenuTreeService selectManagerMenuTreeService;

    @Autowired
    private SaveMgrPublishMenusService saveMgrPublishMenusService;

    @Autowired
    private SaveMgrPublishRolesService saveMgrPublishRolesService;

    // Looks up the organisation tree paths a user manages; both org-tree-path handlers reject the
    // request when it yields no paths.
    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;

    @Autowired
    private SelectOrgRoleByOrgTreePathBusiService selectOrgRoleByOrgTreePathBusiService;

    @Autowired
    private SelectStationsByTenantIdService selectStationsByTenantIdService;

    // Returns stations under an organisation tree path; the station handler uses it both for the
    // caller's managed scope and for the requested organisation.
    @Autowired
    private SelectStationsByOrgTreePathService selectStationsByOrgTreePathService;

    // Persists station grants for a manager; only grantStationToManager uses it.
    @Autowired
    private SaveAdminGrantStationsBusiService saveAdminGrantStationsBusi;

    /**
     * 管理员查询
     *
     * @param managerSearchReqBO
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(ManagerSearchReqBO managerSearchReqBO) {
        // Any one of the three management authorities is enough to search; a caller holding none
        // gets a business exception before any query runs.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要系统管理员、租户管理员或机构管理员权限");
        }
        // Tenant managers are limited to their own tenant, overwriting any tenant id the client
        // sent. Tenant authority is tested first, so a caller holding both tenant and org
        // authority is scoped by tenant rather than by user id.
        if(SecurityHelper.hasAuthority("auth:tenant:manage")){
            managerSearchReqBO.setTenantIdReq(SecurityHelper.getCurrentUser().getTenantId());
        }
        else if(SecurityHelper.hasAuthority("auth:org:manage")){
            // Organisation managers are narrowed to their own user id; a caller holding only
            // system authority keeps whatever filters the request carried.
            managerSearchReqBO.setMgrUserId(SecurityHelper.getCurrentUser().getUserId());
        }
        RspPage<OrgUser> orgUserRspPageBO = managerSearchService.selectManagerSearch(managerSearchReqBO);
        return orgUserRspPageBO;
    }

    /**
     * 管理员删除
     *
     * @param deleteByUserIds
     * @return
     */
    @RequestMapping("/del")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "删除")
    public Object del(DeleteByUserIds deleteByUserIds) {
        // Same three-authority gate as search; the whole DeleteByUserIds request is then passed on
        // unchanged.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        deleteByUserId.deleteByPrimaryKeys(deleteByUserIds);
        return null;
    }

    /**
     * 分配角色初始化
     *
     * @param selectAdmHasGrantRolesReqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectAdmHasGrantRolesReqBO selectAdmHasGrantRolesReqBO) {
        //查询总部角色
        SelectRolesByTypeReqBO selectRolesByType = new SelectRolesByTypeReqBO();
        // Only roles of the overall organisation type form the candidate pool for the not-granted
        // list.
        selectRolesByType.setOrgType(Constants.ORG_TYPE_OVERALL);
        SelectRolesByTypeRspBO selectRolesByTypeRspBO = selectRolesByTypeBusiService.selectRolesByType(selectRolesByType);
        List<HasAndNotGrantRoleBO> roleBOS = selectRolesByTypeRspBO.getRoleBOS();
        // 已分配角色
        SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = selectAdmHasGrantRolesBusiService.selectAdmHasGrantRoles(selectAdmHasGrantRolesReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectAdmHasGrantRolesRspBO.getHasGrantRoles();
        // 移除已分配的角色
        roleBOS.removeAll(hasGrantRoles);
        // By now roleBOS has lost every element equal to an assigned role, with matching done by
        // HasAndNotGrantRoleBO.equals. A pool of A, B, C with B assigned yields granted B and not
        // granted A, C.
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();
        selectAdminDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        selectAdminDistributeRspBO.setNotGrantRoles(roleBOS);
        return selectAdminDistributeRspBO;
    }

    /**
     * 发布角色初始化
     *
     * @param reqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorRolesByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "发布角色")
    public Object alreadyAndNorRolesByOrgTreePath(AlreadyAndNorRolesByOrgTreePathReqBO reqBO) {
        // Unlike the role initial view above, this handler rejects callers lacking all three
        // management authorities.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // The current user's id and tenant id are read once and reused in every per-path query
        // below.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        Long userId = currentUser.getUserId();
        Long tenantId = currentUser.getTenantId();
        SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
        List<HasAndNotGrantRoleBO> hasGrantRoles = new ArrayList<HasAndNotGrantRoleBO>();
        // System managers skip the managed-organisation lookup and run a single query; everyone
        // else collects roles from each organisation they manage.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            selectOrgByMuserIdReqBO.setmUserId(userId);
            SelectOrgByMuserIdRspBO orgRspBO = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            // A null response, a null list or an empty list all mean the caller manages nothing,
            // which is treated as an error rather than an empty result.
            if (orgRspBO == null || orgRspBO.getTreePathRspBOS() == null || orgRspBO.getTreePathRspBOS().size() == 0) {
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }
            List<TreePathRspBO> treePathRspBOS = orgRspBO.getTreePathRspBOS();
            for (TreePathRspBO treePathRspBO : treePathRspBOS) {
                // Reset on each pass, so a managed path that does not cover the request, or
                // matches neither authority branch, adds nothing.
                List<HasAndNotGrantRoleBO> orgHasGrantRoles = new ArrayList<>();
                // Org authority is tested before tenant authority, so a caller holding both takes
                // the prefix-filtered branch.
                if (SecurityHelper.hasAuthority("auth:org:manage")) {
                    String orgTreePath = reqBO.getOrgTreePath();
                    String orgTreePathMana = treePathRspBO.getOrgTreePath();
                    // A managed path counts only if it is a prefix of the requested path: managed
                    // "1-5-" covers requested "1-5-12-" but not "1-6-". The requested path must be
                    // non-null, since startsWith is called on it.
                    if (orgTreePath.startsWith(orgTreePathMana)) {
                        SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
                        // The query uses the managed path, not the requested one, so candidates
                        // come from the whole managed subtree.
                        selectRolesByOrgTreePathReqBO.setOrgTreePath(orgTreePathMana);
                        selectRolesByOrgTreePathReqBO.setUserId(userId);
                        SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
                        orgHasGrantRoles = select.getHasGrantRoles();
                    }
                } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
                    // Tenant managers get roles for every managed path with no prefix test, with
                    // their tenant id added to the query.
                    SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
                    selectRolesByOrgTreePathReqBO.setOrgTreePath(treePathRspBO.getOrgTreePath());
                    selectRolesByOrgTreePathReqBO.setTenantIdReq(tenantId);
                    selectRolesByOrgTreePathReqBO.setUserId(userId);
                    SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
                    orgHasGrantRoles = select.getHasGrantRoles();
                }
                // Roles from several managed paths are appended together, so one role can appear
                // more than once; the step below removes repeats.
                hasGrantRoles.addAll(orgHasGrantRoles);
            }
        } else {
            // System branch: one query with a fixed path and no user id or tenant id set.
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath("1-");
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            List<HasAndNotGrantRoleBO> allHasGrantRoles = select.getHasGrantRoles();
            hasGrantRoles.addAll(allHasGrantRoles);
        }

        // Removes repeats while keeping first-seen order, using contains and therefore equals; the
        // cost grows with the square of the list size. A, B, A, C becomes A, B, C.
        List<HasAndNotGrantRoleBO> allRoles = new ArrayList<>();
        hasGrantRoles.stream().forEach(p -> {
            if (!allRoles.contains(p)) {
                allRoles.add(p);
            }
        });

        //查询该组织已发布角色
        SelectOrgRoleByOrgTreePathReqBO selectOrgRoleByOrgTreePathReqBO = new SelectOrgRoleByOrgTreePathReqBO();
        // The published-roles query uses the requested path itself, unlike the candidate queries
        // above, which use managed paths.
        selectOrgRoleByOrgTreePathReqBO.setOrgTreePath(reqBO.getOrgTreePath());
        SelectOrgRoleByOrgTreePathRspBO select = selectOrgRoleByOrgTreePathBusiService.select(selectOrgRoleByOrgTreePathReqBO);
        List<HasAndNotGrantRoleBO> rspBOList1 = select.getRspBOList();
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();
        // Roles already published to the requested organisation leave the candidate list, and they
        // are returned as granted even if they were not among the candidates. Candidates A, B, C
        // with B and D published give granted B, D and not granted A, C.
        allRoles.removeAll(rspBOList1);
        selectAdminDistributeRspBO.setHasGrantRoles(rspBOList1);
        selectAdminDistributeRspBO.setNotGrantRoles(allRoles);
        return selectAdminDistributeRspBO;
    }

    /**
     * 发布岗位初始化
     *
     * @param reqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorStationsByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "发布岗位")
    public Object alreadyAndNorStationsByOrgTreePath(SelectStationsByOrgTreePathReqBO reqBO) {
        // hasGrants collects stations already under the requested organisation and allGrants the
        // caller's whole candidate scope; each StationBO is copied into a HasAndNotGrantStationBO.
        SelectAdminDistributeStationRspBO rspBO = new SelectAdminDistributeStationRspBO();
        List<HasAndNotGrantStationBO> hasGrants = new ArrayList<>();//已分配岗位
        List<HasAndNotGrantStationBO> allGrants = new ArrayList<>();//所管理的岗位

        UserInfo currentUser = SecurityHelper.getCurrentUser();
        Long userId = currentUser.getUserId();
        // Tenant authority is tested first, then org, then system; a caller with none of the three
        // falls to the last branch and is rejected there.
        if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            //租户管理员
            //查询租户所有岗位
            SelectStationsByTenantIdReqBO selectStationsByTenantIdReqBO = new SelectStationsByTenantIdReqBO();
            selectStationsByTenantIdReqBO.setTenantId(currentUser.getTenantId());
            // For tenant managers the candidate scope is every station returned for their tenant
            // id.
            SelectStationsByTenantIdRspBO tenantStationsRspBO = selectStationsByTenantIdService.selectStationsByTenantId(selectStationsByTenantIdReqBO);
            for (StationBO stationBO : tenantStationsRspBO.getStationBOS()) {
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                // BeanUtils.copyProperties copies same-named readable properties onto writable
                // ones of the target, so only properties the two classes share carry over.
                BeanUtils.copyProperties(stationBO, target);
                allGrants.add(target);
            }
            //查询该组织以下的岗位
            SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
            selectStationsByOrgTreePathReqBO.setOrgTreePath(reqBO.getOrgTreePath());
            SelectStationsByOrgTreePathRspBO orgPathStationsRspBO = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
            for (StationBO stationBO : orgPathStationsRspBO.getStationBOS()) {
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO, target);
                hasGrants.add(target);
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(userId);
            SelectOrgByMuserIdRspBO orgRspBO = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            // Same empty-management rule as the role handler: no managed paths is an error.
            if (orgRspBO == null || orgRspBO.getTreePathRspBOS() == null || orgRspBO.getTreePathRspBOS().size() == 0) {
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }
            String orgTreePath = reqBO.getOrgTreePath();
            for (TreePathRspBO value : orgRspBO.getTreePathRspBOS()) {
                String orgTreePathMana = value.getOrgTreePath();
                // Same prefix rule: only managed paths containing the requested path add
                // candidates, and each adds every station under the managed path. Overlapping
                // managed paths can add a station twice; the step below removes repeats.
                if (orgTreePath.startsWith(orgTreePathMana)) {
                    //查询被授权组织下的所有岗位
                    SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
                    selectStationsByOrgTreePathReqBO.setOrgTreePath(orgTreePathMana);
                    SelectStationsByOrgTreePathRspBO managedStationsRspBO = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
                    for (StationBO stationBO : managedStationsRspBO.getStationBOS()) {
                        HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                        BeanUtils.copyProperties(stationBO, target);
                        allGrants.add(target);
                    }
                }
            }
            //查询该组织以下的岗位
            SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
            // The granted list always comes from the requested path; if no managed path matched,
            // candidates are empty and stations appear only as granted.
            selectStationsByOrgTreePathReqBO.setOrgTreePath(orgTreePath);
            SelectStationsByOrgTreePathRspBO orgTreeStationsRspBO = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
            for (StationBO stationBO : orgTreeStationsRspBO.getStationBOS()) {
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO, target);
                hasGrants.add(target);
            }
        } else {
            // The rejection sits in this last branch, so the tenant and org branches above need no
            // separate gate.
            if (!SecurityHelper.hasAuthority("auth:system:manage")) {
                throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
            }
            //系统管理员
            //查询所有岗位
            SelectStationsByTenantIdReqBO selectStationsByTenantIdReqBO = new SelectStationsByTenantIdReqBO();
            // The query goes out with no tenant id set, unlike the tenant branch.
            SelectStationsByTenantIdRspBO tenantStationsRspBO = selectStationsByTenantIdService.selectStationsByTenantId(selectStationsByTenantIdReqBO);
            for (StationBO stationBO : tenantStationsRspBO.getStationBOS()) {
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO, target);
                allGrants.add(target);
            }
            //查询该组织以下的岗位
            SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
            selectStationsByOrgTreePathReqBO.setOrgTreePath(reqBO.getOrgTreePath());
            SelectStationsByOrgTreePathRspBO orgTreeStationsRspBO = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
            for (StationBO stationBO : orgTreeStationsRspBO.getStationBOS()) {
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO, target);
                hasGrants.add(target);
            }
        }

        // Candidates lose repeats through equals, then every already-granted station; hasGrants
        // itself keeps any repeats. Candidates S1, S2, S1, S3 with S2 granted give not granted S1,
        // S3 and granted S2.
        List<HasAndNotGrantStationBO> stations = new ArrayList<HasAndNotGrantStationBO>();
        allGrants.stream().forEach(p -> {
            if (!stations.contains(p)) {
                stations.add(p);
            }
        });
        stations.removeAll(hasGrants);
        rspBO.setHasGrantStations(hasGrants);
        rspBO.setNotGrantStations(stations);
        return rspBO;
    }

    /**
     * 管理员授权角色
     *
     * @param saveAdminGrantRolesReqBO
     * @return
     */
    @RequestMapping("/grantRoleToManager")
    @BusiResponseBody
    public Object grantRoleToManager(SaveAdminGrantRolesReqBO saveAdminGrantRolesReqBO) {
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        // The request goes to the service unchanged after the authority gate.
        saveAdminGrantRolesBusiService.saveAdminGrantRoles(saveAdminGrantRolesReqBO);
        return null;
    }

    /**
     * 岗位授权
     *
     * @param saveAdminGrantStationsReqBO
     */
    @RequestMapping("/grantStationToManager")
    @BusiResponseBody
    public Object grantStationToManager(SaveAdminGrantStationsReqBO saveAdminGrantStationsReqBO) {
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        // The request goes to the service unchanged after the authority gate.
        saveAdminGrantStationsBusi.saveAdminGrantStationsBusi(saveAdminGrantStationsReqBO);
        return null;
    }

    /**
     * 管理员新增
     *
     * @param addManagerReqBO
     * @return
     */
    @RequestMapping("/addManager")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理", operat = "新增")
    public Object addManager(@Validated AddManagerReqBO addManagerReqBO) {
        // @Validated makes Spring check the bound request's constraint annotations during binding,
        // so constraint failures surface before this authority check.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        // A new id from the Sequence singleton is set as authId before the service call, so
        // addManager receives it filled in and any client-sent authId is overwritten.
        Sequence sequence = Sequence.getInstance();
        long authId = sequence.nextId();
        addManagerReqBO.setAuthId(authId);
        addManagerBusiService.addManager(addManagerReqBO);
        return null;
    }

    /**
     * 管理员配置保存
     *
     * @param saveMgrConfigReqBO
     * @return
     */
    @RequestMapping("/saveMgrConfig")
    @BusiResponseBody
    public Object saveMgrConfig(SaveMgrConfigReqBO saveMgrConfigReqBO) {
        // The request is handed to the service unchanged.
        saveMgrConfigBusiService.saveMgrConfig(saveMgrConfigReqBO);
        return null;
    }

    /**
     * 发布角色初始化
     *
     * @param selectManagerHasGrantRolesReqBO
     * @return
     */
    @RequestMapping("/publishRolesInitial")
    @BusiResponseBody
    public Object publishRolesInitial(SelectManagerHasGrantRolesReqBO selectManagerHasGrantRolesReqBO) {
        //查询总部角色
        SelectRolesByTypeReqBO selectRolesByType = new SelectRolesByTypeReqBO();
        // Same split as alreadyAndNorRoles, but assigned roles come from
        // SelectManagerHasGrantRolesService, whose response reuses the admin response type.
        selectRolesByType.setOrgType(Constants.ORG_TYPE_OVERALL);
        SelectRolesByTypeRspBO selectRolesByTypeRspBO = selectRolesByTypeBusiService.selectRolesByType(selectRolesByType);
        List<HasAndNotGrantRoleBO> roleBOS = selectRolesByTypeRspBO.getRoleBOS();
        // 已分配角色
        SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = selectManagerHasGrantRolesService.selectManagerHasGrantRoles(selectManagerHasGrantRolesReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectAdmHasGrantRolesRspBO.getHasGrantRoles();
        // 移除已分配的角色
        roleBOS.removeAll(hasGrantRoles);
        // roleBOS now excludes every role equal to an assigned one, so the two lists share no
        // equal elements.
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();
        selectAdminDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        selectAdminDistributeRspBO.setNotGrantRoles(roleBOS);
        return selectAdminDistributeRspBO;
    }

    /**
     * 发布角色保存
     *
     * @param saveMgrPublishRolesReqBO
     * @return
     */
    @RequestMapping("/publishRolesSave")
    @BusiResponseBody
    public Object savePublishRoles(SaveMgrPublishRolesReqBO saveMgrPublishRolesReqBO) {
        // The request goes to the service unchanged after the authority gate.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        saveMgrPublishRolesService.saveMgrPublishRoles(saveMgrPublishRolesReqBO);
        return null;
    }

    /**
     * 发布菜单初始化
     *
     * @param selectManagerMenuTreeReqBO
     * @return
     */
    @RequestMapping("publishMenusInitial")
    @BusiResponseBody
    public Object publishMenusInitial(SelectManagerMenuTreeReqBO selectManagerMenuTreeReqBO) {
        // The service's menu tree is returned as is, without post-processing here.
        return selectManagerMenuTreeService.selectManagerMenuTree(selectManagerMenuTreeReqBO);
    }

    /**
     * 发布菜单
     *
     * @param saveMgrPublishMenusReqBO
     * @return
     */
    @RequestMapping("publishMenusSave")
    @BusiResponseBody
    public Object publishMenusSave(SaveMgrPublishMenusReqBO saveMgrPublishMenusReqBO) {
        // The request goes to the service unchanged after the authority gate.
        if (!(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")||SecurityHelper.hasAuthority("auth:system:manage"))) {
            throw new ZTBusinessException("权限不足，需要管理员权限");
        }
        saveMgrPublishMenusService.saveMgrPublishMenus(saveMgrPublishMenusReqBO);
        return null;
    }


}
