/*
 * Serves the administrator-management pages of the authority module. It lists and deletes
 * managers, works out which roles and stations an organisation or manager has and has not been
 * granted, and saves grants, new managers, configs, published roles and published menus. Handlers
 * bind a request object, check the caller's authorities through SecurityHelper where a check is
 * present, and hand the work to remote services injected by Dubbo. The "already and not" handlers
 * share one pattern: build a candidate list, fetch the granted list, subtract the granted items
 * from the candidates by equals, and return both lists.
 */
package com.quanovio.authority.controller.manager;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.manager.bo.AddManagerReqBO;
import com.quanovio.authority.manager.bo.DeleteByUserIds;
import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;
import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;
import com.quanovio.authority.manager.bo.SaveMgrPublishMenusReqBO;
import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.bo.SelectAdminDistributeRspBO;
import com.quanovio.authority.manager.bo.SelectAdminDistributeStationRspBO;
import com.quanovio.authority.manager.bo.SelectManagerHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.manager.service.AddManagerBusiService;
import com.quanovio.authority.manager.service.DeleteByUserId;
import com.quanovio.authority.manager.service.ManagerSearchService;
import com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService;
import com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService;
import com.quanovio.authority.manager.service.SaveMgrConfigBusiService;
import com.quanovio.authority.manager.service.SaveMgrPublishMenusService;
import com.quanovio.authority.manager.service.SaveMgrPublishRolesService;
import com.quanovio.authority.manager.service.SelectAdmHasGrantRolesBusiService;
import com.quanovio.authority.manager.service.SelectManagerHasGrantRolesService;
import com.quanovio.authority.manager.service.SelectManagerMenuTreeService;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.role.bo.AlreadyAndNorRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeReqBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeRspBO;
import com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService;
import com.quanovio.authority.role.service.SelectRolesByTypeBusiService;
import com.quanovio.authority.station.bo.HasAndNotGrantStationBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathReqBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathRspBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsByOrgTreePathService;
import com.quanovio.authority.station.service.SelectStationsByTenantIdService;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/adminManager", method = {RequestMethod.GET, RequestMethod.POST})
public class AdminManagerController {

    // Each @Reference field is a Dubbo proxy for a remote service with version 1.0.0 in group
    // authority. The controller has no other fields, so handlers share nothing across requests
    // except these proxies.
    @Reference(version = "1.0.0", group = "authority")
    private ManagerSearchService managerSearchService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteByUserId deleteByUserId;

    @Reference(version = "1.0.0", group = "authority")
    private SelectRolesByTypeBusiService selectRolesByTypeBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectAdmHasGrantRolesBusiService selectAdmHasGrantRolesBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectRolesByOrgTreePathBusiService selectRolesByOrgTreePathBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveAdminGrantRolesBusiService saveAdminGrantRolesBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private AddManagerBusiService addManagerBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveMgrConfigBusiService saveMgrConfigBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectManagerHasGrantRolesService selectManagerHasGrantRolesService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectManagerMenuTreeService selectManagerMenuTreeService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveMgrPublishMenusService saveMgrPublishMenusService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveMgrPublishRolesService saveMgrPublishRolesService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgByMuserIdService selectOrgByMuserIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOrgRoleByOrgTreePathBusiService selectOrgRoleByOrgTreePathBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationsByTenantIdService selectStationsByTenantIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationsByOrgTreePathService selectStationsByOrgTreePathService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveAdminGrantStationsBusiService saveAdminGrantStationsBusi;


    /**
     * 管理员管理查询服务
     * @param managerSearchReqBO
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(ManagerSearchReqBO managerSearchReqBO) {
        // Either auth:tenant:manage or auth:org:manage is enough to pass. Only a caller with
        // neither gets the business exception, and then nothing below runs.
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
       // The current user's id overwrites any userIdReq the client bound into the request, so the
       // service always receives the logged-in caller's id rather than a client-supplied one.
       Long userId = SecurityHelper.getCurrentUser().getUserId();
        managerSearchReqBO.setUserIdReq(userId);
        // The paged result from the service is returned unchanged.
        RspPage<OrgUser> orgUserRspPageBO = managerSearchService.selectManagerSearch(managerSearchReqBO);
        return orgUserRspPageBO;
    }

    /**
     * 删除管理员服务
     * @param deleteByUserIds
     * @return
     */
    @RequestMapping("/del")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理" ,operat = "删除")
    public Object del(DeleteByUserIds deleteByUserIds) {
        // Same either-authority gate as search.
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // The whole delete is delegated to the service with the bound ids. The method then returns
        // null, so a successful call carries no payload from here.
        deleteByUserId.deleteByPrimaryKeys(deleteByUserIds);
        return null;
    }

