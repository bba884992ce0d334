/*
 * Exposes a Dubbo lookup that fetches one external-system organisation through the organisation
 * mapper and returns it converted to the web response type.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.ExtSysOrgBO;
import com.quanovio.authority.organisation.bo.SelectExtOrgReqBO;
import com.quanovio.authority.organisation.bo.SelectExtOrgWebRspBO;
import com.quanovio.authority.organisation.service.SelectExtOrgWebService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Validation is enabled, so request constraints are checked before the method runs.
 */
@Service(version = "1.0.0", group = "authority",validation = "true")
public class SelectExtOrgWebServiceImpl implements SelectExtOrgWebService {

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * Returns null, not an empty response, when the mapper finds no matching organisation.
     */
    public SelectExtOrgWebRspBO selectExtOrg(SelectExtOrgReqBO selectExtOrgReqBO) {
        SelectExtOrgWebRspBO rspBO = null;
        ExtSysOrgBO extSysOrgBO = organizationMapper.selctExtOrg(selectExtOrgReqBO);
        if (extSysOrgBO != null) {
            // BeanMapper builds a new response object from the found record's properties.
            rspBO = BeanMapper.map(extSysOrgBO, SelectExtOrgWebRspBO.class);
        }
        return rspBO;
    }
}
