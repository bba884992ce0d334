/*
 * Maps the tenant management endpoints, which accept GET or POST and delegate to injected
 * services: create, paged search, lookup by id, edit, delete, stop, restart, sub-system
 * configuration and listing a user's tenants. The controller adds logic in a few places only: it
 * assigns a generated id on create, loads the current tenant into LogObjectHolder before edit and
 * delete, and builds status-only requests for stop and restart. Write endpoints carry a
 * business-log annotation and return null; queries return the service result unchanged.
 */
package com.quanovio.authority.controller.tenant;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述 租户管理控制层
 */
@RestController
@RequestMapping(value = "/tenant",method={RequestMethod.GET,RequestMethod.POST})
public class TenantController {


    // Records failures of the pre-change tenant lookup in delete and edit, which are otherwise
    // swallowed.
    private static final Logger logger = LoggerFactory.getLogger( TenantController.class);

    @Autowired
    private CreateTenantService createTenantService;

    @Autowired
    private SelectTenantPageService selectTenantPageService;

    @Autowired
    private DeleteTenantByIdService deleteTenantByIdService;

    @Autowired
    private SelectTenantByIdService selectTenantByIdService;

    @Autowired
    private UpdateTenantByTenantIdService updateTenantByTenantIdService;

    @Autowired
    private CreateAppFroTenantService createAppFroTenantService;

    @Autowired
    private SelectAppForTenantService selectAppForTenantService;

    @Autowired
    private SelectTenantListByUserIdService selectTenantListByUserIdService;

    @Autowired
    private StopTenantByTenantIdService stopTenantByTenantIdService;

    /**
     * 功能描述 创建租户接口
     * @param [createTenantBO]
     * @return java.lang.Object
     */
    @RequestMapping("/create")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "新建")
    public Object create(CreateTenantBO createTenantBO){
        // The tenant id is generated here from the Sequence and overwrites any id in the request
        // before the insert service runs.
        Sequence sequence = Sequence.getInstance();
        long id = sequence.nextId();
        createTenantBO.setTenantId(id);
        createTenantService.insertTenant(createTenantBO);
        return null;
    }

    /**
     * 功能描述 分页查询租户
     * @param [tenantSearchPageReqBO]
     * @return java.lang.Object
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(TenantSearchPageReqBO tenantSearchPageReqBO){
        return selectTenantPageService.selectTenantPage(tenantSearchPageReqBO);
    }

    /**
     * 功能描述 删除租户
     * @param [tenantId]
     * @return java.lang.Object
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "删除")
    public Object delete(TenantIdBO tenantId){
        // Reads the tenant as it stands and stores it in LogObjectHolder; this has to run before
        // the delete call, since afterwards the record it reads is the one being removed.
        try{
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(tenantId.getTenantId());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            LogObjectHolder.me().set(tenantRspBO);
        }catch (Exception e){
            // Any exception from the lookup or the holder is only logged, so the delete below
            // still runs even when no snapshot was stored.
            logger.error("删除租户", e);
        }
        // Deletes using the request object as received, not the copy built for the lookup.
        deleteTenantByIdService.deleteTenantById(tenantId);
        return null;
    }

    /**
     * 功能描述 根据租户Id查询租户
     * @param [tenantIdBO]
     * @return java.lang.Object
     */
    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(TenantIdBO tenantIdBO){
        return selectTenantByIdService.selectTenantById(tenantIdBO);
    }
    /**
     * 功能描述 编辑租户
     * @param [tenantReqBO]
     * @return java.lang.Object
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "编辑")
    public Object add(TenantReqBO tenantReqBO){
        // Same pattern as delete: the stored tenant is captured into LogObjectHolder before the
        // update is applied, and a lookup failure does not block the edit.
        try{
            TenantIdBO tenantIdBO = new TenantIdBO();
            tenantIdBO.setTenantId(tenantReqBO.getTenantId());
            TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
            LogObjectHolder.me().set(tenantRspBO);
        }catch (Exception e){
            logger.error("编辑租户", e);
        }
        // The same update service is also called by restart with a status-only request.
        updateTenantByTenantIdService.updateTenantByTenantId(tenantReqBO);
        return null;
    }
    /**
     * 功能描述 添加停用状态
     * @param [tenantId]
     * @return java.lang.Object
     */
    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "停用")
    public Object stop(TenantIdBO tenantId){
        // Builds a fresh request carrying only the tenant id and status 2, so no other fields from
        // the caller reach the stop service.
        TenantReqBO tenantReqBO = new TenantReqBO();
        tenantReqBO.setTenantId(tenantId.getTenantId());
        tenantReqBO.setStatus(2);
        stopTenantByTenantIdService.stopTenantByTenantId(tenantReqBO);
        return null;
    }
    /**
     * 功能描述 添加启用状态
     * @param [tenantId]
     * @return java.lang.Object
     */
    @RequestMapping("/restart")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "启用")
    public Object restart(TenantIdBO tenantId){
        // Unlike stop, restart sends status 0 through the general update service rather than a
        // dedicated one; again only the id and status are set on a new request object.
        TenantReqBO tenantReqBO = new TenantReqBO();
        tenantReqBO.setTenantId(tenantId.getTenantId());
        tenantReqBO.setStatus(0);
        updateTenantByTenantIdService.updateTenantByTenantId(tenantReqBO);
        return null;
    }
    /**
     * 功能描述 定制子系统
     * @param [appConfigForTenantReqBO]
     * @return java.lang.Object
     */
    @RequestMapping("/configApp")
    @BusiResponseBody
    @BussinessLog(module = "租户管理", operat = "定制子系统")
    public Object configApp(AppConfigBO appConfigForTenantReqBO){
        // Passes the sub-system configuration to the service unchanged and returns null.
        createAppFroTenantService.createAppforTenant(appConfigForTenantReqBO);
        return null;
    }
    /**
     * 功能描述 查询定制子系统
     * @param [tenantIdBO]
     * @return java.lang.Object
     */
    @RequestMapping("/selectconfigApp")
    @BusiResponseBody
    public Object selectconfigApp(TenantIdBO tenantIdBO){
        return selectAppForTenantService.selectAppforTenant(tenantIdBO);
    }

    /**
     * 获取用户的租户列表
     * @param userId
     * @return
     */
    @RequestMapping("/selectUserTenant")
    @BusiResponseBody
    public Object selectUserTenant(@RequestParam("userId") String userId, SelectTenantListByUserIdReqBO selectTenantListByUserIdReqBO){
       // @RequestParam makes userId mandatory, so Spring rejects a request without it before this
       // method runs; the service receives the separately bound request object.
       return selectTenantListByUserIdService.selectTenants(selectTenantListByUserIdReqBO);
    }

}
