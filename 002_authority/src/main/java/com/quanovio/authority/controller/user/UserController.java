/*
 * Exposes the user-management endpoints under /user and hands each request to a Dubbo remote
 * service in the authority group, adding small checks and adjustments around the calls. Several
 * handlers shape the request from the caller's authorities, read through SecurityHelper: search
 * builds the list of manager types the caller may see, and role assignment picks where the offered
 * roles come from. Three edit or delete handlers first load the user's current details into
 * LogObjectHolder and then run the change. The reset, change and set-password handlers afterwards
 * delete a "cas"-prefixed Redis key for the affected login name. Two create handlers take the new
 * user id from Sequence before calling the insert service.
 */
package com.quanovio.authority.controller.user;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.fastjson.JSON;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;
import com.quanovio.authority.logger.service.SaveLoginLogBusiService;
import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;
import com.quanovio.authority.manager.service.UpdateManagerOrgService;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.bo.SelectUserRolesReqBO;
import com.quanovio.authority.role.service.SelectOverallRoleService;
import com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;
import com.quanovio.authority.role.service.SelectUserRolesBusiService;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.user.bo.AddUserReqBO;
import com.quanovio.authority.user.bo.AddUserWebReqBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotReqBO;
import com.quanovio.authority.user.bo.ChangePwdReqBO;
import com.quanovio.authority.user.bo.ChangePwdWebReqBO;
import com.quanovio.authority.user.bo.DeleteUserReqBO;
import com.quanovio.authority.user.bo.InsertExtUserConditionWebReqBO;
import com.quanovio.authority.user.bo.LoginNameBO;
import com.quanovio.authority.user.bo.OAuth2UserInfoReqBO;
import com.quanovio.authority.user.bo.OAuth2UserInfoRspBO;
import com.quanovio.authority.user.bo.RegIndividualUserWebReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;
import com.quanovio.authority.user.bo.SaveUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SaveUserRolesAuthReqBO;
import com.quanovio.authority.user.bo.SelectExtUserIdWebReqBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.authority.user.bo.UpdatePersonCellPhoneNullReqBO;
import com.quanovio.authority.user.bo.UpdatePublicUserBOReq;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.bo.UpdateUserInfoByRecReqBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.bo.UserParentIdOrgReqBO;
import com.quanovio.authority.user.service.AddManageUserService;
import com.quanovio.authority.user.service.AddPortalUserWebService;
import com.quanovio.authority.user.service.ChangePwdByUserIdService;
import com.quanovio.authority.user.service.ChangePwdByUserIdWebService;
import com.quanovio.authority.user.service.ChangePwdOfExpireService;
import com.quanovio.authority.user.service.DeleteUserService;
import com.quanovio.authority.user.service.InsertExtUserConditionWebService;
import com.quanovio.authority.user.service.RegIndividualUserOAuth2WebService;
import com.quanovio.authority.user.service.RegisterIndividualUserOAuth2Service;
import com.quanovio.authority.user.service.ReopenUserStatusByUserIdService;
import com.quanovio.authority.user.service.ResetPasswordService;
import com.quanovio.authority.user.service.SaveUserAuthService;
import com.quanovio.authority.user.service.SaveUserDefaultAppService;
import com.quanovio.authority.user.service.SelectExtUserIdWebService;
import com.quanovio.authority.user.service.SelectPublicUserInfoService;
import com.quanovio.authority.user.service.SelectSearchByUserInfoService;
import com.quanovio.authority.user.service.SelectUserAlreadyAuthRolesService;
import com.quanovio.authority.user.service.SelectUserByCellphoneService;
import com.quanovio.authority.user.service.SelectUserByLoginNameService;
import com.quanovio.authority.user.service.SelectUserDefaultAppService;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.user.service.SelectUserIdByOAuth2Service;
import com.quanovio.authority.user.service.SelectUserNameServer;
import com.quanovio.authority.user.service.SelectUserStaionByUserIdService;
import com.quanovio.authority.user.service.StopUserStatusByUserIdService;
import com.quanovio.authority.user.service.UpdatePersonCellPhoneNullService;
import com.quanovio.authority.user.service.UpdatePublicUserService;
import com.quanovio.authority.user.service.UpdateUserInfoByRecWebService;
import com.quanovio.authority.user.service.UpdateUserService;
import com.quanovio.authority.user.service.UserParentIdOrgService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspMapInfoBO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

