/*
 * Spring MVC controller that exposes user-management operations under /rest/authority/user. Each
 * handler binds request parameters into a request object, sometimes adjusts it according to the
 * caller's authorities from SecurityHelper, and passes it to an injected service;
 * @BusiResponseBody then shapes whatever the handler returns. Handlers that accept passwords
 * decrypt them with AesUtil and ORIGINAL_KEY before the service call, and after a password change
 * they delete the cache entry keyed "cas" plus the login name. Handlers marked @BussinessLog for
 * edit and delete first place the user's current record in LogObjectHolder, then call the service.
 * New user IDs come from Sequence.getInstance().nextId().
 */
package com.quanovio.authority.controller.user;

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
import com.quanovio.authority.station.bo.SelectUserStationWebReqBO;
import com.quanovio.authority.station.service.SelectUserStaionByUserIdWebService;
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
import com.quanovio.authority.user.bo.QryVerifyCodePictureReqBO;
import com.quanovio.authority.user.bo.RegIndividualUserWebReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;
import com.quanovio.authority.user.bo.ResetPasswordReqBO;
import com.quanovio.authority.user.bo.SaveUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SaveUserRolesAuthReqBO;
import com.quanovio.authority.user.bo.SelectExtUserIdWebReqBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebReqBO;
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
import com.quanovio.authority.user.service.GetUserCountService;
import com.quanovio.authority.user.service.InsertExtUserConditionWebService;
import com.quanovio.authority.user.service.QryVerifyCodePictureService;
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
import com.quanovio.authority.user.service.SelectUserByRoleAndOrgWebService;
import com.quanovio.authority.user.service.SelectUserDefaultAppService;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.user.service.SelectUserIdByOAuth2Service;
import com.quanovio.authority.user.service.SelectUserNameServer;
import com.quanovio.authority.user.service.SelectUserOrgAndAuthIdentityWebService;
import com.quanovio.authority.user.service.SelectUserStaionByUserIdService;
import com.quanovio.authority.user.service.StopUserStatusByUserIdService;
import com.quanovio.authority.user.service.UpdatePersonCellPhoneNullService;
import com.quanovio.authority.user.service.UpdatePublicUserService;
import com.quanovio.authority.user.service.UpdateUserInfoByRecWebService;
import com.quanovio.authority.user.service.UpdateUserService;
import com.quanovio.authority.user.service.UserParentIdOrgService;
import com.quanovio.authority.utils.AesUtil;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.ReqInfo;
import com.quanovio.plugin.base.bo.RspMapInfoBO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.common.util.IPUtils;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rest/authority/user", method = {RequestMethod.GET, RequestMethod.POST})
public class RestAuthorityUserController {

    private static final Logger logger = LoggerFactory.getLogger(RestAuthorityUserController.class);

    @Autowired
    private SelectSearchByUserInfoService selectSearchByUserInfoService;

    // Used by most handlers. Some read it for the response, some for the record placed in
    // LogObjectHolder before an edit or delete, and some to turn a user ID into the login name
    // used in the "cas" cache key.
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    @Autowired
    private UpdateUserService updateUserService;

    @Autowired
    private StopUserStatusByUserIdService stopUserStatusByUserIdService;

    @Autowired
    private ReopenUserStatusByUserIdService reopenUserStatusByUserIdService;

    @Autowired
    private ResetPasswordService resetPasswordService;

    @Autowired
    private AddManageUserService addManageUserService;

    @Autowired
    private UserParentIdOrgService userParentIdOrgService;

    @Autowired
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;

    @Autowired
    private SelectUserAlreadyAuthRolesService selectUserAlreadyAuthRolesService;

    @Autowired
    private SaveUserAuthService saveUserAuthService;

    @Autowired
    private SelectUserRolesBusiService selectUserRolesBusiService;

    @Autowired
    private UpdateManagerOrgService updateManagerOrgService;

    @Autowired
    private SelectUserNameServer selectUserNameServer;

    @Autowired
    private DeleteUserService deleteUserService;

    // Read only by getUserInfo, to turn the current user's orgId into an organisation title.
    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    // Read by getUserInfo for the tenant name and by commit to find a tenant's root organisation.
    @Autowired
    private SelectTenantByIdService selectTenantByIdService;

    @Autowired
    private ChangePwdByUserIdService changePwdByUserIdService;

    @Autowired
    private SelectUserByLoginNameService selectUserByLoginNameService;

