/*
 * Spring MVC controller under /role for role management: each handler takes a request object bound
 * from request parameters, adjusts it according to the caller's authorities from SecurityHelper,
 * and passes it to a Dubbo remote service. Where authorities are checked in an if/else chain, the
 * order is auth:system:manage, auth:overall:manage, auth:tenant:manage, then auth:org:manage, and
 * the first match decides. The two distribution endpoints build an assigned list and an unassigned
 * list by subtracting the assigned entries from the full set. Update and delete load the role's
 * current state into LogObjectHolder before changing it, for the BussinessLog record. The
 * controller keeps no state of its own beyond the injected service references.
 */
package com.quanovio.authority.controller.role;

import com.alibaba.dubbo.config.annotation.Reference;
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
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.RoleStatusReqBO;
import com.quanovio.authority.role.bo.SaveOrgGrantUsersReqBO;
import com.quanovio.authority.role.bo.SaveRoleConfigMenusReqBO;
import com.quanovio.authority.role.bo.SaveRoleOrgsReqBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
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
import com.quanovio.authority.role.service.SelectRolesPageBusiService;
import com.quanovio.authority.role.service.SelectTenantRolesPageService;
import com.quanovio.authority.role.service.StopRoleByIdBusiService;
import com.quanovio.authority.role.service.UpdateRoleByIDBusiService;
import com.quanovio.authority.user.bo.SaveUserAuthReqBO;
import com.quanovio.authority.user.service.SaveRoleAuthService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @description : role 相关访问层
 */

@Controller
@RequestMapping(value = "/role",method = {RequestMethod.GET,RequestMethod.POST})
public class RoleController {
	// Used only by updateRole and delete, to record a failed pre-change role lookup without
	// stopping the request.
	private static final Logger logger = LoggerFactory.getLogger(RoleController.class);
	// Every service field here is a Dubbo remote reference bound to version 1.0.0 in group
	// authority, so each call below is a remote invocation whose exceptions reach the caller.
	@Reference(version = "1.0.0", group = "authority")
	private CreatRoleBusiService creatRoleBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private StopRoleByIdBusiService stopRoleByIdBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private RestartRoleByIdBusiService restartRoleByIdBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private UpdateRoleByIDBusiService updateRoleByIDBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectRoleByIdBusiService selectRoleByIdBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectRolesPageBusiService selectRolesPageBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectAdminRolesPageBusiService selectAdminRolesPageBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectAllUserByRoleId selectAllUserByRoleId;

	@Reference(version = "1.0.0", group = "authority")
	private SelectAlreadyUser selectAlreadyUser;

	@Reference(version = "1.0.0", group = "authority")
	private SaveOrgGrantUsersBusiService saveOrgGrantUsersBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectHasOrgsByRoleService selectHasOrgsByRoleService;

	@Reference(version = "1.0.0", group = "authority")
	private SaveRoleOrgsService saveRoleOrgsService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectOrgTreePathService selectOrgTreePathService;

	@Reference(version = "1.0.0", group = "authority")
	private SaveRoleAuthService saveRoleAuthService;

	@Reference(version = "1.0.0", group = "authority")
	private SaveRoleConfigMenusBusiService saveRoleConfigMenusBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private DeleteRoleBusiService deleteRoleBusiService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectOverAllRolesPageService selectOverAllRolesPageService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectTenantRolesPageService selectTenantRolesPageService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectRoleInfoByIdService selectRoleInfoByIdService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectOrgRolesPageService selectOrgRolesPageService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectOrgStatusService selectOrgStatusService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectOrgByTenantIdBusiService selectOrgByTenantIdBusiService;


