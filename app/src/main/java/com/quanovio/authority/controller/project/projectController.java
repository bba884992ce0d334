/*
 * Exposes project endpoints under /project. Each accepts GET or POST, binds request parameters
 * onto a request object and hands it to one remote service field. Adding, listing, detail lookup
 * and saving a project's user grants pass the request straight through and return the service
 * result, except that saving first rejects a null or empty json value. Listing grants combines two
 * services: the organization's full user list and the project's granted users, returned as a
 * granted group and a remainder group. The controller holds no state beyond the injected service
 * references.
 */
package com.quanovio.authority.controller.project;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.project.bo.AuthProjectAddServiceReqBO;
import com.quanovio.authority.project.bo.AuthProjectQryAuthUserListAbilityReqBO;
import com.quanovio.authority.project.bo.AuthProjectQryAuthUserListAbilityRspBO;
import com.quanovio.authority.project.bo.AuthProjectQryDetailServiceReqBO;
import com.quanovio.authority.project.bo.AuthProjectQryListServiceReqBO;
import com.quanovio.authority.project.bo.AuthProjectSaveAuthUserAbilityReqBO;
import com.quanovio.authority.project.bo.ProjectInfoBO;
import com.quanovio.authority.project.service.AuthProjectAddService;
import com.quanovio.authority.project.service.AuthProjectQryAuthUserListAbilityService;
import com.quanovio.authority.project.service.AuthProjectQryDetailService;
import com.quanovio.authority.project.service.AuthProjectQryListService;
import com.quanovio.authority.project.service.AuthProjectSaveAuthUserAbilityService;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.SelectAllUserByRoleId;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 项目信息
 */
@RestController
@RequestMapping(value = "/project", method = {RequestMethod.GET, RequestMethod.POST})
public class projectController {

    // Every service field here is a remote consumer bound to the same service version and group,
    // so each pair must match what the provider registers for the call to reach it.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectAllUserByRoleId selectAllUserByRoleId;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthProjectQryAuthUserListAbilityService authProjectQryAuthUserListAbilityService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthProjectSaveAuthUserAbilityService authProjectSaveAuthUserAbilityService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthProjectAddService authProjectAddService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthProjectQryListService authProjectQryListService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthProjectQryDetailService authProjectQryDetailService;

    /**
     * Description: 查询项目的用户授权列表
     *
     * @param reqBO
     * @return rspBO
     */
    @RequestMapping("/getProjectAuthUserList")
    @BusiResponseBody
    public Object getAlreadyAndNorUsers(AuthProjectQryAuthUserListAbilityReqBO reqBO) {
        // Both ids are required: orgIdWeb picks the organization whose users form the full pool,
        // and reqBO, carrying projectId, is forwarded whole to the grant service. Either id
        // missing stops the request before any remote call.
        if (reqBO.getOrgIdWeb() == null || reqBO.getProjectId() == null) {
            throw new ZTBusinessException("项目id或机构id不能为空");
        }
        SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO = new SelectAlreadyAndNorUsersReqBO();
        // Only the organization id is copied, so the full list covers every user the service
        // returns for that organization, independent of the project.
        selectAlreadyAndNorUsersReqBO.setOrgId(reqBO.getOrgIdWeb());
        HasUserListBO hasAllUserListBO = selectAllUserByRoleId.selectAllUserByRoleId(selectAlreadyAndNorUsersReqBO);
        List<UserBO> allUser = hasAllUserListBO.getAllUser();
        // The granted users come from a second, separate call, so the two lists can reflect
        // different moments if grants change in between.
        HasUserListBO hasUserListBO = authProjectQryAuthUserListAbilityService.getProjectAuthUserList(reqBO);
        List<UserBO> user = hasUserListBO.getAllUser();
        // removeAll edits allUser in place and matches by UserBO equality, so a user leaves the
        // not-granted list only when an equal object appears in the granted list. Example:
        // organization users A, B, C with B granted yields granted [B] and not granted [A, C].
        allUser.removeAll(user);
        AuthProjectQryAuthUserListAbilityRspBO orgDistributeRspBO = new AuthProjectQryAuthUserListAbilityRspBO();
        orgDistributeRspBO.setHasGrantProject(user);
        orgDistributeRspBO.setNotGrantProject(allUser);
        return orgDistributeRspBO;
    }

    /**
     * Description: 保存项目的用户授权列表
     *
     * @param reqBO
     * @return rspBO
     */
    @RequestMapping("/saveProjectAuthUser")
    @BusiResponseBody
    public Object saveProjectAuthUser(AuthProjectSaveAuthUserAbilityReqBO reqBO) {
        // isEmpty rejects both null and an empty string; the json content itself is not parsed or
        // checked here and reaches the service unchanged.
        if (StringUtils.isEmpty(reqBO.getJson())) {
            throw new ZTBusinessException("用户列表不能为空");
        }
        RspBaseBO rspBaseBO = authProjectSaveAuthUserAbilityService.saveProjectAuthUser(reqBO);
        return rspBaseBO;
    }


    /**
     * Description: 项目新增
     *
     * @param reqBO
     * @return RspBaseBO
     */
    @RequestMapping("/authProjectAdd")
    @BusiResponseBody
    public RspBaseBO authProjectAdd(AuthProjectAddServiceReqBO reqBO) {
        // No checks happen in the controller; any validation of the new project is left to the
        // service, whose result object is returned as is.
        RspBaseBO rspBaseBO = authProjectAddService.authProjectAdd(reqBO);
        return rspBaseBO;
    }

    /**
     * Description: 项目查询列表
     *
     * @param reqBO
     * @return RspPage<ProjectInfoBO>
     */
    @RequestMapping("/authProjectQryList")
    @BusiResponseBody
    public RspPage<ProjectInfoBO> authProjectQryList(AuthProjectQryListServiceReqBO reqBO) {
        // Paging and filter values travel inside reqBO; the page built by the service is returned
        // unchanged.
        RspPage<ProjectInfoBO> rspPageBO = authProjectQryListService.authProjectQryList(reqBO);
        return rspPageBO;
    }

    /**
     * Description: 项目查询详情
     *
     * @param reqBO
     * @return ProjectInfoBO
     */
    @RequestMapping("/authProjectQryDetail")
    @BusiResponseBody
    public ProjectInfoBO authProjectQryDetail(AuthProjectQryDetailServiceReqBO reqBO) {
        // Which project is looked up and what happens when none matches are decided entirely by
        // the detail service.
        ProjectInfoBO projectInfoBO = authProjectQryDetailService.authProjectQryDetail(reqBO);
        return projectInfoBO;
    }

}
