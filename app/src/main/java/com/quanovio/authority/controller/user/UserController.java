/*
 * Serves the /user HTTP endpoints for user accounts: search, detail, add, edit, stop, reopen,
 * delete, role grants, password changes, individual and third-party registration, default apps and
 * station lookups. Most handlers bind request parameters into a request object, sometimes adjust
 * it using the caller's authorities from SecurityHelper, and forward it to an injected service,
 * returning that service's result or null. Incoming password fields are AES-encrypted and are
 * decrypted with ORIGINAL_KEY before any service sees them. After a password reset or change, the
 * cache entry under "cas" plus the login name is deleted. Edit and delete handlers first load the
 * user's current detail into LogObjectHolder and then run the change.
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
@RequestMapping(value = "/user", method = {RequestMethod.GET, RequestMethod.POST})
public class UserController {

    private static final Logger logger = LoggerFactory.getLogger(UserController.class);

    @Autowired
    private SelectSearchByUserInfoService selectSearchByUserInfoService;//查询用户

    @Autowired
    private SelectUserDetailService selectUserDetailService;//单个查询

    @Autowired
    private UpdateUserService updateUserService;//编辑

    @Autowired
    private StopUserStatusByUserIdService stopUserStatusByUserIdService;//停用用户

    @Autowired
    private ReopenUserStatusByUserIdService reopenUserStatusByUserIdService;//启用用户

    @Autowired
    private ResetPasswordService resetPasswordService;//重置密码

    @Autowired
    private AddManageUserService addManageUserService;//添加用户

    @Autowired
    private UserParentIdOrgService userParentIdOrgService;//树形结构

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

    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    @Autowired
    private SelectTenantByIdService selectTenantByIdService;

    @Autowired
    private ChangePwdByUserIdService changePwdByUserIdService;//修改密码

    @Autowired
    private SelectUserByLoginNameService selectUserByLoginNameService;//查看账号是否已存在

    @Autowired
    private SelectUserStaionByUserIdService selectUserStaionByUserIdService;//加载岗位信息

    @Autowired
    private RegisterIndividualUserOAuth2Service registerIndividualUserService;//注册个人用户

    @Autowired
    private SelectUserIdByOAuth2Service selectUserIdByOAuth2Service; //查第三方用户userId

    @Autowired
    private SelectExtUserIdWebService selectExtUserIdWebService; //查第三方用户userId

    @Autowired
    private SaveLoginLogBusiService saveLoginLogBusiService;

    @Autowired
    private SelectUserByCellphoneService selectUserByCellphoneService;//查询个人用户(通过手机号查询)

    @Autowired
    private InsertExtUserConditionWebService insertExtUserConditionWebService;//保存第三方用户

    @Autowired
    private RegIndividualUserOAuth2WebService regIndividualUserOAuth2WebService;//注册实名制用户

    @Autowired
    private SelectPublicUserInfoService selectPublicUserInfoService;//查询公众用户

    @Autowired
    private UpdatePublicUserService updatePublicUserService;//编辑公众用户

    @Autowired
    private UpdatePersonCellPhoneNullService updatePersonCellPhoneNullService;//判断用户是否存在手机号

    @Autowired
    private UpdateUserInfoByRecWebService updateUserInfoByRecWebService;//更新用户推荐人信息

    @Autowired
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;

    @Autowired
    private AddPortalUserWebService addPortalUserWebService;

    @Autowired
    private GetUserCountService getUserCountService;

    @Autowired
    private ChangePwdByUserIdWebService changePwdByUserIdWebService;//修改密码(页面设置密码)

    @Autowired
    private ChangePwdOfExpireService changePwdOfExpireService;//修改密码(验证过期密码)

    // Used only to delete the wrong-password record kept under "cas" plus a login name, after
    // reset, changeUserPwd and updatePassword have changed a password.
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
    private QryVerifyCodePictureService qryVerifyCodePictureService;//图形验证码

    @Autowired
    private SelectUserByRoleAndOrgWebService selectUserByRoleAndOrgWebService;//根据角色和机构查询用户

    @Autowired
    private SelectUserOrgAndAuthIdentityWebService SelectUserOrgAndAuthIdentityWebService;//根据地市岗位查人员

    @Autowired
    private SelectUserStaionByUserIdWebService selectUserStaionByUserIdWebService;//根据用户查岗位地市+岗位地市

    // AES key injected from the login.originalKey property and passed to AesUtil.decryptStr by
    // commit, changeUserPwd and updatePassword. It must match the key the client uses to encrypt
    // password fields, or every decryption comes back empty and those requests fail.
    @Value("${login.originalKey:1234567890123456}")
    private String ORIGINAL_KEY;


    @RequestMapping("/search")
    @BusiResponseBody
    public Object selectSearchByUserInfoService(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // Only the branches below fill this list, and setTypeList is called only inside them. With
        // none of the four manager authorities, the request keeps whatever type list was bound
        // from its parameters.
        List<String> typeList = new LinkedList<>();
        // Authorities are tested from highest to lowest and only the first match applies. A caller
        // holding both system and tenant authority therefore gets the system list of four types.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {//总管用户查所有
            typeList.add("auth:overall:manage");
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        } else if ((SecurityHelper.hasAuthority("auth:tenant:manage"))||(SecurityHelper.hasAuthority("auth:org:manage"))) {//租户查 租户和机构 机构查机构和默认
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            typeList.add("auth:default:manage");
            typeList.add("auth:org:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
            // The page is fetched first and then filtered in memory. For example, a page of 10
            // rows that includes the caller's own account comes back with 9 rows, and the page
            // object's other fields are left as the service set them.
            RspPage<SelectUserInfoSearchRspBO> orgUser = selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
            List<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBO = new ArrayList<>();
            for (SelectUserInfoSearchRspBO sOrgUser : orgUser.getRows()) {
                // Compares with equals on the user ids, so rows with the same id as the signed-in
                // user are dropped and all others keep their order.
                if (!currentUser.getUserId().equals(sOrgUser.getUserId())) {//跳过当前登录用户
                    selectUserInfoSearchRspBO.add(sOrgUser);
                }
            }
            orgUser.setRows(selectUserInfoSearchRspBO);
            return orgUser;
        }
        // System and overall managers reach this call with their type list set. Callers without
        // any manager authority reach it with the request as bound.
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }

    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(UserIdBO userIdBO) {
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        return selectUserInfoRspBO;
    }

    @RequestMapping(value = "/getUserInfo")
    @BusiResponseBody
    public Object getUserInfo() {
        RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
        Map<String, Object> resMap = new HashMap<>();
        // The map is built for the signed-in user only, from three lookups: user detail by id,
        // organisation by org id and tenant by tenant id.
        UserInfo user = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(user.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // If the detail lookup returns null, the keys loginName, name, cellPhone and email are
        // left out of the map, not set to null.
        if (selectUserInfoRspBO != null) {
            resMap.put("loginName", selectUserInfoRspBO.getLoginName());
            resMap.put("name", selectUserInfoRspBO.getName());
            resMap.put("cellPhone", selectUserInfoRspBO.getCellPhone());
            resMap.put("email", selectUserInfoRspBO.getEmail());

        }
        // With no org id, orgName is set to an empty string. With an org id whose lookup returns
        // null, the orgName key is absent. tenantName below follows the same two cases.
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
    @BussinessLog(module = "用户管理", operat = "编辑")
    public Object updateUserByUserId(UpdateUserBOReq updateUserBOReq) {
        try {
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updateUserBOReq.getUserIdReq());
            // The lookup runs before the update so the object placed in LogObjectHolder is the
            // record as it stood before the edit.
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) { //因为编辑的日志望可以写错，不能影响正常业务
            logger.error("删除", e);
        }
        // The update runs whether or not the lookup above succeeded, because a failed lookup is
        // only logged.
        updateUserService.updateUserByUserId(updateUserBOReq);
        return null;
    }

    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "停用")
    public Object stop(UserIdBO userIdBO) {
        stopUserStatusByUserIdService.stopUserStatusByUserId(userIdBO);
        return null;
    }

    @RequestMapping("/reopen")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "启用")
    public Object reopen(UserIdBO userIdBO) {
        reopenUserStatusByUserIdService.reopenUserStatusByUserId(userIdBO);
        return null;
    }

    @RequestMapping("/reset")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "重置密码")
    public Object reset(ResetPasswordReqBO reqBO) {
        // User ids arrive as strings and are parsed with Long.valueOf inside the loop, one detail
        // query per id.
        List<String> userIds = reqBO.getUserIds();
        // Passwords for the whole list are reset first. The cache clearing runs only afterwards,
        // so a failure in the loop comes after the reset has already been applied.
        resetPasswordService.resetPasswordByUserId(reqBO);
        for (String userIdReq : userIds) {//清除登录密码输错记录
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(Long.valueOf(userIdReq));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            // The key is "cas" plus the login name. For login name admin, the entry deleted is
            // casadmin.
            cacheClient.delete("cas" + userRspBO.getLoginName());
        }
        return null;
    }

    @RequestMapping("/add/commit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "新增")
    public Object commit(AddUserReqBO addUserReqBO) {
        // Every user created through this endpoint gets DetialSource "00", whatever the request
        // carried.
        addUserReqBO.setDetialSource("00");
        if (StringUtils.isNoneBlank(addUserReqBO.getNameReq())) {
            try {
                addUserReqBO.setName(new String(addUserReqBO.getNameReq().getBytes("utf-8"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Overall managers are stored without org or tenant. For tenant managers, MOrgId is set to
        // the tenant's root org. If that tenant lookup returns null, MOrgId stays as bound. Any
        // other type keeps the org and tenant ids from the request.
        if ("auth:overall:manage".equals(addUserReqBO.getType())) {
            addUserReqBO.setOrgIdReq(null);
            addUserReqBO.setTenantIdReq(null);
        } else if ("auth:tenant:manage".equals(addUserReqBO.getType())) {
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(addUserReqBO.getTenantIdReq());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if (tenantRspBO!=null) {
                addUserReqBO.setMOrgId(tenantRspBO.getOrgRootId());
            }
        }
        // An empty password skips decryption and is passed on empty. A non-empty one that decrypts
        // to empty aborts with ZTBusinessException before any id is drawn or any user is inserted.
        if(!StringUtils.isEmpty(addUserReqBO.getPasswordReq())) {
            logger.debug("新密码密文:{}",addUserReqBO.getPasswordReq());
            String newPwd = AesUtil.decryptStr(addUserReqBO.getPasswordReq(),ORIGINAL_KEY);
            if (StringUtils.isEmpty(newPwd)) {
                throw new ZTBusinessException("修改密码秘钥错误，无法解密");
            }
            addUserReqBO.setPasswordReq(newPwd);
        }
        // The id is drawn from Sequence here, stored on the request as AuthUserId and also
        // returned as the response body, so the caller learns the new user's id.
        Sequence sequence = Sequence.getInstance();
        long authUserId = sequence.nextId();
        addUserReqBO.setAuthUserId(authUserId);
        // RegisterType is fixed to "register:personal" for users added through this endpoint,
        // overriding any bound value.
        addUserReqBO.setRegisterType("register:personal");
        addManageUserService.insertUser(addUserReqBO);
        return authUserId;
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

    @RequestMapping("/authUser")
    @BusiResponseBody
    public Object authUser(UserAuthReqBO userAuthReqBO) {
        logger.info("com.quanovio.authority.controller.user.UserController.authUser:" + JSON.toJSONString(userAuthReqBO));
        //查询当前用户可操作角色
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        // Callers with org authority can operate on the roles granted to the managed org tree path
        // plus the overall roles. Everyone else gets the list the operate-roles service returns
        // for PrarmUserId.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            // copyProperties first fills fields that match by name and type. orgTreePath is then
            // overwritten from ManaOrgTreePath, so the managed tree path, not any bound
            // orgTreePath, drives both role queries.
            BeanUtils.copyProperties(userAuthReqBO, selectRolesByOrgTreePathReqBO);
            selectRolesByOrgTreePathReqBO.setOrgTreePath(userAuthReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            // Either granted list is skipped when null or empty. A role present in both lists is
            // added twice.
            if (!CollectionUtils.isEmpty(select.getHasGrantRoles())) {
                userOperateRoles.addAll(select.getHasGrantRoles());
            }
            if (!CollectionUtils.isEmpty(overallRole.getHasGrantRoles())) {
                userOperateRoles.addAll(overallRole.getHasGrantRoles());
            }
        } else {
            SelectUserOperateRolesReqBO operateRolesReqBO = new SelectUserOperateRolesReqBO();
            BeanUtils.copyProperties(userAuthReqBO, operateRolesReqBO);
            operateRolesReqBO.setPrarmUserId(userAuthReqBO.getPrarmUserId());
            SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(operateRolesReqBO);
            // In this branch the service's own list object is used directly, and the removeAll
            // below changes that list in place.
            userOperateRoles = selectUserOperateRolesRspBO.getUserOperateRoles();
        }
        //查询被授权用户已有角色
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectUserAlreadyAuthRolesService.selectOrgAlreadyRoles(userAuthReqBO);
        // The already-granted list is returned as is and is also subtracted from the operable list
        // by HasAndNotGrantRoleBO.equals. For example, operable roles A, B and C with A already
        // granted leave B and C as not granted.
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        //从可操作角色中剔除，被授权用户已有角色，即为未授权角色
        userOperateRoles.removeAll(hasGrantRoles);
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        //组装返回数据
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        if (userOperateRoles != null) {
            orgDistributeRspBO.setNotGrantRoles(userOperateRoles);
        } else {
            orgDistributeRspBO.setNotGrantRoles(new ArrayList<>());
        }
        logger.info("com.quanovio.authority.controller.user.UserController.orgDistributeRspBO:" + JSON.toJSONString(orgDistributeRspBO));
        return orgDistributeRspBO;
    }

    @RequestMapping("/authUserCommit")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "授权")
    public Object authUserCommit(SaveUserRolesAuthReqBO saveUserRolesAuthReqBO) {
        // Both checks run before the save, so an empty role JSON string or a missing user id
        // raises ZTBusinessException and never reaches the service.
        if (StringUtils.isEmpty(saveUserRolesAuthReqBO.getJson())) {
            throw new ZTBusinessException("请重新选择");
        }
        if (saveUserRolesAuthReqBO.getUserId() == null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        saveUserAuthService.saveUserAuthService(saveUserRolesAuthReqBO);
        return null;
    }

    @RequestMapping("/selectUserRoles")
    @BusiResponseBody
    public Object selectUserRoles(SelectUserRolesReqBO userRolesReqBO) {
        return selectUserRolesBusiService.selectUserRoles(userRolesReqBO);
    }


    /*
     * 更新机构管理员
     * */
    @RequestMapping("/update")
    @BusiResponseBody
    public Object updateManagerService(UpdateManagerOrgReqBO updateManagerOrgReqBO) {
        updateManagerOrgService.updateManager(updateManagerOrgReqBO);
        return null;
    }

    /*
     * 删除用户
     * */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "删除")
    public Object deleteUser(DeleteUserReqBO deleteUserReqBO) {
        // The record is read before the delete so LogObjectHolder still receives it while it
        // exists. If the lookup fails, the failure is only logged and the delete still runs.
        try {
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(deleteUserReqBO.getUserId());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) { //因为删除的日志望可以写错，不能影响正常业务
            logger.error("删除", e);
        }
        deleteUserService.deleteUserByUserId(deleteUserReqBO);
        return null;
    }

    /*
    修改密码
     */
    @RequestMapping("/changeUserPwd")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "修改密码")
    public Object changeUserPwd(ChangePwdReqBO changePwdReqBO){
        // Both the new and the old password are decrypted before the service is called. If either
        // decrypts to empty, ZTBusinessException is thrown and neither the password nor the cache
        // entry is changed.
        logger.debug("新密码密文:{}",changePwdReqBO.getNewPassword());
        String newPwd = AesUtil.decryptStr(changePwdReqBO.getNewPassword(),ORIGINAL_KEY);
        if(StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdReqBO.setNewPassword(newPwd);

        logger.debug("新密码密文:{}",changePwdReqBO.getOldPassword());
        String oldPwd = AesUtil.decryptStr(changePwdReqBO.getOldPassword(),ORIGINAL_KEY);
        if(StringUtils.isEmpty(oldPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdReqBO.setOldPassword(oldPwd);

        // The wrong-password cache entry is cleared only after the service returns. It is keyed by
        // the signed-in user's name, not by any id in the request.
        changePwdByUserIdService.changePasswordByUserId(changePwdReqBO);
        //清除登录密码输错记录
        cacheClient.delete("cas" + SecurityHelper.getCurrentUser().getUsername());
        return null;
    }

    /*
     * 验证账号是否存在
     */
    @RequestMapping("/checkLoginName")
    @BusiResponseBody
    public Object checkLoginName(@RequestParam String username, @RequestParam String password, @RequestParam(required = false) String type, SelectUserByLoginNameReqBO selectUserByLoginNameReqBO) {
        // The lookup uses only the bound SelectUserByLoginNameReqBO. username and password are
        // required request parameters, so Spring rejects a request without them before this method
        // runs.
        return selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
    }

    /*
     * 加载用户岗位信息
     */
    @RequestMapping("/selectUserStation")
    @BusiResponseBody
    public Object selectUserStation(UserIdBO userId) {
        return selectUserStaionByUserIdService.selectUserStation(userId);
    }

    /*
     * 注册个人用户
     * */
    @RequestMapping("/registerIndividualUser")
    @BusiResponseBody
    public Object registerIndividualUser(@RequestParam(required = false) String name,
                                         @RequestParam(required = false) String loginName, RegisterIndividualUserReqBO reqBO) {
        // The non-blank name and login name are re-decoded: the characters are turned back into
        // ISO-8859-1 bytes and those bytes are read as UTF-8, which recovers UTF-8 text that was
        // decoded as ISO-8859-1 upstream. Blank values keep what the request object bound.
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
        // The new user's id is drawn from Sequence and set on the request before registration, and
        // the service's response is returned unchanged.
        Sequence sequence = Sequence.getInstance();
        long id = sequence.nextId();
        reqBO.setUserId(id);
        RegisterIndividualUserRspBO rspBO = registerIndividualUserService.registerIndividualUser(reqBO);
        return rspBO;
    }

    /*
     * 查第三方用户userId
     * */
    @RequestMapping("/getUserIdByOAuth2")
    @BusiResponseBody
    public Object registerIndividualUser(OAuth2UserInfoReqBO reqBO) {
        // Overloads the registerIndividualUser name with a different parameter type and is mapped
        // to its own path.
        OAuth2UserInfoRspBO rspBO =  selectUserIdByOAuth2Service.selectUserIdByOAuth2(reqBO);
        // Only when a user id is found is the user's detail loaded and a login log saved with that
        // login name and the fixed text "登录成功" as MacInfo. With no id, the response is returned
        // and nothing is logged.
        if (rspBO.getUserId() != null) {
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(rspBO.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO =  selectUserDetailService.selectUserDetailByUserId(userIdBO);
            SaveLoginLogReqBO saveLoginLogReqBO = new SaveLoginLogReqBO();
            saveLoginLogReqBO.setLoginName(selectUserInfoRspBO.getLoginName());
            saveLoginLogReqBO.setMacInfo("登录成功");
            saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        }
        return rspBO;
    }

    /*
     * 查第三方用户userId
     * */
    @RequestMapping("/selectExtUserId")
    @BusiResponseBody
    public Object selectExtUserId(SelectExtUserIdWebReqBO reqBO) {
        return selectExtUserIdWebService.selectExtUserId(reqBO);
    }

    /*
    * 查询个人用户(通过手机号查询)
    * */
    @RequestMapping("/selPersonUserByPhone")
    @BusiResponseBody
    public Object selPersonUserByPhone(SelectUserByCellphoneReqBO selectUserByCellphoneReqBO) {
        return selectUserByCellphoneService.selectUserByCellphone(selectUserByCellphoneReqBO);
    }

    /*
    * 保存第三方用户
    * */
    @RequestMapping("/insertExtUserCondition")
    @BusiResponseBody
    public Object insertExtUserCondition(InsertExtUserConditionWebReqBO insertExtUserConditionWebReqBO) {
        insertExtUserConditionWebService.insertExtUserConditionWeb(insertExtUserConditionWebReqBO);
        return null;
    }

    /*
     * 注册实名制用户
     * */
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

    /*
     * 查询公众用户
     */
    @RequestMapping("/selectPublicUser")
    @BusiResponseBody
    public Object selectPublicUser(SelectPublicUserInfoReqBO reqBO) {
    	// Callers without system, overall or tenant authority get a null body instead of an error,
    	// so org managers and ordinary users receive nothing here.
    	if (!SecurityHelper.hasAuthority("auth:system:manage") && !SecurityHelper.hasAuthority("auth:overall:manage") && !SecurityHelper.hasAuthority("auth:tenant:manage")) {
    		return null;
    	}
        return selectPublicUserInfoService.selectPublicUserInfo(reqBO);
    }

    /*
     * 编辑公众用户
     */
    @RequestMapping("/publicCommit")
    @BusiResponseBody
    @BussinessLog(module = "公众用户管理", operat = "编辑")
    public Object updatePublicUserByUserId(UpdatePublicUserBOReq updatePublicUserBOReq) {
    	try {
    		UserIdBO reqBo = new UserIdBO();
    		reqBo.setUserId(updatePublicUserBOReq.getUserIdReq());
    		// As with the other edit handler, the record is captured for the business log before
    		// the public-user update runs, and a lookup failure does not stop the update.
    		SelectUserInfoRspBO rspBO =  selectUserDetailService.selectUserDetailByUserId(reqBo);
    		LogObjectHolder.me().set(rspBO);
    	} catch (Exception e) { //因为编辑的日志望可以写错，不能影响正常业务
    		logger.error("编辑", e);
    	}
        updatePublicUserService.updatePublicUser(updatePublicUserBOReq);
        return null;
    }

    /*
     * 判断用户是否存在手机号
     * */
    @RequestMapping("/updatePersonCellPhoneNull")
    @BusiResponseBody
    public Object updatePersonCellPhoneNull(UpdatePersonCellPhoneNullReqBO updatePersonCellPhoneNullReqBO) {
        updatePersonCellPhoneNullService.updatePersonCellPhoneNull(updatePersonCellPhoneNullReqBO);
        return null;
    }

    /*
     * 更新用户推荐人信息
     * */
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

    /*
     * 可选授权用户
     */
    @RequestMapping("/manageSearch")
    @BusiResponseBody
    public Object searchTwoLevelManage(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        List<String> typeList = new LinkedList<>();
        // Any one of the four manager authorities narrows the results to default-type users.
        // Without them, the type list stays as bound. Unlike search, the caller's own account is
        // not filtered out.
        if ((SecurityHelper.hasAuthority("auth:system:manage")) || (SecurityHelper.hasAuthority("auth:overall:manage")) ||
                (SecurityHelper.hasAuthority("auth:tenant:manage")) || (SecurityHelper.hasAuthority("auth:org:manage"))) {
                    typeList.add("auth:default:manage");
                    selectSearchByUserInfoReqBO.setTypeList(typeList);
        }
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }

    /*
     * 门户添加用户
     */
    @RequestMapping("/addPortalUser")
    @BusiResponseBody
    public Object addPortalUserWeb(AddUserWebReqBO addUserWebReqBO) {
        try {
            if (StringUtils.isNoneBlank(addUserWebReqBO.getName())) {
                addUserWebReqBO.setName(new String(addUserWebReqBO.getName().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(addUserWebReqBO.getLoginNameReq())) {
                addUserWebReqBO.setLoginNameReq(new String(addUserWebReqBO.getLoginNameReq().getBytes("utf-8"), "utf-8"));
            }
            // The cell phone is re-decoded by reading its ISO-8859-1 bytes as UTF-8. For a number
            // made only of ASCII digits, the value comes out unchanged.
            if (StringUtils.isNoneBlank(addUserWebReqBO.getCellPhoneReq())) {
                addUserWebReqBO.setCellPhoneReq(new String(addUserWebReqBO.getCellPhoneReq().getBytes("iso-8859-1"), "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unlike commit, no id is generated here, no password is decrypted and the service result
        // is not returned.
        addPortalUserWebService.insertUser(addUserWebReqBO);
        return null;
    }

    /*
    修改密码
     */
    @RequestMapping("/updatePassword")
    @BusiResponseBody
    @BussinessLog(module = "用户管理", operat = "设置密码")
    public Object updatePassword(ChangePwdWebReqBO changePwdWebReqBO){
        logger.debug("新密码密文:{}",changePwdWebReqBO.getPasswordReq());
        // A value that cannot be decrypted stops the request with ZTBusinessException before the
        // service runs.
        String newPwd = AesUtil.decryptStr(changePwdWebReqBO.getPasswordReq(),ORIGINAL_KEY);
        if(StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdWebReqBO.setPasswordReq(newPwd);
        changePwdByUserIdWebService.changePasswordByUserId(changePwdWebReqBO);

        // With a target user id, the cache key comes from that user's login name, found by id
        // after the change. Without one, it comes from the signed-in user's name, as when a user
        // sets their own password.
        if (changePwdWebReqBO.getUserIdReq() != null) {
            //清除登录密码输错记录
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(Long.valueOf(changePwdWebReqBO.getUserIdReq()));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            cacheClient.delete("cas" + userRspBO.getLoginName());
        } else {
            //清除登录密码输错记录
            cacheClient.delete("cas" + SecurityHelper.getCurrentUser().getUsername());
        }
        return null;
    }

    /*
     * 验证过期密码
     */
    @RequestMapping("/changeInvalidPwd")
    @BusiResponseBody
    public Object changeInvalidPwd(ChangePwdIsOrNotReqBO changePwdIsOrNotReqBO){
        logger.debug("验证信息"+JSON.toJSONString(changePwdIsOrNotReqBO));
        // The whole request is written to the debug log as JSON, and the expired-password
        // service's result is returned unchanged.
        return changePwdOfExpireService.changePwd(changePwdIsOrNotReqBO);
    }

    /**
     * selectUserDefaultApp:(查询默认应用).
     */
    @RequestMapping("/selectUserDefaultApp")
    @BusiResponseBody
    public Object selectUserDefaultApp(SelectUserDefaultAppReqBO reqBO) {
        return selectUserDefaultAppService.selectUserDefaultApp(reqBO);
    }

    /**
     * saveUserDefaultApp:(保存默认应用).
     */
    @RequestMapping("/saveUserDefaultApp")
    @BusiResponseBody
    public Object saveUserDefaultApp(SaveUserDefaultAppReqBO reqBO) {
        // A null or empty app code is rejected before the service is called.
        if(StringUtils.isEmpty(reqBO.getAppCode())){
            throw new ZTBusinessException("应用编码不能为空");
        }
        saveUserDefaultAppService.saveUserDefaultApp(reqBO);
        return null;
    }

    /**
     * 获取验证码图片
     */
    @RequestMapping("/users/signup/getPicVfCode")
    @BusiResponseBody
    public Object getPicVfCode(HttpServletRequest request){
        QryVerifyCodePictureReqBO reqBO = new QryVerifyCodePictureReqBO();
        // The client IP is resolved from the servlet request by IPUtils and is the only field set
        // on the request object passed to the service.
        reqBO.setIp(IPUtils.getIp(request));
        return qryVerifyCodePictureService.getPicVfCode(reqBO);
    }

    /*
     * 根据角色和机构查询用户
     */
    @RequestMapping("/selectUserByRoleAndOrg")
    @BusiResponseBody
    public Object selectUserByRoleAndOrg(SelectUserByRoleAndOrgWebReqBO reqBO) {
        return selectUserByRoleAndOrgWebService.selectUserByRoleAndOrg(reqBO);
    }

    /*
     * 根据地市岗位查人员
     */
    @RequestMapping("/selectUserOrgAndAuthIdentity")
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentity(SelectUserOrgAndAuthIdentityWebReqBO reqBO) {
        // This handler and the paged one below both use the field named
        // SelectUserOrgAndAuthIdentityWebService. They differ only in request type and in which of
        // its methods is called.
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentity(reqBO);
    }

    /*
     * 根据地市岗位查人员 带分页
     */
    @RequestMapping("/selectUserOrgAndAuthIdentityPage")
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentityPage(SelectUserOrgAndAuthIdentityPageWebReqBO reqBO) {
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentityPage(reqBO);
    }

    /*
     * 根据用户查岗位地市+岗位地市
     */
    @RequestMapping("/selectUserStationByUserIdWeb")
    @BusiResponseBody
    public Object selectUserStationByUserIdWeb(SelectUserStationWebReqBO reqBO) {
        // Distinct from selectUserStation above: it uses the web station service with its own
        // request type rather than a plain UserIdBO.
        return selectUserStaionByUserIdWebService.selectUserStation(reqBO);
    }

    /*
     * 获取用户总数
     */
    @RequestMapping("/getUserCounts")
    @BusiResponseBody
    public Object getUserCounts(ReqInfo reqBO) {
        // ReqInfo is bound from the request parameters and forwarded unchanged, and the count
        // object comes straight from the service.
        return getUserCountService.getUserCounts(reqBO);
    }

}
