/*
 * Exposes organisation management over HTTP under /udp/org: creating, editing, deleting, stopping
 * and reopening organisations, searching, browsing the organisation tree, listing tenants and
 * granting roles to an organisation. Each handler hands its request body to an injected service;
 * the controller itself only stamps times and ids, picks a branch from the caller's authority
 * strings and reshapes service results. The endpoints ending in "2", and the others wrapped in
 * DictResult, turn a blank message from the service into success and any other text into the error
 * message. The older endpoints return raw objects, or null, under @BusiResponseBody. Where several
 * authorities are checked, the system/overall check comes first, then tenant, then org manager,
 * and the first match decides the branch.
 */
package com.quanovio.authority.controller.organisation;

import com.alibaba.excel.util.StringUtils;
import com.quanovio.authority.annotation.Insert;
import com.quanovio.authority.annotation.Update;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.common.rsp.DictResult;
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
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationTreeDataQueryBO;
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
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 机构管理controller
 */
@RestController
@RequestMapping(value = "/udp/org", method = {RequestMethod.GET, RequestMethod.POST})
public class OrgUdpController {

    // Written to only by the swallowed pre-change lookups in deleteOrg and update, and by the
    // debug line in tenantRootOrg.
    private static final Logger logger = LoggerFactory.getLogger(OrgUdpController.class);

    // Every field below is a Spring-injected service, and the controller holds no other instance
    // state. Handlers therefore share nothing between requests except these beans.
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
    private QueryOrgTreePathByParentIdService  queryOrgTreePathByParentIdService;
    
    
    
    /**
     * 新增机构（优化）
     * @param dictOrganizationReqBO 新增机构参数
     * @return 执行结果（null、正常）
     */
    @PostMapping("/add2")
    public DictResult<String> add2(@Validated({Insert.class}) @RequestBody DictOrganizationReqBO dictOrganizationReqBO) {
        // The service reports problems as a message rather than by throwing. StringUtils.isBlank
        // treats null, empty and whitespace-only strings alike, so any of them counts as success.
        String insertResult = createOrganisationService.createOrganisation2(dictOrganizationReqBO);
        if(StringUtils.isBlank(insertResult)){
            return DictResult.success();
        }
        // The error carries no code, only the service's own text, so the client sees exactly what
        // the service returned.
        return DictResult.error(null, insertResult);
    }

    /**
     * 查询机构树优化
     *
     * @return 机构树
     */
    @PostMapping("/treeData")
    public DictResult<List<DictOrganizationRspBO>> treeData(@RequestBody DictOrganizationTreeDataQueryBO bo){
        // The query object is passed through unchanged; filtering and tree building happen inside
        // the search service.
        return DictResult.success(orgSearchService.treeData(bo));
    }

    /**
     * 修改机构（优化）
     *
     * @param dictOrganizationReqBO 机构信息
     * @return 执行结果（null、机构未找到）
     */
    @PostMapping("/update2")
    public DictResult<String> update2(@Validated({Update.class}) @RequestBody DictOrganizationReqBO dictOrganizationReqBO) {
        // Update-group validation has already run on the body by this point. Any non-blank text
        // returned, such as an organisation not being found, becomes the error message below.
        String updateResult = updateOrganisationService.updateOrganisation2(dictOrganizationReqBO);
        if(StringUtils.isBlank(updateResult)){
            return DictResult.success();
        }
        return DictResult.error(null, updateResult);
    }

    /**
     * 删除部门前检验
     *
     * @param delReqBO 参数（需要删除的机构）
     * @return 是否可删除
     */
    @PostMapping("/pre-delete")
    public DictResult<String> preDelete(@Validated @RequestBody DictCommonDelExportReqBO delReqBO) {
        // The same blank-means-success rule applies here. A non-blank message is returned as an
        // error, and this endpoint itself deletes nothing.
        String preDeleteMsg = deleteOrganizationServer.preDelete(delReqBO);
        if(StringUtils.isBlank(preDeleteMsg)){
            return DictResult.success();
        }
        return DictResult.error(null, preDeleteMsg);
    }

    /**
     * 删除机构
     *
     * @param delReqBO 参数（需要删除的机构）
     * @return 删除结果
     */
    @PostMapping("/delete2")
    public DictResult<String> delete(@Validated @RequestBody DictCommonDelExportReqBO delReqBO) {
        // This handler is named delete but serves /delete2; the /delete path belongs to deleteOrg
        // further down.
        String deleteResult = deleteOrganizationServer.deleteOrganization2(delReqBO);
        if(StringUtils.isBlank(deleteResult)){
            return DictResult.success();
        }
        return DictResult.error(null, deleteResult);
    }

