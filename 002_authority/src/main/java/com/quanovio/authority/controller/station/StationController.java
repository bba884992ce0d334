/*
 * Serves station (岗位) management requests under /station by binding request parameters into
 * request objects and passing each to remote authority services. Query endpoints return the
 * service result as the response body, and write endpoints return null. Access depends on the
 * caller's authorities via SecurityHelper: the page query picks a different service for each
 * authority level, and the create, edit, disable, delete and enable endpoints reject callers
 * holding auth:org:manage before any service call. New stations get their id from the shared
 * Sequence before saving. The edit endpoint puts the station's prior state into LogObjectHolder
 * before updating it. Endpoints that act on several stations take their ids as one JSON array
 * string.
 */
package com.quanovio.authority.controller.station;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.fastjson.JSON;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.station.bo.ChangeStatusByStationIdReqBO;
import com.quanovio.authority.station.bo.DeleteByStationIdReqBO;
import com.quanovio.authority.station.bo.RestartByStationIdReqBO;
import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebReqBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdRspBO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdToUccReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.StationForUserAuthReqBO;
import com.quanovio.authority.station.bo.UpdateStationByIdReqBO;
import com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService;
import com.quanovio.authority.station.service.DeleteByStationIdBusiService;
import com.quanovio.authority.station.service.RestartByStationIdBusiService;
import com.quanovio.authority.station.service.SaveStationAuthorityService;
import com.quanovio.authority.station.service.SaveStationBusiService;
import com.quanovio.authority.station.service.SelectAllUserByStationIdService;
import com.quanovio.authority.station.service.SelectAlreadyUserByStationIdService;
import com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService;
import com.quanovio.authority.station.service.SelectStationByIdBusiService;
import com.quanovio.authority.station.service.SelectStationsByTenantIdToUccService;
import com.quanovio.authority.station.service.SelectStationsPageBusiByOrgService;
import com.quanovio.authority.station.service.SelectStationsPageBusiByTowAdminService;
import com.quanovio.authority.station.service.SelectStationsPageBusiService;
import com.quanovio.authority.station.service.SelectUserByStationCodeService;
import com.quanovio.authority.station.service.UpdateStationByIdBusiService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.ListUtils;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/station",method = {RequestMethod.GET,RequestMethod.POST})
public class StationController {
    private Logger logger = LoggerFactory.getLogger(StationController.class);
    // Each service field below is a Dubbo remote reference matched by version 1.0.0 and group
    // authority; besides the logger, the controller keeps no state of its own between requests.
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationsPageBusiService selectStationsPageBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationByIdBusiService selectStationByIdBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private SaveStationBusiService saveStationBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdateStationByIdBusiService updateStationByIdBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private ChangeStatusByStationIdBusiService changeStatusByStationIdBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private DeleteByStationIdBusiService deleteByStationIdBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private RestartByStationIdBusiService restartByStationIdBusiService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationsPageBusiByTowAdminService selectStationsPageBusiByTowAdminService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectAllUserByStationIdService selectAllUserByStationIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectAlreadyUserByStationIdService selectAlreadyUserByStationIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SaveStationAuthorityService saveStationAuthorityService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectUserByStationCodeService selectUserByStationCodeService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectDataIdsByBusiCodeWebService selectDataIdsByBusiCodeWebService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectOrgByMuserIdService selectOrgByMuserIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationsPageBusiByOrgService selectStationsPageBusiByOrgService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationsByTenantIdToUccService selectStationsByTenantIdToUccService;

