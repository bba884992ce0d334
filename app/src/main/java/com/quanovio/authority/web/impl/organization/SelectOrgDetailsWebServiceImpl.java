/*
 * Serves one POST endpoint that returns one organisation's details by id. The caller's orgId is
 * renamed to organisationId for SelectOrganisationByOrgIdService. The returned organisation is
 * then bulk-copied into the web response, with its id and name restored to the web field names.
 * Fixed success status values are added before returning.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebRspBO;
import com.quanovio.authority.organisation.service.SelectOrgDetailsWebService;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path joins the group, a version and the full interface name; the method path
 * selectOrgDetails is appended to it.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgDetailsWebService")
public class SelectOrgDetailsWebServiceImpl implements SelectOrgDetailsWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgDetailsWebServiceImpl.class);

    /**
     * Spring injects the service that loads a single organisation by id.
     */
    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;
    /**
     * 根据机构ID查询机构详情
     */
    @Override
    @PostMapping(value = "selectOrgDetails")
    public SelectOrgDetailsWebRspBO selectOrgDetails(@RequestBody SelectOrgDetailsWebReqBO selectOrgDetailsWebReqBO) {

        // The web field orgId feeds the service field organisationId; nothing else from the
        // request is forwarded.
        OrganisationIdReqBO reqBO = new OrganisationIdReqBO();
        reqBO.setOrganisationId(selectOrgDetailsWebReqBO.getOrgId());
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(reqBO);
        // BeanMapper copies the common fields, then orgId and orgName are set from organisationId
        // and title.
        SelectOrgDetailsWebRspBO rspBO = BeanMapper.map(rspOrganisationBO, SelectOrgDetailsWebRspBO.class);
        rspBO.setOrgId(rspOrganisationBO.getOrganisationId());
        rspBO.setOrgName(rspOrganisationBO.getTitle());
        // The code "0" and the success message are set on every return; this method sets no other
        // status values.
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }
    }
