/*
 * Exposes organisation management over HTTP under /org, turning each request into one or more
 * calls on remote Dubbo services and returning their results. The write handlers (create, edit,
 * stop, reopen, delete and role grants) all return null. The read handlers build organisation
 * trees, tenant lists and role lists. Several reads choose their query from the caller's
 * authorities via SecurityHelper, testing system or overall management before tenant or
 * organisation management, so the first match decides the result. The controller keeps no state
 * beyond its injected service references, and edits and deletes fetch the current record and hand
 * it to LogObjectHolder before changing anything.
 */
package com.quanovio.authority.controller.organisation;

import com.alibaba.dubbo.config.annotation.Reference;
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
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.organisation.service.OrgSearchService;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every handler below inherits the /org prefix and answers both GET and POST.
 */
@Controller
@RequestMapping(value = "/org", method = {RequestMethod.GET, RequestMethod.POST})
public class OrgController {

    private static final Logger logger = LoggerFactory.getLogger(OrgController.class);

    // Each service field is a Dubbo remote reference pinned to version 1.0.0 and group authority;
    // changing either value on one field alone would make that field look for a different
    // provider.
    @Reference(version = "1.0.0", group = "authority")
    private CreateOrganisationService createOrganisationService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateOrganisationService updateOrganisationService;

    @Reference(version = "1.0.0", group = "authority")
    private StopOrganisationByOrgId stopOrganisationByOrgId;

    @Reference(version = "1.0.0", group = "authority")
    private ReopenOrganisationByOrgId reopenOrganisationByOrgId;

    @Reference(version = "1.0.0", group = "authority")
    private OrgSearchService orgSearchService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgAlreadyRolesBusiService selectOrgAlreadyRolesBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveOrgGrantRolesBusiService saveOrgGrantRolesBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgTreePathService selectOrgTreePathService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgRootTreePathService selectOrgRootTreePathService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectTreePathByOrgIdService selectTreePathByOrgIdService;
    @Reference(version = "1.0.0", group = "authority")
    private DeleteOrganizationServer deleteOrganizationServer;

    @Reference(version = "1.0.0", group = "authority")
    private SelectTenantNameService selectTenantNameService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectTenantByIdService selectTenantByIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectUserTenantService selectUserTenantService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectAllOrgTreePathService selectAllOrgTreePathService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectUserInfoService selectUserInfoService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgByMuserIdService selectOrgByMuserIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgByRoleIdService selectOrgByRoleIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgByOrgTreePathService selectOrgByOrgTreePathService;
    @Reference(version = "1.0.0", group = "authority")
    private SelectOverallRoleService selectOverallRoleService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgByExtOrgWebService selectOrgByExtOrgWebService;

    /**
     * 添加机构
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "新增")
    public Object add(OrganisationBO organisationBO) {
        // The creation time and the id are both set here before the service call, so the service
        // receives a fully keyed record; any id bound from the request is overwritten by the
        // shared Sequence instance's nextId.
        Date createTime = new Date();
        organisationBO.setCreatTime(createTime);
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        organisationBO.setOrganisationId(l);
        createOrganisationService.createOrganisation(organisationBO);
        // The generated id is not returned; the response body is null.
        return null;
    }

    /**
     * 查询机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(OrganisationIdReqBO organisationBO) {

        // Straight pass-through of the bound id; the same service also backs the pre-change
        // lookups in deleteOrg and update and the root lookup in tenantRootOrg.
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    /**
     * 查找最顶层机构树节点
     *
     * @return
     */
    @RequestMapping("/selectTenant")
    @BusiResponseBody
    public Object selectTenant() {
        // Fallback result: an empty list is returned when the caller holds none of the checked
        // authorities, or holds only auth:org:manage while no current user is available.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        //判断是否有系统管理的权限
        if (SecurityHelper.hasAuthority("auth:system:manage")||SecurityHelper.hasAuthority("auth:overall:manage")) {
            // System or overall managers get every tenant name from the tenant-name service; this
            // branch wins even if the caller also has tenant or organisation rights.
            return selectTenantNameService.selectTenanNameService();
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {//租户管理
            // Tenant managers see only their own tenant: the request object is sent with no fields
            // set, and the single result is wrapped in a TenantNameListRspBO holding a one-element
            // list.
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
            TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);
            TenantNameListRspBO rspBO = new TenantNameListRspBO();
            List<TenanNameRspBO> list = new LinkedList<>();
            TenanNameRspBO tenanNameRspBO = new TenanNameRspBO();
            // Only tenant id, tenant name and root organisation id are copied; other fields of the
            // tenant result are dropped.
            tenanNameRspBO.setTenantId(tenantRspBO.getTenantId());
            tenanNameRspBO.setTenantName(tenantRspBO.getTenantName());
            tenanNameRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            list.add(tenanNameRspBO);
            rspBO.setTenanNameRspBOList(list);
            return rspBO;
        } else if (SecurityHelper.hasAuthority("auth:org:manage") && currentUser != null) {//机构管理员
            SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
            // Organisation managers instead get the organisations returned for their own user id,
            // passed as mUserId.
            reqBO.setmUserId(currentUser.getUserId());
            return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
        }
            return treePathRspBOS;
    }