    /**
     * Description:查询岗位列表
     */
    @RequestMapping(value = "/selectStationPage")
    @BusiResponseBody
    public Object selectStationPage(SelectStationPageReqBO reqPageBO) {
        // The branches are tested in order, so a caller holding several authorities takes the
        // first match. System or overall managers use selectStationsPageBusiService, tenant
        // managers use the two-admin service, and org managers are limited to the organization
        // paths they manage.
        if (SecurityHelper.hasAuthority("auth:system:manage")
                || SecurityHelper.hasAuthority("auth:overall:manage")) {
            return selectStationsPageBusiService.selectstationPage(reqPageBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            return selectStationsPageBusiByTowAdminService.selectStationPageByTwoAdmin(reqPageBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(userId);
            // The current user's id is the only input sent to the lookup of the organizations this
            // user manages.
            SelectOrgByMuserIdRspBO selectOrgByMuserIdRspBO = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            // A null response, a null path list or an empty path list all mean the user manages no
            // organization, and the request fails instead of returning an empty page.
            if(selectOrgByMuserIdRspBO == null || selectOrgByMuserIdRspBO.getTreePathRspBOS() == null || selectOrgByMuserIdRspBO.getTreePathRspBOS().size() == 0){
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }
            List<String> orgTreePaths = new ArrayList<>();
            List<TreePathRspBO> treePathRspBOS = selectOrgByMuserIdRspBO.getTreePathRspBOS();
            //收集当前用户管理的组织机构路径
            for(TreePathRspBO BO : treePathRspBOS){
                String orgTreePath = BO.getOrgTreePath();
                orgTreePaths.add(orgTreePath);
            }
            // Any orgTreePaths sent by the client are replaced with one path per managed
            // organization, in the order the service returned them.
            reqPageBO.setOrgTreePaths(orgTreePaths);
            return selectStationsPageBusiByOrgService.selectStationsPageBusiByOrg(reqPageBO);
        }
        // Reached only when the caller holds none of the four authorities checked above; the
        // response body is then null.
        return null;
    }

    /**
     * Description:查询岗位详情
     */
    @RequestMapping(value = "/selectById")
    @BusiResponseBody
    public Object selectById(SelectStationByIdReqBO selectStationByIdReqBO){
        return selectStationByIdBusiService.selectStationById(selectStationByIdReqBO);
    }
    /**
     * Description:新增岗位
     */
    @RequestMapping(value = "/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "新增")
    public Object save(SaveStationReqBO saveStationReqBO){
        // Only this one authority is tested, so an org manager is refused even if they also hold a
        // broader authority; the same guard opens each station write endpoint below.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法新增！");
        }
        // The id is generated here and written into the request before the save call, so any
        // stationId the client sent is overwritten.
        Sequence sequence = Sequence.getInstance();
        long stationId = sequence.nextId();
        saveStationReqBO.setStationId(stationId);    
        saveStationBusiService.saveStation(saveStationReqBO);
        return null;
    }

    /**
     * Description:编辑岗位
     */
    @RequestMapping(value = "/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "编辑")
    public Object update(UpdateStationByIdReqBO updateStationByIdReqBO){
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法编辑！");
        }
        // The current station is looked up before the update so LogObjectHolder holds the record
        // as it was before the edit. Any exception here is only logged, and the update still runs.
        try {
            SelectStationByIdReqBO reqBO = new SelectStationByIdReqBO();
            reqBO.setStationId(updateStationByIdReqBO.getStationId());
            SelectStationByIdRspBO rspBO = selectStationByIdBusiService.selectStationById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑",e);
        }
        updateStationByIdBusiService.updateStationById(updateStationByIdReqBO);
        return null;
    }

    @RequestMapping(value = "/deleteByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "停用")
    public Object deleteByStationId(String stationIds){
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法停用！");
        }
        // stationIds must be a JSON array string; for example "[101,102]" parses to [101L, 102L].
        // Text that is not a JSON array makes fastjson throw before the service is called.
        List<Long> LongList = JSON.parseArray(stationIds,Long.class);
        ChangeStatusByStationIdReqBO changeStatusByStationIdReqBO = new ChangeStatusByStationIdReqBO();
        changeStatusByStationIdReqBO.setStationIds(LongList);
        // This disable endpoint sends status 1. listReOpenByStationId sends status 0 to the same
        // service for the same kind of id list.
        changeStatusByStationIdReqBO.setStatus(1);
        changeStatusByStationIdBusiService.changeStatusByStationId(changeStatusByStationIdReqBO);
        return null;
    }

    @RequestMapping(value = "/phydeleteByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "删除")
    public Object phydeleteByStationId(String stationIds){
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法删除！");
        }
        // Unlike deleteByStationId, which only changes status, this sends the parsed ids to the
        // delete service.
        List<Long> LongList = JSON.parseArray(stationIds,Long.class);
        DeleteByStationIdReqBO deleteByStationIdReqBO = new DeleteByStationIdReqBO();
        deleteByStationIdReqBO.setStationIds(LongList);
        deleteByStationIdBusiService.deleteByStationId(deleteByStationIdReqBO);
        return null;
    }

    // Only POST reaches this method, which narrows the class-level GET/POST mapping. It takes a
    // bound request object rather than a JSON id string.
    @PostMapping(value = "/restartStation")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "启用")
    public Object restartRole(RestartByStationIdReqBO restartByStationIdReqBO){
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法启用！");
        }
        restartByStationIdBusiService.restartByStationId(restartByStationIdReqBO);
        return null;
    }

