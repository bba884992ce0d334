/*
 * Edits a tenant and mirrors its name and status onto the tenant's organisation root, in one
 * transaction. The request is stamped with the current time and updates the tenant row. The stored
 * tenant is then read back, and an OrganisationBO carrying its tenant id, root org id, name and
 * status is passed to UpdateOrganisationService. A missing tenant and a duplicate key both become
 * business errors.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.UpdateOrganisationService;
import com.quanovio.authority.tenant.bo.TenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.UpdateTenantByTenantIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.UpdateTenantByTenantIdService")
public class UpdateTenantByTenantIdServiceImpl implements UpdateTenantByTenantIdService {
    private static final Logger log = LoggerFactory.getLogger(UpdateTenantByTenantIdServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private UpdateOrganisationService updateOrganisationService;

    @Transactional
    @Override
    @PostMapping(value = "updateTenantByTenantId")
    public void updateTenantByTenantId(@RequestBody TenantReqBO tenantReqBO) {
        try {
            tenantReqBO.setUpdateTime(new Date());
            // The update runs before the existence check, so a request with an unknown id reaches
            // the mapper first and is only rejected afterwards.
            tenantMapper.updateTenantByTenantId(tenantReqBO);
            // Reading back after the write means the organisation receives the stored name and
            // status, not the raw request fields.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(tenantReqBO.getTenantId());
            if (tenantRspBO == null) {
                throw new ZTBusinessException("租户不存在!");
            }
            //同步更新组织结构树根节点的名称、状态
            OrganisationBO organisationBO = new OrganisationBO();
            organisationBO.setTenantId(tenantRspBO.getTenantId());
            organisationBO.setOrganisationId(tenantRspBO.getOrgRootId());//对应于机构的机构id
            organisationBO.setTitle(tenantRspBO.getTenantName());
            // Copying the stored status keeps the root organisation's status equal to the tenant's
            // current status, whatever value that is.
            organisationBO.setStatus(tenantRspBO.getStatus());
            updateOrganisationService.updateOrganisation(organisationBO);
        }catch (DuplicateKeyException e){
            // A duplicate key from the tenant update or from the organisation update maps to the
            // same name-uniqueness message.
            throw new ZTBusinessException("租户名称不能重复!");
        }
    }
}
