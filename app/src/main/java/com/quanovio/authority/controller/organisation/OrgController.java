/*
 * Spring REST controller under /org that manages organisations: create, update, delete, stop and
 * reopen; organisation-tree and tenant lookups; and assigning roles to an organisation. Most
 * handlers bind request parameters into a BO, call one injected service, and return its result for
 * @BusiResponseBody to wrap. Several handlers check SecurityHelper authorities in a fixed
 * priority: system or overall manage first, then tenant manage, then org manage. A user holding
 * several authorities always gets the first matching branch. Delete and update first load the
 * record as it stands and place it in LogObjectHolder, so the pre-change state is there for
 * whatever reads that holder during the @BussinessLog call.
 */
package com.quanovio.authority.controller.organisation;

import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdReqBO;
import com.quanovio.authority.organisation.bo.SelectTreePathByOrgId;
import com.quanovio.authority.organisation.bo.TenanNameRspBO;
import com.quanovio.authority.organisation.bo.TenantNameListRspBO;
import com.quanovio.authority.organisation.bo.TreePathReqBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.organisation.service.OrgSearchService;
import com.quanovio.authority.organisation.service.QueryOrgTreePathByParentIdService;
import com.quanovio.authority.organisation.service.ReopenOrganisationByOrgId;
import com.quanovio.authority.organisation.service.SelectAllOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectOrgByExtOrgWebService;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.organisation.service.SelectOrgByOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectOrgByRoleIdService;
import com.quanovio.authority.organisation.service.SelectOrgRootTreePathService;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.organisation.service.SelectTenantNameService;
import com.quanovio.authority.organisation.service.SelectTreePathByOrgIdService;
import com.quanovio.authority.organisation.service.StopOrganisationByOrgId;
import com.quanovio.authority.organisation.service.UpdateOrganisationService;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SaveOrgGrantRolesReqBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesReqBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeReqBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.service.SaveOrgGrantRolesBusiService;
import com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService;
import com.quanovio.authority.role.service.SelectOverallRoleService;
import com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;
import com.quanovio.authority.station.bo.DataSourceRspBO;
import com.quanovio.authority.tenant.bo.SelectUserTenantReqBO;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.tenant.service.SelectUserTenantService;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every sub-path accepts both GET and POST, and request parameters bind by name onto the fields of
 * each handler's BO argument.
 */
@RestController
@RequestMapping(value = "/org", method = {RequestMethod.GET, RequestMethod.POST})
public class OrgController {

    private static final Logger logger = LoggerFactory.getLogger(OrgController.class);

    // Each injected field is a separate service; the controller keeps no state of its own between
    // requests.
    @Autowired
    private CreateOrganisationService createOrganisationService;
    @Autowired
    private UpdateOrganisationService updateOrganisationService;
    @Autowired
    private StopOrganisationByOrgId stopOrganisationByOrgId;
    @Autowired
    private ReopenOrganisationByOrgId reopenOrganisationByOrgId;
    @Autowired
    private OrgSearchService orgSearchService;
    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;
    @Autowired
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;
    @Autowired
    private SelectOrgAlreadyRolesBusiService selectOrgAlreadyRolesBusiService;
    @Autowired
    private SaveOrgGrantRolesBusiService saveOrgGrantRolesBusiService;
    @Autowired
    private SelectOrgTreePathService selectOrgTreePathService;
    @Autowired
    private SelectOrgRootTreePathService selectOrgRootTreePathService;
    @Autowired
    private SelectTreePathByOrgIdService selectTreePathByOrgIdService;
    @Autowired
    private DeleteOrganizationServer deleteOrganizationServer;
    @Autowired
    private SelectTenantNameService selectTenantNameService;
    @Autowired
    private SelectTenantByIdService selectTenantByIdService;
    @Autowired
    private SelectUserTenantService selectUserTenantService;
    @Autowired
    private SelectAllOrgTreePathService selectAllOrgTreePathService;
    @Autowired
    private SelectUserInfoService selectUserInfoService;
    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;
    @Autowired
    private SelectOrgByRoleIdService selectOrgByRoleIdService;
    @Autowired
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;
    @Autowired
    private SelectOrgByOrgTreePathService selectOrgByOrgTreePathService;
    @Autowired
    private SelectOverallRoleService selectOverallRoleService;
    @Autowired
    private SelectOrgByExtOrgWebService selectOrgByExtOrgWebService;
    @Autowired
    private QueryOrgTreePathByParentIdService queryOrgTreePathByParentIdService;


