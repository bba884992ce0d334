/*
 * Answers a POST request carrying a list of role IDs by asking OrganizationMapper.selectOrgStatus
 * for the matching organisations and returning them wrapped in a SelectOrgStatusRsqBO. The service
 * adds no logic of its own, so status selection and any handling of an empty or missing role list
 * belong to the mapper query.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.SelectOrgStatusReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgStatusRsqBO;
import com.quanovio.authority.organisation.service.SelectOrgStatusService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 查询组织状态
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgStatusService")
public class SelectOrgStatusServiceImpl implements SelectOrgStatusService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgStatusServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("selectOrgStatusService")
    public SelectOrgStatusRsqBO selectOrgStatusService(@RequestBody SelectOrgStatusReqBO selectOrgStatusReqBO) {
        // The role ID list is forwarded unchanged, and the mapper result is placed on the response
        // as it is, without copying or filtering.
        List<OrganisationBO> organisationBOS = organizationMapper.selectOrgStatus(selectOrgStatusReqBO.getRoleIdList());
        SelectOrgStatusRsqBO selectOrgStatusRsqBO = new SelectOrgStatusRsqBO();
        selectOrgStatusRsqBO.setOrgBOS(organisationBOS);
        return selectOrgStatusRsqBO;
    }
}
