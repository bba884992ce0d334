/*
 * Serves one POST endpoint that returns the organisations registered under a region code. It calls
 * OrganizationMapper.selectOrgByRegion with only the code from the request, then places the
 * resulting list unchanged into the web response. No mapping or renaming happens in between.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrgByRegionCodeBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeWebRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByRegionCodeWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据区划查询机构信息
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByRegionCodeWebService")
public class SelectOrgByRegionCodeWebServiceImpl implements SelectOrgByRegionCodeWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByRegionCodeWebServiceImpl.class);

    /**
     * The data-access mapper is injected directly; there is no service layer for this lookup.
     */
    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * 根据区划查询机构信息
     */
    @Override
    @PostMapping(value = "selectByRegionCode")
    public SelectOrgByRegionCodeWebRspBO selectByRegionCode(@RequestBody SelectOrgByRegionCodeWebReqBO reqBO) {
        // The response object is created before the query, so the method always returns a non-null
        // wrapper.
        SelectOrgByRegionCodeWebRspBO rspBO = new SelectOrgByRegionCodeWebRspBO();
        // Only the region code is passed in; other request fields are ignored.
        List<OrgByRegionCodeBO> orgByRegionCodeBOS = organizationMapper.selectOrgByRegion(reqBO.getRegionCode());

        // The list is stored exactly as the mapper returned it, with no copying or filtering.
        rspBO.setOrgByRegionCodeBOS(orgByRegionCodeBOS);
        return rspBO;
    }
    }
