/*
 * Exposes organisation management under /rest/authority/org by binding request parameters into BO
 * objects and passing them to injected services. The add, update, delete, stop, reopen and
 * grantToOrg endpoints return null after their service call. Before changing a record, update and
 * delete read it into LogObjectHolder. Several read endpoints branch on the current user's
 * authorities in a fixed order: system or overall management first, then tenant management, then
 * organisation management, so a user holding several gets the first matching branch. The tree
 * endpoints share an isParent flag, which this code sets to 0 when a node has children and 1 when
 * it has none.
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
 * The class-level mapping sets both the path prefix and the allowed methods. Method-level mappings
 * add only a sub-path, so every handler answers GET and POST alike.
 */
@RestController
@RequestMapping(value = "/rest/authority/org", method = {RequestMethod.GET, RequestMethod.POST})
public class RestAuthorityOrgController {
    private final static Logger logger = LoggerFactory.getLogger(RestAuthorityOrgController.class);
    // The controller keeps no request state of its own. Every field below is a service reference
    // injected by Spring, shared by all requests.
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
     * 机构管理  add
     * 生成机构ID与创建时间后新增机构
     *
     * @param organisationBO 机构实体对象
     * @return null
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "新增")
    public Object add(OrganisationBO organisationBO) {
        // The creation time and the primary key are assigned here, before the service call, so the
        // service receives a complete record. Any id or create time sent by the client is
        // overwritten.
        Date createTime = new Date();
        organisationBO.setCreatTime(createTime);
        // Sequence.getInstance().nextId() supplies the new organisation id from the plugin's id
        // generator instead of from the request.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        organisationBO.setOrganisationId(l);
        createOrganisationService.createOrganisation(organisationBO);
        return null;
    }

    /**
     * 机构管理  select
     * 根据机构ID查询机构信息
     *
     * @param organisationBO 机构实体对象
     * @return 机构信息
     */
    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(OrganisationIdReqBO organisationBO) {
        // The service result is returned unchanged, so the response shape is whatever
        // RspOrganisationBO holds.
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    /**
     * 机构变更页面租户查询    selectTenant
     *
     * @return 成功或错误信息
     */
    @RequestMapping("/selectTenant")
    @BusiResponseBody
    public Object selectTenant() {
        // An empty list is the fallback response when no authority branch below returns early.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<TreePathRspBO>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // System and overall managers get every tenant's name from the tenant-name service, with
        // no filtering by the current user.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            return selectTenantNameService.selectTenanNameService();
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // Tenant managers see only their own tenant. The matching fields of the logged-in user
            // are copied into the request, and the single result is wrapped in a one-element list
            // so the response has the same shape as the all-tenants branch.
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<TenanNameRspBO>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            if (null != currentUser) {
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        // Reached when the caller holds none of the checked authorities, or is an organisation
        // manager with no current user.
        return treePathRspBOS;
    }
    /**
     * selectTenantBy
     *
     * @return 成功或错误信息
     */
    @RequestMapping("/selectTenantBy")
    @BusiResponseBody
    public Object selectTenantBy() {
        // Works like selectTenant, with two differences: organisation managers also get their own
        // tenant instead of their managed organisations, and a caller with none of the authorities
        // gets null rather than an empty list.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            return selectTenantNameService.selectTenanNameService();
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            // Tenant and organisation managers both resolve their tenant from the current user's
            // copied properties. The result is wrapped as a single TenanNameRspBO carrying the
            // tenant id, name and root organisation id.
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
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
        // Returned when the caller holds none of the four authorities checked above.
        return null;
    }

    /**
     * 机构管理  delete
     * 删除机构信息
     *
     * @param organisationBO
     * @return 错误信息或成功
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "删除")
    public Object deleteOrg(OrganisationIdReqBO organisationBO) {
        // 获取机构信息
        try {
            // The organisation is read before the delete service runs, so the object placed in
            // LogObjectHolder reflects the record as it stood before deletion.
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            // A failed lookup is only logged. Deletion still goes ahead, with no snapshot set for
            // this request.
            logger.error("删除机构", e);
        }
        // 删除机构
        deleteOrganizationServer.deleteOrganization(organisationBO);
        // The endpoint returns null whether or not the snapshot lookup succeeded.
        return null;
    }

    /**
     * 机构管理  update
     * 修改机构信息
     *
     * @param organisationBO
     * @return 机构信息或错误信息
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "编辑")
    public Object update(OrganisationBO organisationBO) {
        // As in delete, the stored record is captured first so the holder keeps the values as they
        // were before this update is applied.
        try {
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            // A lookup failure does not block the update; it is logged and execution continues.
            logger.error("编辑机构", e);
        }
        // The update time is set by the server here, replacing any value bound from the request.
        Date updateTime = new Date();
        organisationBO.setUpdateTime(updateTime);
        updateOrganisationService.updateOrganisation(organisationBO);
        return null;
    }

    /**
     * 机构管理  stop
     * 停用机构信息
     *
     * @param organisationBO
     * @return 错误信息或成功
     */
    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "停用")
    public Object stop(OrganisationIdReqBO organisationBO) {
        // The whole request object, not just the id, is passed to the stop service.
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 机构管理  reopen
     * 启用机构信息
     *
     * @param organisationBO
     * @return 错误信息或成功
     */
    @RequestMapping("/reopen")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "启用")
    public Object reopen(OrganisationIdReqBO organisationBO) {
        // The whole request object is passed to the reopen service, mirroring stop.
        reopenOrganisationByOrgId.reopenOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 机构管理  search
     * 按条件查询
     *
     * @param orgSearchPageReqBO 查询对象
     * @return 错误信息或成功
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object orgSearch(OrgSearchPageReqBO orgSearchPageReqBO) {
        // Paging and filter fields come straight from request binding; the controller adds nothing
        // before the search.
        return orgSearchService.selectSearchOrg(orgSearchPageReqBO);
    }

    /**
     * 机构管理  root path
     * 根据租户root_id查询机构树
     * 根据当前用户是系统管理员、平台管理员、租户管理员或机构管理员返回不同的机构树
     *
     * @return 返回机构树列表
     */
    @RequestMapping("/rootPath")
    @BusiResponseBody
    public Object getRootPath(@RequestParam(required = false) Long tenantId, @RequestParam(required = false) String authIdEntity, @RequestParam(required = false) Long stationId) {
        // An empty list is the fallback when no authority branch matches, or when a tenant manager
        // has no current user.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<TreePathRspBO>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // 若是系统管理员\平台管理员登录
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            // 根据租户Id进入不同的租户界面
            // 若未传递租户ID或者租户ID为0，则只显示默认机构
            if (tenantId != null && tenantId != 0) {
                TenantIdBO tenantIdBO = new TenantIdBO();
                tenantIdBO.setTenantId(tenantId);
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                TreePathReqBO treePathReqBO = new TreePathReqBO();
                treePathReqBO.setOrgRoot(tenantRspBO.getOrgRootId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            }
            // 默认机构
            POrdIdBO pOrdIdBO = new POrdIdBO();
            // Parent id 1 is the fixed node whose children form the default tree for system and
            // overall managers.
            pOrdIdBO.setParentId(1L);
            return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // 验证租户机构管理树
            // 根据ID  返回机构树
            if (null != currentUser) {
                // A tenant manager's tree is rooted at the mOrgId read from their stored user
                // record, not at a tenant id from the request.
                SelectUserInfoReqBO reqBO = new SelectUserInfoReqBO();
                reqBO.setUserId(currentUser.getUserId());
                SelectUserInfoRspBO userInfoRspBO = selectUserInfoService.selectUserInfo(reqBO);
                TreePathReqBO treePathReqBO = new TreePathReqBO();
                treePathReqBO.setOrgRoot(userInfoRspBO.getmOrgId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // 验证机构管理员
            // 根据当前用户的Id进行查询
            if (authIdEntity != null && !"".equals(authIdEntity)) {
                // 根据实体ID查询当前登录用户所有的根节点
                SelectOrgByRoleIdReqBO reqBO = new SelectOrgByRoleIdReqBO();
                // Roots are filtered by the given entity together with the current user's id.
                reqBO.setAuthIdEntity(authIdEntity);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByRoleIdService.selectOrgByRoleId(reqBO);
            } else if (stationId != null) {
                // 根据岗位实体ID查询当前登录用户所有的根节点
                SelectOrgByOrgTreePathReqBO reqBO = new SelectOrgByOrgTreePathReqBO();
                // With a stationId, the tree-path lookup is scoped to that station and the current
                // user.
                reqBO.setStationId(stationId);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
            } else {
                // With neither parameter present, this falls back to the organisations the user
                // manages, as selectTenant does.
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        return treePathRspBOS;
    }

    /**
     * 机构管理  parent path
     * 机构树根据父节点查询子节点列表
     *
     * @param treePathBO
     * @return 根据父id返回机构树列表
     */
    @RequestMapping("/getOrgByParentId")
    @BusiResponseBody
    public Object getTreePath(POrdIdBO treePathBO) {
        // The two paths return different shapes. Without mUserId, the service's TreePathRspBOS
        // wrapper is returned as is. With mUserId, a bare list of nodes is returned.
        List<TreePathRspBO> treePathRspBOList = new LinkedList<TreePathRspBO>();
        // 未传递管理用户ID时直接返回子节点
        if (treePathBO.getmUserId() == null) {
            // With no managing user given, the children of the parent are returned unmodified.
            return selectOrgTreePathService.selectOrgTreePath(treePathBO);
        }
        if (treePathBO.getmUserId() != null) {
            // 由该用户管理的机构不显示子树
            TreePathRspBOS treePathRspBOS;
            treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(treePathBO);
            // Each child whose mUserId equals the requested user gets isParent set to 1. That
            // value marks a node as having no sublevel elsewhere in this controller, so the tree
            // shows no subtree under organisations this user manages. Children with any other user
            // are copied through unchanged.
            for (TreePathRspBO treePathRspBO : treePathRspBOS.getTreePathRspBOList()) {
                if (treePathBO.getmUserId().equals(treePathRspBO.getmUserId())) {
                    treePathRspBO.setIsParent(1);
                }
                treePathRspBOList.add(treePathRspBO);
            }
            return treePathRspBOList;
        }
        return treePathRspBOList;
    }

    /**
     * 机构管理  all parent path
     * 机构树根据父节点查询当级节点列表
     *
     * @param treePathBO
     * @return 根据父id返回机构树列表
     */
    @RequestMapping("/getAllOrgByParentId")
    @BusiResponseBody
    public Object getAllTreePath(POrdIdBO treePathBO) {
        // Unlike getOrgByParentId, this endpoint has no managing-user handling and returns the
        // service result directly.
        return selectAllOrgTreePathService.selectAllOrgTreePath(treePathBO);
    }

    /**
     * 机构管理  query parent
     * 根据当前节点查询父节点树
     *
     * @param selectTreePathByOrgId
     * @return 父节点树
     */
    @RequestMapping("/qryParent")
    @BusiResponseBody
    public Object qryParent(SelectTreePathByOrgId selectTreePathByOrgId) {
        // The request object is forwarded as is, and the service builds the chain of ancestors for
        // the given organisation.
        return selectTreePathByOrgIdService.selectTreePathByOrgIdService(selectTreePathByOrgId);
    }

    /**
     * 机构之下所有已授角色和未授权角色查询
     *
     * @param orgDistributeReqBO 机构分配角色查询请求对象
     * @return 返回前台界面 机构分配角色对象
     */
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectOrgDistributeReqBO orgDistributeReqBO) {
        // --------查询当前用户所能操作的角色列表-------
        // 查询已授权的角色和未授权的角色
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<HasAndNotGrantRoleBO>();
        // 机构管理员按管理机构树路径查询角色
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // Organisation managers may only hand out roles scoped to the tree path they manage.
            // That means the roles found for that path plus the roles from the overall-role
            // service, queried with the same request. The two lists are concatenated without
            // removing duplicates.
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath(orgDistributeReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            userOperateRoles.addAll(select.getHasGrantRoles());
            userOperateRoles.addAll(overallRole.getHasGrantRoles());
        } else {
            // Every other caller gets the roles the user may operate, looked up with fields copied
            // from the distribute request by BeanMapper. The list returned by the service is then
            // modified in place by removeAll below.
            SelectUserOperateRolesReqBO map = BeanMapper.map(orgDistributeReqBO, SelectUserOperateRolesReqBO.class);
            SelectUserOperateRolesRspBO userOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(map);
            userOperateRoles = userOperateRolesRspBO.getUserOperateRoles();
        }
        // ----------查询机构已授权角色列表---------------------------
        SelectOrgAlreadyRolesReqBO orgAlreadyRolesReqBO = new SelectOrgAlreadyRolesReqBO();
        // Roles already granted are looked up by the target organisation's tree path, which is
        // separate from the manager's own tree path used above.
        orgAlreadyRolesReqBO.setOrgTreePath(orgDistributeReqBO.getOrgTreePath());
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectOrgAlreadyRolesBusiService.selectOrgAlreadyRoles(orgAlreadyRolesReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        // 获取可操作所有角色，去除已经拥有的角色，剩下的便是未拥有的角色
        userOperateRoles.removeAll(hasGrantRoles);
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);
        return orgDistributeRspBO;
    }

    /**
     * grant To Org              机构角色分配
     *
     * @param saveOrgGrantRolesReqBO 授权角色到机构请求对象
     * @return 错误信息或者成功
     */
    @RequestMapping("/grantToOrg")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "机构分配角色")
    public Object grantToOrg(SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO) {
        // The grant request goes to the service unchanged, and the endpoint returns null.
        saveOrgGrantRolesBusiService.saveOrgGrantRoles(saveOrgGrantRolesReqBO);
        return null;
    }

    /**
     * 租户根机构信息               成功或错误信息
     *
     * @param tenantIdBO 租户ID实体对象
     * @return 租户根机构信息
     */
    @RequestMapping("/tenantRootOrg")
    @BusiResponseBody
    public Object tenantRootOrg(TenantIdBO tenantIdBO) {
        // Organisation managers with a current user get their managed organisations and never
        // reach the tenant lookup. Anyone else continues with the tenantIdBO from the request.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // 验证机构管理员
            // 根据当前用户的Id进行查询
            if (null != currentUser) {
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        // A null tenantIdBO yields an empty wrapper instead of a lookup.
        if (tenantIdBO == null) {
            return treePathRspBOS;
        }
        // The tenant's root organisation id drives both the detail lookup and the child query
        // below.
        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
        logger.debug("tenantRspBO" + tenantRspBO.toString());
        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        organisationIdReqBO.setOrganisationId(tenantRspBO.getOrgRootId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
        List<TreePathRspBO> treePathRspBOList = new LinkedList<TreePathRspBO>();
        // The root organisation's details are copied into a tree node by BeanMapper, and isParent
        // is then set from a separate child query.
        TreePathRspBO treePathRspBO = BeanMapper.map(rspOrganisationBO, TreePathRspBO.class);
        POrdIdBO pOrdIdBO = new POrdIdBO();
        pOrdIdBO.setParentId(tenantRspBO.getOrgRootId());
        TreePathRspBOS treePathRspBOS1 = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        // Any child under the root sets isParent to 0. No children, or a null child list, sets it
        // to 1. For example, a root with three children is sent as isParent=0.
        if (treePathRspBOS1.getTreePathRspBOList() != null && treePathRspBOS1.getTreePathRspBOList().size() > 0) {
            treePathRspBO.setIsParent(0);
        } else {
            treePathRspBO.setIsParent(1);
        }
        treePathRspBOList.add(treePathRspBO);
        // The response is always a wrapper holding exactly one node, the tenant's root.
        treePathRspBOS.setTreePathRspBOList(treePathRspBOList);
        return treePathRspBOS;
    }

    /**
     * 机构查询 机构Id  和机构名称      成功或错误信息
     *
     * @param parentId POrdIdBO
     * @return 返回数据源机构对象
     */
    @RequestMapping("/selectOrgIdAndNameData")
    @BusiResponseBody
    public Object selectOrgIdAndNameData(POrdIdBO parentId) {
        // The children of the given parent are turned into simple id and name pairs for
        // data-source pickers.
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(parentId);
        List<DataSourceRspBO> rspBOS = new LinkedList<DataSourceRspBO>();
        // A null wrapper or an empty child list gives an empty result list.
        if (treePathRspBOS != null && treePathRspBOS.getTreePathRspBOList().size() > 0) {
            for (TreePathRspBO dataSourceRspBO : treePathRspBOS.getTreePathRspBOList()) {
                DataSourceRspBO dataSourceBO = new DataSourceRspBO();
                // The numeric organisation id is sent as a string, and the node title becomes the
                // display name.
                dataSourceBO.setDataId(Long.toString(dataSourceRspBO.getOrganisationId()));
                dataSourceBO.setDataName(dataSourceRspBO.getTitle());
                // isParent 0 maps to hadSublevel true, and 1 to false. Any other value leaves
                // hadSublevel at its default.
                if (dataSourceRspBO.getIsParent() == 0) {
                    dataSourceBO.setHadSublevel(true);
                } else if (dataSourceRspBO.getIsParent() == 1) {
                    dataSourceBO.setHadSublevel(false);
                }
                rspBOS.add(dataSourceBO);
            }
        }
        return rspBOS;
    }

    /**
     * 根据外部机构ID列表查询机构TREEPATH
     *
     * @param reqBO 外部机构ID列表请求对象
     * @return 机构TREEPATH列表
     */
    @RequestMapping("/selectOrgByExtOrg")
    @BusiResponseBody
    public Object selectOrgByExtOrg(SelectOrgByExtOrgWebReqBO reqBO) {
        // The external-id request object is forwarded to the service unchanged.
        return selectOrgByExtOrgWebService.selectOrgByExtOrg(reqBO);
    }

    /**
     * 根据机构树路径查询机构
     *
     * @param reqBO 机构树路径列表请求对象
     * @return 机构TREEPATH列表
     */
    @RequestMapping("/selectOrgByOrgTreePath")
    @BusiResponseBody
    public Object selectOrgByExtOrg(SelectOrgByOrgTreePathReqBO reqBO) {
        // This overload shares its Java name with the method above; the parameter type tells them
        // apart, and its own path gives it a separate endpoint.
        return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
    }

    /**
     * 根据父节点ID查询机构详细信息
     */
    @RequestMapping("/queryOrgTreePathByParentId")
    @BusiResponseBody
    public List<OrganisationBO> queryOrgTreePathByParentId(OrganisationBO organisationBO){
        // Unlike the other handlers, this one declares a typed list as its return value, and it
        // passes the service result through without changes.
        return queryOrgTreePathByParentIdService.queryOrgTreePathByParentId(organisationBO);
    }

}
