/*
 * Exposes the /station endpoints that list, create, edit, enable, disable and delete stations and
 * that link stations to users and roles. Most handlers bind request parameters into a request
 * object, pass it to one injected service and return that service's result or null. The listing
 * handlers pick a service by the caller's authority, checked in the order system or overall
 * manager, tenant manager, then org manager. Org managers are limited to the tree paths of the
 * organisations they manage. The two distribution handlers split a candidate list into granted and
 * not-granted parts with removeAll.
 */
package com.quanovio.authority.controller.station;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.SelectRoleStationService;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.station.bo.ChangeStatusByStationIdReqBO;
import com.quanovio.authority.station.bo.DeleteByStationIdReqBO;
import com.quanovio.authority.station.bo.OrgStationBO;
import com.quanovio.authority.station.bo.RestartByStationIdReqBO;
import com.quanovio.authority.station.bo.SaveRoleStationsServiceReqBO;
import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.authority.station.bo.SaveStationRolesServiceReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebReqBO;
import com.quanovio.authority.station.bo.SelectRoleStationRspBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdRspBO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.bo.StationForUserAuthReqBO;
import com.quanovio.authority.station.bo.UpdateStationByIdReqBO;
import com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService;
import com.quanovio.authority.station.service.DeleteByStationIdBusiService;
import com.quanovio.authority.station.service.RestartByStationIdBusiService;
import com.quanovio.authority.station.service.SaveRoleStationsService;
import com.quanovio.authority.station.service.SaveStationAuthorityService;
import com.quanovio.authority.station.service.SaveStationBusiService;
import com.quanovio.authority.station.service.SaveStationRolesService;
import com.quanovio.authority.station.service.SelectAllUserByStationIdService;
import com.quanovio.authority.station.service.SelectAlreadyUserByStationIdService;
import com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService;
import com.quanovio.authority.station.service.SelectStationByIdBusiService;
import com.quanovio.authority.station.service.SelectStationsByBusiCodeAndUserIdService;
import com.quanovio.authority.station.service.SelectStationsPageBusiByOrgService;
import com.quanovio.authority.station.service.SelectStationsPageBusiByTowAdminService;
import com.quanovio.authority.station.service.SelectStationsPageBusiService;
import com.quanovio.authority.station.service.SelectUserByStationCodeService;
import com.quanovio.authority.station.service.UpdateStationByIdBusiService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.ListUtils;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Request handler rooted at /station, with GET and POST declared at class level.
 */
@RestController
@RequestMapping(value = "/station",method = { RequestMethod.GET,RequestMethod.POST})
public class StationController {
    // Used only by update, to record a failed lookup of the pre-edit station.
    private Logger logger = LoggerFactory.getLogger(StationController.class);
    // Each service below is injected by Spring and used without null checks, so the controller
    // depends on all of them being present in the context.
    @Autowired
    private SelectStationsPageBusiService selectStationsPageBusiService;

    @Autowired
    private SelectStationByIdBusiService selectStationByIdBusiService;

    @Autowired
    private SaveStationBusiService saveStationBusiService;

    @Autowired
    private UpdateStationByIdBusiService updateStationByIdBusiService;

    @Autowired
    private ChangeStatusByStationIdBusiService changeStatusByStationIdBusiService;

    @Autowired
    private DeleteByStationIdBusiService deleteByStationIdBusiService;

    @Autowired
    private RestartByStationIdBusiService restartByStationIdBusiService;

    @Autowired
    private SelectStationsPageBusiByTowAdminService selectStationsPageBusiByTowAdminService;

    @Autowired
    private SelectAllUserByStationIdService selectAllUserByStationIdService;

    @Autowired
    private SelectAlreadyUserByStationIdService selectAlreadyUserByStationIdService;

    @Autowired
    private SaveStationAuthorityService saveStationAuthorityService;

    @Autowired
    private SelectUserByStationCodeService selectUserByStationCodeService;

    @Autowired
    private SelectDataIdsByBusiCodeWebService selectDataIdsByBusiCodeWebService;

    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;

    @Autowired
    private SelectStationsPageBusiByOrgService selectStationsPageBusiByOrgService;

    @Autowired
    private SelectStationsByBusiCodeAndUserIdService selectStationsByBusiCodeAndUserIdService;

    @Autowired
    private SaveRoleStationsService saveRoleStationsService;

    @Autowired
    private SaveStationRolesService saveStationRolesService;

    @Autowired
    private SelectRoleStationService selectRoleStationService;