    @RequestMapping(value = "/listReOpenByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "批量启用")
    public Object listReOpenByStationId(String stationIds){
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法批量启用！");
        }
        List<Long> LongList = JSON.parseArray(stationIds,Long.class);
        ChangeStatusByStationIdReqBO changeStatusByStationIdReqBO = new ChangeStatusByStationIdReqBO();
        changeStatusByStationIdReqBO.setStationIds(LongList);
        // Status 0 is the batch-enable counterpart of the status 1 sent by deleteByStationId.
        changeStatusByStationIdReqBO.setStatus(0);
        changeStatusByStationIdBusiService.changeStatusByStationId(changeStatusByStationIdReqBO);
        return null;
    }

    @RequestMapping(value = "/distributeUser")
    @BusiResponseBody
    public Object distributeUser(SelectStationAlreadyAndNorUserReqBO reqBO){
        // Both the organization id and the station id are required; if either is missing,
        // ZTBusinessException is thrown and no service is called.
        if(reqBO.getOrgId()!= null && reqBO.getStationId() != null){
            HasUserListBO allUserListBO = selectAllUserByStationIdService.selectAllUserByStationId(reqBO);
            List<UserBO> can = allUserListBO.getAllUser();
            //拷贝出所有已关联和未关联用户列表，来模拟看哪边未关联用户，让他成为未关联列表
            List<UserBO> no = ListUtils.copyListProperties(can,UserBO.class);
            HasUserListBO alreadyuserListBO = selectAlreadyUserByStationIdService.selectAlreadyUser(reqBO);
            List<UserBO> already = alreadyuserListBO.getAllUser();
            // no starts as a copy of all users and loses those already linked, which leaves the
            // unlinked ones. can then loses every unlinked user, which leaves the linked ones. For
            // example, all users A, B and C with B linked gives no = [A, C] and can = [B].
            // removeAll matches by UserBO.equals, and it changes can, the list from the service
            // response, in place.
            no.removeAll(already);
            can.removeAll(no);
            // Linked users are set as hasGrantRoles and unlinked users as notGrantRoles.
            SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
            orgDistributeRspBO.setHasGrantRoles(can);
            orgDistributeRspBO.setNotGrantRoles(no);
            return orgDistributeRspBO;
        }else{
            throw new ZTBusinessException("机构Id或岗位Id不能为空");
        }
    }
    /**
     * Description: 用户授权
     */
    @RequestMapping(value = "/stationAuth")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "用户授权")
    public Object savestationAuth(StationForUserAuthReqBO reqBO){
        // No authority check is made here, unlike the station write endpoints; the request goes
        // straight to the authorization service.
        saveStationAuthorityService.saveStationConfig(reqBO);
        return null;
    }

    @RequestMapping(value = "/selectByStationCode")
    @BusiResponseBody
    public Object selectByStationCode(SelectUserByStationCodeReqBO reqBO){
        // The service response is returned unchanged as the body, as in the two query endpoints
        // below.
        return selectUserByStationCodeService.selectUsersByStationCode(reqBO);
    }

    /**
     * Description: 查询岗位角色数据权限
     */
    @RequestMapping(value = "/selectDataIdsByBusiCode")
    @BusiResponseBody
    public Object selectDataIdsByBusiCode(SelectDataIdsByBusiCodeWebReqBO selectDataIdsByBusiCodeWebReqBO){
        return selectDataIdsByBusiCodeWebService.selectDataIdsByBusiCodeWeb(selectDataIdsByBusiCodeWebReqBO);
    }

    @RequestMapping(value = "/selectStationsByTenantIdToUcc")
    @BusiResponseBody
    public Object selectStationsByTenantIdToUcc(SelectStationsByTenantIdToUccReqBO reqBO){
        return selectStationsByTenantIdToUccService.selectStationsByTenantIdToUcc(reqBO);
    }
}