    /**
     * <p>Title: add</p>
     * <p>Description: 添加机构</p>
     *
     * @param organisationBO
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "新增")
    public Object add(OrganisationBO organisationBO) {
        // The creation time and the organisation id are both set on the server, so any id or
        // creation time the client sent is overwritten before the service sees the BO.
        Date createTime = new Date();
        organisationBO.setCreatTime(createTime);
        // The id comes from the Sequence singleton rather than from the database, so it is known
        // before createOrganisation runs.
        Sequence sequence = Sequence.getInstance();
        long nextId = sequence.nextId();
        organisationBO.setOrganisationId(nextId);
        createOrganisationService.createOrganisation(organisationBO);
        // Returning null leaves the response body to @BusiResponseBody with no data payload.
        return null;
    }

    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(OrganisationIdReqBO organisationBO) {
        // The request BO is passed through unchanged; the lookup and its not-found behaviour
        // belong to the service.
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    @RequestMapping("/selectTenant")
    @BusiResponseBody
    public Object selectTenant() {
        // This empty list is returned only when no authority branch matches, or when an org
        // manager has no current user.
        List<TreePathRspBO> treePathRspBOS=new ArrayList<>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // 调用方法查询角色
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            TenantNameListRspBO tenantNameListRspBO = selectTenantNameService.selectTenanNameService();
            return tenantNameListRspBO;
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            // BeanUtils.copyProperties copies the current user's readable properties onto
            // same-named writable properties of the request, so the tenant lookup depends on
            // matching property names between UserInfo and SelectUserTenantReqBO.
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            // A tenant manager gets a one-element list built from their own tenant, in the same
            // TenantNameListRspBO shape the all-tenants branch returns, so callers can read both
            // cases alike.
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<TenanNameRspBO>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;
        } else if(SecurityHelper.hasAuthority("auth:org:manage")) {
            // An org manager gets the organisations they manage rather than a tenant list, so this
            // branch returns a different response shape from the two above.
            if (currentUser != null) {
                SelectOrgByMuserIdReqBO reqBO=new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        return treePathRspBOS;
    }

    /**
     * 按当前用户权限返回可选租户列表
     * @return
     */
    @RequestMapping("/selectTenantBy")
    @BusiResponseBody
    public Object selectTenantBy() {
        // Works like selectTenant, but org managers here also get their own tenant as a
        // one-element list instead of their managed organisations.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        TenantRspBO tenantRspBO;
        // The branch order matters: a user with both system and tenant authority always gets the
        // full list.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            TenantNameListRspBO tenantNameListRspBO = selectTenantNameService.selectTenanNameService();
            return tenantNameListRspBO;
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage") ||
                SecurityHelper.hasAuthority("auth:org:manage")) {
            // Tenant and org managers share this path: the user's tenant is found by copying
            // same-named properties from the current user onto the request.
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<TenanNameRspBO>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;
        }
        // With none of the four authorities the handler returns null, not an empty list.
        return null;
    }


    /**
     * <p>Title: deleteOrg</p>
     * <p>Description: 删除机构</p>
     *
     * @param organisationBO
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "删除")
    public Object deleteOrg(OrganisationIdReqBO organisationBO) {
        // The pre-delete lookup is wrapped in try/catch, so a failure to load the record is only
        // logged and never stops the deletion.
        try {
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除机构", e);
        }
        // Deletion runs with the caller's original request object, not the copy built for the
        // lookup.
        deleteOrganizationServer.deleteOrganization(organisationBO);
        return null;
    }

    /**
     * <p>Title: update</p>
     * <p>Description: 编辑机构</p>
     *
     * @param organisationBO
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "编辑")
    public Object update(OrganisationBO organisationBO) {
        // As in deleteOrg, the current record is loaded before the change so LogObjectHolder holds
        // the old values; a lookup failure is logged and the update still goes ahead.
        try {
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑机构", e);
        }
        // The update time is stamped after the snapshot is taken, so the stored old record keeps
        // its earlier update time.
        Date updateTime = new Date();
        organisationBO.setUpdateTime(updateTime);
        updateOrganisationService.updateOrganisation(organisationBO);
        return null;
    }

    /**
     * <p>Title: stop</p>
     * <p>Description: 停用机构</p>
     *
     * @param organisationBO
     */
    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "停用")
    public Object stop(OrganisationIdReqBO organisationBO) {
        // Unlike delete and update, no prior record is placed in LogObjectHolder here; only the
        // annotation's module and operation label the log.
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * <p>Title: reopen</p>
     * <p>Description: 启用机构</p>
     *
     * @param organisationBO
     */
    @RequestMapping("/reopen")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "启用")
    public Object reopen(OrganisationIdReqBO organisationBO) {
        // Reopen is a direct pass-through, like stop, with no snapshot of the old state.
        reopenOrganisationByOrgId.reopenOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * <p>Title: orgSearch</p>
     * <p>Description: 机构搜索</p>
     *
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object orgSearch(OrgSearchPageReqBO orgSearchPageReqBO){
        // Paging and filter fields are taken whole from the bound request BO.
        return  orgSearchService.selectSearchOrg(orgSearchPageReqBO);
    }

    /**
     * <p>Title: getRootPath</p>
     * <p>Description: 获取跟节点树形结构</p>
     *
     * @return
     */
    @RequestMapping("/rootPath")
    @BusiResponseBody
    public Object getRootPath(@RequestParam(required = false) Long tenantId,@RequestParam(required = false) String authIdEntity,@RequestParam(required = false) Long stationId)  {
        // All three parameters are optional, and each authority branch uses a different subset of
        // them.
        List<TreePathRspBO> treePathRspBOS=new ArrayList<>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // 调用方法查询角色
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            // A tenantId of null or 0 is treated as absent. For example, tenantId=5 builds the
            // tree from tenant 5's org root id, while tenantId=0 lists the children of the fixed
            // parent id 1.
            if (tenantId != null&&tenantId != 0) {
                TenantIdBO tenantIdBO=new TenantIdBO();
                tenantIdBO.setTenantId(tenantId);
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                TreePathReqBO treePathReqBO=new TreePathReqBO();
                treePathReqBO.setOrgRoot(tenantRspBO.getOrgRootId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            } else {
                POrdIdBO pOrdIdBO = new POrdIdBO();
                pOrdIdBO.setParentId(1L);
                return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
            }
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // A tenant manager's tree is rooted at the mOrgId from a fresh user-info lookup, not
            // at any id in the request; with no current user this branch falls through to the
            // empty list.
            if (currentUser != null) {
                SelectUserInfoReqBO reqBO=new SelectUserInfoReqBO();
                reqBO.setUserId(currentUser.getUserId());
                SelectUserInfoRspBO userInfoRspBO = selectUserInfoService.selectUserInfo(reqBO);
                TreePathReqBO treePathReqBO = new TreePathReqBO();
                treePathReqBO.setOrgRoot(userInfoRspBO.getmOrgId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            }
        }else if(SecurityHelper.hasAuthority("auth:org:manage")) {
            // 通过登录用户机构树查询机构信息
            if (authIdEntity != null && !"".equals(authIdEntity)) {
                SelectOrgByRoleIdReqBO reqBO=new SelectOrgByRoleIdReqBO();
                reqBO.setAuthIdEntity(authIdEntity);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByRoleIdService.selectOrgByRoleId(reqBO);
            } else if(stationId!=null) {
                SelectOrgByOrgTreePathReqBO reqBO=new SelectOrgByOrgTreePathReqBO();
                reqBO.setStationId(stationId);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
            }
            else {
                SelectOrgByMuserIdReqBO reqBO=new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        // Reached when no authority matches or a tenant manager has no current user.
        return treePathRspBOS;
    }


    /**
     * <p>Title: getTreePath</p>
     * <p>Description: 获取当前父节点下一级的树形结构的url和id</p>
     *
     * @return
     */
    @RequestMapping("/getOrgByParentId")
    @BusiResponseBody
    public Object getTreePath(POrdIdBO pOrdIdBO) {
        // The response shape depends on mUserId. With no mUserId the service's TreePathRspBOS
        // wrapper is returned as is. With one, a flat list of its nodes is returned instead.
        List<TreePathRspBO> treePathRspBOList = new LinkedList<>();
        // 树形结构的初始化
        if (pOrdIdBO.getmUserId() == null) {
            return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        } else {
            if (pOrdIdBO.getmUserId() != null) {
                TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);

                // 将当前用户负责的机构节点标记为叶子节点
                for (TreePathRspBO treePathRspBO : treePathRspBOS.getTreePathRspBOList()) {
                    // The isParent convention used here and in tenantRootOrg and
                    // selectOrgIdAndNameData is that 0 means the node has children and 1 means it
                    // is a leaf. Setting 1 therefore stops a tree from expanding below nodes
                    // managed by the requesting user. A node whose mUserId is null never matches.
                    if (pOrdIdBO.getmUserId().equals(treePathRspBO.getmUserId())) {
                        treePathRspBO.setIsParent(1);
                    }
                    // Every child is added whether or not it was marked, so the list keeps the
                    // service's order and length.
                    treePathRspBOList.add(treePathRspBO);
                }
                return treePathRspBOList;
            } else {
                return treePathRspBOList;
            }
        }
    }

    /**
     * <p>Title: getAllTreePath</p>
     * <p>Description: 分配机构岗位时树形结构获取</p>
     *
     * @return
     */
    @RequestMapping("/getAllOrgByParentId")
    @BusiResponseBody
    public Object getAllTreePath(POrdIdBO pOrdIdBO) {
        // Unlike getTreePath, this lists children without marking any node by manager.
        return selectAllOrgTreePathService.selectAllOrgTreePath(pOrdIdBO);
    }

    /**
     * <p>Title: qryParent</p>
     * <p>Description: 查询根节点到当前机构路径</p>
     *
     * @return
     */
    @RequestMapping("/qryParent")
    @BusiResponseBody
    public Object qryParent(SelectTreePathByOrgId selectTreePathByOrgId)  {

        // Returns whatever path structure the service builds from the root down to the given
        // organisation.
        return selectTreePathByOrgIdService.selectTreePathByOrgIdService(selectTreePathByOrgId);
    }

    /**
     * <p>Title: alreadyAndNorRoles</p>
     * <p>Description: 根据树形结构获取机构下已经角色和未授权角色信息</p>
     *
     * @return
     */
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectOrgDistributeReqBO orgDistributeReqBO) {
        //查询员工的可操作角色
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        // The roles the caller may hand out are gathered first. An org manager gets the roles
        // granted along manaOrgTreePath plus the overall roles. Anyone else gets the roles from
        // selectUserOperateRoles. In the org-manager case, a role returned by both sources appears
        // twice.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath(orgDistributeReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO  overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);//全局角色
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            userOperateRoles.addAll(select.getHasGrantRoles());
            userOperateRoles.addAll(overallRole.getHasGrantRoles());
        } else {
            // BeanMapper maps the distribution request onto the operate-roles request by matching
            // field names.
            SelectUserOperateRolesReqBO userOperateRolesReqBO = BeanMapper.map(orgDistributeReqBO, SelectUserOperateRolesReqBO.class);
            SelectUserOperateRolesRspBO userOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(userOperateRolesReqBO);

            // The service's list replaces the local one and is modified in place by the removeAll
            // below.
            userOperateRoles = userOperateRolesRspBO.getUserOperateRoles();
        }

        //查询当前机构的已授权角色
        SelectOrgAlreadyRolesReqBO orgAlreadyRolesReqBO = new SelectOrgAlreadyRolesReqBO();
        // Granted roles are looked up by the target organisation's orgTreePath, while the
        // org-manager branch above reads the managing path, manaOrgTreePath. The two can differ.
        orgAlreadyRolesReqBO.setOrgTreePath(orgDistributeReqBO.getOrgTreePath());
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectOrgAlreadyRolesBusiService.selectOrgAlreadyRoles(orgAlreadyRolesReqBO);
        // These granted roles are then removed from the operable list with removeAll, which
        // matches by HasAndNotGrantRoleBO.equals and drops every occurrence. For example, operable
        // {A, B, C} with granted {B} leaves {A, C}, while a granted role the caller cannot operate
        // stays only in the granted list.
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        //计算当前机构下未授权角色roleId列表
        userOperateRoles.removeAll(hasGrantRoles);

        //当前机构的已授权
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        // The response pairs the granted roles with the operable roles left after removal, so the
        // not-granted list contains only roles the caller could assign.
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        //未授权
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);

        return orgDistributeRspBO;
    }

    /**
     * <p>Title: grantToOrg</p>
     * <p>Description: 机构分配角色</p>
     *
     * @return
     */
    @RequestMapping("/grantToOrg")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "机构分配角色")
    public Object grantToOrg(SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO) {
        // The whole grant request goes to the service; which roles are added or removed is decided
        // there.
        saveOrgGrantRolesBusiService.saveOrgGrantRoles(saveOrgGrantRolesReqBO);
        return null;
    }

    /**
     * <p>Title: tenantRootOrg</p>
     * <p>Description: 根据租户id获取租户根机构</p>
     *
     * @param tenantIdBO
     * @return
     */
    @RequestMapping("/tenantRootOrg")
    @BusiResponseBody
    public Object tenantRootOrg(TenantIdBO tenantIdBO) {
        // An org manager with a current user gets their managed organisations, and the tenantIdBO
        // argument is ignored.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            if (currentUser != null) {
                SelectOrgByMuserIdReqBO reqBO=new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        TreePathRspBOS treePathRspBOS=new TreePathRspBOS();
        // Without a tenant argument an empty TreePathRspBOS is returned, with no node list set.
        if(tenantIdBO==null){
            return treePathRspBOS;
        }

        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);

        logger.debug("tenantRspBO" + tenantRspBO.toString());
        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        // The tenant's org root id drives both the lookup of the root organisation and, below, the
        // query for its children.
        organisationIdReqBO.setOrganisationId(tenantRspBO.getOrgRootId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
        List<TreePathRspBO> treePathRspBOList=new LinkedList<>();
        // BeanMapper copies same-named fields from the root organisation into a tree node, so
        // title and id come from the organisation record.
        TreePathRspBO treePathRspBO = BeanMapper.map(rspOrganisationBO, TreePathRspBO.class);
        POrdIdBO pOrdIdBO=new POrdIdBO();

        pOrdIdBO.setParentId(tenantRspBO.getOrgRootId());
        // The child query is used only to set the root's isParent flag. Three children give
        // isParent 0 (expandable), and a null or empty child list gives 1 (leaf).
        TreePathRspBOS childTreePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        if(childTreePathRspBOS.getTreePathRspBOList()!=null&&childTreePathRspBOS.getTreePathRspBOList().size()>0){
            treePathRspBO.setIsParent(0);
        }else{
            treePathRspBO.setIsParent(1);
        }
        treePathRspBOList.add(treePathRspBO);
        // The result is always a one-node tree holding just the tenant's root organisation.
        treePathRspBOS.setTreePathRspBOList(treePathRspBOList);
        return treePathRspBOS;
    }

    /**
     *  获取父节点下一级机构的id和名称数据
     * @param parentId
     * @return
     */
    @RequestMapping("/selectOrgIdAndNameData")
    @BusiResponseBody
    public Object selectOrgIdAndNameData(POrdIdBO parentId) {
        // Turns the direct children of the given parent into id/name/has-sublevel items for a
        // data-source picker; a null service result gives an empty list.
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(parentId);
        List<DataSourceRspBO> rspBOS = new LinkedList<DataSourceRspBO>();
        if (treePathRspBOS != null && treePathRspBOS.getTreePathRspBOList().size()>0) {
            for (TreePathRspBO dataSourceRspBO : treePathRspBOS.getTreePathRspBOList()) {
                DataSourceRspBO dataSourceBO = new DataSourceRspBO();
                // The numeric organisation id is sent as its decimal string, for example 1024
                // becomes "1024".
                dataSourceBO.setDataId(Long.toString(dataSourceRspBO.getOrganisationId()));
                dataSourceBO.setDataName(dataSourceRspBO.getTitle());
                // isParent 0 maps to hadSublevel true and 1 to false, following the same
                // convention as getTreePath; any other value leaves hadSublevel unset.
                if (dataSourceRspBO.getIsParent() == 0) {
                    dataSourceBO.setHadSublevel(true);
                } else if (dataSourceRspBO.getIsParent() == 1){
                    dataSourceBO.setHadSublevel(false);
                }
                rspBOS.add(dataSourceBO);
            }
        }
        return rspBOS;
    }

    /**
     * <p>Title: selectOrgByExtOrg</p>
     * <p>Description: 根据外部id获取机构信息</p>
     * @return
     */
    @RequestMapping("/selectOrgByExtOrg")
    @BusiResponseBody
    public Object selectOrgByExtOrg(SelectOrgByExtOrgWebReqBO reqBO) {
        // Looks an organisation up by its external id through the web-facing service, passing the
        // request through.
        return selectOrgByExtOrgWebService.selectOrgByExtOrg(reqBO);
    }

    /**
     * <p>Title: selectOrgByExtOrg</p>
     * <p>Description: 根据机构树形路径获取机构</p>
     * @return
     */
    @RequestMapping("/selectOrgByOrgTreePath")
    @BusiResponseBody
    public Object selectOrgByExtOrg(SelectOrgByOrgTreePathReqBO reqBO) {
        // This overload shares its method name with the external-id lookup; Spring tells them
        // apart by the request path, and Java by the parameter type.
        return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
    }

    /**
     * queryOrgTreePathByParentId:获取归属父节点下多级机构信息.
     *
     * @return
     */
    @RequestMapping("/queryOrgTreePathByParentId")
    @BusiResponseBody
    public List<OrganisationBO> queryOrgTreePathByParentId(OrganisationBO organisationBO){
        // Unlike the other handlers this one declares its return type, handing the service's list
        // of organisations under the parent directly to @BusiResponseBody.
        List<OrganisationBO> list = queryOrgTreePathByParentIdService.queryOrgTreePathByParentId(organisationBO);
        return list;
    }

}