import redis.clients.jedis.Jedis;

/**
 * Mapped for both GET and POST at class level, so every handler below under the /user prefix
 * accepts either method unless its own mapping narrows it.
 */
@Controller
@RequestMapping(value = "/user", method = {RequestMethod.GET, RequestMethod.POST})
public class UserController {
    private static final Logger logger = LoggerFactory.getLogger(UserController.class);
    // Each @Reference field in this class is a Dubbo proxy bound to version 1.0.0 in group
    // authority, so a provider must be registered with exactly that version and group or calls
    // through the field fail.
    @Reference(version = "1.0.0", group = "authority")
    private SelectSearchByUserInfoService selectSearchByUserInfoService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserDetailService selectUserDetailService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdateUserService updateUserService;
    @Reference(version = "1.0.0",group = "authority")
    private StopUserStatusByUserIdService stopUserStatusByUserIdService;
    @Reference(version = "1.0.0",group = "authority")
    private ReopenUserStatusByUserIdService reopenUserStatusByUserIdService;
    @Reference(version = "1.0.0",group = "authority")
    private ResetPasswordService resetPasswordService;
    @Reference(version = "1.0.0",group = "authority")
    private AddManageUserService addManageUserService;
    @Reference(version = "1.0.0",group = "authority")
    private UserParentIdOrgService userParentIdOrgService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserAlreadyAuthRolesService selectUserAlreadyAuthRolesService;
    @Reference(version = "1.0.0",group = "authority")
    private SaveUserAuthService saveUserAuthService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserRolesBusiService selectUserRolesBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdateManagerOrgService updateManagerOrgService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserNameServer selectUserNameServer;
    @Reference(version = "1.0.0",group = "authority")
    private DeleteUserService deleteUserService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectTenantByIdService selectTenantByIdService;
    @Reference(version = "1.0.0",group = "authority")
    private ChangePwdByUserIdService changePwdByUserIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserByLoginNameService selectUserByLoginNameService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserStaionByUserIdService selectUserStaionByUserIdService;
    @Reference(version = "1.0.0",group = "authority")
    private RegisterIndividualUserOAuth2Service registerIndividualUserService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserIdByOAuth2Service selectUserIdByOAuth2Service;
    @Reference(version = "1.0.0",group = "authority")
    private SelectExtUserIdWebService selectExtUserIdWebService;
    @Reference(version = "1.0.0",group = "authority")
    private SaveLoginLogBusiService saveLoginLogBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserByCellphoneService selectUserByCellphoneService;
    @Reference(version = "1.0.0",group = "authority")
    private InsertExtUserConditionWebService insertExtUserConditionWebService;
    @Reference(version = "1.0.0",group = "authority")
    private RegIndividualUserOAuth2WebService regIndividualUserOAuth2WebService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectPublicUserInfoService selectPublicUserInfoService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdatePublicUserService updatePublicUserService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdatePersonCellPhoneNullService updatePersonCellPhoneNullService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdateUserInfoByRecWebService updateUserInfoByRecWebService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private AddPortalUserWebService addPortalUserWebService;
    @Reference(version = "1.0.0",group = "authority")
    private ChangePwdByUserIdWebService changePwdByUserIdWebService;
    @Reference(version = "1.0.0",group = "authority")
    private ChangePwdOfExpireService changePwdOfExpireService;
    // Supplies the Jedis pool used to delete the "cas" keys after password changes.
    @Autowired
    private CacheClient cacheClient;
    // Redis database index the "cas" keys live in, taken from redis.database and falling back to 2
    // when the property is absent.
    @Value("${redis.database:2}")
    private int redisDatabase;
    @Reference(version = "1.0.0",group = "authority")
    private SelectOverallRoleService selectOverallRoleService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserDefaultAppService selectUserDefaultAppService;
    @Reference(version = "1.0.0",group = "authority")
    private SaveUserDefaultAppService saveUserDefaultAppService;

