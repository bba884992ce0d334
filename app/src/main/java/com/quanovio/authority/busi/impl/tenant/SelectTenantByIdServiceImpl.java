/*
 * Looks up a single tenant by id, both for HTTP callers and for the user-tenant lookup, which
 * calls it directly as a service. It returns null instead of failing when the id is missing.
 * Otherwise it returns whatever TenantMapper.selectTenantById yields, which is also null when no
 * tenant matches.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户信息查询
 *
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.SelectTenantByIdService")
public class SelectTenantByIdServiceImpl implements SelectTenantByIdService {
    private static final Logger log = LoggerFactory.getLogger(SelectTenantByIdServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;


    @Override
    @PostMapping("selectTenantById")
    public TenantRspBO selectTenantById(@RequestBody TenantIdBO tenantIdBO) {

        // A missing id short-circuits to null without querying, so callers must handle a null
        // result both here and when the id matches no tenant.
        if (tenantIdBO.getTenantId() == null) {
            return null;
        }
        TenantRspBO tenantRspBO = tenantMapper.selectTenantById(tenantIdBO.getTenantId());


        return tenantRspBO;
    }

}