	@RequestMapping("/alreadyAndNorUsers")
	@BusiResponseBody
	public Object getAlreadyAndNorUsers (SelectAlreadyAndNorUsersReqBO reqBO) {
		// Both ids are required because both remote queries below are scoped by the role and the
		// organisation.
		if (reqBO.getOrgId() == null || reqBO.getRoleId() == null){
			throw new ZTBusinessException("角色id或机构id不能为空");
		}

		// The full candidate user list is fetched first; the already-distributed list is fetched
		// next and subtracted from it.
		HasUserListBO hasAllUserListBO = selectAllUserByRoleId.selectAllUserByRoleId(reqBO);

		List<UserBO> allUser = hasAllUserListBO.getAllUser();

		HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(reqBO);

		List<UserBO> user = hasUserListBO.getAllUser();

		// removeAll changes the returned list in place and drops only entries equal to some
		// assigned UserBO by equals. For example, all users {A,B,C} with assigned {B} gives
		// notGrantRoles {A,C} and hasGrantRoles {B}.
		allUser.removeAll(user);

		SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();

		orgDistributeRspBO.setHasGrantRoles(user);

		orgDistributeRspBO.setNotGrantRoles(allUser);

		return orgDistributeRspBO;

	}

	@RequestMapping("/commit")
	@BusiResponseBody
	public Object commit (SaveOrgGrantUsersReqBO reqBO){
		// Passes the request through unchanged, with no validation at this layer.
		saveOrgGrantUsersBusiService.saveOrgGrantUsers(reqBO);
		return null;
	}


	@RequestMapping("/alreadyAndNorOrg")
	@BusiResponseBody
	public Object getAlreadyAndNorOrg (SelectAlreadyAndNorUsersReqBO reqBO) {

		// The requested orgId becomes the parent id for the tree-path query, so the candidates are
		// the organisations returned for that node.
		POrdIdBO pOrdIdBO = new POrdIdBO();

		pOrdIdBO.setParentId(reqBO.getOrgId());

		List<OrgBO> allOrgs = new LinkedList<>();

		TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);

		// A null response, null list or empty list leaves allOrgs empty, so the role's
		// organisations all appear as granted and nothing as ungranted.
		if (treePathRspBOS!= null && treePathRspBOS.getTreePathRspBOList()!= null && treePathRspBOS.getTreePathRspBOList().size() >0){
			for (TreePathRspBO bo : treePathRspBOS.getTreePathRspBOList()){

				OrgBO orgBO = new OrgBO();
				orgBO.setOrgId(bo.getOrganisationId());
				orgBO.setTitle(bo.getTitle());
				orgBO.setOrgTreePath(bo.getOrgTreePath());
				allOrgs.add(orgBO);

			}

		}

		// getAllUser here returns the role's organisations, typed by the OrgBO parameter, despite
		// its name.
		HasAllUserListBO<OrgBO> hasOrgsByRole = selectHasOrgsByRoleService.getHasOrgsByRole(reqBO);

		List<OrgBO> hasOrgs = hasOrgsByRole.getAllUser();
		//前端列表减去需要分配的列表

		allOrgs.removeAll(hasOrgs);

		SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();

		orgDistributeRspBO.setHasGrantRoles(hasOrgs);

		orgDistributeRspBO.setNotGrantRoles(allOrgs);