    // Filters the user search by the caller's highest management authority.
    @RequestMapping("/search")
    @BusiResponseBody
    public Object selectSearchByUserInfoService(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // Filled only by the branch that matches; the else-if chain tests the broadest authority
        // first, so a caller holding both system and tenant authority gets the system list.
        List<String> typeList = new LinkedList<>();
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // System managers see overall, tenant and default managers, for example typeList =
            // [auth:overall:manage, auth:tenant:manage, auth:default:manage].
            typeList.add("auth:overall:manage");
            typeList.add("auth:tenant:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            // Overall managers see one level less, tenant and default managers only.
            typeList.add("auth:tenant:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")  || SecurityHelper.hasAuthority("auth:org:manage")) {
            // Tenant and org managers take a separate path that calls the service itself so it can
            // drop the caller from the results.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            typeList.add("auth:default:manage");
            typeList.add("auth:org:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
            RspPage<SelectUserInfoSearchRspBO> orgUser = selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
            List<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBO = new ArrayList<>();
            // Rebuilds only the returned page's rows without the current user; for example rows
            // for users 7, 9 and 12 with the caller being 9 leave 7 and 12.
            for (SelectUserInfoSearchRspBO sOrgUser : orgUser.getRows()) {
                if (!currentUser.getUserId().equals(sOrgUser.getUserId())) {
                    selectUserInfoSearchRspBO.add(sOrgUser);
                }
            }
            orgUser.setRows(selectUserInfoSearchRspBO);
            return orgUser;
        }

        // Reached by system and overall managers, and by callers with none of the four
        // authorities, whose request goes out without this method setting a type list.
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }

    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(UserIdBO userIdBO) {
        // Returns whatever the detail service gives, including null, with no further shaping.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        return selectUserInfoRspBO;

    }

    //获取当前登录用户信息
    @RequestMapping("/getUserInfo")
    @BusiResponseBody
    public Object getUserInfo() {
        // Builds a flat map of the signed-in user's profile, organisation name and tenant name
        // from three lookups.
        RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
        Map<String, Object> resMap = new HashMap<>();
        UserInfo user = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(user.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // When the detail lookup returns null the four profile keys are simply absent from the
        // map.
        if (selectUserInfoRspBO != null) {
            resMap.put("loginName", selectUserInfoRspBO.getLoginName());
            resMap.put("name", selectUserInfoRspBO.getName());
            resMap.put("cellPhone", selectUserInfoRspBO.getCellPhone());
            resMap.put("email", selectUserInfoRspBO.getEmail());
        }

        // A null orgId yields orgName "", but an orgId whose lookup returns null leaves orgName
        // out of the map altogether; the tenant block below follows the same rule.
        if (user.getOrgId() != null) {
            OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
            organisationIdReqBO.setOrganisationId(user.getOrgId());
            RspOrganisationBO organisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
            if (organisationBO != null) {
                resMap.put("orgName", organisationBO.getTitle());
            }
        } else {
            resMap.put("orgName", "");
        }

        if (user.getTenantId() != null) {
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(user.getTenantId());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if (tenantRspBO != null) {
                resMap.put("tenantName", tenantRspBO.getTenantName());
            }
        } else {
            resMap.put("tenantName", "");
        }
        rspMapInfoBO.setData(resMap);
        return rspMapInfoBO;

    }

    @RequestMapping("/commit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "编辑")
    public Object updateUserByUserId(UpdateUserBOReq updateUserBOReq) {
        // Loads the user's details before the update so that LogObjectHolder holds the state prior
        // to the change; any failure here is logged and the update still runs.
        try{
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updateUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("删除",e);
        }
        updateUserService.updateUserByUserId(updateUserBOReq);
        return null;
    }

    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "停用")
    public Object stop(UserIdBO userIdBO) {
        stopUserStatusByUserIdService.stopUserStatusByUserId(userIdBO);
        return null;
    }

    @RequestMapping("/reopen")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "启用")
    public Object reopen(UserIdBO userIdBO) {
        reopenUserStatusByUserIdService.reopenUserStatusByUserId(userIdBO);
        return null;
    }

    @RequestMapping("/reset")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "重置密码")
    public Object reset(String userId) {
        // userId carries a JSON array of ids, for example "[101,102]" parses to [101, 102], and
        // all of them are reset in one service call.
        List<Long> userIds = JSON.parseArray(userId, Long.class);
        resetPasswordService.resetPasswordByUserId(userIds);
        // After the reset, each id's login name is looked up and its "cas" key deleted, borrowing
        // a separate pooled connection per id.
        for (Long userIdReq : userIds) {
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(userIdReq);
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            Jedis resource = cacheClient.getJedisPool().getResource();
            try {
                // select is needed because a pooled connection may be on another database, and the
                // delete must hit the configured one.
                resource.select(redisDatabase);
                resource.del("cas"+userRspBO.getLoginName());
            } finally {
                // Returning the connection in finally keeps the pool from leaking one when the
                // delete throws.
                resource.close();
            }
        }

        return null;
    }