    /**
     * 管理员用户分配--查询已授权与未授权的角色列表服务
     * @param selectAdmHasGrantRolesReqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorRoles")
    @BusiResponseBody
    public Object alreadyAndNorRoles(SelectAdmHasGrantRolesReqBO selectAdmHasGrantRolesReqBO) {
        //先看从系统查出来了多少个角色
        SelectRolesByTypeReqBO selectRolesByType = new SelectRolesByTypeReqBO();
        // Candidate roles are all roles of the ORG_TYPE_OVERALL type. removeAll later mutates this
        // list in place, so the service must return a modifiable list.
        selectRolesByType.setOrgType(Constants.ORG_TYPE_OVERALL);
        SelectRolesByTypeRspBO selectRolesByTypeRspBO = selectRolesByTypeBusiService.selectRolesByType(selectRolesByType);
        List<HasAndNotGrantRoleBO> roleBOS = selectRolesByTypeRspBO.getRoleBOS();

        //查询所有已经拥有的角色
        SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = selectAdmHasGrantRolesBusiService.selectAdmHasGrantRoles(selectAdmHasGrantRolesReqBO);
        // The subtraction below relies on HasAndNotGrantRoleBO.equals: a candidate is dropped only
        // if it equals an element of this granted list. Example: candidates [A,B,C] and granted
        // [B] leave not-granted [A,C]. A granted role that is not among the candidates appears
        // only in the granted list.
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectAdmHasGrantRolesRspBO.getHasGrantRoles();
        //集合相减，剩下的就是未授权的
        roleBOS.removeAll(hasGrantRoles);


        //封装返回信息
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();
        // Both lists are returned together: hasGrantRoles exactly as fetched, and notGrantRoles as
        // whatever remains of the candidates.
        selectAdminDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        selectAdminDistributeRspBO.setNotGrantRoles(roleBOS);
        return selectAdminDistributeRspBO;
    }

    /**
     * 根据组织机构分配角色权限
     * @param reqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorRolesByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理" ,operat = "发布角色")
    public Object alreadyAndNorRolesByOrgTreePath(AlreadyAndNorRolesByOrgTreePathReqBO reqBO) {
        // Same either-authority gate; the org-manager branch further down adds its own path check.
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }

        //获取当前登陆用户
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // The tenant id is read for every caller, but only the tenant-manager branch passes it on.
        Long userId = currentUser.getUserId();
        Long tenantId = currentUser.getTenantId();

        //根据当前用户查找管理的组织机构
        SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
        selectOrgByMuserIdReqBO.setmUserId(userId);
        // Finds the organisations the caller manages by the caller's id. A null response, a null
        // list or an empty list all end in the same exception, so the loop below always has at
        // least one managed path.
        SelectOrgByMuserIdRspBO select1 = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
        //判断返回组织的有效性
        if(select1==null||select1.getTreePathRspBOS()==null||select1.getTreePathRspBOS().size()==0){
            //没有查找到当前用户管理的组织，异常
            throw new ZTBusinessException("当前用户没有管理的组织机构");
        }
        List<TreePathRspBO> treePathRspBOS = select1.getTreePathRspBOS();

        //根据组织结构树（组织账户的情况下），或租户ID（租户账户的情况下），查找 真正存在的角色（所有BO）
        List<HasAndNotGrantRoleBO> menus1 = new ArrayList<>();

        //遍历所有返回的管理组织
        for(TreePathRspBO BO:treePathRspBOS){
            // menuss starts empty for each managed organisation. An organisation that fails the
            // prefix test, or matches neither authority branch, adds nothing to the union.
            List<HasAndNotGrantRoleBO> menuss=new ArrayList<>();
            //存在组织账户
            if(SecurityHelper.hasAuthority("auth:org:manage")){
                //需要判断传过来的orgTreePath是否包含于管理的机构内，包含的情况下才执行下面的逻辑
                String orgTreePath = reqBO.getOrgTreePath();
                // The org-manager authority is tested first. A caller holding both authorities
                // therefore takes this branch and never reaches the tenant branch.
                String orgTreePathMana = BO.getOrgTreePath();
                // Roles from a managed organisation count only if the requested path begins with
                // that managed path. For example, a managed path P and a requested path of P plus
                // a child segment pass, while a path outside P contributes nothing. A null
                // requested orgTreePath throws NullPointerException here.
                if(orgTreePath.startsWith(orgTreePathMana)){
                    //查询当前组织结构树所有存在的角色
                    SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO=new SelectRolesByOrgTreePathReqBO();
                    // Candidates are queried by the managed path, not the requested one, so they
                    // come from the manager's own organisation.
                    selectRolesByOrgTreePathReqBO.setOrgTreePath(orgTreePathMana);
                    SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
                    menuss = select.getHasGrantRoles();
                }

            }else if(SecurityHelper.hasAuthority("auth:tenant:manage")){
                //查询当前组织结构树所有存在的角色
                SelectRolesByOrgTreePathReqBO selectRolesByOrgTreePathReqBO=new SelectRolesByOrgTreePathReqBO();
                // Tenant managers skip the prefix test. They query every managed path and also
                // send the tenant id.
                selectRolesByOrgTreePathReqBO.setOrgTreePath(BO.getOrgTreePath());
                selectRolesByOrgTreePathReqBO.setTenantIdReq(tenantId);
                SelectRolesByOrgTreePathRspBO select = selectRolesByOrgTreePathBusiService.select(selectRolesByOrgTreePathReqBO);
                menuss=select.getHasGrantRoles();
            }

            // Collects a union across all managed organisations. The same role can appear several
            // times when it is found under more than one managed path.
            menus1.addAll(menuss);
        }

        //取出menus1中的所有权限树，并去重
        List<HasAndNotGrantRoleBO> menus2=new ArrayList<>();
        // Removes duplicates by equals while keeping first-seen order; for example, [A,B,A,C]
        // becomes [A,B,C]. Because contains scans menus2 on each step, the cost grows
        // quadratically with the list size.
        menus1.stream().forEach(p->{
            if(!menus2.contains(p)){
                menus2.add(p);
            }
        });

        //查询所有已经拥有的角色
        SelectOrgRoleByOrgTreePathReqBO selectOrgRoleByOrgTreePathReqBO = new SelectOrgRoleByOrgTreePathReqBO();
        // Granted roles are read for the requested path, while the candidates came from the
        // managed paths.
        selectOrgRoleByOrgTreePathReqBO.setOrgTreePath(reqBO.getOrgTreePath());
        SelectOrgRoleByOrgTreePathRspBO select = selectOrgRoleByOrgTreePathBusiService.select(selectOrgRoleByOrgTreePathReqBO);
        List<HasAndNotGrantRoleBO> rspBOList1 = select.getRspBOList();

        //封装返回信息
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();

        //集合相减，剩下的就是未授权的
        menus2.removeAll(rspBOList1);

        // Returns the roles granted to the requested organisation, and the deduplicated candidates
        // with every equal granted role removed.
        selectAdminDistributeRspBO.setHasGrantRoles(rspBOList1);
        selectAdminDistributeRspBO.setNotGrantRoles(menus2);
        return selectAdminDistributeRspBO;
    }


    /**
     * 根据组织机构分配岗位权限
     * @param reqBO
     * @return
     */
    @RequestMapping("/alreadyAndNorStationsByOrgTreePath")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理" ,operat = "发布岗位")
    public Object alreadyAndNorStationsByOrgTreePath(SelectStationsByOrgTreePathReqBO reqBO) {
        // Both lists start empty and are filled by whichever authority branch applies. Candidates
        // are deduplicated later; granted stations are not.
        SelectAdminDistributeStationRspBO rspBO = new SelectAdminDistributeStationRspBO();
        List<HasAndNotGrantStationBO> hasGrants = new ArrayList<>();
        List<HasAndNotGrantStationBO> allGrants= new ArrayList<>();

        //获取当前登陆用户
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        Long userId = currentUser.getUserId();

        // The tenant-manager authority is tested first here, the reverse of the role handler. A
        // caller holding both authorities therefore takes this branch.
        if(SecurityHelper.hasAuthority("auth:tenant:manage")){
        	//租户管理员
            //查找所有岗位
            SelectStationsByTenantIdReqBO selectStationsByTenantIdReqBO = new SelectStationsByTenantIdReqBO();
            // Every station from the tenant lookup becomes a candidate. The loop assumes
            // getStationBOS() is non-null; a null list throws NullPointerException.
            SelectStationsByTenantIdRspBO rspBO1 = selectStationsByTenantIdService.selectStationsByTenantId(selectStationsByTenantIdReqBO);
            for (StationBO stationBO : rspBO1.getStationBOS()){
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                // Spring BeanUtils copies properties with matching names from StationBO into
                // HasAndNotGrantStationBO. This gives candidates and granted items one type, so
                // the later contains and removeAll can compare them by equals.
                BeanUtils.copyProperties(stationBO,target);
                allGrants.add(target);
            }

            //查找当前拥有的岗位
            SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
            // For a tenant manager, granted stations are read for the requested path.
            selectStationsByOrgTreePathReqBO.setOrgTreePath(reqBO.getOrgTreePath());
            SelectStationsByOrgTreePathRspBO rspBO2 = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
            for (StationBO stationBO : rspBO2.getStationBOS()){
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO,target);
                hasGrants.add(target);
            }

        }else if(SecurityHelper.hasAuthority("auth:org:manage")){
        	//根据当前用户查找管理的组织机构
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            // Same managed-organisation lookup as the role handler, with the same exception when
            // nothing is managed.
            selectOrgByMuserIdReqBO.setmUserId(userId);
            SelectOrgByMuserIdRspBO select1 = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
            //判断返回组织的有效性
            if(select1==null||select1.getTreePathRspBOS()==null||select1.getTreePathRspBOS().size()==0){
                //没有查找到当前用户管理的组织，异常
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }

            //先查看当前机构的岗位
            String orgTreePath = reqBO.getOrgTreePath();
            //选择所有岗位
            for (TreePathRspBO value : select1.getTreePathRspBOS()) {
                String orgTreePathMana = value.getOrgTreePath();
                // Same prefix rule as for roles. Only managed paths that the requested path starts
                // with contribute stations, and those stations are queried by the managed path. A
                // null requested path throws NullPointerException on the first iteration.
                if (orgTreePath.startsWith(orgTreePathMana)) {
                    SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
                    selectStationsByOrgTreePathReqBO.setOrgTreePath(orgTreePathMana);
                    SelectStationsByOrgTreePathRspBO rspBO3 = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
                    for (StationBO stationBO : rspBO3.getStationBOS()){
                        HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                        BeanUtils.copyProperties(stationBO,target);
                        allGrants.add(target);
                    }
                }
            }

            //选择当前机构拥有的岗位
            SelectStationsByOrgTreePathReqBO selectStationsByOrgTreePathReqBO = new SelectStationsByOrgTreePathReqBO();
            // Granted stations are read for the requested path itself, which need not equal any
            // managed path.
            selectStationsByOrgTreePathReqBO.setOrgTreePath(orgTreePath);
            SelectStationsByOrgTreePathRspBO rspBO4 = selectStationsByOrgTreePathService.selectStationsByOrgTreePath(selectStationsByOrgTreePathReqBO);
            for (StationBO stationBO : rspBO4.getStationBOS()){
                HasAndNotGrantStationBO target = new HasAndNotGrantStationBO();
                BeanUtils.copyProperties(stationBO,target);
                hasGrants.add(target);
            }
        }else{
	        // A caller with neither authority reaches this exception before any station query has
	        // run.
	        throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }

