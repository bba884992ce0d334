/*
 * Loads the child organisations of a parent for a tree view and adds each one's tenant name, root
 * organisation ID and child flag. The requested sort expression is checked against
 * ORDER_BY_PATTERN and replaced with auto_code when it is missing or does not match. The sort is
 * then passed, with the parent ID and user ID, to OrganizationMapper.selectOrgByPId. Each returned
 * row triggers one tenant lookup and one child-count query, so n children cost 2n extra queries.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 树形菜单查询
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgTreePathService")
public class SelectOrgTreePathImpl implements SelectOrgTreePathService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgTreePathImpl.class);

    /**
     * Accepts one or more comma-separated column names, each starting with a letter or underscore
     * and optionally followed by asc or desc in any letter case. For example, "title desc,
     * auto_code" matches, while "1title" does not.
     */
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
            "^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @PostMapping("selectOrgTreePath")
    public TreePathRspBOS selectOrgTreePath(@RequestBody POrdIdBO pOrdIdBO) {
        String orderBy = "auto_code";
        // The request object itself is updated, so the fallback sort is what gets copied into the
        // query object below.
        if (StringUtils.isEmpty(pOrdIdBO.getOrderBy())
                || !ORDER_BY_PATTERN.matcher(pOrdIdBO.getOrderBy()).matches()) {
            pOrdIdBO.setOrderBy(orderBy);
        }
        OrganisationBO organisationBO = new OrganisationBO();
        organisationBO.setParentId(pOrdIdBO.getParentId());
        organisationBO.setmUserId(pOrdIdBO.getmUserId());
        organisationBO.setOrderBy(pOrdIdBO.getOrderBy());
        List<OrganisationPO> organisationPO = organizationMapper.selectOrgByPId(organisationBO);
        List<TreePathRspBO> treePathRspBO = organisationPO.stream().map(e -> {
            TreePathRspBO treePathRsp = null;
            if (e != null) {
                treePathRsp = BeanMapper.map(e, TreePathRspBO.class);
            }
            treePathRsp.setOrganisationId(e.getOrgId());
            // When no tenant is found, this step leaves tenantName and orgRootId as they were
            // after mapping.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(e.getTenantId());
            if (tenantRspBO != null) {
                treePathRsp.setTenantName(tenantRspBO.getTenantName());
                treePathRsp.setOrgRootId(tenantRspBO.getOrgRootId());
            }
            // isParent is set to 0 when the organisation has at least one child and to 1 when it
            // has none.
            int i = organizationMapper.selectCountByPid(e.getOrgId());
            if (i > 0) {
                treePathRsp.setIsParent(0);
            } else {
                treePathRsp.setIsParent(1);
            }

            return treePathRsp;
        }).collect(Collectors.toList());
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        treePathRspBOS.setTreePathRspBOList(treePathRspBO);
        return treePathRspBOS;
    }
}
