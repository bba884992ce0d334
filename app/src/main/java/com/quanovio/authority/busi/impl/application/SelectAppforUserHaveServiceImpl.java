/*
 * Turns a list of application codes into the applications a caller may use, optionally narrowed by
 * tenant configuration. Each code is looked up on its own, and codes with no matching application
 * are skipped. When a tenant id is given, an application is kept only if one of that tenant's
 * config rows has the same application id and a true flag. Without a tenant id, every found
 * application is kept. The result list is always created, so the response never carries a null
 * list.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectAppforUserHaveReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;
import com.quanovio.authority.application.service.SelectAppforUserHaveService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.TenantAppConfigPO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 根据应用编码列表,返回用户可用的应用
 */

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectAppforUserHaveService")
public class SelectAppforUserHaveServiceImpl implements SelectAppforUserHaveService {
    private static final Logger log = LoggerFactory.getLogger(SelectAppforUserHaveServiceImpl.class);
    @Autowired
    private SelectAccessMenuService selectAccessMenuService;
    @Autowired
    private ApplicationMapper applicationMapper;

    @Autowired
    private TenantMapper tenantMapper;
    /**
     * 查询
     *
     * @param selectAppforUserHaveReqBO
     */
    @PostMapping(value = "selectAppforUser")
    public SelectApplicationByUserRspBO selectAppforUser(@RequestBody SelectAppforUserHaveReqBO selectAppforUserHaveReqBO) {

        SelectApplicationByUserRspBO rspBO = new SelectApplicationByUserRspBO();
        // A LinkedList that is always set on the response, so callers get an empty list rather
        // than null when nothing matches.
        List<ApplicationBO> applicationBOS = new LinkedList<>();

        // A null or empty code list skips all queries and returns the empty list.
        if(selectAppforUserHaveReqBO.getAppCodeList()!=null && selectAppforUserHaveReqBO.getAppCodeList().size()>0){

            // The tenant's config rows are loaded once before the loop, so the per-code work is
            // one application lookup plus an in-memory scan.
            List<TenantAppConfigPO> tenantAppConfigPOS = tenantMapper.selectAppConfig(selectAppforUserHaveReqBO.getTenantId());
            for (String appCode : selectAppforUserHaveReqBO.getAppCodeList()) {
                Application application = applicationMapper.selectByAppCode(appCode);
                // Unknown codes are dropped without error, so the result may be shorter than the
                // input list.
                if(application == null){ continue; }

                if(selectAppforUserHaveReqBO.getTenantId()!=null){
                    for (TenantAppConfigPO tenantAppConfig : tenantAppConfigPOS) {
                        // Example: codes [A, B] with tenant configs {A: true, B: false} yield only
                        // A. Each matching config row adds one copy, so duplicate codes or
                        // duplicate config rows produce repeated entries.
                        if(tenantAppConfig.getApplicationId().equals(application.getApplicationId()) && tenantAppConfig.getFlag()){
                            ApplicationBO map = BeanMapper.map(application, ApplicationBO.class);
                            applicationBOS.add(map);
                        }
                    }
                }else{
                    // With no tenant id there is no filtering, and every application that was
                    // found is returned.
                    ApplicationBO map = BeanMapper.map(application, ApplicationBO.class);
                    applicationBOS.add(map);
                }
            }
        }
        rspBO.setApplicationBOS(applicationBOS);
        return rspBO;
    }
}