    @RequestMapping("/add/commit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "新增")
    public Object commit(AddUserReqBO addUserReqBO) {
        // Manager accounts created here are always marked with detail source "00".
        addUserReqBO.setDetialSource("00");

        if(StringUtils.isNoneBlank(addUserReqBO.getNameReq())){
            try {
                addUserReqBO.setName(new String(addUserReqBO.getNameReq().getBytes("utf-8"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Overall managers belong to no organisation or tenant, so both ids are cleared whatever
        // the form sent.
        if("auth:overall:manage".equals(addUserReqBO.getType())) {
            addUserReqBO.setOrgIdReq(null);
            addUserReqBO.setTenantIdReq(null);
        }else if("auth:tenant:manage".equals(addUserReqBO.getType())){
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(addUserReqBO.getTenantIdReq());
            // For a tenant manager the tenant's root organisation becomes mOrgId; if the tenant is
            // not found mOrgId is left as sent.
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if(tenantRspBO != null) {
                addUserReqBO.setmOrgId(tenantRspBO.getOrgRootId());
            }
        }
        Sequence sequence = Sequence.getInstance();
        // The id is generated here rather than by the insert service so it can be returned to the
        // caller as the response.
        long userId = sequence.nextId();
        addUserReqBO.setAuthUserId(userId);

        addUserReqBO.setRegisterType("register:personal");

        addManageUserService.insertUser(addUserReqBO);
        return userId;
    }

    @RequestMapping("/add/commit/select")
    @BusiResponseBody
    public Object selectUserName(LoginNameBO loginNameBO) {
        return selectUserNameServer.selectUserNameByLoginName(loginNameBO);
    }

    @PostMapping("/add/tree")
    @BusiResponseBody
    public Object tree(UserParentIdOrgReqBO userParentIdOrgReqBO) {
        return userParentIdOrgService.selectUserParentIdOrg(userParentIdOrgReqBO);
    }

    // Splits assignable roles into those the target already has and those still grantable.
    @RequestMapping("/authUser")
    @BusiResponseBody
    public Object authUser(UserAuthReqBO userAuthReqBO) {
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        // Org managers are offered the roles of the given org tree path plus the overall roles for
        // it; everyone else gets the roles the service reports as operable for prarmUserId.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            selectRolesByOrgTreePathReqBO.setOrgTreePath(userAuthReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);

            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            userOperateRoles.addAll(select.getHasGrantRoles());
            userOperateRoles.addAll(overallRole.getHasGrantRoles());

        } else {
            SelectUserOperateRolesReqBO operateRolesReqBO = new SelectUserOperateRolesReqBO();
            operateRolesReqBO.setPrarmUserId(userAuthReqBO.getPrarmUserId());
            SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(operateRolesReqBO);
            userOperateRoles = selectUserOperateRolesRspBO.getUserOperateRoles();
        }
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectUserAlreadyAuthRolesService.selectOrgAlreadyRoles(userAuthReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        // removeAll matches by HasAndNotGrantRoleBO.equals; for example operable [A, B, C] with
        // granted [B] leaves not-granted [A, C].
        userOperateRoles.removeAll(hasGrantRoles);

        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        orgDistributeRspBO.setNotGrantRoles(userOperateRoles);

        return orgDistributeRspBO;
    }


    @RequestMapping("/authUserCommit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "授权")
    public Object authUserCommit(SaveUserRolesAuthReqBO saveUserRolesAuthReqBO) {
        // The role JSON is checked before the user id, so a request missing both reports the
        // selection error first.
        if (StringUtils.isEmpty(saveUserRolesAuthReqBO.getJson())) {
            throw new ZTBusinessException("请重新选择");
        }
        if (saveUserRolesAuthReqBO.getUserId()==null){
            throw new ZTBusinessException("用户id不能为空");
        }

        saveUserAuthService.saveUserAuthService(saveUserRolesAuthReqBO);

        return null;
    }

    @RequestMapping("/selectUserRoles")
    @BusiResponseBody
    public Object selectUserRoles(SelectUserRolesReqBO userRolesReqBO){
        return selectUserRolesBusiService.selectUserRoles(userRolesReqBO);

    }

    @RequestMapping("/update")
    @BusiResponseBody
    public Object updateManagerService(UpdateManagerOrgReqBO updateManagerOrgReqBO){
        updateManagerOrgService.updateManager(updateManagerOrgReqBO);
        return null;

    }
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "删除")
    public Object deleteUser(DeleteUserReqBO deleteUserReqBO){
        // Captures the user as it was before deletion for LogObjectHolder; a failed lookup is
        // logged and the delete still proceeds.
        try{
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(deleteUserReqBO.getUserId());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("删除",e);
        }
        deleteUserService.deleteUserByUserId(deleteUserReqBO);
        return null;
    }

    @RequestMapping("/changeUserPwd")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "修改密码")
    public Object changeUserPwd(ChangePwdReqBO changePwdReqBO){
        // Only the signed-in user's "cas" key is deleted afterwards, whatever user the request
        // named.
        changePwdByUserIdService.changePasswordByUserId(changePwdReqBO);

        Jedis resource = cacheClient.getJedisPool().getResource();
        resource.select(redisDatabase);
        resource.del("cas"+SecurityHelper.getCurrentUser().getUsername());
        resource.close();
        return null;
    }

    //按登录账号查询用户
    @RequestMapping("/checkLoginName")
    @BusiResponseBody
    public Object checkLoginName(@RequestParam String username, @RequestParam String password, @RequestParam(required = false) String type, SelectUserByLoginNameReqBO selectUserByLoginNameReqBO){
        // Only the bound request object reaches the service; username and password must be present
        // as parameters for the mapping to match.
        return selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
    }

    @RequestMapping("/selectUserStation")
    @BusiResponseBody
    public Object selectUserStation(UserIdBO userId){
        return selectUserStaionByUserIdService.selectUserStation(userId);

    }

    @RequestMapping("/registerIndividualUser")
    @BusiResponseBody
    public Object registerIndividualUser(@RequestParam(required = false) String name, @RequestParam(required = false) String loginName, RegisterIndividualUserReqBO reqBO) {
        // Reads the parameter's characters as ISO-8859-1 bytes and decodes them as UTF-8, so a
        // value sent in UTF-8 but decoded one byte per character is rebuilt; for example "Ã©"
        // becomes "é".
        if (StringUtils.isNoneBlank(name)) {
            try {
                reqBO.setName(new String(name.getBytes("iso-8859-1"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNoneBlank(loginName)) {
            try {
                reqBO.setLoginName(new String(loginName.getBytes("iso-8859-1"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The user id is assigned here before the registration service runs.
        Sequence sequence = Sequence.getInstance();
        long id = sequence.nextId();
        reqBO.setUserId(id);
        RegisterIndividualUserRspBO rspBO = registerIndividualUserService.registerIndividualUser(reqBO);

        return rspBO;
    }


    // Resolves a user id from OAuth2 details and, when one is found, records a login log entry
    // under that user's login name.
    @RequestMapping("/getUserIdByOAuth2")
    @BusiResponseBody
    public Object registerIndividualUser(OAuth2UserInfoReqBO reqBO) {
        OAuth2UserInfoRspBO rspBO = selectUserIdByOAuth2Service.selectUserIdByOAuth2(reqBO);
        if(rspBO.getUserId()!=null){
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(rspBO.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            SaveLoginLogReqBO saveLoginLogReqBO = new SaveLoginLogReqBO();
            saveLoginLogReqBO.setLoginName(selectUserInfoRspBO.getLoginName());
            // The stored text means "login succeeded", written for every lookup that yields a user
            // id.
            saveLoginLogReqBO.setMacInfo("登录成功");
            saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        }
        return rspBO;
    }

    @RequestMapping("/selectExtUserId")
    @BusiResponseBody
    public Object selectExtUserId(SelectExtUserIdWebReqBO reqBO) {
        return selectExtUserIdWebService.selectExtUserId(reqBO);
    }

    @RequestMapping("/selPersonUserByPhone")
    @BusiResponseBody
    public Object selPersonUserByPhone(SelectUserByCellphoneReqBO selectUserByCellphoneReqBO) {
        
        return selectUserByCellphoneService.selectUserByCellphone(selectUserByCellphoneReqBO);
    }

    @RequestMapping("/insertExtUserCondition")
    @BusiResponseBody
    public Object insertExtUserCondition(InsertExtUserConditionWebReqBO insertExtUserConditionWebReqBO) {
        insertExtUserConditionWebService.insertExtUserConditionWeb(insertExtUserConditionWebReqBO);
        return null;
    }

    @RequestMapping("/regIndividualUserOAuth2Web")
    @BusiResponseBody
    public Object regIndividualUserOAuth2Web(RegIndividualUserWebReqBO regIndividualUserWebReqBO) {
        if (StringUtils.isNotEmpty(regIndividualUserWebReqBO.getName())) {
            try {
                regIndividualUserWebReqBO.setName(new String(regIndividualUserWebReqBO.getName().getBytes("utf-8"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(regIndividualUserWebReqBO.getLoginName())) {
            try {
            	regIndividualUserWebReqBO.setLoginName(new String(regIndividualUserWebReqBO.getLoginName().getBytes("utf-8"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return regIndividualUserOAuth2WebService.registerIndividualUser(regIndividualUserWebReqBO);

    }

    @RequestMapping("/selectPublicUser")
    @BusiResponseBody
    public Object selectPublicUser(SelectPublicUserInfoReqBO reqBO) {
        // 只有系统管理员、总管理员、租户管理员有查询权限
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage") || SecurityHelper.hasAuthority("auth:tenant:manage")) {
            return selectPublicUserInfoService.selectPublicUserInfo(reqBO);
        } else {
            return null;
        }

    }

    // Captures the public user's current details for LogObjectHolder before the edit; a lookup
    // failure is logged and the edit still runs.
    @RequestMapping("/publicCommit")
    @BusiResponseBody
    @BussinessLog(module = "公众用户管理" , operat = "编辑")
    public Object updatePublicUserByUserId(UpdatePublicUserBOReq updatePublicUserBOReq) {
        try{
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updatePublicUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("编辑",e);
        }
        updatePublicUserService.updatePublicUser(updatePublicUserBOReq);
        return null;
    }

    @RequestMapping("/updatePersonCellPhoneNull")
    @BusiResponseBody
    public Object updatePersonCellPhoneNull(UpdatePersonCellPhoneNullReqBO updatePersonCellPhoneNullReqBO){
        updatePersonCellPhoneNullService.updatePersonCellPhoneNull(updatePersonCellPhoneNullReqBO);
        return null;
    }
    @RequestMapping("/updateUserInfoByRec")
    @BusiResponseBody
    public Object updateUserInfoByRec(UpdateUserInfoByRecReqBO userInfoByRecReqBO) {
        try {
            if (StringUtils.isNoneBlank(userInfoByRecReqBO.getName())) {
                userInfoByRecReqBO.setName(new String(userInfoByRecReqBO.getName().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(userInfoByRecReqBO.getLoginName())) {
                userInfoByRecReqBO.setLoginName(new String(userInfoByRecReqBO.getLoginName().getBytes("utf-8"), "utf-8"));
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateUserInfoByRecWebService.updateUserInfoByRecWeb(userInfoByRecReqBO);
        return null;
    }
    
    // Any of the four management authorities limits the search to default managers; other callers
    // pass the request on without this method setting a type list.
    @RequestMapping("/manageSearch")
    @BusiResponseBody
    public Object searchTwoLevelManage(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
    	  List<String> typeList = new LinkedList<>();
    	  if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage") || SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
          	typeList.add("auth:default:manage");
          	selectSearchByUserInfoReqBO.setTypeList(typeList);
          }
    	return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    	
    }
    
    @RequestMapping("/addPortalUser")
    @BusiResponseBody
    public Object addPortalUserWeb(AddUserWebReqBO addUserWebReqBO){
    	try {
            if (StringUtils.isNoneBlank(addUserWebReqBO.getName())) {
            	addUserWebReqBO.setName(new String(addUserWebReqBO.getName().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(addUserWebReqBO.getLoginNameReq())) {
            	addUserWebReqBO.setLoginNameReq(new String(addUserWebReqBO.getLoginNameReq().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(addUserWebReqBO.getCellPhoneReq())) {
            	// Only the phone number is rebuilt from ISO-8859-1 bytes into UTF-8; name and
            	// login name keep the characters they arrived with.
            	addUserWebReqBO.setCellPhoneReq(new String(addUserWebReqBO.getCellPhoneReq().getBytes("iso-8859-1"), "utf-8"));
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    	addPortalUserWebService.insertUser(addUserWebReqBO);
    	return null;
    }
    @RequestMapping("/updatePassword")
    @BusiResponseBody
    @BussinessLog(module = "用户管理" , operat = "设置密码")
    public Object updatePassword(ChangePwdWebReqBO changePwdWebReqBO){
        // The password is changed first; the key deletion afterwards follows the same target as
        // the change.
        changePwdByUserIdWebService.changePasswordByUserId(changePwdWebReqBO);
        Jedis resource = cacheClient.getJedisPool().getResource();
        try {
            resource.select(redisDatabase);
            // With userIdReq set, the named user's login name is looked up and its key removed;
            // otherwise the signed-in user's username is used.
            if (changePwdWebReqBO.getUserIdReq()!=null){
                UserIdBO userIdBO = new UserIdBO();
                userIdBO.setUserId(changePwdWebReqBO.getUserIdReq());
                SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
                resource.del("cas"+userRspBO.getLoginName());
            }else {
                resource.del("cas"+SecurityHelper.getCurrentUser().getUsername());
            }
        } finally {
            resource.close();
        }
    	return null;
    }

    //密码过期，修改密码
    @RequestMapping("/changeInvalidPwd")
    @BusiResponseBody
    public Object changeInvalidPwd(ChangePwdIsOrNotReqBO changePwdIsOrNotReqBO) {

        return changePwdOfExpireService.changePwd(changePwdIsOrNotReqBO);
    }

    @RequestMapping("/selectUserDefaultApp")
    @BusiResponseBody
    public Object selectUserDefaultApp(SelectUserDefaultAppReqBO reqBO) {
        return selectUserDefaultAppService.selectUserDefaultApp(reqBO);
    }

    @RequestMapping("/saveUserDefaultApp")
    @BusiResponseBody
    public Object saveUserDefaultApp(SaveUserDefaultAppReqBO reqBO) {
        // An empty or null app code is rejected before the save service is called.
        if (StringUtils.isEmpty(reqBO.getAppCode())) {
            throw new ZTBusinessException("应用编码不能为空");
        }
        saveUserDefaultAppService.saveUserDefaultApp(reqBO);
        return null;
    }
}
