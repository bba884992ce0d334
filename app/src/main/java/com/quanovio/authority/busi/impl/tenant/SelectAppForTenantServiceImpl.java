/*
 * Returns the applications configured for one tenant. The tenant id from the request goes to
 * TenantMapper.selectAppConfig. ListUtils.copyListProperties copies the returned persistence rows
 * into response objects, and the list is wrapped in an AppConfigRspBO. No transaction is declared
 * because the method only reads.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.po.TenantAppConfigPO;
import com.quanovio.authority.tenant.bo.AppConfigRspBO;
import com.quanovio.authority.tenant.bo.TenantAppConfigRspBO;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.service.SelectAppForTenantService;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查租户的应用。
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.SelectAppForTenantService")
public class SelectAppForTenantServiceImpl implements SelectAppForTenantService {
    private static final Logger log = LoggerFactory.getLogger(SelectAppForTenantServiceImpl.class);

    @Autowired
    TenantMapper tenantMapper;

    @PostMapping(value = "selectAppforTenant")
    @Override
    public AppConfigRspBO selectAppforTenant(@RequestBody TenantIdBO tenantIdBO) {
        AppConfigRspBO rspBO = new AppConfigRspBO();
        List<TenantAppConfigPO> tenantAppConfigPO = tenantMapper.selectAppConfig(tenantIdBO.getTenantId());
        // Each TenantAppConfigPO from the query is turned into a TenantAppConfigRspBO, so callers
        // receive the response type and never the persistence type.
        List<TenantAppConfigRspBO> list = ListUtils.copyListProperties(tenantAppConfigPO, TenantAppConfigRspBO.class);
        rspBO.setRspBOList(list);
        return rspBO;
    }
}
