/*
 * Returns the tenant of the currently logged-in user, using the tenant id carried in the request.
 * A missing id raises a business error. Otherwise the id is wrapped in a TenantIdBO and the lookup
 * is delegated to SelectTenantByIdService. Its result is returned as is, including null when no
 * tenant matches.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.tenant.bo.SelectUserTenantReqBO;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.tenant.service.SelectUserTenantService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询用户租户
 *
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.SelectUserTenantService")
public class SelectUserTenantServiceImpl implements SelectUserTenantService {
    private static final Logger log = LoggerFactory.getLogger(SelectUserTenantServiceImpl.class);

    @Autowired
    private SelectTenantByIdService selectTenantByIdService;



    @Override
    @PostMapping("selectUserTenant")
    public TenantRspBO selectUserTenant(@RequestBody SelectUserTenantReqBO selectUserTenantReqBO) {
        Long tenantId = selectUserTenantReqBO.getTenantId();
        if (tenantId == null) {
            // Rejecting a null id here means the delegate's null-id branch is never reached from
            // this method; only an unknown id can still produce a null result.
            throw new ZTBusinessException("当前登陆人租户id不能为空");
        }
        TenantIdBO tenantIdBO = new TenantIdBO();
        tenantIdBO.setTenantId(tenantId);
        TenantRspBO tenantRspBO = selectTenantByIdService.selectTenantById(tenantIdBO);
        return tenantRspBO;
    }
}