    @Autowired
    private SelectUserStaionByUserIdService selectUserStaionByUserIdService;

    // The field name lacks the OAuth2 part of its type name. The field serves the
    // /registerIndividualUser endpoint.
    @Autowired
    private RegisterIndividualUserOAuth2Service registerIndividualUserService;

    @Autowired
    private SelectUserIdByOAuth2Service selectUserIdByOAuth2Service;

    @Autowired
    private SelectExtUserIdWebService selectExtUserIdWebService;

    // Used only by the /getUserIdByOAuth2 handler, which writes a login record when a user is
    // found.
    @Autowired
    private SaveLoginLogBusiService saveLoginLogBusiService;

    @Autowired
    private SelectUserByCellphoneService selectUserByCellphoneService;

    @Autowired
    private InsertExtUserConditionWebService insertExtUserConditionWebService;

    @Autowired
    private RegIndividualUserOAuth2WebService regIndividualUserOAuth2WebService;

    @Autowired
    private SelectPublicUserInfoService selectPublicUserInfoService;

    @Autowired
    private UpdatePublicUserService updatePublicUserService;

    @Autowired
    private UpdatePersonCellPhoneNullService updatePersonCellPhoneNullService;

    @Autowired
    private UpdateUserInfoByRecWebService updateUserInfoByRecWebService;


    @Autowired
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;

    @Autowired
    private AddPortalUserWebService addPortalUserWebService;

    @Autowired
    private GetUserCountService getUserCountService;

    @Autowired
    private ChangePwdByUserIdWebService changePwdByUserIdWebService;

    @Autowired
    private ChangePwdOfExpireService changePwdOfExpireService;

    // In this controller the cache is only ever asked to delete entries, each keyed "cas" followed
    // by a login name or username.
    @Autowired
    private CacheClient cacheClient;

    @Value("${redis.database:2}")
    private int redisDatabase;

    @Autowired
    private SelectOverallRoleService selectOverallRoleService;

    @Autowired
    private SelectUserDefaultAppService selectUserDefaultAppService;
    @Autowired
    private SaveUserDefaultAppService saveUserDefaultAppService;

    @Autowired
    private QryVerifyCodePictureService qryVerifyCodePictureService;

    @Autowired
    private SelectUserByRoleAndOrgWebService selectUserByRoleAndOrgWebService;

    // The field name starts with a capital letter and matches its type name. The calls in
    // selectUserOrgAndAuthIdentity and selectUserOrgAndAuthIdentityPage look static but go through
    // this injected instance.
    @Autowired
    private SelectUserOrgAndAuthIdentityWebService SelectUserOrgAndAuthIdentityWebService;


    @Autowired
    private SelectUserStaionByUserIdWebService selectUserStaionByUserIdWebService;