        // Removes duplicate candidates by equals in first-seen order. Overlapping managed paths
        // can return the same station more than once.
        List<HasAndNotGrantStationBO> stations = new ArrayList<>();
        allGrants.stream().forEach(p->{
            if(!stations.contains(p)){
                stations.add(p);
            }
        });

        //取出差集
        stations.removeAll(hasGrants);

        //返回参数
        rspBO.setHasGrantStations(hasGrants);
        // notGrantStations is whatever remains after the subtraction. For example, candidates
        // [S1,S2,S3] with granted [S2] give [S1,S3].
        rspBO.setNotGrantStations(stations);

        return rspBO;
    }


    @RequestMapping("/grantRoleToManager")
    @BusiResponseBody
    public Object grantRoleToManager(SaveAdminGrantRolesReqBO saveAdminGrantRolesReqBO) {
        // Same either-authority gate as search.
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // The whole role grant is delegated to the service with the bound request, and the method
        // returns null.
        saveAdminGrantRolesBusiService.saveAdminGrantRoles(saveAdminGrantRolesReqBO);
        return null;
    }


    /**
     * 授权，分配岗位
     *
     * @param saveAdminGrantStationsReqBO
     * @return
     */
    @RequestMapping("/grantStationToManager")
    @BusiResponseBody
    public Object grantStationToManager(SaveAdminGrantStationsReqBO saveAdminGrantStationsReqBO) {
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // The station grant goes to the service unchanged once the gate passes, and the method
        // returns null.
        saveAdminGrantStationsBusi.saveAdminGrantStationsBusi(saveAdminGrantStationsReqBO);
        return null;
    }


    /**
     * 新增管理员服务
     * @param addManagerReqBO
     * @return
     */
    @RequestMapping("/addManager")
    @BusiResponseBody
    @BussinessLog(module = "管理员管理" ,operat = "新增")
    public Object addManager(AddManagerReqBO addManagerReqBO) {
        // Accepts either authority, even though the message names only the tenant administrator.
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员权限");
        }
        // A long id is drawn from the Sequence singleton and set as authId, replacing any value
        // the client bound, before the service is called.
        Sequence sequence = Sequence.getInstance();
        long authId = sequence.nextId();
        addManagerReqBO.setAuthId(authId);
        addManagerBusiService.addManager(addManagerReqBO);
        return null;
    }

    /**
     * 保存管理员配置服务
     * @param saveMgrConfigReqBO
     * @return
     */
    @RequestMapping("/saveMgrConfig")
    @BusiResponseBody
    public Object saveMgrConfig(SaveMgrConfigReqBO saveMgrConfigReqBO) {
        // Passes the bound config straight to the service and returns null.
        saveMgrConfigBusiService.saveMgrConfig(saveMgrConfigReqBO);
        return null;
    }




    //用户发布服务

    /**
     * 管理员用户发布查询角色服务
     * @param selectManagerHasGrantRolesReqBO
     * @return
     */
    @RequestMapping("/publishRolesInitial")
    @BusiResponseBody
    public Object publishRolesInitial(SelectManagerHasGrantRolesReqBO selectManagerHasGrantRolesReqBO) {
        //先看从系统查出来了多少个角色
        SelectRolesByTypeReqBO selectRolesByType = new SelectRolesByTypeReqBO();
        // Builds candidates exactly as alreadyAndNorRoles does: all roles of the ORG_TYPE_OVERALL
        // type, held in a list that removeAll mutates.
        selectRolesByType.setOrgType(Constants.ORG_TYPE_OVERALL);
        SelectRolesByTypeRspBO selectRolesByTypeRspBO = selectRolesByTypeBusiService.selectRolesByType(selectRolesByType);
        List<HasAndNotGrantRoleBO> roleBOS = selectRolesByTypeRspBO.getRoleBOS();

        //查询所有当前管理员用户已经拥有的角色
        SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = selectManagerHasGrantRolesService.selectManagerHasGrantRoles(selectManagerHasGrantRolesReqBO);
        // Granted roles come from the manager-specific service, which returns the same response
        // type as the administrator lookup. The equals-based subtraction then works the same way:
        // candidates [A,B] with granted [A] leave [B].
        List<HasAndNotGrantRoleBO> hasGrantRoles = selectAdmHasGrantRolesRspBO.getHasGrantRoles();
        //集合相减，剩下的就是未授权的
        roleBOS.removeAll(hasGrantRoles);


        //封装返回信息
        SelectAdminDistributeRspBO selectAdminDistributeRspBO = new SelectAdminDistributeRspBO();
        // Granted roles are returned as fetched, and not-granted roles as the remaining
        // candidates.
        selectAdminDistributeRspBO.setHasGrantRoles(hasGrantRoles);
        selectAdminDistributeRspBO.setNotGrantRoles(roleBOS);

        return selectAdminDistributeRspBO;
    }

    /**
     * 保存发布角色
     *
     * @param saveMgrPublishRolesReqBO
     * @return
     */
    @RequestMapping("/publishRolesSave")
    @BusiResponseBody
    public Object savePublishRoles(SaveMgrPublishRolesReqBO saveMgrPublishRolesReqBO) {
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // Saving the published roles is delegated whole after the either-authority gate.
        saveMgrPublishRolesService.saveMgrPublishRoles(saveMgrPublishRolesReqBO);
        return null;
    }


    /**
     * 管理员用户发布--查询已授权与未授权的菜单树
     * @param selectManagerMenuTreeReqBO
     * @return
     */
    @RequestMapping("publishMenusInitial")
    @BusiResponseBody
    public Object publishMenusInitial(SelectManagerMenuTreeReqBO selectManagerMenuTreeReqBO) {
        // Returns the service's menu-tree response as is. The mapping value has no leading slash,
        // yet Spring still joins it under /adminManager.
        return  selectManagerMenuTreeService.selectManagerMenuTree(selectManagerMenuTreeReqBO);
    }

    /**
     * 管理员用户发布--保存发布的菜单
     *
     * @param saveMgrPublishMenusReqBO
     * @return
     */
    @RequestMapping("publishMenusSave")
    @BusiResponseBody
    public Object publishMenusSave(SaveMgrPublishMenusReqBO saveMgrPublishMenusReqBO) {
        if(!SecurityHelper.hasAuthority("auth:tenant:manage")&&!SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("权限不足，需要租户管理员或机构管理员权限");
        }
        // The published menus are saved by the service once the either-authority gate passes, and
        // the method returns null.
        saveMgrPublishMenusService.saveMgrPublishMenus(saveMgrPublishMenusReqBO);
        return null ;
    }


}
