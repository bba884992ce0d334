/*
 * Reads organisations by id and inserts new ones in batches, converting between OrganisationPO and
 * OrganisationBO with BeanUtils.copyProperties, which copies properties whose names and types
 * match. Both lookup methods share one body, so they give the same map. The batch insert runs in
 * one transaction that rolls back on any Exception, so a failing item undoes the items before it.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.atom.api.organisation.InsertOrgBatchAtomService;
import com.quanovio.authority.atom.api.organisation.OrganisationAtomService;
import com.quanovio.authority.atom.api.organisation.SelectOrgBatchAtomService;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.db.Sequence;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 机构原子服务：按机构ID批量查询、批量新增
 */
@Service
public class OrganisationAtomServiceImpl implements OrganisationAtomService, SelectOrgBatchAtomService, InsertOrgBatchAtomService {

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public Map<Long, OrganisationBO> queryOrgByIdS(List<Long> orgIdS) {
        // LinkedHashMap keeps the mapper's row order; ids with no row are simply absent, and a
        // repeated orgId keeps the last row.
        Map<Long, OrganisationBO> result = new LinkedHashMap<>();
        for (OrganisationPO po : organizationMapper.selectOrgByOrgIds(orgIdS)) {
            OrganisationBO bo = new OrganisationBO();
            BeanUtils.copyProperties(po, bo);
            result.put(po.getOrgId(), bo);
        }
        return result;
    }

    @Override
    public Map<Long, OrganisationBO> selectOrgBatchByOrgIdS(List<Long> orgIdS) {
        return queryOrgByIdS(orgIdS);
    }

    /**
     * 新机构的ID、层级和路径取自上级机构，与单个创建机构相同；调用方已给出的extJson（商户信息）保留
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<OrganisationBO> insertOrgBatch(List<OrganisationBO> organisationBOS) {
        for (OrganisationBO bo : organisationBOS) {
            // A parent id with no row leaves parent null and parent.getDeep() throws, rolling back
            // the items already inserted.
            OrganisationPO parent = organizationMapper.selectOrganisationByOrgId(bo.getParentId());
            bo.setOrgId(Sequence.getInstance().nextId());
            bo.setDeep(parent.getDeep() + 1);
            // Example: a parent with deep 2 and path "1-5-" and a new id 42 from Sequence give
            // deep 3 and path "1-5-42-".
            bo.setOrgTreePath(parent.getOrgTreePath() + bo.getOrgId() + "-");
            if (bo.getExtJson() == null) {
                bo.setExtJson(bo.mapToJsaon());
            }
            OrganisationPO po = new OrganisationPO();
            BeanUtils.copyProperties(bo, po);
            po.setStatus(0);
            organizationMapper.insertOrganisation(po);
        }
        // The returned list is the input list, its entries now carrying the generated ids, deep
        // and path.
        return organisationBOS;
    }
}
