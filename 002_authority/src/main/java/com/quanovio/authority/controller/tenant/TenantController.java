/*
 * Exposes tenant administration under /tenant, where every endpoint accepts GET or POST, and
 * forwards each request to a Dubbo remote service referenced with version 1.0.0 and group
 * authority. Create, delete, edit, stop, enable and subsystem configuration carry the business-log
 * annotation. Delete and edit first fetch the stored tenant and put it in LogObjectHolder, so the
 * log can see the record as it stood before the change. Write endpoints return null, while queries
 * return the service result directly.
 */
package com.quanovio.authority.controller.tenant;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.tenant.bo.AppConfigBO;
import com.quanovio.authority.tenant.bo.CreateTenantBO;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.bo.TenantSearchPageReqBO;
import com.quanovio.authority.tenant.service.CreateAppFroTenantService;
import com.quanovio.authority.tenant.service.CreateTenantService;
import com.quanovio.authority.tenant.service.DeleteTenantByIdService;
import com.quanovio.authority.tenant.service.SelectAppForTenantService;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.tenant.service.SelectTenantPageService;
import com.quanovio.authority.tenant.service.StopTenantByTenantIdService;
import com.quanovio.authority.tenant.service.UpdateTenantByTenantIdService;
import com.quanovio.authority.user.bo.SelectTenantListByUserIdReqBO;
import com.quanovio.authority.user.service.SelectTenantListByUserIdService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.db.Sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管理端，租户相关的业务
 */
@Controller
@RequestMapping(value = "/tenant" , method = {RequestMethod.GET, RequestMethod.POST})
public class TenantController {

    // Used only to record failed pre-change lookups in delete and edit, so those failures never
    // reach the caller.
    private static final Logger logger = LoggerFactory.getLogger(TenantController.class);

    /**租户管理*/
    @Reference(version = "1.0.0",group = "authority")
    private CreateTenantService createTenantService;

    // Like every reference here, this must match a provider published with version 1.0.0 and group
    // authority, or calls through the proxy find no service.
    @Reference(version = "1.0.0",group = "authority")
    private SelectTenantPageService selectTenantPageService;

    @Reference(version = "1.0.0",group = "authority")
    private DeleteTenantByIdService deleteTenantByIdService;

    @Reference(version = "1.0.0",group = "authority")
    private SelectTenantByIdService selectTenantByIdService;

    @Reference(version = "1.0.0",group = "authority")
    private UpdateTenantByTenantIdService updateTenantByTenantIdService;

    /** 租户下的子系统 **/
    @Reference(version = "1.0.0",group = "authority")
    private CreateAppFroTenantService createAppFroTenantService;

    @Reference(version = "1.0.0",group = "authority")
    private SelectAppForTenantService selectAppForTenantService;

    @Reference(version = "1.0.0",group = "authority")
    private SelectTenantListByUserIdService selectTenantListByUserIdService;

    @Reference(version = "1.0.0",group = "authority")
    private StopTenantByTenantIdService stopTenantByTenantIdService;

    /**
     * 创建租户
     *
     * @param createTenantBO
     * @return
     */
    @RequestMapping(value = "/create")
    @BusiResponseBody
    @BussinessLog(module = "租户管理",operat = "新建")
    public Object create(CreateTenantBO createTenantBO) {

        // The id is generated here rather than by the service, so insertTenant always receives a
        // BO with tenantId set, and any tenantId bound from the request is overwritten.
        Sequence sequence = Sequence.getInstance();
        long tenantId = sequence.nextId();
        createTenantBO.setTenantId(tenantId);

        createTenantService.insertTenant(createTenantBO);
        return null;
    }

    /**
     * 租户查询
     *
     * @param tenantSearchPageReqBO
     * @return
     */
    @RequestMapping(value = "/search")
    @BusiResponseBody
    public Object search(TenantSearchPageReqBO tenantSearchPageReqBO) {

        // Paging and filter criteria are passed through unchanged, and the page result is returned
        // as is.
        return selectTenantPageService.selectTenantPage(tenantSearchPageReqBO);
    }

