/*
 * Exposes resource-pool tenant endpoints under /resourceTenant that accept GET or POST. Each binds
 * request parameters onto a request object and forwards it to one of three remote services.
 * Adding, listing and detail lookup each return the service result unchanged, with no validation
 * in the controller. Adding and detail lookup share the same request type, so one parameter set
 * serves both.
 */
package com.quanovio.authority.controller.resourceTenant;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.resourceTenant.bo.AuthResTenantQryListServiceReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantRspBO;
import com.quanovio.authority.resourceTenant.service.AuthResTenantAddService;
import com.quanovio.authority.resourceTenant.service.AuthResTenantQryDetailService;
import com.quanovio.authority.resourceTenant.service.AuthResTenantQryListService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.bo.RspPage;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 资源池租户信息
 */
@RestController
@RequestMapping(value = "/resourceTenant", method = {RequestMethod.GET, RequestMethod.POST})
public class resourceTenantController {

    // Like the other consumers here, this field is bound to a fixed version and group that the
    // remote provider must share for calls to resolve.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthResTenantAddService authResTenantAddService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthResTenantQryListService authResTenantQryListService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private AuthResTenantQryDetailService authResTenantQryDetailService;


    /**
     * Description: 新增资源池租户信息
     *
     * @param reqBO
     * @return rspBO
     */
    @RequestMapping("/addResTenant")
    @BusiResponseBody
    public RspBaseBO addResTenant(ResourceTenantReqBO reqBO) {
        // Any required-field checks for a new tenant are left to the service; the controller
        // forwards reqBO exactly as bound from the request.
        RspBaseBO rspBaseBO = authResTenantAddService.addResTenant(reqBO);
        return rspBaseBO;
    }


    /**
     * Description: 资源池租户信息列表
     *
     * @param reqBO
     * @return RspPage<ResourceTenantRspBO>
     */
    @RequestMapping("/qryResTenantList")
    @BusiResponseBody
    public RspPage<ResourceTenantRspBO> qryResTenantList(AuthResTenantQryListServiceReqBO reqBO) {
        // The list service reads paging and filter values from reqBO, and the page it returns goes
        // to the caller unchanged.
        RspPage<ResourceTenantRspBO> rspPageBO = authResTenantQryListService.qryResTenantList(reqBO);
        return rspPageBO;
    }


    /**
     * Description: 资源池租户信息详情
     *
     * @param reqBO
     * @return ResourceTenantRspBO
     */
    @RequestMapping("/qryResTenantDetail")
    @BusiResponseBody
    public ResourceTenantRspBO qryResTenantDetail(ResourceTenantReqBO reqBO) {
        // This uses the same ResourceTenantReqBO as adding, so the detail service decides which
        // fields identify the tenant to fetch.
        ResourceTenantRspBO resourceTenantBO = authResTenantQryDetailService.qryResTenantDetail(reqBO);
        return resourceTenantBO;

    }


}