		return orgDistributeRspBO;
	}


	@RequestMapping("/orgCommit")
	@BusiResponseBody
	public Object orgCommit (SaveRoleOrgsReqBO reqBO){

		// Org-manage callers get the auth identity stamped on the request; for any other caller,
		// whatever value the request carried is forwarded.
		if (SecurityHelper.hasAuthority("auth:org:manage")){
			reqBO.setAuthIdentity("auth:org:manage");
		}

		saveRoleOrgsService.saveRoleOrgs(reqBO);
		return null;
	}

	@PostMapping("/creatRole")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "新增")
	public Object creatRole (CreatRoleReqBO creatRoleReqBO) throws Exception {

		// Role type and org tree path come from the first matching authority. A system-manage
		// caller with no tenantIdReq gets ORG_TYPE_OVERALL with the tree path cleared. A caller
		// with a tenant id gets ORG_TYPE_TENANT, plus the tenant's tree path when the lookup finds
		// one. If no authority matches, the role type is left as sent.
		if (SecurityHelper.hasAuthority("auth:system:manage")){

			if (creatRoleReqBO.getTenantIdReq() == null){
				//新增普通角色总部
				creatRoleReqBO.setRoleType(Constants.ORG_TYPE_OVERALL);
				//普通角色有机构树时，机构树传null
				creatRoleReqBO.setOrgTreePath(null);

			}else {
				//新增租户角色总部
				creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);

				SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
				reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
				// A null lookup result leaves orgTreePath as the client sent it.
				SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);

				if (select != null){
					creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
				}
			}

		} else if(SecurityHelper.hasAuthority("auth:overall:manage")){

			// Overall-manage callers creating a non-tenant role get ORG_TYPE_PART, and their
			// orgTreePath is kept rather than cleared.
			if (creatRoleReqBO.getTenantIdReq() == null){
				//新增普通角色普通
				creatRoleReqBO.setRoleType(Constants.ORG_TYPE_PART);
			} else {
				//新增租户角色总部
				creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);

				SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
				reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
				SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);

				if (select != null){
					creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
				}

			}

		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")){

			//新增租户角色总部
			creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);

			SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
			// Tenant-manage callers always create tenant roles, and the lookup uses tenantIdReq as
			// sent, even when it is null.
			reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
			SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
			if (select != null){
				creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
			}

		}else if (SecurityHelper.hasAuthority("auth:org:manage")){

			// Org-manage callers get a manager-type role, and the request carries their auth
			// identity instead of a tree-path lookup.
			creatRoleReqBO.setUserAuthIdentity("auth:org:manage");
			//新增组织角色
			creatRoleReqBO.setRoleType(Constants.ORG_TYPE_MANAGER);
		}

        // The id is generated locally from the Sequence singleton and overwrites any roleId the
        // client sent, so the remote create always receives a fresh id.
        Sequence sequence = Sequence.getInstance();

        long l = sequence.nextId();

        creatRoleReqBO.setRoleId(l);

		creatRoleBusiService.creatRole(creatRoleReqBO);
		return null;
	}

	@PostMapping("/stop")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "停用")
	public Object stopRole(RoleStatusReqBO roleStatusReqBO){
		// Pass-through to the remote stop call; batchStopRoles reuses the same service one id at a
		// time.
		stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
		return null;
	}

	@PostMapping("/restart")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "启用")
	public Object restartRole(RoleStatusReqBO roleStatusReqBO){
		// Pass-through to the remote restart call; the batch variant below loops over the same
		// service.
		restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
		return null;
	}

	@PostMapping("/selectRole")
	@BusiResponseBody
	public Object selectRole(SelectRoleByIdReqBO selectRoleByIdReqBO){
		// The remote result is returned as-is, so a null from the service is the response.
		return selectRoleByIdBusiService.selectRoleById(selectRoleByIdReqBO);
	}

	@PostMapping("/updateRole")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "编辑")
	public Object updateRole(UpdateRoleByIDReqBO updateRoleByIDReqBO) throws Exception {

		// The snapshot must be read before the update call, or it would capture the new state. A
		// lookup failure is only logged, so the edit still goes ahead.
		try {
			SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
			reqBO.setRoleId(updateRoleByIDReqBO.getRoleId());
			RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
			// Stores the pre-edit role for the business-log aspect to read.
			LogObjectHolder.me().set(rspBO);
		}catch (Exception e){
			logger.error("编辑角色",e);
		}

		updateRoleByIDBusiService.updateRoleByID(updateRoleByIDReqBO);
		return null;
	}

	@RequestMapping(value="/selectRoles")
	@BusiResponseBody
    public RspPage<SearchRolesRspBO> selectRoles(SelectRolesPageReqBO rolesPageReqBO){
		// Returned only when no listed authority matches, or when an org-manage user has no id. In
		// those cases the caller gets an empty page rather than an error.
		RspPage<SearchRolesRspBO> rsp = new RspPage<>();
	    // Each authority tier queries a different paging service, and the first match wins, so a
	    // user holding several authorities gets the broadest tier's view.
	    if(SecurityHelper.hasAuthority("auth:system:manage")){
	    	return selectRolesPageBusiService.selectRolesPage(rolesPageReqBO);
		} else if (SecurityHelper.hasAuthority("auth:overall:manage")){

			return selectOverAllRolesPageService.selectOverAllRolesPage(rolesPageReqBO);

		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")){

			return selectTenantRolesPageService.selectTenantRolesPage(rolesPageReqBO);

		} else if (SecurityHelper.hasAuthority("auth:org:manage")){
			UserInfo user = SecurityHelper.getCurrentUser();
			if (user.getUserId() != null){
				// The org-manage listing is scoped by the current user's id, which overwrites any
				// mUserId in the request.
				rolesPageReqBO.setmUserId(user.getUserId());
				return selectOrgRolesPageService.selectOrgRolesPage(rolesPageReqBO);
			}
		}
        return rsp;
    }


	@RequestMapping(value="/authUserCommit")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "用户授权")
	public Object authUserCommit(SaveUserAuthReqBO saveUserAuthReqBO){
		// Spring's isEmpty is true for both null and "", so a missing selection payload is
		// rejected before any remote call.
		if(StringUtils.isEmpty(saveUserAuthReqBO.getJson()))
			throw new ZTBusinessException("请重新选择");

		// Org-manage callers are flagged on the request; for other callers the identity stays as
		// bound from the request.
		if (SecurityHelper.hasAuthority("auth:org:manage")){
			saveUserAuthReqBO.setAuthIdentity("auth:org:manage");
		}

		saveRoleAuthService.saveRoleAuthService(saveUserAuthReqBO);
		return null;
	}

	@RequestMapping(value="/configMenus")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "配置")
	public Object configMenus(SaveRoleConfigMenusReqBO saveRoleConfigMenusReqBO){

		// Both branches call the same service; only the org-manage branch stamps the auth identity
		// first.
		if (SecurityHelper.hasAuthority("auth:org:manage")){
			saveRoleConfigMenusReqBO.setOrgTreePath(saveRoleConfigMenusReqBO.getOrgTreePath());
			saveRoleConfigMenusReqBO.setAuthIdentity("auth:org:manage");
			saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
		} else {
			saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
		}
		return null;
	}

	@RequestMapping(value = "/delete")
	@BusiResponseBody
	@BussinessLog(module = "角色管理",operat = "删除")
	public Object delete(DeleteRoleReqBO deleteRoleReqBO){

		// The snapshot lookup uses roleAuthIdentity as the client sent it, because the org-manage
		// override below is applied only after this block. A failed lookup is logged and the
		// delete still proceeds.
		try {
			SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
			reqBO.setRoleId(deleteRoleReqBO.getRoleId());
			reqBO.setAuthIdentity(deleteRoleReqBO.getRoleAuthIdentity());
			RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
			LogObjectHolder.me().set(rspBO);
		}catch (Exception e){
			logger.error("删除",e);
		}

		// The override happens after the snapshot and just before the remote delete, so only the
		// delete sees the stamped identity.
		if(SecurityHelper.hasAuthority("auth:org:manage")){
			deleteRoleReqBO.setRoleAuthIdentity("auth:org:manage");
		}

		deleteRoleBusiService.deleteRole(deleteRoleReqBO);

		return null;
	}

	@PostMapping("/batchStop")
	@BusiResponseBody
	public Object batchStopRoles(String roles){

		// roles is a JSON array text such as "[101,102]", parsed into Long ids; a null parse
		// result is rejected with a business exception.
		List<Long> longList = JSON.parseArray(roles, Long.class);
		if (longList == null){
			throw new ZTBusinessException("角色id不能为空");
		}

		// Ids are stopped one by one in array order with separate remote calls. If one call
		// throws, the ids before it stay stopped and the rest are not processed.
		for (Long role : longList){
			RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
			roleStatusReqBO.setRoleId(role);
			stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
		}

		return null;
	}

	@PostMapping("/batchRestart")
	@BusiResponseBody
	public Object restartRole(String roles){

		// Parses the same JSON id array as batchStopRoles, then issues one remote restart per id
		// in order; an exception on one id leaves the earlier ids restarted.
		List<Long> longList = JSON.parseArray(roles, Long.class);
		for (Long role : longList){
			RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
			roleStatusReqBO.setRoleId(role);
			restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
		}

		return null;
	}

}
