/*
 * Exposes HTTP endpoints under /auth/org for organisation maintenance, organisation trees, role
 * distribution to organisations, store lookups and salesman records, with each handler delegating
 * the real work to an injected service. Many handlers first load the signed-in user's detail
 * through selectUserDetailService, keyed by the id from SecurityHelper. They then copy fields such
 * as region codes, tenant, organisation id, user level or organisation path onto the incoming
 * request object, so the service receives the caller's scope together with the client's
 * parameters. The controller keeps no state of its own beyond the injected service references. The
 * add, delete, update, stop, reopen and grantToOrg handlers return null once their service call
 * completes.
 */
package com.quanovio.authority.controller;

import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreAddrReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreAddrRspBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.bo.SelectTreePathByOrgId;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.organisation.service.OrgSearchService;
import com.quanovio.authority.organisation.service.ReopenOrganisationByOrgId;
import com.quanovio.authority.organisation.service.SelectAllOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectAreaStoreTreeService;
import com.quanovio.authority.organisation.service.SelectOrgRootTreePathService;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectOrgTreeService;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.organisation.service.SelectStoreInfoListService;
import com.quanovio.authority.organisation.service.SelectStoresByStoreNameService;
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
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.service.SaveOrgGrantRolesBusiService;
import com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.quanovio.authority.salesman.bo.SelectSalasmanInfoByUserinfoReqBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanBrandReqBO;
import com.quanovio.authority.salesman.service.SelectSalesmanBrandService;
import com.quanovio.authority.salesman.service.SelectSalesmanInfoByUserInfoService;
import com.quanovio.authority.salesman.service.UpdateSalesmanService;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.tenant.service.SelectUserTenantService;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectSearchByUserInfoService;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/auth/org", method = {RequestMethod.GET, RequestMethod.POST})
public class OrgController {

    // Used only by deleteOrg and update, to record an exception from their organisation pre-lookup
    // without stopping the request.
    private static final Logger logger = LoggerFactory.getLogger(OrgController.class);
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
    private SelectAreaStoreTreeService selectAreaStoreTreeService;
    @Autowired
    private SelectOrgTreeService selectOrgTreeService;
    // This is the source of the signed-in user's province, city, district, shop (field2), tenant,
    // organisation, level, path and roles, which the handlers below copy into their requests.
    @Autowired
    private SelectUserDetailService selectUserDetailService;
    @Autowired
    SelectStoresByStoreNameService selectStoresByStoreNameService;
    @Autowired
    SelectSearchByUserInfoService selectSearchByUserInfoService;
    @Autowired
    SelectStoreInfoListService selectStoreInfoListService;

    @Autowired
    SelectSalesmanBrandService selectSalesmanBrand;

    @Autowired
    UpdateSalesmanService updateSalesmanService;

    @Autowired
    SelectSalesmanInfoByUserInfoService selectSalesmanInfoByUserInfoService;

    // Scopes a user search to the caller. Each user-detail value replaces the client-supplied
    // m-field only when it is non-blank, or non-null for the tenant. A blank user value therefore
    // leaves whatever the client sent in place. The caller's user id is always written.
    @RequestMapping("/searchUser")
    @BusiResponseBody
    public Object selectSearchByUserInfoService(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        List<HasAndNotGrantRoleBO> list = new LinkedList<>();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // With no user detail found, the handler throws a business exception instead of running
        // the search without the caller's scope.
        if (null != selectUserInfoRspBO) {//用户信息不空
            if(!StringUtils.isBlank(selectUserInfoRspBO.getProvinceCode())) {//设置省编码
                selectSearchByUserInfoReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
            }
            if(!StringUtils.isBlank(selectUserInfoRspBO.getCityCode())) {//设置市编码
                selectSearchByUserInfoReqBO.setmCity(selectUserInfoRspBO.getCityCode());
            }
            selectSearchByUserInfoReqBO.setmUserId(userIdBO.getUserId());//设置当前用户ID
            if(!StringUtils.isBlank(selectUserInfoRspBO.getDistrictCode())) {//设置区编码
                selectSearchByUserInfoReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
            }
            // The shop code is read from the user's field2; if it is blank, mShopId keeps the
            // value bound from the request.
            if(!StringUtils.isBlank(selectUserInfoRspBO.getField2())) {//设置门店编码
                selectSearchByUserInfoReqBO.setmShopId(selectUserInfoRspBO.getField2());
            }
            if(null != selectUserInfoRspBO.getTenantId()) {//设置租户id
                selectSearchByUserInfoReqBO.setmTenantId(selectUserInfoRspBO.getTenantId());
            }
            // Delegates to the non-paged variant of the search service, so its result is returned
            // without paging.
            return selectSearchByUserInfoService.selectSearchByUserInfoServiceNoPage(selectSearchByUserInfoReqBO);
        } else {
            throw new ZTBusinessException("查询用户信息为空！");
        }
    }

