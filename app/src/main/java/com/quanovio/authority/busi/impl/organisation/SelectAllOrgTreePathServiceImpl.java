/*
 * Serves a POST endpoint that returns the organisations found under a parent id as tree nodes
 * wrapped in TreePathRspBOS. Each mapper row is copied into a TreePathRspBO. It then gets the
 * tenant name and root org id from TenantMapper, and is flagged by counting its children with
 * OrganizationMapper.selectCountByPid. Every organisation costs two extra queries, so the work
 * grows with the number of organisations returned.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectAllOrgTreePathService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description：获取机构树
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectAllOrgTreePathService")
public class SelectAllOrgTreePathServiceImpl implements SelectAllOrgTreePathService {

    private static final Logger log = LoggerFactory.getLogger(SelectAllOrgTreePathServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Override
    @PostMapping("selectAllOrgTreePath")
    public TreePathRspBOS selectAllOrgTreePath(@RequestBody POrdIdBO pOrdIdBO) {
        // The parentId is passed to selectAllOrgByPId without any check in this method.
        Long parentId = pOrdIdBO.getParentId();
        //根据parentId查询所有下级机构
        List<OrganisationPO> organisationPO = organizationMapper.selectAllOrgByPId(parentId);
        List<TreePathRspBO> treePathRspBO = organisationPO.stream().map(e -> {
            TreePathRspBO treePathRsp = null;

            if (e != null) {
                // BeanMapper copies same-named properties; organisationId is filled separately
                // below from orgId.
                treePathRsp = BeanMapper.map(e, TreePathRspBO.class);
            }
            treePathRsp.setOrganisationId(e.getOrgId());
            // When no tenant is found, tenantName and orgRootId keep whatever values the mapping
            // gave them.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(e.getTenantId());
            if (tenantRspBO != null) {
                treePathRsp.setTenantName(tenantRspBO.getTenantName());
                treePathRsp.setOrgRootId(tenantRspBO.getOrgRootId());
            }
            // isParent is 0 when the organisation has at least one child and 1 when it has none;
            // for example a count of 3 gives 0 and a count of 0 gives 1.
            int i = organizationMapper.selectCountByPid(e.getOrgId());
            if (i > 0) {
                treePathRsp.setIsParent(0);
            } else {
                treePathRsp.setIsParent(1);
            }
            return treePathRsp;
        }).collect(Collectors.toList());
        // The node list is returned inside a TreePathRspBOS wrapper, in the order the mapper
        // produced the organisations.
        TreePathRspBOS treePathRspBOS = new TreePathRspBOS();
        treePathRspBOS.setTreePathRspBOList(treePathRspBO);
        return treePathRspBOS;
    }
}