    /**
     * 获取机构类型接口
     *
     * @return 类型结果
     */
    @GetMapping("type/enum")
    public DictResult<List<DictCommonEnumTypeRspBO>> typeEnum() {
        // The only GET-annotated handler here; it takes no input and returns the organisation type
        // enumeration as supplied by the service.
        return DictResult.success(orgSearchService.organizationTypes());
    }

    /**
     * 后台用户查看部门下的用户
     *
     * @param bo 参数（查询条件）
     * @return 用户信息（分页）
     */
    @PostMapping("/department/query")
    public DictResult<DictPage<DictOrganizationQryUserRspBO>> queryDepartmentUser(@Validated @RequestBody DictOrganizationQryUserReqBO bo){
        // The result is a DictPage, so paging parameters travel inside the validated request body.
        return DictResult.success(orgSearchService.queryDepartmentUser(bo));
    }

    /**
     * 新增机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "新增")
    public Object add(@RequestBody OrganisationBO organisationBO) {
        // The creation time is set by the controller, not the service, and overwrites any value
        // the client sent.
        Date createTime = new Date();
        organisationBO.setCreatTime(createTime);
        // The id is generated here from the shared Sequence instance before the service call, so
        // the BO already carries its id when it is stored. The id is not returned to the caller.
        Sequence sequence = Sequence.getInstance();
        long organisationId = sequence.nextId();
        organisationBO.setOrganisationId(organisationId);
        createOrganisationService.createOrganisation(organisationBO);
        // Always null on success; failures can only surface as exceptions from the service.
        return null;
    }

    /**
     * 根据机构id查询机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/select", method = RequestMethod.POST)
    @BusiResponseBody
    public Object select(@RequestBody OrganisationIdReqBO organisationBO) {
        // The service result is returned as is, so whatever the service returns for an unknown id
        // is what the client receives.
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    /**
     * 获得租户名称
     *
     * @return
     */
    @RequestMapping(value = "/selectTenant", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectTenant() {
        // This empty list is the fallback response. It is used when the caller has none of the
        // checked authorities, or is an org manager with no current user.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<>();

        // Only the org-manage branch checks this for null before using it.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // A caller holding both a system-level and a tenant authority takes this branch, because
        // it is checked first.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            //超级管理员所有租户
            TenantNameListRspBO tenantNameListRspBO = selectTenantNameService.selectTenanNameService();
            return tenantNameListRspBO;
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            //租户管理员的租户
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            // Same-named properties of the logged-in user are copied into the request, so the
            // tenant lookup is keyed on the user's own fields.
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            // The single tenant is wrapped in a one-element list so the response has the same
            // shape as the all-tenants branch above.
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员展示机构
            if (currentUser != null) {
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                // Org managers get the organisations tied to their user id, which is a different
                // response shape from the tenant lists in the other branches.
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        return treePathRspBOS;
    }

    /**
     * 获得租户名称
     *
     * @return
     */
    @RequestMapping(value = "/selectTenantBy", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectTenantBy() {
        // This differs from selectTenant in two ways: org managers also see their own tenant here,
        // and a caller with no matching authority gets null instead of an empty list.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            //超级管理员所有租户
            TenantNameListRspBO tenantNameListRspBO = selectTenantNameService.selectTenanNameService();
            return tenantNameListRspBO;
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            //租户管理员、机构管理员展示所在租户
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            // As in selectTenant, the tenant is found from the current user's copied properties.
            BeanUtils.copyProperties(currentUser, selectUserTenantReqBO);
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;

        }
        // Null is returned when none of the three authority checks pass.
        return null;
    }

    /**
     * 删除机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "删除")
    public Object deleteOrg(@RequestBody OrganisationIdReqBO organisationBO) {

        // The pre-change lookup is best-effort: any exception is logged and swallowed, so a failed
        // lookup never blocks the deletion.
        try {
            //机构信息存储第一做日志记录
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            // A fresh request holding only the id is built, so no other field of the incoming body
            // reaches the lookup.
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            // The organisation as it stood before deletion is stored in LogObjectHolder. This has
            // to happen before the delete call, or the record would already be gone.
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除机构", e);
        }

        // This runs whether or not the lookup above succeeded.
        deleteOrganizationServer.deleteOrganization(organisationBO);
        return null;
    }

    /**
     * 根据机构id查询机构信息修改机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "编辑")
    public Object update(@RequestBody OrganisationBO organisationBO) {

        // The current state is captured before the update, for the same reason as in deleteOrg;
        // lookup failures are logged and ignored.
        try {
            //机构信息存储第一做日志记录
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑机构", e);
        }

        // The update time is stamped by the controller and replaces any value sent in the body.
        Date updateTime = new Date();
        organisationBO.setUpdateTime(updateTime);
        updateOrganisationService.updateOrganisation(organisationBO);
        return null;
    }

    /**
     * 根据机构id停用机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/stop", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "停用")
    public Object stop(@RequestBody OrganisationIdReqBO organisationBO) {

        // No result is passed back; success is implied by the absence of an exception.
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 根据机构id启用机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/reopen", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "启用")
    public Object reopen(@RequestBody OrganisationIdReqBO organisationBO) {

        // This mirrors stop, with the same null return and the same reliance on exceptions for
        // failure.
        reopenOrganisationByOrgId.reopenOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 搜索机构
     *
     * @param orgSearchPageReqBO
     * @return
     */
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    @BusiResponseBody
    public Object orgSearch(@RequestBody OrgSearchPageReqBO orgSearchPageReqBO) {
        // Paging and search criteria are both carried inside the request body and handled entirely
        // by the search service.
        return orgSearchService.selectSearchOrg(orgSearchPageReqBO);
    }

    /**
     * 查询某一角色对应的机构路径树
     *
     * @param authIdEntity
     * @return
     */
    @RequestMapping(value = "/rootPath", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getRootPath(@RequestParam(required = false) Long tenantId, @RequestParam(required = false) String authIdEntity, @RequestParam(required = false) Long stationId) {
        // This empty list is returned when no branch applies, for example a tenant manager with no
        // current user.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")) {
            //超级管理员根机构
            if (tenantId != null && tenantId != 0) {
                TenantIdBO tenantIdBO = new TenantIdBO();
                tenantIdBO.setTenantId(tenantId);
                // The tenant record is needed only for its root organisation id, which becomes the
                // root of the returned tree.
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                TreePathReqBO treePathReqBO = new TreePathReqBO();
                treePathReqBO.setOrgRoot(tenantRspBO.getOrgRootId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            }
            POrdIdBO pOrdIdBO = new POrdIdBO();
            // Without a tenant, the tree is built from the organisations whose parent id is 0.
            pOrdIdBO.setParentId(0L);
            return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            //租户管理员的租户
            if (currentUser != null) {
                SelectUserInfoReqBO reqBO = new SelectUserInfoReqBO();
                reqBO.setUserId(currentUser.getUserId());
                // The user's own record is loaded so that its mOrgId can serve as the root of the
                // tenant manager's tree.
                SelectUserInfoRspBO userInfoRspBO = selectUserInfoService.selectUserInfo(reqBO);
                TreePathReqBO treePathReqBO = new TreePathReqBO();
                treePathReqBO.setOrgRoot(userInfoRspBO.getmOrgId());
                return selectOrgRootTreePathService.selectOrgTreePath(treePathReqBO);
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员展示机构
            if (authIdEntity != null && !"".equals(authIdEntity)) {
                SelectOrgByRoleIdReqBO reqBO = new SelectOrgByRoleIdReqBO();
                reqBO.setAuthIdEntity(authIdEntity);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByRoleIdService.selectOrgByRoleId(reqBO);
            } else if (stationId != null) {
                SelectOrgByOrgTreePathReqBO reqBO = new SelectOrgByOrgTreePathReqBO();
                reqBO.setStationId(stationId);
                reqBO.setUserId(currentUser.getUserId());
                return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
            } else {
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        return treePathRspBOS;
    }

    /**
     * 展开机构树
     *
     * @param pOrdIdBO
     * @return
     */
    @RequestMapping(value = "/getOrgByParentId", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getTreePath(@RequestBody POrdIdBO pOrdIdBO) {
        // This list is used only when mUserId is set; otherwise the service result is returned
        // directly, so the two paths answer with different shapes.
        List<TreePathRspBO> treePathRspBOList = new LinkedList<>();

        // With no mUserId, the service's TreePathRspBOS wrapper goes back untouched.
        if (pOrdIdBO.getmUserId() == null) {
            return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        }

        if (pOrdIdBO.getmUserId() != null) {
            TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
            for (TreePathRspBO treePathRspBO : treePathRspBOS.getTreePathRspBOList()) {
                // Nodes whose mUserId equals the requested one get isParent set to 1, and other
                // nodes keep the service's value. Under the convention in tenantRootOrg and
                // selectOrgIdAndNameData, 1 marks a node without children, so for mUserId 7 every
                // node owned by user 7 is shown as a leaf.
                if (pOrdIdBO.getmUserId().equals(treePathRspBO.getmUserId())) {
                    treePathRspBO.setIsParent(1);
                }
                treePathRspBOList.add(treePathRspBO);
            }
            return treePathRspBOList;
        }
        return treePathRspBOList;
    }

    /**
     * 查询所有机构树
     *
     * @param pOrdIdBO
     * @return
     */
    @RequestMapping(value = "/getAllOrgByParentId", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getAllTreePath(@RequestBody POrdIdBO pOrdIdBO) {
        // Unlike getOrgByParentId, this delegates to the all-tree service with no filtering by
        // mUserId.
        return selectAllOrgTreePathService.selectAllOrgTreePath(pOrdIdBO);
    }


    /**
     * 查询本机构及父机构Id
     *
     * @param selectTreePathByOrgId
     * @return
     */
    @RequestMapping(value = "/qryParent", method = RequestMethod.POST)
    @BusiResponseBody
    public Object qryParent(@RequestBody SelectTreePathByOrgId selectTreePathByOrgId) {
        // The request body is passed straight to the service, which returns this organisation's
        // tree path together with its parent's.
        return selectTreePathByOrgIdService.selectTreePathByOrgIdService(selectTreePathByOrgId);
    }

    /**
     * 该机构应有角色跟未有角色
     *
     * @param orgDistributeReqBO
     * @return
     */
    @RequestMapping(value = "/alreadyAndNorRoles", method = RequestMethod.POST)
    @BusiResponseBody
    public Object alreadyAndNorRoles(@RequestBody SelectOrgDistributeReqBO orgDistributeReqBO) {
        // The candidate roles are built first; roles the target organisation already holds are
        // then subtracted from them.
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        if(SecurityHelper.hasAuthority("auth:org:manage")){
            // Org managers draw candidates from their own organisation's path (ManaOrgTreePath).
            // Both services below are queried with the same request.
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath(orgDistributeReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            // Path-granted roles are added before the overall roles. A role present in both lists
            // appears twice unless it is removed below.
            userOperateRoles.addAll(select.getHasGrantRoles());
            userOperateRoles.addAll(overallRole.getHasGrantRoles());
        }else{
            //所有角色
            SelectUserOperateRolesReqBO map = BeanMapper.map(orgDistributeReqBO, SelectUserOperateRolesReqBO.class);
            SelectUserOperateRolesRspBO userOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(map);
            userOperateRoles = userOperateRolesRspBO.getUserOperateRoles();
        }

        //已有角色
        SelectOrgAlreadyRolesReqBO orgAlreadyRolesReqBO = new SelectOrgAlreadyRolesReqBO();
        // Roles already held are looked up by the target organisation's path (PrarmOrgTreePath),
        // which is a different path from the manager path used above.
        orgAlreadyRolesReqBO.setOrgTreePath(orgDistributeReqBO.getPrarmOrgTreePath());
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectOrgAlreadyRolesBusiService.selectOrgAlreadyRoles(orgAlreadyRolesReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();

        //从所有角色中去掉已有角色
        userOperateRoles.removeAll(hasGrantRoles);

        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        // The response pairs the unchanged granted list with whatever candidates remain.
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);

        return orgDistributeRspBO;
    }

    /**
     * 机构分配角色
     *
     * @param saveOrgGrantRolesReqBO
     * @return
     */
    @RequestMapping(value = "/grantToOrg", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "机构分配角色")
    public Object grantToOrg(@RequestBody SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO) {
        // The service receives the request as sent; the controller adds nothing, and the call is
        // recorded under the "机构分配角色" business log.
        saveOrgGrantRolesBusiService.saveOrgGrantRoles(saveOrgGrantRolesReqBO);
        return null;
    }

    /**
     * 租户根机构树
     *
     * @param tenantIdBO
     * @return
     */
    @RequestMapping(value = "/tenantRootOrg", method = RequestMethod.POST)
    @BusiResponseBody
    public Object tenantRootOrg(@RequestBody TenantIdBO tenantIdBO) {
        // Org managers with a current user get their managed organisations, and tenantIdBO is
        // ignored for them.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            if (currentUser != null) {
                SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                reqBO.setmUserId(currentUser.getUserId());
                return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
            }
        }
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        // A missing body yields an empty wrapper rather than an error.
        if (tenantIdBO == null) {
            return treePathRspBOS;
        }
        // The tenant is loaded only to find its root organisation id, which is then used for the
        // root lookup and for the child query.
        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
        logger.debug("tenantRspBO" + tenantRspBO.toString());
        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        organisationIdReqBO.setOrganisationId(tenantRspBO.getOrgRootId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
        List<TreePathRspBO> treePathRspBOList = new LinkedList<>();
        // The root organisation's same-named fields are mapped onto a tree node, so the response
        // has the same node shape as the child listings.
        TreePathRspBO treePathRspBO = BeanMapper.map(rspOrganisationBO, TreePathRspBO.class);
        POrdIdBO pOrdIdBO = new POrdIdBO();
        pOrdIdBO.setParentId(tenantRspBO.getOrgRootId());
        // Children of the root are fetched only to decide isParent. Any child sets it to 0, and a
        // null or empty list sets it to 1; for example, a root with three children gets 0.
        TreePathRspBOS treePathRspBOS1 = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        if (treePathRspBOS1.getTreePathRspBOList() != null && treePathRspBOS1.getTreePathRspBOList().size() > 0) {
            treePathRspBO.setIsParent(0);
        } else {
            treePathRspBO.setIsParent(1);
        }
        // The response always holds exactly one node, the tenant's root, and never its children.
        treePathRspBOList.add(treePathRspBO);
        treePathRspBOS.setTreePathRspBOList(treePathRspBOList);
        return treePathRspBOS;
    }

    /**
     * 兼容原有UI展开二级树，提供机构id，机构名称的接口
     *
     * @param parentId
     * @return
     */
    @RequestMapping(value = "/selectOrgIdAndNameData", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectOrgIdAndNameData(@RequestBody POrdIdBO parentId) {
        // Each tree node is converted to a DataSourceRspBO carrying the organisation id as a
        // string and the node title as its name.
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(parentId);
        List<DataSourceRspBO> rspBOS = new LinkedList<>();
        // A null service result produces an empty list instead of a failure.
        if (treePathRspBOS != null && treePathRspBOS.getTreePathRspBOList().size() > 0) {
            for (TreePathRspBO dataSourceRspBO : treePathRspBOS.getTreePathRspBOList()) {
                DataSourceRspBO dataSourceBO = new DataSourceRspBO();
                dataSourceBO.setDataId(Long.toString(dataSourceRspBO.getOrganisationId()));
                dataSourceBO.setDataName(dataSourceRspBO.getTitle());
                // isParent 0 maps to hadSublevel true and 1 to false. Any other value leaves
                // hadSublevel at whatever the new DataSourceRspBO starts with.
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
     * 根据外部机构查询机构信息
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/selectOrgByExtOrg", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectOrgByExtOrg(@RequestBody SelectOrgByExtOrgWebReqBO reqBO) {

        // Two handlers share the name selectOrgByExtOrg. Spring tells them apart by path; this one
        // takes the external-organisation request.
        return selectOrgByExtOrgWebService.selectOrgByExtOrg(reqBO);
    }

    /**
     * 根据机构树查询机构属性
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/selectOrgByOrgTreePath", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectOrgByExtOrg(@RequestBody SelectOrgByOrgTreePathReqBO reqBO) {
        // This overload serves /selectOrgByOrgTreePath and is the same service call that
        // getRootPath uses for org managers who pass a stationId.
        return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
    }

    /**
     * 根据parentId查询子机构
     * @param organisationBO
     * @return
     */
    @RequestMapping(value = "/queryOrgTreePathByParentId", method = RequestMethod.POST)
    @BusiResponseBody
    public List<OrganisationBO> queryOrgTreePathByParentId(@RequestBody OrganisationBO organisationBO) {
        // Unlike most handlers here, this one is declared with a concrete List return type. The
        // service receives the whole OrganisationBO, of which its name suggests only the parent id
        // matters.
        return queryOrgTreePathByParentIdService.queryOrgTreePathByParentId(organisationBO);
    }
}
