/*
 * Disables a tenant and its organisation root in one transaction. The request is stamped with the
 * current time and written through TenantMapper.updateTenantByTenantId. The tenant is then
 * reloaded. If it has an org root id other than 32, that organisation is updated through
 * UpdateOrganisationService with status 2, the tenant's name as title, and the tenant id.
 * Otherwise a business error reports that the root node does not exist.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.UpdateOrganisationService;
import com.quanovio.authority.tenant.bo.TenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.StopTenantByTenantIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户停用
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.StopTenantByTenantIdService")
public class StopTenantByTenantIdServiceImpl implements StopTenantByTenantIdService {
    private static final Logger log = LoggerFactory.getLogger(StopTenantByTenantIdServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private UpdateOrganisationService updateOrganisationService;


    @Transactional
    @Override
    @PostMapping(value = "stopTenantByTenantId")
    public void stopTenantByTenantId(@RequestBody TenantReqBO tenantReqBO) {
        tenantReqBO.setUpdateTime(new Date());
        // The tenant row is updated before the root check, so the check and the organisation
        // update work from the values stored after this write.
        tenantMapper.updateTenantByTenantId(tenantReqBO);
//判断机构是否存在
        TenantRspBO tenantRspBO = tenantMapper.selectTenantById(tenantReqBO.getTenantId());
        // Three cases go to the error branch: no tenant found, a null root id, and a root id of
        // 32.
        if (tenantRspBO != null && tenantRspBO.getOrgRootId() != null && tenantRspBO.getOrgRootId() != 32l) {
            //停用租户对应的机构根节点
            OrganisationBO organisationBO = new OrganisationBO();
            organisationBO.setTenantId(tenantRspBO.getTenantId());
            organisationBO.setOrganisationId(tenantRspBO.getOrgRootId());//对应于机构的机构id
            organisationBO.setTitle(tenantRspBO.getTenantName());
            // The organisation status is fixed at 2 here, while the update endpoint copies the
            // tenant's stored status instead.
            organisationBO.setStatus(2);
            updateOrganisationService.updateOrganisation(organisationBO);
        } else {
            throw new ZTBusinessException("租户的机构根节点不存在");
        }
    }
}