    /***
    * 功能描述 :增加判断条件，限制系统账号的查询范围
    * @param: [selectSearchByUserInfoReqBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/search")
    @BusiResponseBody
    public Object selectSearchByUserInfoService(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // The type filter is chosen by the first authority that matches, checked from broadest to
        // narrowest. A caller holding both auth:system:manage and auth:tenant:manage takes the
        // first branch and gets all four types. A caller holding none of the four authorities
        // falls through to the final call, and the request object is passed on without typeList
        // being set here.
        List<String> typeList = new LinkedList<>();
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // System managers may list overall, tenant, org and default managers. Overall
            // managers, in the next branch, lose the overall type.
            typeList.add("auth:overall:manage");
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);

        } else if(SecurityHelper.hasAuthority("auth:overall:manage")) {
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        }

        //租户管理员、部门管理员，支持看到应用管理员，以及本部门下的用户
        else if(SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            // Read here because this branch filters the caller's own account out of the results,
            // by user ID.
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            // Tenant and org managers are limited to default-manage and org-manage accounts.
            typeList.add("auth:default:manage");
            typeList.add("auth:org:manage");
            //查询应用管理员，以及部门管理员
            selectSearchByUserInfoReqBO.setTypeList(typeList);
            // Unlike the other branches, this one calls the service itself so that it can
            // post-filter the returned page before replying.
            RspPage<SelectUserInfoSearchRspBO> orgUser = selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
            List<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBO = new ArrayList<>();
            // The loop walks only the rows of the page the service returned. For example, if the
            // page holds 10 rows and one is the caller, 9 are kept.
            for (SelectUserInfoSearchRspBO sOrgUser : orgUser.getRows()) {
                //排除当前用户
                if (!currentUser.getUserId().equals(sOrgUser.getUserId())) {
                    selectUserInfoSearchRspBO.add(sOrgUser);
                }
            }
            // Only rows is replaced. Every other field of the page object is returned as the
            // service set it.
            orgUser.setRows(selectUserInfoSearchRspBO);
            return orgUser;

        }

        // Reached by system and overall managers, whose typeList was set above, and by callers
        // with none of the four authorities.
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }



    /***
    * 功能描述 :根据用户id查找用户信息
    * @param: [userIdBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/select")
    @BusiResponseBody
    public Object select(UserIdBO userIdBO) {
        // Returns the service's detail object as-is, including null if the service returns null.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        return selectUserInfoRspBO;
    }

    @RequestMapping(value = "/getUserInfo")
    @BusiResponseBody
    public Object getUserInfo() {

        // The map is filled step by step, and a key is left out when its lookup returns null. If
        // the user detail is null, loginName, name, cellPhone and email are all absent. An orgId
        // that resolves to no organisation leaves orgName absent, whereas a null orgId puts ""
        // under orgName. tenantName follows the same rule.
        RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
        Map<String, Object> resMap = new HashMap<>();
        // 查询登录用户信息
        UserInfo user = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        // The ID comes from the security context, not from the request, so this endpoint only ever
        // describes the logged-in user.
        userIdBO.setUserId(user.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if (selectUserInfoRspBO != null) {
            resMap.put("loginName", selectUserInfoRspBO.getLoginName());
            resMap.put("name", selectUserInfoRspBO.getName());
            resMap.put("cellPhone", selectUserInfoRspBO.getCellPhone());
            resMap.put("email", selectUserInfoRspBO.getEmail());
        }
        if (user.getOrgId() != null) {
            //查询机构名称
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
            //查询租户名称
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
    /***
    * 功能描述 :修改用户信息
    * @param: [updateUserBOReq]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/commit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "编辑")
    public Object updateUserByUserId(UpdateUserBOReq updateUserBOReq) {
        // Fetching the record for the audit log sits in its own try block. If it fails, the error
        // is only logged and the update below still runs.
        try {
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updateUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);
            // Set before the update, so the holder has the record as it stood before this edit.
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除", e);
        }

        updateUserService.updateUserByUserId(updateUserBOReq);
        return null;
    }
    /***
    * 功能描述 :停用用户
    * @param: [userIdBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/stop")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "停用")
    public Object stop(UserIdBO userIdBO) {
        // Delegates entirely to the service and returns null. The @BussinessLog annotation records
        // the operation.
        stopUserStatusByUserIdService.stopUserStatusByUserId(userIdBO);
        return null;
    }
    /***
    * 功能描述 :启用用户
    * @param: [userIdBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/reopen")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "启用")
    public Object reopen(UserIdBO userIdBO) {
        // Mirror of stop, delegating to the reopen service.
        reopenUserStatusByUserIdService.reopenUserStatusByUserId(userIdBO);
        return null;
    }
    /***
    * 功能描述 :重置密码
    * @param: [reqBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/reset")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "重置密码")
    public Object reset(ResetPasswordReqBO reqBO) {
        // The ID list is read before the reset and walked after it. If a lookup or cache delete
        // fails partway through, the passwords have already been reset, and only the earlier
        // users' cache entries have been removed.
        List<String> userIds = reqBO.getUserIds();
        resetPasswordService.resetPasswordByUserId(reqBO);
        for(String userIdReq:userIds){
            UserIdBO userIdBO = new UserIdBO();
            // Each ID arrives as a string and is parsed with Long.valueOf. A non-numeric entry
            // throws NumberFormatException.
            userIdBO.setUserId(Long.valueOf(userIdReq));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            // Each reset user's "cas" entry is deleted by login name, so the next read has to look
            // the user up again.
            cacheClient.delete("cas"+userRspBO.getLoginName());
        }

        return null;
    }
    /***
    * 功能描述 :增加用户
    * @param: [addUserReqBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/add/commit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "新增")
    public Object commit(AddUserReqBO addUserReqBO) {
        // The detail source is fixed here rather than taken from the request.
        addUserReqBO.setDetialSource("00");
        // Only when nameReq has text is it copied into name, after an encode/decode round trip in
        // UTF-8. Valid text comes back unchanged; unpaired surrogates turn into '?'. If nameReq is
        // blank, name stays as it was bound.
        if(StringUtils.isNoneBlank(addUserReqBO.getNameReq())) {
            //修改字符串格式
            try {
                addUserReqBO.setName(new String(addUserReqBO.getNameReq().getBytes("utf-8"),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        //如果是运营管理员，则部门和租户为空
        if("auth:overall:manage".equals(addUserReqBO.getType())) {
                addUserReqBO.setOrgIdReq(null);
                addUserReqBO.setTenantIdReq(null);
        }else if ("auth:tenant:manage".equals(addUserReqBO.getType())) {
            //如果是租户，则根据租户查询出租户的机构信息
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(addUserReqBO.getTenantIdReq());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if (tenantRspBO != null) {
                //租户的机构信息
                addUserReqBO.setMOrgId(tenantRspBO.getOrgRootId());
            }
        }
        //原始密码解密
        if (!StringUtils.isEmpty(addUserReqBO.getPasswordReq())) {
            logger.debug("新密码密文:{}", addUserReqBO.getPasswordReq());
            String newPwd = AesUtil.decryptStr(addUserReqBO.getPasswordReq(), ORIGINAL_KEY);

            //原始密码解密错误
            if (StringUtils.isEmpty(newPwd)) {
                throw new ZTBusinessException("修改密码秘钥错误，无法解密");
            }

            addUserReqBO.setPasswordReq(newPwd);
        }

        //生成主键
        Sequence sequence = Sequence.getInstance();
        long userId = sequence.nextId();
        addUserReqBO.setAuthUserId(userId);
        addUserReqBO.setRegisterType("register:personal");
        addManageUserService.insertUser(addUserReqBO);

        return userId;
    }

    // Looks up a user by login name through the service and returns its answer directly.
    @RequestMapping(value = "/add/commit/select")
    @BusiResponseBody
    public Object selectUserName(LoginNameBO loginNameBO) {
        return selectUserNameServer.selectUserNameByLoginName(loginNameBO);
    }
    /***
    * 功能描述 :增加用户界面的下拉树查询
    * @param: [userParentIdOrgReqBO]
    * @return: java.lang.Object
    */
    @PostMapping("/add/tree")
    @BusiResponseBody
    public Object tree(UserParentIdOrgReqBO userParentIdOrgReqBO) {
        // Returns the service result for the org tree offered when adding a user.
        return userParentIdOrgService.selectUserParentIdOrg(userParentIdOrgReqBO);
    }
    /***
    * 功能描述 :查询用户的操作者可赋予角色和已赋予本用户的角色
    * @param: [userAuthReqBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/authUser")
    @BusiResponseBody
    public Object authUser(UserAuthReqBO userAuthReqBO) {

        // Grantable roles come from one of two sources. Org managers get the union of the roles
        // for the target's org tree path and the overall roles. Everyone else gets the
        // operate-roles service's list. The target's held roles are then subtracted. For example,
        // grantable [A, B, C] and held [B] give notGrant [A, C] and hasGrant [B].
        logger.info("com.quanovio.authority.controller.user.UserController.authUser:" + JSON.toJSONString(userAuthReqBO));
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        if(SecurityHelper.hasAuthority("auth:org:manage")) {
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            // Copies every property with a matching name. The next line then sets orgTreePath from
            // manaOrgTreePath, overriding any value the copy produced.
            BeanUtils.copyProperties(userAuthReqBO,selectRolesByOrgTreePathReqBO);
            selectRolesByOrgTreePathReqBO.setOrgTreePath(userAuthReqBO.getManaOrgTreePath());

            // Both lookups run on the same request object. Granted roles from the tree-path lookup
            // are added before the overall roles, so duplicates between them are kept.
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            if(!CollectionUtils.isEmpty(select.getHasGrantRoles())) {
                userOperateRoles.addAll(select.getHasGrantRoles());
            }
            if(!CollectionUtils.isEmpty(overallRole.getHasGrantRoles())) {
                userOperateRoles.addAll(overallRole.getHasGrantRoles());
            }
        } else {
        //查询操作者可以赋予的角色内容
            //将信息转换
            SelectUserOperateRolesReqBO operateRolesReqBO = new SelectUserOperateRolesReqBO();
            BeanUtils.copyProperties(userAuthReqBO,operateRolesReqBO);
            operateRolesReqBO.setPrarmUserId(userAuthReqBO.getPrarmUserId());

            SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(operateRolesReqBO);

            // Here the list is the service's own object, not a new one, so the removeAll below
            // changes that list in place.
            userOperateRoles = selectUserOperateRolesRspBO.getUserOperateRoles();
        }
        //查询目标用户的已拥有角色，并从可赋予角色中去掉
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectUserAlreadyAuthRolesService.selectOrgAlreadyRoles(userAuthReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        if(userOperateRoles != null){
            // removeAll matches roles with HasAndNotGrantRoleBO.equals, so subtraction depends on
            // how that class defines equality.
            userOperateRoles.removeAll(hasGrantRoles);
        }
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        // A null grantable list becomes an empty list, so the response always carries a
        // notGrantRoles list.
        if(userOperateRoles != null){
            orgDistributeRspBO.setNotGrantRoles(userOperateRoles);
        }else{
            orgDistributeRspBO.setNotGrantRoles(new ArrayList<>());
        }
        logger.info("com.quanovio.authority.controller.user.UserController.orgDistributeRspBO:" + JSON.toJSONString(orgDistributeRspBO));
        return orgDistributeRspBO;
    }
    /***
    * 功能描述 :修改用户的授权信息
    * @param: [saveUserRolesAuthReqBO]
    * @return: java.lang.Object
    */
    @RequestMapping(value = "/authUserCommit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "授权")
    public Object authUserCommit(SaveUserRolesAuthReqBO saveUserRolesAuthReqBO) {
        // The JSON payload is checked before the user ID, so a request missing both fails with the
        // reselect message.
        if (StringUtils.isEmpty(saveUserRolesAuthReqBO.getJson())) {
            throw new ZTBusinessException("请重新选择");
        }
        if (saveUserRolesAuthReqBO.getUserId()==null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        saveUserAuthService.saveUserAuthService(saveUserRolesAuthReqBO);
        return null;
    }
    @RequestMapping(value = "/selectUserRoles")
    @BusiResponseBody
    public Object selectUserRoles(SelectUserRolesReqBO userRolesReqBO) {
        return selectUserRolesBusiService.selectUserRoles(userRolesReqBO);
    }

    @RequestMapping(value = "/update")
    @BusiResponseBody
    public Object updateManagerService (UpdateManagerOrgReqBO updateManagerOrgReqBO) {
        // Delegates to the manager-org service and returns null.
        updateManagerOrgService.updateManager(updateManagerOrgReqBO);
        return null;
    }

    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "删除")
    public Object deleteUser(DeleteUserReqBO deleteUserReqBO) {
        //记录日志
        try {
            // Same pattern as the edit handler. The record is read before the delete call, and a
            // failure to read it is only logged, so the delete still happens.
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(deleteUserReqBO.getUserId());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除", e);
        }
        //删除用户服务
        deleteUserService.deleteUserByUserId(deleteUserReqBO);
        return null;
    }

    @RequestMapping(value = "/changeUserPwd")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "修改密码")
    public Object changeUserPwd(ChangePwdReqBO changePwdReqBO) {
        //新密码解密
        logger.debug("新密码密文:{}", changePwdReqBO.getNewPassword());
        // The new password is decrypted and checked first, then the old one. Either one decrypting
        // to empty text aborts the request before the service is called.
        String newPwd = AesUtil.decryptStr(changePwdReqBO.getNewPassword(), ORIGINAL_KEY);

        //新密码解密错误
        if (StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }

        changePwdReqBO.setNewPassword(newPwd);
        logger.debug("新密码密文:{}", changePwdReqBO.getOldPassword());
        String oldPwd = AesUtil.decryptStr(changePwdReqBO.getOldPassword(), ORIGINAL_KEY);

        //旧密码解密错误
        if (StringUtils.isEmpty(oldPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdReqBO.setOldPassword(oldPwd);

        // Only after the service call is the cache entry removed. The key uses the logged-in
        // user's username, not a name from the request.
        changePwdByUserIdService.changePasswordByUserId(changePwdReqBO);
        cacheClient.delete("cas"+ SecurityHelper.getCurrentUser().getUsername());
        return null;
    }

    @RequestMapping(value = "/checkLoginName")
    @BusiResponseBody
    public Object checkLoginName(@RequestParam String username,
                                     @RequestParam String password,
                                     @RequestParam(required = false) String type,SelectUserByLoginNameReqBO selectUserByLoginNameReqBO) {
        // username and password are required parameters, so a request missing either fails binding
        // before this line runs. The service receives only the bound request object; type is
        // optional.
        return selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
    }

    @RequestMapping(value = "/selectUserStation")
    @BusiResponseBody
    public Object selectUserStation(UserIdBO userId) {
        // Returns the station lookup for the given user ID directly.
        return selectUserStaionByUserIdService.selectUserStation(userId);
    }

    /**
     * 功能描述 : 注册个人用户(无账号密码，添加新用户，给OAUTH使用)
     */
    @RequestMapping(value={"/registerIndividualUser"})
    @BusiResponseBody
    public Object registerIndividualUser(@RequestParam(required = false) String name,
                                              @RequestParam(required = false)String loginName,
                                              RegisterIndividualUserReqBO reqBO){
    // Request parameters are re-decoded by taking their ISO-8859-1 bytes and reading them as
    // UTF-8. This recovers UTF-8 text that arrived as Latin-1 characters: "张" seen as three chars
    // with code points E5, BC, A0 gives those three bytes back, which decode to "张". Characters
    // above 0xFF would become '?'.
    if(StringUtils.isNoneBlank(name)) {
        //修改字符串格式
        try {
            reqBO.setName(new String(name.getBytes("iso-8859-1"),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    if(StringUtils.isNoneBlank(loginName)) {
        try {
            reqBO.setLoginName(new String(loginName.getBytes("iso-8859-1"),"utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
        //生成主键
        Sequence sequence = Sequence.getInstance();
        // The user ID is generated here and set on the request before registration. The response
        // is whatever the service returns.
        long id = sequence.nextId();
        reqBO.setUserId(id);
        RegisterIndividualUserRspBO rspBO = registerIndividualUserService.registerIndividualUser(reqBO);
        return rspBO;
    }

    // This method overloads registerIndividualUser but has its own mapping. It finds a user ID for
    // OAuth2 details and, when one is found, writes a login record under that user's login name.
    @RequestMapping(value={"/getUserIdByOAuth2"})
    @BusiResponseBody
    public Object registerIndividualUser(OAuth2UserInfoReqBO reqBO){
        OAuth2UserInfoRspBO rspBO = selectUserIdByOAuth2Service.selectUserIdByOAuth2(reqBO);
        // A null user ID means no match was found. No login record is written in that case, and
        // the service response is still returned.
        if(rspBO.getUserId()!=null){
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(rspBO.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            SaveLoginLogReqBO saveLoginLogReqBO = new SaveLoginLogReqBO();
            saveLoginLogReqBO.setLoginName(selectUserInfoRspBO.getLoginName());
            saveLoginLogReqBO.setMacInfo("登录成功");
            saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        }
        return rspBO;
    }

    @RequestMapping(value={"/selectExtUserId"})
    @BusiResponseBody
    public Object selectExtUserId(SelectExtUserIdWebReqBO reqBO){
        return selectExtUserIdWebService.selectExtUserId(reqBO);
    }

    @RequestMapping("/selPersonUserByPhone")
    @BusiResponseBody
    public Object selPersonUserByPhone(SelectUserByCellphoneReqBO selectUserByCellphoneReqBO){
        return selectUserByCellphoneService.selectUserByCellphone(selectUserByCellphoneReqBO);
    }

    @RequestMapping(value={"/insertExtUserCondition"})
    @BusiResponseBody
    public Object insertExtUserCondition(InsertExtUserConditionWebReqBO insertExtUserConditionWebReqBO){
         // Delegates the insert and returns null.
         insertExtUserConditionWebService.insertExtUserConditionWeb(insertExtUserConditionWebReqBO);
        return null;
    }

    @RequestMapping(value={"/regIndividualUserOAuth2Web"})
    @BusiResponseBody
    public Object regIndividualUserOAuth2Web(RegIndividualUserWebReqBO regIndividualUserWebReqBO){
        // isNotEmpty is used here, unlike the isNoneBlank checks elsewhere, so whitespace-only
        // values are also run through the UTF-8 round trip.
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(regIndividualUserWebReqBO.getName())) {
            //修改字符串格式
            try {
                regIndividualUserWebReqBO.setName(new String(regIndividualUserWebReqBO.getName().getBytes("utf-8"),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(regIndividualUserWebReqBO.getLoginName())){
            try {
                regIndividualUserWebReqBO.setLoginName(new String(regIndividualUserWebReqBO.getLoginName().getBytes("utf-8"),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Returns the registration service's response directly, with no ID generated in the
        // controller.
        return regIndividualUserOAuth2WebService.registerIndividualUser(regIndividualUserWebReqBO);
    }

    @RequestMapping(value={"/selectPublicUser"})
    @BusiResponseBody
    public Object selectPublicUser(SelectPublicUserInfoReqBO reqBO){
        //权限判断：只有系统管理员，运营管理员，租户管理员可见
        if(!SecurityHelper.hasAuthority("auth:system:manage") && !SecurityHelper.hasAuthority("auth:overall:manage")
                && !SecurityHelper.hasAuthority("auth:tenant:manage")) {
            return null;
        }
        return selectPublicUserInfoService.selectPublicUserInfo(reqBO);
    }

    @RequestMapping(value={"/publicCommit"})
    @BusiResponseBody
    @BussinessLog(module = "公众用户管理", operat = "编辑")
    public Object updatePublicUserByUserId(UpdatePublicUserBOReq updatePublicUserBOReq){
        //记录日志
        try {
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updatePublicUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        updatePublicUserService.updatePublicUser(updatePublicUserBOReq);
        return null;
    }

    @RequestMapping(value={"/updatePersonCellPhoneNull"})
    @BusiResponseBody
    public Object updatePersonCellPhoneNull(UpdatePersonCellPhoneNullReqBO updatePersonCellPhoneNullReqBO){
        // Delegates to the service and returns null.
        updatePersonCellPhoneNullService.updatePersonCellPhoneNull(updatePersonCellPhoneNullReqBO);
        return null;
    }

    @RequestMapping(value={"/updateUserInfoByRec"})
    @BusiResponseBody
    public Object updateUserInfoByRec(UpdateUserInfoByRecReqBO userInfoByRecReqBO){
        // One try block covers both conversions. Each field goes through the UTF-8 round trip only
        // when it has non-blank text.
        try {
            if(StringUtils.isNoneBlank(userInfoByRecReqBO.getName())) {
                //修改字符串格式
                userInfoByRecReqBO.setName(new String(userInfoByRecReqBO.getName().getBytes("utf-8"),"utf-8"));
            }
            if(StringUtils.isNoneBlank(userInfoByRecReqBO.getLoginName())) {
                //修改字符串格式
                userInfoByRecReqBO.setLoginName(new String(userInfoByRecReqBO.getLoginName().getBytes("utf-8"),"utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Runs whether or not the conversions above succeeded.
        updateUserInfoByRecWebService.updateUserInfoByRecWeb(userInfoByRecReqBO);
        return null;
    }

    @RequestMapping(value = "/manageSearch")
    @BusiResponseBody
    public Object searchTwoLevelManage(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // Any one of the four management authorities limits results to default-manage accounts.
        // Callers without them send the request on as bound. Unlike /search, no rows are filtered
        // here.
        List<String> typeList = new LinkedList<>();
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")
            || SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        }
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }

    @RequestMapping(value={"/addPortalUser"})
    @BusiResponseBody
    public Object addPortalUserWeb(AddUserWebReqBO addUserWebReqBO) {
        // name and loginNameReq get the UTF-8 round trip, while cellPhoneReq is re-read from
        // ISO-8859-1 bytes as UTF-8. For ASCII digits both treatments leave the value unchanged.
        try {
            if(StringUtils.isNoneBlank(addUserWebReqBO.getName())) {
                //修改字符串格式
                addUserWebReqBO.setName(new String(addUserWebReqBO.getName().getBytes("utf-8"),"utf-8"));
            }
            if(StringUtils.isNoneBlank(addUserWebReqBO.getLoginNameReq())) {
                //修改字符串格式
                addUserWebReqBO.setLoginNameReq(new String(addUserWebReqBO.getLoginNameReq().getBytes("utf-8"),"utf-8"));
            }
            if(StringUtils.isNoneBlank(addUserWebReqBO.getCellPhoneReq())) {
                //修改字符串格式
                addUserWebReqBO.setCellPhoneReq(new String(addUserWebReqBO.getCellPhoneReq().getBytes("iso-8859-1"),"utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Unlike /add/commit, no ID is generated or returned. The handler returns null.
        addPortalUserWebService.insertUser(addUserWebReqBO);
        return null;
    }

    @RequestMapping(value="/updatePassword")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "设置密码")
    public Object updatePassword(ChangePwdWebReqBO changePwdWebReqBO) {
        //新密码解密
        logger.debug("新密码密文:{}", changePwdWebReqBO.getPasswordReq());
        // The password is decrypted before the service call. An empty result aborts the request,
        // so nothing is changed and no cache entry is touched.
        String newPwd = AesUtil.decryptStr(changePwdWebReqBO.getPasswordReq(), ORIGINAL_KEY);

        //新密码解密错误
        if (StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }

        changePwdWebReqBO.setPasswordReq(newPwd);
        changePwdByUserIdWebService.changePasswordByUserId(changePwdWebReqBO);
        // The cache entry to delete depends on userIdReq. When present, it is converted with
        // Long.valueOf and the target user's login name is used; otherwise the logged-in user's
        // username is used.
        if(changePwdWebReqBO.getUserIdReq() != null) {
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(Long.valueOf(changePwdWebReqBO.getUserIdReq()));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            cacheClient.delete("cas"+userRspBO.getLoginName());
        }else {
            cacheClient.delete("cas"+SecurityHelper.getCurrentUser().getUsername());
        }

        return null;
    }

    @RequestMapping(value="/changeInvalidPwd")
    @BusiResponseBody
    public Object changeInvalidPwd(ChangePwdIsOrNotReqBO changePwdIsOrNotReqBO) {
        // The request is passed on with no decryption here, unlike the other password handlers,
        // and the service's answer is returned unchanged.
        logger.debug("验证信息"+JSON.toJSONString(changePwdIsOrNotReqBO));
        return changePwdOfExpireService.changePwd(changePwdIsOrNotReqBO);
    }

    @RequestMapping(value={"/selectUserDefaultApp"})
    @BusiResponseBody
    public Object selectUserDefaultApp(SelectUserDefaultAppReqBO reqBO){
        // Returns the service's default-app lookup directly.
        return selectUserDefaultAppService.selectUserDefaultApp(reqBO);
    }

    @RequestMapping(value={"/saveUserDefaultApp"})
    @BusiResponseBody
    public Object saveUserDefaultApp(SaveUserDefaultAppReqBO reqBO){
        // An empty appCode is rejected before anything is saved.
        if(StringUtils.isEmpty(reqBO.getAppCode())) {
            throw new ZTBusinessException("应用编码不能为空");
        }
        saveUserDefaultAppService.saveUserDefaultApp(reqBO);
        return null;
    }


    @RequestMapping(value={"/users/signup/getPicVfCode"})
    @BusiResponseBody
    public Object getPicVfCode(HttpServletRequest request){
        // The client address comes from IPUtils on the servlet request, not from a bound
        // parameter, and is passed to the verification-code service.
        QryVerifyCodePictureReqBO reqBO = new QryVerifyCodePictureReqBO();
        reqBO.setIp(IPUtils.getIp(request));
        return qryVerifyCodePictureService.getPicVfCode(reqBO);
    }

    @RequestMapping(value={"/selectUserByRoleAndOrg"})
    @BusiResponseBody
    public Object selectUserByRoleAndOrg(SelectUserByRoleAndOrgWebReqBO reqBO){
        // Returns the service result unchanged.
        return selectUserByRoleAndOrgWebService.selectUserByRoleAndOrg(reqBO);
    }

    @RequestMapping(value={"/selectUserOrgAndAuthIdentity"})
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentity(SelectUserOrgAndAuthIdentityWebReqBO reqBO){
        // Same service instance as the paged variant below, called through the capitalised field.
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentity(reqBO);
    }

    @RequestMapping(value={"/selectUserOrgAndAuthIdentityPage"})
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentityPage(SelectUserOrgAndAuthIdentityPageWebReqBO reqBO){
        // Paged form of the previous lookup, through the same service instance.
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentityPage(reqBO);
    }

    @RequestMapping(value={"/selectUserStationByUserIdWeb"})
    @BusiResponseBody
    public Object selectUserStationByUserIdWeb(SelectUserStationWebReqBO reqBO){
        // Returns the web station service's result for the bound request.
        return selectUserStaionByUserIdWebService.selectUserStation(reqBO);
    }

    /**
     *  查询当前系统各个层级的用户数量
     * @param reqBO
     * @return Object
     */
    @RequestMapping(value = "/getUserCounts")
    @BusiResponseBody
    public Object getUserCounts(ReqInfo reqBO){

        // Passes the bound request info to the count service and returns its result.
        return getUserCountService.getUserCounts(reqBO);
    }

    /**原始秘钥**/
    @Value("${login.originalKey:1234567890123456}")
    private String ORIGINAL_KEY;
}
