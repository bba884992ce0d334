/*
 * Serves the user-management endpoints under /udp/user: searching and viewing users, creating,
 * editing, enabling, disabling and deleting accounts, changing and resetting passwords, granting
 * roles, linking third-party logins and storing each user's default app. Most handlers reshape the
 * request body and then hand it to one injected service. The reshaping includes turning string ids
 * into Long values, decrypting AES-encrypted password fields with ORIGINAL_KEY, and filling a type
 * list from the caller's SecurityHelper authorities. The injected services and cacheClient are the
 * only state the handlers share. After a password changes, the cache entry keyed "cas" plus the
 * login name is deleted. Handlers marked @BussinessLog that edit or delete a user first read the
 * user's current detail and put it in LogObjectHolder before the change runs.
 */
package com.quanovio.authority.controller.user;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.email.service.EamilServcie;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;
import com.quanovio.authority.logger.service.SaveLoginLogBusiService;
import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;
import com.quanovio.authority.manager.service.UpdateManagerOrgService;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping adds the /udp/user prefix and the GET and POST methods to every handler
 * below. Each handler's own mapping is combined with these.
 */
@RestController
@RequestMapping(value = "/udp/user", method = {RequestMethod.GET, RequestMethod.POST})
public class UserUdpController {
    // Shared by all handlers. Some calls log whole request objects as JSON at info level, and
    // others log encrypted password text at debug level.
    private static final Logger logger = LoggerFactory.getLogger(UserUdpController.class);

    // Runs the paged user search behind /search, /noauth/search and /manageSearch. Each endpoint
    // sets a different typeList on the request before calling it.
    @Autowired
    private SelectSearchByUserInfoService selectSearchByUserInfoService;
    // Supplies the detail record by user id. Most handlers use it to look up a login name for
    // cache eviction, or to capture the pre-change record for logging.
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
    // Used only by getUserInfo, to turn the current user's org id into an org title.
    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;
    // Used by getUserInfo to get the tenant name, and by the add handler to get a tenant's root
    // org id.
    @Autowired
    private SelectTenantByIdService selectTenantByIdService;
    @Autowired
    private ChangePwdByUserIdService changePwdByUserIdService;
    @Autowired
    private SelectUserByLoginNameService selectUserByLoginNameService;
    @Autowired
    private SelectUserStaionByUserIdService selectUserStaionByUserIdService;
    @Autowired
    private RegisterIndividualUserOAuth2Service registerIndividualUserService;
    @Autowired
    private SelectUserIdByOAuth2Service selectUserIdByOAuth2Service;
    @Autowired
    private SelectExtUserIdWebService selectExtUserIdWebService;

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
    private ChangePwdByUserIdWebService changePwdByUserIdWebService;  // 修改用户密码

    @Autowired
    private ChangePwdOfExpireService changePwdOfExpireService; // 修改即将过期密码
    @Autowired
    private EamilServcie eamilServcie;

    // Holds entries keyed "cas" plus a login name. reset, changeUserPwd and updatePassword delete
    // the entry for each affected login once its password has changed.
    @Autowired
    private CacheClient cacheClient;

    // Read from the redis.database property, falling back to 2 when the property is not set.
    @Value("${redis.database:2}")
    private int redisDatabase;

    @Autowired
    private SelectOverallRoleService selectOverallRoleService;  // 查询系统级和用户级用户的角色

    @Autowired
    private SelectUserDefaultAppService selectUserDefaultAppService;

    @Autowired
    private SaveUserDefaultAppService saveUserDefaultAppService;

    @Autowired
    private QryVerifyCodePictureService qryVerifyCodePictureService;

    @Autowired
    private SelectUserByRoleAndOrgWebService selectUserByRoleAndOrgWebService; //根据组织角色查询用户信息

    @Autowired
    private SelectUserOrgAndAuthIdentityWebService SelectUserOrgAndAuthIdentityWebService; //查询用户组织及认证身份信息

    @Autowired
    private SelectUserStaionByUserIdWebService selectUserStaionByUserIdWebService; // 根据用户id查询所属部门

    // Key given to AesUtil.decryptStr to turn the encrypted password fields in the add,
    // changeUserPwd and updatePassword requests back into plain text. It is read from
    // login.originalKey and has a built-in default when that property is missing.
    @Value("${login.originalKey:1234567890123456}")
    private String ORIGINAL_KEY;

    /**
     * 批量查询
     */
    @RequestMapping("/searchByUserIds")
    public DictResult<List<DictOrganizationQryUserRspBO>> searchByUserIds(@RequestBody DictCommonDelExportReqBO reqBO) {

        // This is the only handler that wraps its result in DictResult.success itself instead of
        // relying on @BusiResponseBody.
        return DictResult.success(selectUserDetailService.searchByUserIds(reqBO));
    }


