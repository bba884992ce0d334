/*
 * Serves a POST endpoint that lists the organisations linked to an mUserId as tree nodes. The
 * user's organisations come from selectOrgBymUserId. Each one is copied into a TreePathRspBO,
 * given its tenant name and root id from TenantMapper, and marked with isParent from a child
 * count. The nodes are collected in query order and returned inside a SelectOrgByMuserIdRspBO.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据MuserId查询树路径
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByMuserIdService")
public class SelectOrgByMuserIdServiceImpl implements SelectOrgByMuserIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByMuserIdServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;


    /**
     * 根据MuserId查询树路径
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("selectOrgByMuserId")
    public SelectOrgByMuserIdRspBO selectOrgByMuserId(@RequestBody SelectOrgByMuserIdReqBO reqBO) {

        List<TreePathRspBO> obo = new ArrayList<TreePathRspBO>();
        // When the user has no organisations the loop does nothing and the response holds an empty
        // list.
        List<OrganisationPO> organisationPO = organizationMapper.selectOrgBymUserId(reqBO.getmUserId());
        for (OrganisationPO organisationPOs : organisationPO) {

            TreePathRspBO treePathRspBO = new TreePathRspBO();

            // Same-named properties are copied first, so the explicit setters below fill or
            // overwrite the fields that don't line up by name.
            BeanUtils.copyProperties(organisationPOs, treePathRspBO);
            // The tenant name and root organisation id come from the tenant record named by the
            // organisation's tenantId.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(organisationPOs.getTenantId());
            treePathRspBO.setTenantName(tenantRspBO.getTenantName());
            treePathRspBO.setOrgRootId(tenantRspBO.getOrgRootId());
            treePathRspBO.setOrganisationId(organisationPOs.getOrgId());
            treePathRspBO.setOrgTreePath(organisationPOs.getOrgTreePath());
            // isParent is 0 when the child count is above zero and 1 otherwise, so a leaf
            // organisation gets 1.
            int i = organizationMapper.selectCountByPid(organisationPOs.getOrgId());
            if (i > 0) {
                treePathRspBO.setIsParent(0);
            } else {
                treePathRspBO.setIsParent(1);
            }
            obo.add(treePathRspBO);
        }
        // The list keeps the order in which the mapper returned the organisations.
        SelectOrgByMuserIdRspBO rspBO = new SelectOrgByMuserIdRspBO();
        rspBO.setTreePathRspBOS(obo);

        return rspBO;
    }
}
