/*
 * Serves one POST endpoint that finds an organisation by its external-system id. It goes straight
 * to OrganizationMapper without a service layer, passing the whole web request as the query
 * argument. A match is copied into the web response type.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.ExtSysOrgBO;
import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByExtOrgWebService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据外部机构ID查询
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByExtOrgWebService")
public class SelectOrgByExtOrgWebServiceImpl implements SelectOrgByExtOrgWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByExtOrgWebServiceImpl.class);

    /**
     * The data-access mapper is injected directly; no service sits between this endpoint and the
     * query.
     */
    @Autowired
    private OrganizationMapper organizationMapper;
    /**
     * 根据外部机构ID查询
     */
    @Override
    @PostMapping(value = "selectOrgByExtOrg")
    public SelectOrgByExtOrgWebRspBO selectOrgByExtOrg(@RequestBody SelectOrgByExtOrgWebReqBO selectOrgByExtOrgWebReqBO) {
        // The result starts as null, so when nothing matches the method returns null instead of an
        // empty response object.
        SelectOrgByExtOrgWebRspBO map=null;
        // The whole request object becomes the query parameter, so every field the mapper's query
        // reads comes straight from the caller.
        ExtSysOrgBO extSysOrgBO = organizationMapper.selectOrgByExtOrg(selectOrgByExtOrgWebReqBO);
        if (extSysOrgBO!=null){
             // BeanMapper copies the found record into a new response object; no fields are
             // renamed here.
             map = BeanMapper.map(extSysOrgBO, SelectOrgByExtOrgWebRspBO.class);
        }
        return map;
    }
    }
