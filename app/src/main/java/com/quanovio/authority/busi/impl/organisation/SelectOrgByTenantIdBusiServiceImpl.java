/*
 * Serves a POST endpoint that looks up one organisation by tenant ID through OrganizationMapper
 * and copies its properties onto a new response object. When no organisation is found, the caller
 * gets an empty response rather than an error or null.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService;
import com.quanovio.authority.po.OrganisationPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据租户ID查询组织
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService")
public class SelectOrgByTenantIdBusiServiceImpl implements SelectOrgByTenantIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByTenantIdBusiServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("select")
    public SelectOrgByTenantIdRspBO select(@RequestBody SelectOrgByTenantIdReqBO selectOrgByTenantIdReqBO) {
        SelectOrgByTenantIdRspBO selectOrgByTenantIdRspBO = new SelectOrgByTenantIdRspBO();
        OrganisationPO organisation = organizationMapper.selectOrgByTenantId(selectOrgByTenantIdReqBO.getTenantIdReq());
        // A missing organisation is not an error. The response keeps its default field values and
        // is still returned, so callers must check its fields rather than test the response for
        // null.
        if (organisation != null) {
            // Spring copies only properties whose names match and whose types are assignable
            // between the persistence object and the response.
            BeanUtils.copyProperties(organisation,selectOrgByTenantIdRspBO);
        }
        return selectOrgByTenantIdRspBO;
    }
}