    /**
     * @description : 用户查询（分页）
     */
    @RequestMapping(value = "/search", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectSearchByUserInfoService(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // The caller's highest management authority decides which user types the search may
        // return. The checks run from system level down, so a caller holding several authorities
        // gets the broadest list.
        List<String> typeList = new LinkedList<>();
        //选择系统级管理员
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // System administrators may see all five management types, including other
            // system-level accounts.
            typeList.add("auth:system:manage");
            typeList.add("auth:overall:manage");
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
            //选择用户级
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            // Overall managers see tenant, org and default users, but no system-level or
            // overall-level users.
            typeList.add("auth:tenant:manage");
            typeList.add("auth:org:manage");
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            //返回结果中过滤本人，如果只有一条数据（本人）时，返回空
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            // Tenant and org administrators see only default and org-level users. Their own row is
            // then removed from the page.
            typeList.add("auth:default:manage");
            typeList.add("auth:org:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
            // Only the rows of the page returned by the service are filtered. Every other field of
            // the RspPage is returned as the service built it.
            RspPage<SelectUserInfoSearchRspBO> orgUser = selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
            List<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBO = new ArrayList<>();
            for (SelectUserInfoSearchRspBO sOrgUser : orgUser.getRows()) {
                // Rows are compared by userId with equals. For example, if the page rows have ids
                // 5 and 7 and the current user is 7, the rows become [5]. A page holding only the
                // caller becomes an empty list.
                if (!currentUser.getUserId().equals(sOrgUser.getUserId())) {
                    selectUserInfoSearchRspBO.add(sOrgUser);
                }
            }
            orgUser.setRows(selectUserInfoSearchRspBO);
            return orgUser;
        }
        // A caller with none of the four authorities reaches this line with typeList never set
        // here. The service then gets whatever typeList the request body carried.
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }


    @RequestMapping(value = "/noauth/search", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectSearchByUserInfoServiceByNoauth(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // This fixed list applies to every caller, whatever their authorities. It covers the four
        // types below system level.
        List<String> typeList = new LinkedList<>();
        typeList.add("auth:overall:manage");
        typeList.add("auth:tenant:manage");
        typeList.add("auth:org:manage");
        typeList.add("auth:default:manage");
        selectSearchByUserInfoReqBO.setTypeList(typeList);
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }


    /**
     * @description : 用户查询（单个）
     */
    @RequestMapping(value = "/select", method = RequestMethod.POST)
    @BusiResponseBody
    public Object select(@RequestBody UserIdBO userIdBO) {
        // Returns the service's detail object unchanged. A null from the service becomes an empty
        // response body.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        return selectUserInfoRspBO;
    }

    /**
     * @description : 当前登录用户信息查询
     */
    @RequestMapping(value = "/getUserInfo", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getUserInfo() {

        // Builds a flat map from three lookups: the user detail, the org title and the tenant
        // name. All three are keyed off the logged-in user.
        RspMapInfoBO rspMapInfoBO = new RspMapInfoBO();
        Map<String, Object> resMap = new HashMap<>();

        UserInfo user = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(user.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);

        // When no detail is found, loginName, name, cellPhone and email are all missing from the
        // map instead of being null.
        if(selectUserInfoRspBO!=null){
            resMap.put("loginName",selectUserInfoRspBO.getLoginName());
            resMap.put("name",selectUserInfoRspBO.getName());
            resMap.put("cellPhone",selectUserInfoRspBO.getCellPhone());
            resMap.put("email",selectUserInfoRspBO.getEmail());
        }


        // A missing orgId gives orgName "". An orgId whose organisation cannot be found leaves the
        // orgName key out entirely.
        if(user.getOrgId() !=null){
            OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
            organisationIdReqBO.setOrganisationId(user.getOrgId());

            RspOrganisationBO organisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
            if(organisationBO != null){
                resMap.put("orgName",organisationBO.getTitle());
            }
        }else{
            resMap.put("orgName","");
        }

        // Follows the same rule as orgName: a null tenantId gives "", and a tenant that cannot be
        // found gives no tenantName key.
        if(user.getTenantId() !=null){
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(user.getTenantId());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if (tenantRspBO != null){
                resMap.put("tenantName",tenantRspBO.getTenantName());
            }
        }else{
            resMap.put("tenantName","");
        }

        rspMapInfoBO.setData(resMap);

        return rspMapInfoBO;
    }

    /**
     * @description : 用户信息修改
     */
    @RequestMapping(value = "/commit", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "编辑")
    public Object updateUserByUserId(@RequestBody UpdateUserBOReq updateUserBOReq) {
        // Id parsing and the pre-edit lookup share one try block. If userIdStr or orgIdStr is
        // missing or not numeric, the NumberFormatException is only logged. The update below still
        // runs, without the parsed ids.
        try {
            updateUserBOReq.setUserIdReq(Long.valueOf(updateUserBOReq.getUserIdStr()));
            updateUserBOReq.setOrgIdReq(Long.valueOf(updateUserBOReq.getOrgIdStr()));
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updateUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);

            // The detail is captured before updateUserByUserId runs, so the holder keeps the
            // record's state from before the edit.
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除",e);
        }
        // This call sits outside the try block, so failures from the update reach the caller.
        updateUserService.updateUserByUserId(updateUserBOReq);

        return null;
    }

    /**
     * @description : 用户停用
     */
    @RequestMapping(value = "/stop", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "停用")
    public Object stop(@RequestBody UserIdBO userIdBO) {
        // Long.valueOf throws NumberFormatException on a null or non-numeric userIdStr, so a bad
        // id stops the request before the service is called.
        userIdBO.setUserIdWeb(Long.valueOf(userIdBO.getUserIdStr()));
        stopUserStatusByUserIdService.stopUserStatusByUserId(userIdBO);
        return null;
    }

    /**
     * @description : 用户启用
     */
    @RequestMapping(value = "/reopen", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "启用")
    public Object reopen(@RequestBody UserIdBO userIdBO) {
        // Uses the same string-to-Long step as stop. The parsed value goes in userIdWeb.
        userIdBO.setUserIdWeb(Long.valueOf(userIdBO.getUserIdStr()));
        reopenUserStatusByUserIdService.reopenUserStatusByUserId(userIdBO);
        return null;
    }


    /**
     * @description : 用户重置密码
     */
    @RequestMapping(value = "/reset", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "重置密码")
    public Object reset(@RequestBody ResetPasswordReqBO reqBO) {
        // All listed users are reset in one service call before any cache entry is removed. If a
        // later lookup fails, the passwords have still been reset.
        resetPasswordService.resetPasswordByUserId(reqBO);

        for(String userIdReq: reqBO.getUserIds()){
            UserIdBO userIdBO = new UserIdBO();
            // Each id string is parsed on its own. The looked-up login name gives the cache key,
            // so a user with login name x has entry "cas" plus x removed.
            userIdBO.setUserId(Long.valueOf(userIdReq));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            // 删除该登录名的cas缓存
            cacheClient.delete("cas" + userRspBO.getLoginName());
        }

        return null;
    }


    /**
     * @description : 新增用户
     */
    @RequestMapping(value = "/add/commit", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "新增")
    public Object commit(@RequestBody AddUserReqBO addUserReqBO) {
        // orgIdStr is parsed before validation, so a missing or non-numeric org id fails here. The
        // type checks below may later clear this value.
        addUserReqBO.setOrgIdReq(Long.valueOf(addUserReqBO.getOrgIdStr()));
        // Login name rules are checked before any lookup, decryption or id generation happens.
        valiUserReq(addUserReqBO);
        // Source 1 maps to detail source "10". Every other source value maps to "00".
        if (addUserReqBO.getSource() == 1) {
            addUserReqBO.setDetialSource("10");
        } else {
            addUserReqBO.setDetialSource("00");
        }
        if (StringUtils.isNoneBlank(addUserReqBO.getNameReq())) {
            try {
                // Encoding to UTF-8 and decoding the same bytes as UTF-8 gives back an equal
                // string for ordinary text. In effect, name becomes a copy of nameReq.
                addUserReqBO.setName(new String(addUserReqBO.getNameReq().getBytes("utf-8"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // 是否是用户级 是的话，自己用户级不需要自己orgId tenantId
        if ("auth:overall:manage".equals(addUserReqBO.getType())) {
            addUserReqBO.setOrgIdReq(null);
            addUserReqBO.setTenantIdReq(null);
        } else if ("auth:tenant:manage".equals(addUserReqBO.getType())) {
            //租户管理员 根据租户id查询根机构Id
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(addUserReqBO.getTenantIdReq());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            if (tenantRspBO != null) {
                addUserReqBO.setMOrgId(tenantRspBO.getOrgRootId());
            }
        }
        // key解密
        // 新密码
        if (!StringUtils.isEmpty(addUserReqBO.getPasswordReq())) {
            logger.debug("新密码密文:{}", addUserReqBO.getPasswordReq());
            String newPwd = AesUtil.decryptStr(addUserReqBO.getPasswordReq(), ORIGINAL_KEY);
            if (StringUtils.isEmpty(newPwd)) {
                throw new ZTBusinessException("修改密码秘钥错误，无法解密");
            }
            addUserReqBO.setPasswordReq(newPwd);
        }

        // The new user's id is generated here, not by the service. It is returned to the caller as
        // the response.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        addUserReqBO.setAuthUserId(l);
        // 设置用户注册方式为个人
        addUserReqBO.setRegisterType("register:personal");
        addManageUserService.insertUser(addUserReqBO);
        return l;
    }

    /**
     * 校验用户新增信息
     *
     * @param addUserReqBO
     */
    private void valiUserReq(AddUserReqBO addUserReqBO) {
        // 来源为0或2时，用户登录名需为数字、字母、_.@ 组合
        if ((addUserReqBO.getSource() == 0 || addUserReqBO.getSource() == 2) && StringUtils.isNotEmpty(addUserReqBO.getLoginNameReq())) {
            // 验证是否为中文
            if (addUserReqBO.getLoginNameReq().chars().anyMatch(c -> Character.toString((char) c).matches("[\\u4e00-\\u9fa5]"))) {
                throw new ZTBusinessException("用户登录名不可为中文");
            }
            // 验证只能是数字、字母、_.@ 组合
            String nameFormatRegex = "^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[_\\.@])[a-zA-Z\\d_\\.@]+$";
            // The lookaheads require at least one letter, one digit and one of _ . @, and the
            // character class allows nothing else. For example, "a_1" passes, while "abc1" and
            // "a.b" fail.
            if (!addUserReqBO.getLoginNameReq().matches(nameFormatRegex)) {
                throw new ZTBusinessException("三方用户登录名需为包含数字、字母、特殊字符（_, ., @）的组合");
            }
            // 验证长度不超过30
            if (addUserReqBO.getLoginNameReq().length() > 30) {
                // The length is checked last. A 30-character name passes and a 31-character name
                // fails.
                throw new ZTBusinessException("三方用户登录名长度需小于30");
            }
        }

    }

    /**
     * @description : 查询当前用户是否存在
     */
    @RequestMapping(value = "/add/commit/select", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserName(@RequestBody LoginNameBO loginNameBO) {
        // Passes the login name to the service and returns its result unchanged.
        return selectUserNameServer.selectUserNameByLoginName(loginNameBO);
    }


    /**
     * @description : 查询机构树
     */
    @RequestMapping(value = "/add/tree", method = RequestMethod.POST)
    @BusiResponseBody
    public Object tree(@RequestBody UserParentIdOrgReqBO userParentIdOrgReqBO) {
        // Returns the service's org tree for the given parent unchanged.
        return userParentIdOrgService.selectUserParentIdOrg(userParentIdOrgReqBO);
    }

    /**
     * @description : 用户角色授权第一步
     */
    @RequestMapping(value = "/authUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object authUser(@RequestBody UserAuthReqBO userAuthReqBO) {
        // Works out which roles the target user already holds (hasGrantRoles) and which roles the
        // caller could still grant (notGrantRoles).
        logger.info("com.quanovio.authority.controller.user.UserController.authUser:" + JSON.toJSONString(userAuthReqBO));
        List<HasAndNotGrantRoleBO> userOperateRoles = new ArrayList<>();
        // 组织管理员
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            // For org administrators, the grantable roles are the union of two services. Both are
            // queried with the managed org tree path taken from manaOrgTreePath.
            SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO = new SelectRolesByOrgTreePathReqBO();
            BeanUtils.copyProperties(userAuthReqBO, selectRolesByOrgTreePathReqBO);
            selectRolesByOrgTreePathReqBO.setOrgTreePath(userAuthReqBO.getManaOrgTreePath());
            SelectRolesByOrgTreePathRspBO overallRole = selectOverallRoleService.overallRole(selectRolesByOrgTreePathReqBO);
            SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
            // Empty or null grant lists are skipped, so userOperateRoles stays a non-null list on
            // this branch.
            if (!CollectionUtils.isEmpty(select.getHasGrantRoles())) {
                userOperateRoles.addAll(select.getHasGrantRoles());
            }
            if (!CollectionUtils.isEmpty(overallRole.getHasGrantRoles())) {
                userOperateRoles.addAll(overallRole.getHasGrantRoles());
            }
        } else {
            // Every caller who is not an org administrator gets the grantable roles from the
            // operate-roles service, which is passed the target user id in prarmUserId.
            SelectUserOperateRolesReqBO operateRolesReqBO = new SelectUserOperateRolesReqBO();
            BeanUtils.copyProperties(userAuthReqBO, operateRolesReqBO);
            operateRolesReqBO.setPrarmUserId(userAuthReqBO.getPrarmUserId());
            logger.info("查询当前登录人可操作的角色入参:"+JSON.toJSONString(operateRolesReqBO));
            SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(operateRolesReqBO);
            logger.info("查询当前登录人可操作的角色:"+JSON.toJSONString(selectUserOperateRolesRspBO));
            // This replaces the list built above and may be null. The null case is handled below.
            userOperateRoles = selectUserOperateRolesRspBO.getUserOperateRoles();
        }

        // Roles already granted to the target user. They are shown as granted and removed from the
        // grantable list.
        SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectUserAlreadyAuthRolesService.selectOrgAlreadyRoles(userAuthReqBO);
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectOrgAlreadyRolesRspBO.getHasGrantRoles();
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        if (userOperateRoles != null) {
            // Matches are found with HasAndNotGrantRoleBO.equals. For example, grantable [A, B, C]
            // minus granted [B] gives [A, C]. ArrayList.removeAll throws a NullPointerException if
            // hasGrantRoles is null.
            userOperateRoles.removeAll(hasGrantRoles);
        }
        logger.info("com.quanovio.authority.controller.user.UserController.userOperateRoles:" + JSON.toJSONString(userOperateRoles));
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        // A null grantable list is returned as an empty list, so callers always get a list for
        // notGrantRoles.
        if (userOperateRoles != null) {
            orgDistributeRspBO.setNotGrantRoles(userOperateRoles);
        } else {
            orgDistributeRspBO.setNotGrantRoles(new ArrayList<>());
        }
        logger.info("com.quanovio.authority.controller.user.UserController.orgDistributeRspBO:" + JSON.toJSONString(orgDistributeRspBO));
        return orgDistributeRspBO;
    }

    /**
     * @description : 用户角色授权第一步提交
     */
    @RequestMapping(value = "/authUserCommit", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "授权")
    public Object authUserCommit(@RequestBody SaveUserRolesAuthReqBO saveUserRolesAuthReqBO) {
        // An empty selection payload is rejected before the user id is checked.
        if (StringUtils.isEmpty(saveUserRolesAuthReqBO.getJson())) {
            throw new ZTBusinessException("请重新选择");
        }
        // The null check is on userId, but the id passed on to the service is parsed from
        // userIdStr on the next line.
        if (saveUserRolesAuthReqBO.getUserId() == null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        saveUserRolesAuthReqBO.setUserIdWeb(Long.valueOf(saveUserRolesAuthReqBO.getUserIdStr()));
        saveUserAuthService.saveUserAuthService(saveUserRolesAuthReqBO);
        return null;
    }


    /**
     * @description : 根据用户id 查询当前已经拥有的角色
     */
    @RequestMapping(value = "/selectUserRoles", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserRoles(@RequestBody SelectUserRolesReqBO userRolesReqBO) {
        return selectUserRolesBusiService.selectUserRoles(userRolesReqBO);

    }


    /**
     * @description : 修改负责人
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @BusiResponseBody
    public Object updateManagerService(@RequestBody UpdateManagerOrgReqBO updateManagerOrgReqBO) {
        // Passes the request to the service and returns an empty body.
        updateManagerOrgService.updateManager(updateManagerOrgReqBO);
        return null;
    }

    /**
     * 功能描述 删除用户
     *
     * @return java.lang.Object
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "删除")
    public Object deleteUser(@RequestBody DeleteUserReqBO deleteUserReqBO) {
        // Works like the edit handler. The pre-delete detail is captured inside a try block, so a
        // failed lookup is only logged.
        try {
            UserIdBO userIdBO = new UserIdBO();
            // Both userId and userIdWeb on the lookup object take the request's userIdWeb.
            userIdBO.setUserId(deleteUserReqBO.getUserIdWeb());
            userIdBO.setUserIdWeb(deleteUserReqBO.getUserIdWeb());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);

            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除",e);
        }

        // The delete runs whether or not the detail lookup above succeeded.
        deleteUserService.deleteUserByUserId(deleteUserReqBO);
        return null;
    }

    /**
     * 批量删除
     * @param deleteUserReqBO
     */
    @RequestMapping(value = "/deleteBatch", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "删除")
    public Object deleteUserBatch(@RequestBody DeleteUserReqBO deleteUserReqBO) {
        // A null or empty id list does nothing. Otherwise each id is parsed and deleted in order,
        // so an earlier delete is kept if a later id fails.
        if (!CollectionUtils.isEmpty(deleteUserReqBO.getUserIdWebList())) {

            for(int i = 0; i < deleteUserReqBO.getUserIdWebList().size(); i++){
                // The same request object is reused for every item, and only its userIdWeb changes
                // on each pass.
                deleteUserReqBO.setUserIdWeb(Long.valueOf(deleteUserReqBO.getUserIdWebList().get(i)));
                // This is a direct call within the same object, not through a Spring proxy, so
                // proxy-based advice on deleteUser is not applied to each item.
                deleteUser(deleteUserReqBO);
            }
        }
        return null;
    }

    /**
     * 功能描述 根据userId修改密码
     *
     * @return java.lang.Object
     */
    @RequestMapping(value = "/changeUserPwd", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "修改密码")
    public Object changeUserPwd(@RequestBody ChangePwdReqBO changePwdReqBO) {
        // key解密
        // 新密码
        logger.debug("新密码密文:{}", changePwdReqBO.getNewPassword());

        // The new and old passwords are each decrypted and checked separately. Either one
        // decrypting to empty stops the change before the service is called.
        String newPwd = AesUtil.decryptStr(changePwdReqBO.getNewPassword(), ORIGINAL_KEY);
        if (StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdReqBO.setNewPassword(newPwd);
        // 旧密码
        logger.debug("新密码密文:{}", changePwdReqBO.getOldPassword());
        String oldPwd = AesUtil.decryptStr(changePwdReqBO.getOldPassword(), ORIGINAL_KEY);
        if (StringUtils.isEmpty(oldPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdReqBO.setOldPassword(oldPwd);

        // The service receives both plain-text passwords.
        changePwdByUserIdService.changePasswordByUserId(changePwdReqBO);

        // The cache entry removed belongs to the logged-in user's username, not to any id in the
        // request.
        cacheClient.delete("cas" + SecurityHelper.getCurrentUser().getUsername());

        return null;
    }

    // 登录名校验
    @RequestMapping(value = "/checkLoginName", method = RequestMethod.POST)
    @BusiResponseBody
    public Object checkLoginName(@RequestParam String username,
                                 @RequestParam String password,
                                 @RequestParam(required = false) String type,
                                 SelectUserByLoginNameReqBO selectUserByLoginNameReqBO) {
        // username and password are required request parameters, so Spring rejects a request that
        // lacks them. The request object is filled by Spring data binding from request parameters
        // that match its property names.
        return selectUserByLoginNameService.selectUserByLoginNameService(selectUserByLoginNameReqBO);
    }

    /**
     * 根据用户id查询所属部门
     *
     * @param userId
     */
    @RequestMapping(value = "/selectUserStation", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserStation(@RequestBody UserIdBO userId) {
        // Returns the service's result for the given user id unchanged.
        return selectUserStaionByUserIdService.selectUserStation(userId);
    }

    /**
     * 注册个人用户
     *
     * @param reqBO
     */
    @RequestMapping(value = "/registerIndividualUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object registerIndividualUser(@RequestParam(required = false) String name,
                                         @RequestParam(required = false) String loginName,
                                         @RequestBody RegisterIndividualUserReqBO reqBO) {
        // Non-blank name and loginName parameters override the body values. The bytes are re-read
        // from ISO-8859-1 as UTF-8; for example, "Ã©" becomes "é", which restores UTF-8 text that
        // was decoded as Latin-1.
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
        // The new user's id is generated here and set on the request before registration.
        Sequence sequence = Sequence.getInstance();
        long id = sequence.nextId();
        reqBO.setUserId(id);
        RegisterIndividualUserRspBO rspBO = registerIndividualUserService.registerIndividualUser(reqBO);
        return rspBO;
    }

    /**
     * 根据OAuth2校验信息查询用户id
     *
     * @param reqBO
     */
    @RequestMapping(value = "/getUserIdByOAuth2", method = RequestMethod.POST)
    @BusiResponseBody
    public Object registerIndividualUser(@RequestBody OAuth2UserInfoReqBO reqBO) {
        // Looks up the user linked to the OAuth2 details. A login log entry is written only when a
        // user id comes back.
        OAuth2UserInfoRspBO rspBO = selectUserIdByOAuth2Service.selectUserIdByOAuth2(reqBO);
        if (rspBO.getUserId() != null) {
            //1。根据用户id查询用户信息
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(rspBO.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            //2.拿属性 loginName  创建登录日志

            SaveLoginLogReqBO saveLoginLogReqBO = new SaveLoginLogReqBO();
            // The login log is keyed by the matched user's login name, and the fixed success text
            // is stored in its macInfo field.
            saveLoginLogReqBO.setLoginName(selectUserInfoRspBO.getLoginName());
            saveLoginLogReqBO.setMacInfo("登录成功");
            saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        }
        return rspBO;
    }

    /**
     * 用户登录方式关联第三方
     *
     * @param reqBO
     */
    @RequestMapping(value = "/selectExtUserId", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectExtUserId(@RequestBody SelectExtUserIdWebReqBO reqBO) {
        // Returns the service's result for the third-party lookup unchanged.
        return selectExtUserIdWebService.selectExtUserId(reqBO);
    }

    @RequestMapping(value = "/selPersonUserByPhone", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selPersonUserByPhone(@RequestBody SelectUserByCellphoneReqBO selectUserByCellphoneReqBO) {
        // Returns the service's result for the phone-number lookup unchanged.
        return selectUserByCellphoneService.selectUserByCellphone(selectUserByCellphoneReqBO);
    }

    /**
     * 用户第三方登录信息入库
     *
     * @param insertExtUserConditionWebReqBO
     */
    @RequestMapping(value = "/insertExtUserCondition", method = RequestMethod.POST)
    @BusiResponseBody
    public Object insertExtUserCondition(@RequestBody InsertExtUserConditionWebReqBO insertExtUserConditionWebReqBO) {
        // Passes the third-party login details to the service and returns an empty body.
        insertExtUserConditionWebService.insertExtUserConditionWeb(insertExtUserConditionWebReqBO);
        return null;
    }

    /**
     * 根据三方转换web用户信息
     *
     * @param regIndividualUserWebReqBO
     */
    @RequestMapping(value = "/regIndividualUserOAuth2Web", method = RequestMethod.POST)
    @BusiResponseBody
    public Object regIndividualUserOAuth2Web(@RequestBody RegIndividualUserWebReqBO regIndividualUserWebReqBO) {
        // The UTF-8 encode-then-decode step gives back an equal string. This differs from the
        // ISO-8859-1 conversion used by registerIndividualUser.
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

    /**
     * 查询公众用户
     *
     * @param reqBO
     */
    @RequestMapping(value = "/selectPublicUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectPublicUser(@RequestBody SelectPublicUserInfoReqBO reqBO) {
        // Only system, overall and tenant managers get results. Every other caller, including org
        // administrators, gets an empty response.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage") || SecurityHelper.hasAuthority("auth:tenant:manage")) {
            return selectPublicUserInfoService.selectPublicUserInfo(reqBO);
        }

        return null;
    }

    /**
     * 编辑公众用户
     *
     * @param updatePublicUserBOReq
     */
    @RequestMapping(value = "/publicCommit", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "公众用户管理",operat = "编辑")
    public Object updatePublicUserByUserId(@RequestBody UpdatePublicUserBOReq updatePublicUserBOReq) {
        // Same pattern as the other edit handlers. userIdReq is used as given, and a failed
        // pre-edit lookup is only logged before the update runs.
        try {
            UserIdBO reqBo = new UserIdBO();
            reqBo.setUserId(updatePublicUserBOReq.getUserIdReq());
            SelectUserInfoRspBO rspBO = selectUserDetailService.selectUserDetailByUserId(reqBo);

            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑",e);
        }
        updatePublicUserService.updatePublicUser(updatePublicUserBOReq);

        return null;
    }

    /**
     * 根据用户id将cellPhone 置为null
     *
     * @param updatePersonCellPhoneNullReqBO
     */
    @RequestMapping(value = "/updatePersonCellPhoneNull", method = RequestMethod.POST)
    @BusiResponseBody
    public Object updatePersonCellPhoneNull(@RequestBody UpdatePersonCellPhoneNullReqBO updatePersonCellPhoneNullReqBO) {
        // Passes the request to the service and returns an empty body.
        updatePersonCellPhoneNullService.updatePersonCellPhoneNull(updatePersonCellPhoneNullReqBO);

        return null;
    }

    /**
     * 根据条件修改用号信息
     *
     * @param userInfoByRecReqBO
     */
    @RequestMapping(value = "/updateUserInfoByRec", method = RequestMethod.POST)
    @BusiResponseBody
    public Object updateUserInfoByRec(@RequestBody UpdateUserInfoByRecReqBO userInfoByRecReqBO) {
        // Both fields get a UTF-8 round trip that leaves their text as it was. Blank values are
        // left untouched.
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
        // Passes the request to the service and returns an empty body.
        updateUserInfoByRecWebService.updateUserInfoByRecWeb(userInfoByRecReqBO);
        return null;
    }


    /**
     * 二级管理查询用户
     *
     * @param selectSearchByUserInfoReqBO
     */
    @RequestMapping(value = "/manageSearch", method = RequestMethod.POST)
    @BusiResponseBody
    public Object searchTwoLevelManage(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // Any of the four admin authorities limits results to default-type users. Other callers'
        // requests go to the service with whatever typeList the body carried.
        List<String> typeList = new LinkedList<>();
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage") || SecurityHelper.hasAuthority("auth:tenant:manage") || SecurityHelper.hasAuthority("auth:org:manage")) {
            typeList.add("auth:default:manage");
            selectSearchByUserInfoReqBO.setTypeList(typeList);
        }
        return selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }

    /**
     * 入户用户
     *
     * @param addUserWebReqBO
     */
    @RequestMapping(value = "/addPortalUser", method = RequestMethod.POST)
    @BusiResponseBody
    public Object addPortalUserWeb(@RequestBody AddUserWebReqBO addUserWebReqBO) {
        // name and loginNameReq get a UTF-8 round trip. cellPhoneReq alone is re-read from
        // ISO-8859-1 bytes as UTF-8.
        try {
            if (StringUtils.isNoneBlank(addUserWebReqBO.getName())) {
                addUserWebReqBO.setName(new String(addUserWebReqBO.getName().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(addUserWebReqBO.getLoginNameReq())) {
                addUserWebReqBO.setLoginNameReq(new String(addUserWebReqBO.getLoginNameReq().getBytes("utf-8"), "utf-8"));
            }
            if (StringUtils.isNoneBlank(addUserWebReqBO.getCellPhoneReq())) {
                addUserWebReqBO.setCellPhoneReq(new String(addUserWebReqBO.getCellPhoneReq().getBytes("iso-8859-1"), "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unlike the add handler, this path does not generate an id or decrypt a password before
        // inserting.
        addPortalUserWebService.insertUser(addUserWebReqBO);
        return null;
    }


    /**
     * @description : 根据userId修改密码的WEB
     */
    @RequestMapping(value = "/updatePassword", method = RequestMethod.POST)
    @BusiResponseBody
    @BussinessLog(module = "用户管理",operat = "设置密码")
    public Object updatePassword(@RequestBody ChangePwdWebReqBO changePwdWebReqBO) {

        // key解密
        // 新密码
        logger.debug("新密码密文:{}", changePwdWebReqBO.getPasswordReq());
        // Both fields are decrypted, but only the new password is checked. An old password that
        // decrypts to empty is passed on as it is.
        String newPwd = AesUtil.decryptStr(changePwdWebReqBO.getPasswordReq(), ORIGINAL_KEY);
        String oldPwd = AesUtil.decryptStr(changePwdWebReqBO.getOldPasswordReq(), ORIGINAL_KEY);
        if (StringUtils.isEmpty(newPwd)) {
            throw new ZTBusinessException("修改密码秘钥错误，无法解密");
        }
        changePwdWebReqBO.setPasswordReq(newPwd);
        changePwdWebReqBO.setOldPasswordReq(oldPwd);
        // The password is changed before any cache entry is removed.
        changePwdByUserIdWebService.changePasswordByUserId(changePwdWebReqBO);

        // 登陆名 删除cas缓存
        if (changePwdWebReqBO.getUserIdReq() != null) {
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(Long.valueOf(changePwdWebReqBO.getUserIdReq()));
            SelectUserInfoRspBO userRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);

            cacheClient.get("cas" + userRspBO.getLoginName());
            cacheClient.delete("cas" + userRspBO.getLoginName());
        } else {
            cacheClient.delete("cas" + SecurityHelper.getCurrentUser().getUsername());
        }

        return null;
    }

    /**
     * @description : 用户过期修改密码
     */
    @RequestMapping(value="/changeInvalidPwd",method = RequestMethod.POST)
    @BusiResponseBody
    public Object changeInvalidPwd(@RequestBody ChangePwdIsOrNotReqBO changePwdIsOrNotReqBO){
        logger.debug("验证信息" + JSON.toJSONString(changePwdIsOrNotReqBO));
        // Passes the request to the service and returns its result.
        return changePwdOfExpireService.changePwd(changePwdIsOrNotReqBO);
    }

    @RequestMapping(value = "/selectUserDefaultApp", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserDefaultApp(@RequestBody SelectUserDefaultAppReqBO reqBO) {
        // Returns the service's default-app lookup unchanged.
        return selectUserDefaultAppService.selectUserDefaultApp(reqBO);
    }

    @RequestMapping(value = "/saveUserDefaultApp", method = RequestMethod.POST)
    @BusiResponseBody
    public Object saveUserDefaultApp(@RequestBody SaveUserDefaultAppReqBO reqBO) {
        // A request with no app code is rejected before the save.
        if(StringUtils.isEmpty(reqBO.getAppCode())){
            throw new ZTBusinessException("应用编码不能为空");
        }
        saveUserDefaultAppService.saveUserDefaultApp(reqBO);
        return null;
    }

    @RequestMapping(value = "/users/signup/getPicVfCode", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getPicVfCode(HttpServletRequest request) {
        QryVerifyCodePictureReqBO reqBO = new QryVerifyCodePictureReqBO();
        // The only input is the caller's IP address as worked out by IPUtils.getIp from the
        // servlet request.
        reqBO.setIp(IPUtils.getIp(request));
        return qryVerifyCodePictureService.getPicVfCode(reqBO);
    }

    /**
     * 根据组织角色查询用户信息
     * @param reqBO
     */
    @RequestMapping(value = "/selectUserByRoleAndOrg", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserByRoleAndOrg(@RequestBody SelectUserByRoleAndOrgWebReqBO reqBO) {
        // Returns the service's result unchanged.
        return selectUserByRoleAndOrgWebService.selectUserByRoleAndOrg(reqBO);
    }

    /**
     * 查询用户组织及认证身份信息
     * @param reqBO
     */
    @RequestMapping(value = "/selectUserOrgAndAuthIdentity", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentity(@RequestBody SelectUserOrgAndAuthIdentityWebReqBO reqBO) {
        // The field is named with a leading capital, the same as its type, but it is the injected
        // instance, not a static call.
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentity(reqBO);
    }

    /**
     * 查询用户组织及认证身份信息（分页）
     * @param reqBO
     */
    @RequestMapping(value = "/selectUserOrgAndAuthIdentityPage", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserOrgAndAuthIdentityPage(@RequestBody SelectUserOrgAndAuthIdentityPageWebReqBO reqBO) {
        // This is the paged form of the call above and uses the same injected service.
        return SelectUserOrgAndAuthIdentityWebService.selectUserOrgAndAuthIdentityPage(reqBO);
    }

    /**
     * 根据用户id查询所属部门
     *
     * @param reqBO
     */
    @RequestMapping(value = "/selectUserStationByUserIdWeb", method = RequestMethod.POST)
    @BusiResponseBody
    public Object selectUserStationByUserIdWeb(@RequestBody SelectUserStationWebReqBO reqBO) {
        // Returns the service's result unchanged.
        return selectUserStaionByUserIdWebService.selectUserStation(reqBO);
    }



    /**
     * 获取用户统计信息
     * @param reqBO
     */
    @RequestMapping(value = "/getUserCounts", method = RequestMethod.POST)
    @BusiResponseBody
    public Object getUserCounts(@RequestBody ReqInfo reqBO) {

        // Passes the request straight to the count service and returns its result.
        return getUserCountService.getUserCounts(reqBO);

    }

}