    /**
     * 租户删除
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "租户管理",operat = "删除")
    public Object delete(TenantIdBO tenantId) {

        // The lookup runs before the delete so that the record is read in its pre-delete state; a
        // fresh TenantIdBO carrying only the id is used for it.
        try {

            /**获取实体在日志记录记录需要的值*/
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(tenantId.getTenantId());
            TenantRspBO rspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            LogObjectHolder.me().set(rspBO);

        }catch (Exception e){
            // A failed lookup is only logged, so the delete below still runs even when no log
            // object was set.
            logger.error("删除租户",e);
        }

        // The bound request BO itself is passed, not the copy built for the lookup.
        deleteTenantByIdService.deleteTenantById(tenantId);
        return null;
    }

    /**
     * 租户详情
     *
     * @param tenantIdBO
     * @return
     */
    @RequestMapping(value = "/select")
    @BusiResponseBody
    public Object select(TenantIdBO tenantIdBO) {

        // Returns whatever the service yields for the id, with no extra handling here.
        return selectTenantByIdService.selectTenantById(tenantIdBO);
    }

    /**
     * 修改租户
     *
     * @param tenantReqBO
     * @return
     */
    @RequestMapping(value = "/add")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "编辑")
    public Object add(TenantReqBO tenantReqBO) {

        // Same ordering as delete: the stored tenant is read before the update is applied, because
        // the request BO holds only the new values and cannot supply the old ones.
        try {

            /**修改值,日志对比新旧值需要使用*/
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(tenantReqBO.getTenantId());
            TenantRspBO rspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            LogObjectHolder.me().set(rspBO);

        }catch (Exception e){
            // A lookup failure is logged and swallowed, and the update below still goes ahead.
            logger.error("编辑租户",e);
        }

        // Despite the mapping name, this endpoint updates an existing tenant, located by the
        // tenantId in tenantReqBO.
        updateTenantByTenantIdService.updateTenantByTenantId(tenantReqBO);
        return null;
    }

    /**
     * 停用租户
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/stop")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "停用")
    public Object stop(TenantIdBO tenantId) {

        // Only tenantId and status are copied into a fresh request, so other fields sent by the
        // client are ignored; stopping writes status 2 through the dedicated stop service.
        TenantReqBO tenantReqBO = new TenantReqBO();
        tenantReqBO.setTenantId(tenantId.getTenantId());
        tenantReqBO.setStatus(2);

        stopTenantByTenantIdService.stopTenantByTenantId(tenantReqBO);
        return null;
    }

    /**
     * 启用租户
     *
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/restart")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "启用")
    public Object restart(TenantIdBO tenantId) {
        // Enabling writes status 0 through the general update service, again with only tenantId
        // and status set, and it does no pre-change lookup for the log.
        TenantReqBO tenantReqBO = new TenantReqBO();
        tenantReqBO.setTenantId(tenantId.getTenantId());
        tenantReqBO.setStatus(0);
        
        updateTenantByTenantIdService.updateTenantByTenantId(tenantReqBO);
        return null;
    }

    /**
     * 为租户定制其可以看到的子系统
     * @param appConfigForTenantReqBO
     * @return
     */
    @RequestMapping(value = "/configApp")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "定制子系统")
    public Object configApp(AppConfigBO appConfigForTenantReqBO){

        // The whole AppConfigBO is forwarded unchanged, and the service decides which subsystems
        // the tenant is given.
        createAppFroTenantService.createAppforTenant(appConfigForTenantReqBO);
        return null;
    }

    /**
     * 查询某一个租户定制了哪些子系统
     * @param tenantIdBO
     * @return
     */
    @RequestMapping(value = "/selectconfigApp")
    @BusiResponseBody
    public Object selectconfigApp(TenantIdBO tenantIdBO){

        return selectAppForTenantService.selectAppforTenant(tenantIdBO);
    }

    /**
     * 查询某一个用户下的所有租户
     * @param selectTenantListByUserIdReqBO
     * @return
     */
    @RequestMapping(value = "/selectUserTenant")
    @BusiResponseBody
    public Object selectUserTenant(@RequestParam("userId") String userId, SelectTenantListByUserIdReqBO selectTenantListByUserIdReqBO){

        // userId must be present because RequestParam defaults to required, so a call without it
        // fails binding before this line runs; the service receives the separately bound BO.
        return selectTenantListByUserIdService.selectTenants(selectTenantListByUserIdReqBO);
    }

}
