/*
 * Looks up an organisation by ID, then asks OrganizationMapper.selectOrgTreePath for rows keyed on
 * that organisation's parent ID, mapping each row to a TreePathRspBO. An unknown ID yields a
 * response with an empty list rather than an error.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.SelectTreePathByOrgId;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectTreePathByOrgIdService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * 查询所属机构树路径
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectTreePathByOrgIdService")
public class SelectTreePathByOrgIdServiceImpl implements SelectTreePathByOrgIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectTreePathByOrgIdServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("selectTreePathByOrgIdService")
    public TreePathRspBOS selectTreePathByOrgIdService(@RequestBody SelectTreePathByOrgId selectTreePathByOrgId) {
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(selectTreePathByOrgId.getOrgIdReq());
        // Returning an empty list instead of null means callers can iterate the result even when
        // the ID matches nothing.
        if (organisationPO == null) {
            TreePathRspBOS emptyRsp = new TreePathRspBOS();
            emptyRsp.setTreePathRspBOList(new ArrayList<>());
            return emptyRsp;
        }
        // The query is keyed on the parent ID rather than the requested ID, so the rows reflect
        // the parent's position in the tree.
        List<OrganisationPO> organisationPOS = organizationMapper.selectOrgTreePath(organisationPO.getParentId());
        List<TreePathRspBO> treePathRspBO = organisationPOS.stream().map(organisation -> {
            TreePathRspBO treePath = BeanMapper.map(organisation, TreePathRspBO.class);
            // BeanMapper fills the fields whose names match. The ID is set by hand because the row
            // names it orgId and the response names it organisationId.
            treePath.setOrganisationId(organisation.getOrgId());
            return treePath;
        }).collect(Collectors.toList());
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        treePathRspBOS.setTreePathRspBOList(treePathRspBO);
        return treePathRspBOS;

    }
}
