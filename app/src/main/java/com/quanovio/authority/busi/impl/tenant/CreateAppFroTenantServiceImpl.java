/*
 * Applies a set of application grants and revocations to one tenant inside a single transaction.
 * The request carries a tenant id and a config detail string. RoleGrantReqUtils.otherGrant turns
 * that string into a map of id sets under "add" and "delete". Each id in the add set is saved as a
 * tenant app config row, and after that each id in the delete set is removed.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.tenant.bo.AppConfigBO;
import com.quanovio.authority.tenant.service.CreateAppFroTenantService;
import com.quanovio.authority.util.RoleGrantReqUtils;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 为租户分配应用
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.CreateAppFroTenantService")
public class CreateAppFroTenantServiceImpl implements CreateAppFroTenantService {
    private static final Logger log = LoggerFactory.getLogger(CreateAppFroTenantServiceImpl.class);

    @Autowired
    TenantMapper tenantMapper;

    @Transactional
    @Override
    @PostMapping(value = "createAppforTenant")
    public void createAppforTenant(@RequestBody AppConfigBO appConfigForTenantReqBO) {
        //对新增或者减去的应用数组的处理
        Long tenantId = appConfigForTenantReqBO.getTenantId();
        String configDetail = appConfigForTenantReqBO.getConfigDetail();
        // Both keys are read and iterated below with no null check, so the parsed map needs an
        // entry, possibly empty, under each of "add" and "delete".
        Map<String, Set<Long>> grantMap = RoleGrantReqUtils.otherGrant(configDetail);
        Set<Long> adds = grantMap.get("add");
        Set<Long> deletes = grantMap.get("delete");
        //插入
        adds.forEach(add -> {
            tenantMapper.saveAppConfig(tenantId, add);
        });
        //删除
        deletes.forEach(delete -> {
            tenantMapper.deleteAppConfig(tenantId, delete);
        });

    }

}