    // This is the only handler that reads its argument from the request body through @RequestBody
    // rather than from request parameters. It applies no user scoping and returns the service
    // result as is.
    @RequestMapping("/selectStoreInfoList")
    public SelectStoreInfoRspBO selectStoreInfoList(@RequestBody SelectStoreInfoReqBO selectStoreInfoReqBO) {

        return selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
    }

    // Creates an organisation after stamping the creator. The user id is looked up again through
    // the user-detail service rather than taken directly from SecurityHelper.
    @RequestMapping("/add")
    public Object add(OrganisationBO organisationBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // creatUserId is overwritten only when the looked-up id is non-null and not equal to the
        // empty string; otherwise the value bound from the request is kept.
        if(selectUserInfoRspBO.getUserId() != null && !selectUserInfoRspBO.getUserId().equals("")){
            organisationBO.setCreatUserId(selectUserInfoRspBO.getUserId());
        }
        createOrganisationService.createOrganisation(organisationBO);
        return null;
    }

    // A plain lookup by organisation id with no user scoping; the service result is returned
    // unchanged.
    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(OrganisationIdReqBO organisationBO) {
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    // This overloads select with a different parameter type; Spring tells the two apart by their
    // distinct mapping paths, not by their arguments.
    @RequestMapping("/selectStoreAddr")
    @BusiResponseBody
    public Object select(SelectStoreAddrReqBO reqBO) {
        SelectStoreAddrRspBO selectStoreAddrRspBO = selectStoresByStoreNameService.selectStoresByAddress(reqBO);
        return selectStoreAddrRspBO;
    }

    // Deletes an organisation in three steps: an organisation lookup, stamping updateUserId with
    // the caller, then the delete call itself.
    @RequestMapping("/delete")
    @BusiResponseBody
    public Object deleteOrg(OrganisationIdReqBO organisationBO) {
        // Any exception from this lookup is logged and swallowed, so the delete below still runs
        // even when the lookup fails.
        try {
            // Only the organisation id is copied into a fresh request object, so the lookup sees
            // none of the other bound fields.
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
        } catch (Exception e) {
            logger.error("删除机构", e);
        }
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if(selectUserInfoRspBO.getUserId() != null && !selectUserInfoRspBO.getUserId().equals("")){
            organisationBO.setUpdateUserId(selectUserInfoRspBO.getUserId());
        }
        // The delete receives the original request object, now carrying updateUserId when the
        // looked-up user id was present.
        deleteOrganizationServer.deleteOrganization(organisationBO);
        return null;
    }

    // Same pattern as deleteOrg, but here updateUserId is stamped before the organisation lookup
    // rather than after it.
    @RequestMapping("/update")
    @BusiResponseBody
    public Object update(OrganisationBO organisationBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if(selectUserInfoRspBO.getUserId() != null && !selectUserInfoRspBO.getUserId().equals("")){
            organisationBO.setUpdateUserId(selectUserInfoRspBO.getUserId());
        }
        // As in deleteOrg, a failure of this lookup is only logged, and updateOrganisation is
        // still called.
        try {
            OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
            reqBO.setOrganisationId(organisationBO.getOrganisationId());
            selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
        } catch (Exception e) {
            logger.error("编辑机构", e);
        }
        updateOrganisationService.updateOrganisation(organisationBO);
        return null;
    }

    // Stamps updateUserId from the caller's detail, using the same non-null and non-empty check as
    // add, then disables the organisation through its service.
    @RequestMapping("/stop")
    @BusiResponseBody
    public Object stop(OrganisationIdReqBO organisationBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if(selectUserInfoRspBO.getUserId() != null && !selectUserInfoRspBO.getUserId().equals("")){
            organisationBO.setUpdateUserId(selectUserInfoRspBO.getUserId());
        }
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
        return null;
    }

    // Mirrors stop: it stamps updateUserId from the caller's detail, then calls the reopen service
    // for the given organisation id.
    @RequestMapping("/reopen")
    @BusiResponseBody
    public Object reopen(OrganisationIdReqBO organisationBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if(selectUserInfoRspBO.getUserId() != null && !selectUserInfoRspBO.getUserId().equals("")){
            organisationBO.setUpdateUserId(selectUserInfoRspBO.getUserId());
        }
        reopenOrganisationByOrgId.reopenOrganisationByOrgId(organisationBO);
        return null;
    }

    /**
     * 目录树
     * @param pOrdIdBO 父机构Id
     * @return 返回树
     */
    @RequestMapping("/getOrgByParentId")
    @BusiResponseBody
    public Object getTreePath(POrdIdBO pOrdIdBO) {
        // A direct pass-through with no user scoping. tenantRootOrg below uses the same service
        // call to test whether a node has children.
        return selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
    }

    /**
     * 目录树
     * @param pOrdIdBO 父机构Id
     * @return 返回树
     */
    @RequestMapping("/getAllOrgByParentId")
    @BusiResponseBody
    public Object getAllTreePath(POrdIdBO pOrdIdBO) {
        // Scopes the full tree query to the caller. Region and shop codes are copied only when
        // non-blank, but the tenant id and user level are written unconditionally, so a null user
        // value replaces the client's value.
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if (null != selectUserInfoRspBO) {//用户信息不空
            if(!StringUtils.isBlank(selectUserInfoRspBO.getProvinceCode())) {//设置省编码
                pOrdIdBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
            }
            if(!StringUtils.isBlank(selectUserInfoRspBO.getCityCode())) {//设置市编码
                pOrdIdBO.setmCity(selectUserInfoRspBO.getCityCode());
            }
            if(!StringUtils.isBlank(selectUserInfoRspBO.getDistrictCode())) {//设置区编码
                pOrdIdBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
            }
            if(!StringUtils.isBlank(selectUserInfoRspBO.getField2())) {//设置门店编码
                pOrdIdBO.setmShopId(selectUserInfoRspBO.getField2());
            }
            pOrdIdBO.setmTenantId(selectUserInfoRspBO.getTenantId());//设置租户id
            // The user's organisation id is converted to a string for the request, for example 42
            // becomes "42", and it is copied only when non-null.
            if(null != selectUserInfoRspBO.getmOrgId()) {
                pOrdIdBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());//设置机构id
            }
            pOrdIdBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());//设置用户等级
            return selectAllOrgTreePathService.selectAllOrgTreePath(pOrdIdBO);
        } else {
            throw new ZTBusinessException("查询用户信息为空！");
        }
    }

    /**
     * 根据机构Id查询树路径
     * @param selectTreePathByOrgId 机构Id
     * @return 返回树路径
     */
    @RequestMapping("/qryParent")
    @BusiResponseBody
    public Object qryParent(SelectTreePathByOrgId selectTreePathByOrgId) {
        // A pass-through that returns the tree path for the given organisation id with no user
        // scoping.
        return selectTreePathByOrgIdService.selectTreePathByOrgIdService(selectTreePathByOrgId);
    }


    /**
     * 查询机构已有和可用角色
     */
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectOrgDistributeReqBO orgDistributeReqBO){
        //查询登录用户当前操作的所有有效权限
        SelectUserOperateRolesReqBO map = BeanMapper.map(orgDistributeReqBO, SelectUserOperateRolesReqBO.class);
        // The client's request is converted by BeanMapper into the request type of the caller's
        // operable-roles query; the roles returned become the base list for the split below.
        SelectUserOperateRolesRspBO userOperateRolesRspBO =selectUserOperateRolesBusiService.selectUserOperateRoles(map);
        //查询当前用户操作的所有可用权限
        List<HasAndNotGrantRoleBO> userOperateRoles = userOperateRolesRspBO.getUserOperateRoles();
        // Only the organisation tree path is carried into the query for the roles the organisation
        // already holds.
        SelectOrgAlreadyRolesReqBO orgAlreadyRolesReqBO = new SelectOrgAlreadyRolesReqBO();
        orgAlreadyRolesReqBO.setOrgTreePath(orgDistributeReqBO.getOrgTreePath());
        //A 查询机构已有权限 ，
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectOrgAlreadyRolesBusiService.selectOrgAlreadyRoles(orgAlreadyRolesReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        //B 剔除掉用户操作可用权限里与A重复的 ，得到 机构可以再分配的权限。
        userOperateRoles.removeAll(hasGrantRoles);
        // By this point removeAll has reduced userOperateRoles in place by every entry equal to
        // one in hasGrantRoles, which depends on the equals of HasAndNotGrantRoleBO. For example,
        // if the user may operate roles A, B and C and the organisation holds B, the response
        // lists B as granted and A and C as not granted.
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);
        return orgDistributeRspBO;
    }

    /**
     * 机构再分配资源
     */
    @RequestMapping("/grantToOrg")
    @BusiResponseBody
    public Object grantToOrg(SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO){
        // A pass-through that saves the organisation's granted roles; the handler then returns
        // null.
        saveOrgGrantRolesBusiService.saveOrgGrantRoles(saveOrgGrantRolesReqBO);
        return null;
    }


    // Builds a one-node tree for a tenant's root organisation. It reads the tenant, uses the
    // tenant's orgRootId to load that organisation, maps the organisation to a tree node, then
    // queries the root's children to set the node's isParent flag.
    @RequestMapping("/tenantRootOrg")
    @BusiResponseBody
    public Object tenantRootOrg(TenantIdBO tenantIdBO){
        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);

        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        // The tenant's orgRootId drives both the organisation lookup here and the child query
        // below, so the two calls must refer to the same node.
        organisationIdReqBO.setOrganisationId(tenantRspBO.getOrgRootId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        List<TreePathRspBO>  treePathRspBOList = new LinkedList<>();
        //设置该节点是否包含子节点
        TreePathRspBO treePathRspBO = BeanMapper.map(rspOrganisationBO,TreePathRspBO.class);
        POrdIdBO pOrdIdBO = new POrdIdBO();
        pOrdIdBO.setParentId(tenantRspBO.getOrgRootId());
        // The children are fetched only to decide the flag; they are not included in the response.
        TreePathRspBOS treePathRspBOS1 = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        // isParent becomes 0 when the child list is non-null and non-empty, and 1 when it is null
        // or empty. For example, a root with three children gets 0, and a root with none gets 1.
        if(treePathRspBOS1.getTreePathRspBOList() != null && treePathRspBOS1.getTreePathRspBOList().size() > 0){
            treePathRspBO.setIsParent(0);
        }else{
            treePathRspBO.setIsParent(1);
        }
        // The returned list always holds exactly this one node, the tenant root.
        treePathRspBOList.add(treePathRspBO);
        treePathRspBOS.setTreePathRspBOList(treePathRspBOList); //机构树
        return treePathRspBOS;
    }

    @RequestMapping("/selectAreaStoreTree")
    @BusiResponseBody
    public Object selectAreaStoreTree(SelectAreaStoreTreeReqBO selectAreaStoreTreeReqBO) {
        // A pass-through for the area and store tree, with no user scoping.
        return selectAreaStoreTreeService.selectAreaStoreTree(selectAreaStoreTreeReqBO);
    }


    @RequestMapping("/selectOrgTree")
    @BusiResponseBody
    public Object selectOrgTreeService(SelectOrgTreeReqBO selectOrgTreeReqBO) {
        // Builds the organisation-tree request from the caller. The user level, tenant id and
        // organisation id are always overwritten from the user detail, while region codes come
        // from the user only as fallbacks.
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        selectOrgTreeReqBO.setUserLevel(selectUserInfoRspBO.getUserLevel());
        selectOrgTreeReqBO.setTenantId(selectUserInfoRspBO.getTenantId());
        selectOrgTreeReqBO.setOrgId(selectUserInfoRspBO.getOrgId());
        //如果没有省市区等信息从用户信息获取
        if(null == selectOrgTreeReqBO.getProvinceCode() || "".equals(selectOrgTreeReqBO.getProvinceCode())){
            selectOrgTreeReqBO.setProvinceCode(selectUserInfoRspBO.getProvinceCode());
        }
        if(null == selectOrgTreeReqBO.getCityCode() || "".equals(selectOrgTreeReqBO.getCityCode())){
            selectOrgTreeReqBO.setCityCode(selectUserInfoRspBO.getCityCode());
        }
        if(null == selectOrgTreeReqBO.getDistrictCode() || "".equals(selectOrgTreeReqBO.getDistrictCode())){
            selectOrgTreeReqBO.setDistrictCode(selectUserInfoRspBO.getDistrictCode());
        }
        // The caller's role objects are reduced to their authIdentity strings, for example two
        // roles give a list of two identities. When the user has no roles, mRole keeps the value
        // bound from the request.
        if (CollectionUtils.isNotEmpty(selectUserInfoRspBO.getUserRoles())) {
            List<String> roles = selectUserInfoRspBO.getUserRoles().stream().map(HasAndNotGrantRoleBO::getAuthIdentity).collect(Collectors.toList());
            selectOrgTreeReqBO.setmRole(roles);
        }
        return selectOrgTreeService.selectOrgTree(selectOrgTreeReqBO);
    }

    /**
     * 推广品牌查询
     *
     * @param reqBO 查询条件
     * @return 返回推广品牌
     */
    @RequestMapping("/selectSalesmanBrand")
    @BusiResponseBody
    public Object selectSalesmanBrand(SelectSalesmanBrandReqBO reqBO) {
        // Only the province code is copied from the user, and it is copied unconditionally, so a
        // null user province overwrites any mProvince sent by the client.
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        reqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        return selectSalesmanBrand.selectSalesmanBrand(reqBO);
    }

    /**
     * 新增/编辑业务人员
     * @param salesmanReqBO 业务人员信息
     * @return 执行结果
     */
    @RequestMapping("/updateSaleMan")
    @BusiResponseBody
    public Object updateSalesman(SalesmanReqBO salesmanReqBO){
        // Before the create-or-edit call, the caller's user id, region codes and shop code
        // (field2) are written unconditionally, overriding client values even when null. The
        // organisation id is written only when present.
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        //业务人员需要将用户信息填入
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        salesmanReqBO.setmUserId(selectUserInfoRspBO.getUserId());
        salesmanReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        salesmanReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        salesmanReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        salesmanReqBO.setmShopId(selectUserInfoRspBO.getField2());
        if(null != selectUserInfoRspBO.getmOrgId()) {
            salesmanReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        // Unlike the organisation write handlers, this one returns the service's salesman result
        // instead of null.
        SalesmanByIdRspBO salesmanByIdRspBO = updateSalesmanService.updateSalesman(salesmanReqBO);
        return salesmanByIdRspBO;
    }

    @RequestMapping("/selectSalesmanInfoByUserInfo")
    @BusiResponseBody
    public Object selectSalesmanInfoByUserInfo(SelectSalasmanInfoByUserinfoReqBO selectSalasmanInfoByUserinfoReqBO) {
        // Fills the same scope fields as updateSalesman and also adds the user level and
        // organisation path. Each is copied unconditionally except the organisation id, which is
        // copied only when non-null.
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        selectSalasmanInfoByUserinfoReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        selectSalasmanInfoByUserinfoReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        selectSalasmanInfoByUserinfoReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        selectSalasmanInfoByUserinfoReqBO.setmShopId(selectUserInfoRspBO.getField2());
        if(null != selectUserInfoRspBO.getmOrgId()) {
            selectSalasmanInfoByUserinfoReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        selectSalasmanInfoByUserinfoReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        selectSalasmanInfoByUserinfoReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        return selectSalesmanInfoByUserInfoService.selectSalesmanInfoByUserInfo(selectSalasmanInfoByUserinfoReqBO);
    }

    /**
     * 机构查询(不包含组织扁平化)
     * @param orgSearchPageReqBO search 参数
     * @return 返回查询结果
     */
    @RequestMapping("/search" )
    @BusiResponseBody
    public Object orgSearch(OrgSearchPageReqBO orgSearchPageReqBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(3318l);
        SelectUserInfoRspBO selectUserInfoRspBO= selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // With a user detail present, the organisation id (as a string when non-null), user level,
        // tenant id and organisation path scope the search. With none found, a business exception
        // is thrown instead of searching.
        if(null!=selectUserInfoRspBO){
            if(null != selectUserInfoRspBO.getmOrgId()) {
                orgSearchPageReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
            }
            orgSearchPageReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
            orgSearchPageReqBO.setmTenantId(selectUserInfoRspBO.getTenantId());
            orgSearchPageReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
            return orgSearchService.selectSearchOrg(orgSearchPageReqBO);
        }else{
            throw new ZTBusinessException("查询用户信息为空！");
        }
    }



}