    // Returns a page of stations whose scope depends on the caller's authority, or null if the
    // caller has none of the four checked authorities.
    @RequestMapping("/selectStationPage")
    @BusiResponseBody
    public Object selectStationPage(SelectStationPageReqBO reqPageBO){
        // The branches are tried in order, so a caller holding several authorities gets the widest
        // scope whose check comes first.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")){
            //系统管理员或统筹管理员
            return selectStationsPageBusiService.selectstationPage(reqPageBO);
        }else if (SecurityHelper.hasAuthority("auth:tenant:manage")){
            //租户管理员
            return selectStationsPageBusiByTowAdminService.selectStationPageByTwoAdmin(reqPageBO);
        }else if (SecurityHelper.hasAuthority("auth:org:manage")){
            //机构管理员
            //获取当前登录账号
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            // From here on, the org-manager path needs a logged-in user, since getCurrentUser is
            // dereferenced directly.
            Long userId = currentUser.getUserId();

            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(userId);
            //查询当前管理员所管理的机构信息
            SelectOrgByMuserIdRspBO select1 = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            // A missing response, a null list and an empty list are all treated the same, as a
            // manager with no organisations.
            if (select1 == null || select1.getTreePathRspBOS() == null || select1.getTreePathRspBOS().size() == 0){
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }

            // Collects one tree path per managed organisation; a manager of two organisations
            // produces two entries, and the org-scoped query is then filtered by both.
            List<String> orgTreePaths = new ArrayList<>();
            List<TreePathRspBO> treePathRspBOS = select1.getTreePathRspBOS();
            for (TreePathRspBO BO : treePathRspBOS) {
                String orgTreePath = BO.getOrgTreePath();
                orgTreePaths.add(orgTreePath);
            }
            // The caller's request object is mutated, so any orgTreePaths sent by the client are
            // replaced here.
            reqPageBO.setOrgTreePaths(orgTreePaths);
            return selectStationsPageBusiByOrgService.selectStationsPageBusiByOrg(reqPageBO);
        }
        return null;
    }

    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectStationByIdReqBO selectStationByIdReqBO){
         // Straight lookup of one station by the id in the request.
         return selectStationByIdBusiService.selectStationById(selectStationByIdReqBO);
    }
    @RequestMapping("/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "新增")
    public Object save(SaveStationReqBO saveStationReqBO){
        // Org managers may not create stations; all other callers pass this check.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法新增！");
        }

            // The station id is generated here from the shared Sequence before the save, so any
            // stationId sent by the client is overwritten.
            Sequence sequence = Sequence.getInstance();
            long l = sequence.nextId();
            saveStationReqBO.setStationId(l);
            saveStationBusiService.saveStation(saveStationReqBO);
            return null;
    }
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "编辑")
    public Object update(UpdateStationByIdReqBO updateStationByIdReqBO){
        // Org managers may not edit stations.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法编辑！");
        }

        // Loads the station as it is before the update and stores it in LogObjectHolder. This must
        // run before updateStationById so the stored object holds the old values.
        try {
            SelectStationByIdReqBO reqBO = new SelectStationByIdReqBO();
            reqBO.setStationId(updateStationByIdReqBO.getStationId());
            SelectStationByIdRspBO rspBO = selectStationByIdBusiService.selectStationById(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("编辑",e);
        }

        updateStationByIdBusiService.updateStationById(updateStationByIdReqBO);
        return null;
    }
    @RequestMapping("/deleteByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "停用")
    public Object deleteByStationId(String stationIds){
        // Org managers may not disable stations.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法停用！");
        }

        // stationIds arrives as JSON array text, for example "[101,102]", which parses to the list
        // 101, 102.
        List<Long> longList = JSON.parseArray(stationIds, Long.class);
        ChangeStatusByStationIdReqBO changeStatusByStationIdReqBO = new ChangeStatusByStationIdReqBO();
        changeStatusByStationIdReqBO.setStationIds(longList);
        // Status 1 is sent for this disable operation; the batch enable handler sends 0 through
        // the same service.
        changeStatusByStationIdReqBO.setStatus(1);
        changeStatusByStationIdBusiService.changeStatusByStationId(changeStatusByStationIdReqBO);
        return null;
    }

    @RequestMapping("/phydeleteByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "删除")
    public Object phydeleteByStationId(String stationIds){
        // Org managers may not delete stations.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法删除！");
        }

        // Same JSON array parsing as the disable handler, but the ids go to the delete service
        // instead of a status change.
        List<Long> longList = JSON.parseArray(stationIds, Long.class);
        DeleteByStationIdReqBO deleteByStationIdReqBO = new DeleteByStationIdReqBO();
        deleteByStationIdReqBO.setStationIds(longList);
        deleteByStationIdBusiService.deleteByStationId(deleteByStationIdReqBO);
        return null;
    }

    @PostMapping("/restartStation")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "启用")
    public Object restartRole(RestartByStationIdReqBO restartByStationIdReqBO){
        // Org managers may not re-enable a station.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法启用！");
        }

        // The bound request object is passed on unchanged to the restart service.
        restartByStationIdBusiService.restartByStationId(restartByStationIdReqBO);
        return null;
    }

    @RequestMapping("/listReOpenByStationId")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "批量启用")
    public Object listReOpenByStationId(String stationIds){
        // Org managers may not batch-enable stations.
        if (SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("机构管理员无法批量启用！");
        }

        List<Long> longList = JSON.parseArray(stationIds, Long.class);
        ChangeStatusByStationIdReqBO changeStatusByStationIdReqBO = new ChangeStatusByStationIdReqBO();
        changeStatusByStationIdReqBO.setStationIds(longList);
        // Status 0 is sent for this batch enable, the counterpart of the 1 used by
        // deleteByStationId.
        changeStatusByStationIdReqBO.setStatus(0);
        changeStatusByStationIdBusiService.changeStatusByStationId(changeStatusByStationIdReqBO);
        return null;
    }

    /*
        岗位授权用户
     */
    @RequestMapping("/distributeUser")
    @BusiResponseBody
    public Object distributeUser(SelectStationAlreadyAndNorUserReqBO reqBO){
        // Both ids are required because both user queries below are scoped by organisation and
        // station.
        if (reqBO.getOrgId() == null || reqBO.getStationId() == null){
            throw new ZTBusinessException("机构Id或岗位Id不能为空");
        }
        HasUserListBO allUserListBO = selectAllUserByStationIdService.selectAllUserByStationId(reqBO);
        List<UserBO> user = allUserListBO.getAllUser();
        // allUser is produced by ListUtils.copyListProperties from the full user list and is
        // narrowed by removeAll below.
        List<UserBO> allUser = ListUtils.copyListProperties(user, UserBO.class);

        HasUserListBO alreadyuserListBO = selectAlreadyUserByStationIdService.selectAlreadyUser(reqBO);
        List<UserBO> alreadyUser = alreadyuserListBO.getAllUser();//已分配该岗位的用户列表

        // The two removals rely on UserBO equality. With all users A, B, C and assigned user B,
        // allUser becomes A, C, then user drops A and C and keeps B.
        allUser.removeAll(alreadyUser);
        // user is the list held in the service's response object and is modified in place to
        // become the granted list.
        user.removeAll(allUser);

        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(user);//已授权
        orgDistributeRspBO.setNotGrantRoles(allUser);//未授权

        return orgDistributeRspBO;
    }

    @RequestMapping("/stationAuth")
    @BusiResponseBody
    @BussinessLog(module = "岗位管理",operat = "用户授权")
    public Object savestationAuth(StationForUserAuthReqBO reqBO){
        // Saves the station-user assignment described by the request; unlike the station record
        // handlers, there is no org-manager check here.
        saveStationAuthorityService.saveStationConfig(reqBO);
        return null;
    }

    @RequestMapping("/selectByStationCode")
    @BusiResponseBody
    public Object selectByStationCode(SelectUserByStationCodeReqBO reqBO){
        // Returns the users found for the station code in the request.
        return selectUserByStationCodeService.selectUsersByStationCode(reqBO);
    }

    @RequestMapping("/selectDataIdsByBusiCode")
    @BusiResponseBody
    public Object selectDataIdsByBusiCode(SelectDataIdsByBusiCodeWebReqBO selectDataIdsByBusiCodeWebReqBO){
        // Delegates the data-id lookup by business code to the web service and returns its result.
        return selectDataIdsByBusiCodeWebService.selectDataIdsByBusiCodeWeb(selectDataIdsByBusiCodeWebReqBO);
    }

    @RequestMapping("/selectStationsByBusiCodeAndUserId")
    @BusiResponseBody
    public Object selectStationsByBusiCodeAndUserId(SelectStationsByBusiCodeAndUserIdServiceReqBO reqBO){
        // Returns the stations matched by business code and user id.
        return selectStationsByBusiCodeAndUserIdService.selectStationsByBusiCodeAndUserId(reqBO);
    }

    @RequestMapping("/saveRoleStations")
    @BusiResponseBody
    public Object saveRoleStations(SaveRoleStationsServiceReqBO reqBO){
        // Saves the role-to-stations links in the request.
        saveRoleStationsService.saveRoleStations(reqBO);
        return null;
    }

    @RequestMapping("/saveStationRoles")
    @BusiResponseBody
    public Object saveStationRoles(SaveStationRolesServiceReqBO reqBO){
        // Saves the station-to-roles links in the request.
        saveStationRolesService.saveStationRoles(reqBO);
        return null;
    }

    @RequestMapping("/alreadyAndNorRoleStation")
    @BusiResponseBody
    public Object selectRoleStation(SelectStationPageReqBO reqPageBO) {
        // Candidate stations come from the same authority branches as selectStationPage, but only
        // the rows of the returned page are used, so paging in reqPageBO limits the candidates.
        List<StationBO> allStationBOList = new ArrayList<>();
        // If the caller has none of the checked authorities, the candidate list stays empty and
        // only the granted list is filled.
        if (SecurityHelper.hasAuthority("auth:system:manage") || SecurityHelper.hasAuthority("auth:overall:manage")){
            //系统管理员或统筹管理员
            RspPage<StationBO> stationBO = selectStationsPageBusiService.selectstationPage(reqPageBO);
            allStationBOList.addAll(stationBO.getRows());
        }else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            //租户管理员
            RspPage<StationBO> stationBO2 = selectStationsPageBusiByTowAdminService.selectStationPageByTwoAdmin(reqPageBO);
            allStationBOList.addAll(stationBO2.getRows());
        }else if (SecurityHelper.hasAuthority("auth:org:manage")){
            //机构管理员
            //获取当前登录账号
            UserInfo currentUser = SecurityHelper.getCurrentUser();
            Long userId = currentUser.getUserId();

            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(userId);
            //查询当前管理员所管理的机构信息
            SelectOrgByMuserIdRspBO select1 = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            if (select1 == null || select1.getTreePathRspBOS() == null || select1.getTreePathRspBOS().size() == 0){
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }

            List<String> orgTreePaths = new ArrayList<>();
            List<TreePathRspBO> treePathRspBOS = select1.getTreePathRspBOS();
            for (TreePathRspBO BO : treePathRspBOS) {
                String orgTreePath = BO.getOrgTreePath();
                orgTreePaths.add(orgTreePath);
            }
            reqPageBO.setOrgTreePaths(orgTreePaths);
            // OrgStationBO rows can be added to a List of StationBO only because OrgStationBO is a
            // StationBO, as the compiler requires.
            RspPage<OrgStationBO> stationBO3 = selectStationsPageBusiByOrgService.selectStationsPageBusiByOrg(reqPageBO);
            allStationBOList.addAll(stationBO3.getRows());
        }
        /*
        已拥有的岗位列表
         */
        SelectRoleStationServiceReqBO selectRoleStationServiceReqBO = new SelectRoleStationServiceReqBO();
        // The stations already linked to the role come from roleId on the same page request.
        selectRoleStationServiceReqBO.setRoleId(reqPageBO.getRoleId());
        SelectRoleStationServiceRspBO selectRoleStationServiceRspBO = selectRoleStationService.selectRoleStation(selectRoleStationServiceReqBO);

        List<StationBO> hasStationBOList = new ArrayList<>();

        // A null response or null rows leaves the granted list empty, so every candidate is
        // reported as not granted.
        if (selectRoleStationServiceRspBO != null && selectRoleStationServiceRspBO.getRows() != null) {
            for (AuthStationRolesBO authStationRolesBO : selectRoleStationServiceRspBO.getRows()) {
                StationBO stationBO = new StationBO();

                // Only id and name are copied into each granted entry, so the removal below works
                // only as far as StationBO equality matches on these fields.
                stationBO.setStationId(authStationRolesBO.getStationId());
                stationBO.setStationName(authStationRolesBO.getStationName());
                hasStationBOList.add(stationBO);
            }
        }

        // Removes granted stations from the candidates. With candidates S1, S2, S3 and granted S2,
        // the not-granted list becomes S1, S3.
        allStationBOList.removeAll(hasStationBOList);
        SelectRoleStationRspBO selectRoleStationRspBO = new SelectRoleStationRspBO();
        selectRoleStationRspBO.setHasGrantStations(hasStationBOList);
        selectRoleStationRspBO.setNotGrantStation(allStationBOList);
        return selectRoleStationRspBO;
    }

}
