/*
 * Creates a tenant and its matching organisation-tree node as one transactional operation. The
 * tenant row is inserted first. A new organisation is then built with an id from the Sequence
 * generator, titled with the tenant name and given parent 1, and created through
 * CreateOrganisationService. The id that service returns is written back onto the tenant row. A
 * DuplicateKeyException from any of these steps becomes a business error saying tenant names must
 * not repeat.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.po.TenantPO;
import com.quanovio.authority.tenant.bo.CreateTenantBO;
import com.quanovio.authority.tenant.service.CreateTenantService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 创建租户
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.CreateTenantService")
public class CreateTenantServiceImpl implements CreateTenantService {
    private static final Logger log = LoggerFactory.getLogger(CreateTenantServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private CreateOrganisationService createOrganisationService;

    @Transactional
    @Override
    @PostMapping(value = "insertTenant")
    public void insertTenant(@RequestBody CreateTenantBO createTenantBO) {
        TenantPO tenantPO = new TenantPO();
        tenantPO.setTenantId(createTenantBO.getTenantId());
        tenantPO.setRemark(createTenantBO.getRemark());
        tenantPO.setTenantName(createTenantBO.getTenantName());
        try {
            // The insert comes first, so a duplicate tenant key fails before any organisation is
            // built or created.
            tenantMapper.insertTenant(tenantPO);
            //同步组织结构树
            OrganisationBO organisationBO = new OrganisationBO();
            Sequence sequence = Sequence.getInstance();
            // The organisation id comes from the Sequence singleton, not from the database, so it
            // is known before the organisation is created.
            long organisationId = sequence.nextId();
            organisationBO.setOrganisationId(organisationId);
            organisationBO.setParentId(1L);
            organisationBO.setTitle(createTenantBO.getTenantName());
            organisationBO.setCreatTime(new Date());
            organisationBO.setTenantIdReq(tenantPO.getTenantId());
            // The id returned by the service is the one linked to the tenant, not the locally
            // generated one, so the tenant always points at whatever id the service reports.
            Long orgId = createOrganisationService.createOrganisation(organisationBO);
            tenantMapper.updateOrgIdByTenantId(tenantPO.getTenantId(), orgId);
        } catch (DuplicateKeyException e) {
            // A duplicate key from the tenant insert, the organisation creation or the org id
            // update all map to this same name message.
            throw new ZTBusinessException("租户名称不能重复!");
        }
    }
}