    /**
     * 查找最顶层机构树节点  权限区分
     *
     * @return
     */
    @RequestMapping("/selectTenantBy")
    @BusiResponseBody
    public Object selectTenantBy() {
        SecurityHelper.getCurrentUser();
        //判断是否有系统管理的权限
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage") ) {
            // Same top branch as selectTenant: system or overall managers get every tenant name.
            return selectTenantNameService.selectTenanNameService();
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage") ||SecurityHelper.hasAuthority("auth:org:manage")) {//租户管理
            // Unlike selectTenant, organisation managers share this branch with tenant managers,
            // so they receive their tenant rather than the organisations tied to their user id;
            // the one tenant is wrapped as a one-element list.
            SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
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
        // Callers without any of the four authorities get null here, where selectTenant returns an
        // empty list.
        return null;
    }

    /**
     * 删除机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "删除")
    public Object deleteOrg(OrganisationIdReqBO organisationBO) {
        // Fetches the record before it is deleted and hands it to LogObjectHolder; any failure in
        // this lookup is only logged, so the delete below still runs.
        try{
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("删除机构",e);
        }
        // Runs after the lookup; reversing the order would leave no record to fetch.
        deleteOrganizationServer.deleteOrganization(organisationBO);
        return null;
    }


    /**
     * 编辑机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "编辑")
    public Object update(OrganisationBO organisationBO) {
        // Captures the record as it was before the edit and hands it to LogObjectHolder; a lookup
        // failure is logged and the update still proceeds.
        try{
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            RspOrganisationBO rspBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("编辑机构",e);
        }
        // The update time is stamped here after the old record has been captured, replacing any
        // value bound from the request.
        Date updateTime = new Date();
        organisationBO.setUpdateTime(updateTime);
        updateOrganisationService.updateOrganisation(organisationBO);
        return null;
    }

    /**
     * 停用机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "停用")
    public Object stop(OrganisationIdReqBO organisationBO) {
        // Stop and reopen pass the bound id straight through and capture no prior record, unlike
        // update and deleteOrg.
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 启用机构信息
     *
     * @param organisationBO
     * @return
     */
    @RequestMapping("/reopen")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "启用")
    public Object reopen(OrganisationIdReqBO organisationBO) {
        reopenOrganisationByOrgId.reopenOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 查询机构列表
     *
     * @param orgSearchPageReqBO
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object orgSearch(OrgSearchPageReqBO orgSearchPageReqBO) {

        // Paging and filter fields all come from the bound request, and the service result is
        // returned unchanged.
        return orgSearchService.selectSearchOrg(orgSearchPageReqBO);
    }

    /**
     * 获取最顶层的树节点
     *
     * @param tenantId
     * @return
     */
    @RequestMapping("/rootPath")
    @BusiResponseBody
    public Object getRootPath(@RequestParam(required = false) Long tenantId, @RequestParam(required = false) String authIdEntity, @RequestParam(required = false) Long stationId) {

        // Empty fallback for callers with none of the checked authorities, or for tenant managers
        // when no current user is available.
        List<TreePathRspBO> treePathRspBOS = new ArrayList<>();
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        //判断是否有系统管理权限或全局管理权限
        if (SecurityHelper.hasAuthority("auth:system:manage")||SecurityHelper.hasAuthority("auth:overall:manage")) {
            // A tenantId of 0 is treated like an absent one. Example: tenantId=5 loads that tenant
            // and returns the tree under its orgRootId, while tenantId=0 or null returns the
            // children of parent id 1.
            if (tenantId != null && tenantId != 0) {
                TenantIdBO tenantIdBO = new TenantIdBO();
                tenantIdBO.setTenantId(tenantId);
                TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
                return selectOrgRootTreePathService.selectOrgTreePath(tenantRspBO.getOrgRootId());
            } else {
                POrdIdBO pOrdIdBO = new POrdIdBO();
                pOrdIdBO.setParentId(1L);
                return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
            }

        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {//租户管理
            // Tenant managers get the tree rooted at the mOrgId stored in their user record, which
            // is looked up by user id rather than read from the current-user object.
            if (currentUser != null) {
                SelectUserInfoReqBO reqBO = new SelectUserInfoReqBO();
                reqBO.setUserId(currentUser.getUserId());
                SelectUserInfoRspBO userInfoRspBO = selectUserInfoService.selectUserInfo(reqBO);
                return selectOrgRootTreePathService.selectOrgTreePath(userInfoRspBO.getmOrgId());
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {//机构管理员
            //判断是否查询角色机构树
            if (authIdEntity != null && !"".equals(authIdEntity)) {
                //根据角色id查询该角色该用户拥有的多个机构最小集合
                SelectOrgByRoleIdReqBO reqBO = new SelectOrgByRoleIdReqBO();
                // A non-empty authIdEntity takes precedence over stationId, so when both are sent
                // stationId is ignored.
                reqBO.setAuthIdEntity(authIdEntity);
                return selectOrgByRoleIdService.selectOrgByRoleId(reqBO);
            } else {
                //判断是否查询岗位机构树
                if (stationId != null) {
                    // With no authIdEntity, a stationId selects the organisation tree for that
                    // station.
                    SelectOrgByOrgTreePathReqBO reqBO = new SelectOrgByOrgTreePathReqBO();
                    reqBO.setStationId(stationId);
                    return selectOrgByOrgTreePathService.selectOrgByOrgTreePath(reqBO);
                } else {
                    SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
                    // With neither parameter, the result falls back to the organisations returned
                    // for the current user's id.
                    reqBO.setmUserId(currentUser.getUserId());
                    return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
                }
            }
        }
        return treePathRspBOS;
}

    /**
     * 根据机构id获取其孩子节点
     *
     * @param pOrdIdBO
     * @return
     */
    @RequestMapping("/getOrgByParentId")
    @BusiResponseBody
    public Object getTreePath(POrdIdBO pOrdIdBO) {
        // Collects the children in service order when a user id is given, so that branch returns a
        // plain list rather than the TreePathRspBOS wrapper.
        List<TreePathRspBO> treePathRspBOList = new LinkedList<>();
        // Without mUserId the service result is returned unchanged.
        if (pOrdIdBO.getmUserId() == null) {
            return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        }else if(pOrdIdBO.getmUserId()!= null){
            // With mUserId, each child whose own mUserId equals the request's gets isParent set to
            // 1, the value tenantRootOrg uses for a node without children, while other children
            // keep their flag. Example: request mUserId 7 with children owned by 7 and 9 gives
            // flags 1 and unchanged.
            TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
            for(TreePathRspBO treePathRspBO : treePathRspBOS.getTreePathRspBOList()){
                    // Compared with equals on the request's value, so a child with a null mUserId
                    // never matches.
                    if(pOrdIdBO.getmUserId().equals(treePathRspBO.getmUserId())){
                        treePathRspBO.setIsParent(1);
                    }
                treePathRspBOList.add(treePathRspBO);
            }
            return treePathRspBOList;
        }
        return treePathRspBOList;
    }

    /**
     * 查询所有机构信息的树结构
     *
     * @param pOrdIdBO
     * @return
     */
    @RequestMapping("/getAllOrgByParentId")
    @BusiResponseBody
    public Object getAllTreePath(POrdIdBO pOrdIdBO) {
        // Parameters pass straight through; unlike getOrgByParentId, no per-user flagging is
        // applied to the result.
        return selectAllOrgTreePathService.selectAllOrgTreePath(pOrdIdBO);
    }

    /**
     * 查询机构树
     *
     * @param selectTreePathByOrgId
     * @return
     */
    @RequestMapping("/qryParent")
    @BusiResponseBody
    public Object qryParent(SelectTreePathByOrgId selectTreePathByOrgId) {

        return selectTreePathByOrgIdService.selectTreePathByOrgIdService(selectTreePathByOrgId);
    }

    //查询当前未分配和已分配的角色
    //根据机构树路径获取已分配的角色,以及操作员可分配的角色
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectOrgDistributeReqBO orgDistributeReqBO) {

        // Starts as a new list so that the organisation-manager branch can append two role sets to
        // it.
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        // Organisation managers may grant the roles already held at manaOrgTreePath plus the roles
        // from the overall-role service, with both queried using the same request object.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO=new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath(orgDistributeReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            // The two sets are simply appended, so a role in both appears twice; removeAll below
            // drops every copy of a granted role.
            userOperateRoles.addAll(select.getHasGrantRoles());
            userOperateRoles.addAll(overallRole.getHasGrantRoles());
        } else {
            //获取操作员可以操作的角色列表
            SelectUserOperateRolesReqBO map = BeanMapper.map(orgDistributeReqBO, SelectUserOperateRolesReqBO.class);
            SelectUserOperateRolesRspBO userOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(map);
            userOperateRoles = userOperateRolesRspBO.getUserOperateRoles();
        }

        //根据机构树路径获取已经分配的角色列表
        SelectOrgAlreadyRolesReqBO orgAlreadyRolesReqBO = new SelectOrgAlreadyRolesReqBO();
        // Grantable roles come from manaOrgTreePath or the operator lookup, while granted roles
        // come from orgTreePath, so the two paths in the request have separate roles.
        orgAlreadyRolesReqBO.setOrgTreePath(orgDistributeReqBO.getOrgTreePath());
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectOrgAlreadyRolesBusiService.selectOrgAlreadyRoles(orgAlreadyRolesReqBO);
        // removeAll then strips these from userOperateRoles in place using HasAndNotGrantRoleBO
        // equality, leaving what can still be granted. Example: grantable A, B and C with A
        // granted gives notGrant B and C, and a granted role the operator cannot grant appears
        // only in hasGrant.
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();

        //userOperateRoles删除hasGrantRoles中的角色,剩下的即为未分配的角色(notGrantRoles)
        userOperateRoles.removeAll(hasGrantRoles);

        // Granted and still-grantable roles are returned together; the grantable list is the same
        // object that removeAll changed.
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);

        return orgDistributeRspBO;
    }

    //机构分配角色
    @RequestMapping("/grantToOrg")
    @BusiResponseBody
    @BussinessLog(module = "机构管理", operat = "机构分配角色")
    public Object grantToOrg(SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO) {
        // Passes the grant request through unchanged and returns null.
        saveOrgGrantRolesBusiService.saveOrgGrantRoles(saveOrgGrantRolesReqBO);
        return null;
    }


    /**
     * 根据租户ID获取租户根机构节点
     *
     * @param tenantIdBO
     * @return
     */
    @RequestMapping("/tenantRootOrg")
    @BusiResponseBody
    public Object tenantRootOrg(TenantIdBO tenantIdBO) {
        // Organisation managers with a current user skip the tenant lookup and get their own
        // organisations, and tenantIdBO is ignored for them.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        //机构管理员
        if (SecurityHelper.hasAuthority("auth:org:manage") && currentUser != null) {
            SelectOrgByMuserIdReqBO reqBO = new SelectOrgByMuserIdReqBO();
            reqBO.setmUserId(currentUser.getUserId());
            return selectOrgByMuserIdService.selectOrgByMuserId(reqBO);
        }
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        // A null request yields an empty wrapper with no list set.
        if(tenantIdBO == null){
            return treePathRspBOS;
        }
        //根据租户ID查询租户
        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);

        //根据租户机构ID查询租户机构
        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        // The tenant's orgRootId is used twice: first to load the root record, then as the parent
        // id for the child query below.
        organisationIdReqBO.setOrganisationId(tenantRspBO.getOrgRootId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);

        List<TreePathRspBO> treePathRspBOList = new LinkedList<>();
        //将机构BO转为树BO 再返回
        TreePathRspBO treePathRspBO = BeanMapper.map(rspOrganisationBO, TreePathRspBO.class);
        // The root record is converted to a tree node with BeanMapper, and the child query then
        // decides its isParent flag.
        POrdIdBO pOrdIdBO=new POrdIdBO();
        pOrdIdBO.setParentId(tenantRspBO.getOrgRootId());
        //查询孩子节点
        TreePathRspBOS treePathRspBOS1=selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        // isParent is 0 when the root has at least one child and 1 when the child list is null or
        // empty, so in this code 0 marks a node with children and 1 marks a leaf, despite the
        // name.
        if (treePathRspBOS1.getTreePathRspBOList() != null && treePathRspBOS1.getTreePathRspBOList().size() > 0) {
            treePathRspBO.setIsParent(0);
        } else {
            treePathRspBO.setIsParent(1);
        }
        // On this path the response holds exactly one node, the tenant root.
        treePathRspBOList.add(treePathRspBO);
        treePathRspBOS.setTreePathRspBOList(treePathRspBOList);
        return treePathRspBOS;
    }


    /**
     * 根据父机构Id查询子机构ID和机构名字 用于展示
     * @param parentId
     * @return dataId:机构ID
     *         dataName:机构名称
     *         hadSublevel:是否有下级
     */
    @RequestMapping("/selectOrgIdAndNameData")
    @BusiResponseBody
    public Object selectOrgIdAndNameData(POrdIdBO parentId) {
        // Turns the child nodes of the given parent into id and name pairs for display.
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(parentId);
        List<DataSourceRspBO> rspBOS = new LinkedList<>();
        // A null service response gives an empty list.
        if (treePathRspBOS != null && treePathRspBOS.getTreePathRspBOList().size() > 0) {
            for (TreePathRspBO dataSourceRspBO : treePathRspBOS.getTreePathRspBOList()) {
                // Ids are sent as strings via Long.toString, and each node's title becomes
                // dataName.
                DataSourceRspBO dataSourceBO = new DataSourceRspBO();
                //机构Id
                dataSourceBO.setDataId(Long.toString(dataSourceRspBO.getOrganisationId()));
                //机构名称
                dataSourceBO.setDataName(dataSourceRspBO.getTitle());
                // isParent 0 maps to hadSublevel true and 1 to false, matching tenantRootOrg's use
                // of the flag, and any other value leaves hadSublevel unset. Example: children
                // with flags 0 and 1 give hadSublevel true, then false.
                if(dataSourceRspBO.getIsParent() == 0){
                    dataSourceBO.setHadSublevel(true);
                }else if(dataSourceRspBO.getIsParent() == 1){
                    dataSourceBO.setHadSublevel(false);
                }
                rspBOS.add(dataSourceBO);
            }
        }

        return rspBOS;
    }

    /**
     *  根据外部机构查询对应机构
     * @param reqBO
     * @return
     */
    @RequestMapping("/selectOrgByExtOrg")
    @BusiResponseBody
    public Object selectOrgByExtOrg(SelectOrgByExtOrgWebReqBO reqBO) {
        // The external-organisation request is handed unchanged to its web service, and the answer
        // is returned as is.
        return selectOrgByExtOrgWebService.selectOrgByExtOrg(reqBO);
    }
}
