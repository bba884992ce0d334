/*
 * Splits the tags visible to a tenant into those assigned to a given role and those not assigned,
 * then returns one or both lists depending on the requested distribution type. Candidate tags come
 * from RoleTagMapper, and the role's existing tag links come from RRoleTagMapper. Each candidate
 * is classified by whether its tag id appears among those links.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RRoleTagMapper;
import com.quanovio.authority.dao.RoleTagMapper;
import com.quanovio.authority.po.RRoleTagPO;
import com.quanovio.authority.po.RoleTagPO;
import com.quanovio.authority.role.bo.RoleTagBO;
import com.quanovio.authority.role.bo.SelectRoleTagDistributionReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagDistributionRspBO;
import com.quanovio.authority.role.service.SelectRoleTagDistributionBusiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleTagDistributionBusiService")
public class SelectRoleTagDistributionBusiServiceImpl  implements SelectRoleTagDistributionBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectRoleTagDistributionBusiServiceImpl.class);

    @Autowired
    private RoleTagMapper roleTagMapper;

    @Autowired
    private RRoleTagMapper rRoleTagMapper;

    @Override
    @PostMapping("distribution")
    public SelectRoleTagDistributionRspBO distribution(@RequestBody SelectRoleTagDistributionReqBO reqBO) {

        List<RoleTagPO> poList = new ArrayList<>();

        // With a tenant id, the candidates are the tags of org 1 followed by the tenant's own
        // tags, fetched by two queries that reuse one condition object. Without a tenant id, an
        // empty condition object is passed.
        if(!StringUtils.isEmpty(reqBO.getTenantId())){
            RoleTagPO roleTagPO = new RoleTagPO();
            roleTagPO.setOrgId(1L);
            poList.addAll(roleTagMapper.selectByCondition(roleTagPO));
            // The org filter must be cleared before the second query, or that query would return
            // only tenant tags that also belong to org 1.
            roleTagPO.setOrgId(null);
            roleTagPO.setTenantId(reqBO.getTenantId());
            poList.addAll(roleTagMapper.selectByCondition(roleTagPO));
        }else{
            poList.addAll(roleTagMapper.selectByCondition(new RoleTagPO()));
        }

        RRoleTagPO rRoleTagPO = new RRoleTagPO();
        // roleId is a string on the request, so a null or non-numeric value throws
        // NumberFormatException before any classification happens.
        rRoleTagPO.setRoleId(Long.parseLong(reqBO.getRoleId()));

        List<RRoleTagPO> rRoleTagPOS = rRoleTagMapper.selectByCondition(rRoleTagPO);

        List<RoleTagBO> hasDistributionTags =  new ArrayList<>();
        List<RoleTagBO> hasNoDistributionTags =  new ArrayList<>();

        if(rRoleTagPOS!=null && rRoleTagPOS.size()>0){

            // The grouping serves only as a lookup of assigned tag ids; the grouped link lists
            // themselves are never read.
            Map<Long,List<RRoleTagPO>> rRoleTagmap= rRoleTagPOS.stream().collect(Collectors.groupingBy(RRoleTagPO::getTagId));

            // Each candidate lands in exactly one list, in query order. For example, links for
            // tags 5 and 7 with candidates 5, 6 and 7 give assigned [5, 7] and unassigned [6].
            for (RoleTagPO itemPO:poList) {
                if(rRoleTagmap.containsKey(itemPO.getTagId())){
                    hasDistributionTags.add(bulidRoleTagBO(itemPO));
                }else{
                    hasNoDistributionTags.add(bulidRoleTagBO(itemPO));
                }
            }
        }else{
            // With no links at all, every candidate is unassigned.
            for (RoleTagPO itemPO:poList) {
                hasNoDistributionTags.add(bulidRoleTagBO(itemPO));
            }
        }

        SelectRoleTagDistributionRspBO rspBO = new SelectRoleTagDistributionRspBO();
        // distributionType "1" returns only the assigned list, "2" only the unassigned list and
        // "3" both. Any other value, including null, leaves both lists unset on the response.
        if("1".equals(reqBO.getDistributionType()) || "3".equals(reqBO.getDistributionType())){
            rspBO.setHasDistributionTags(hasDistributionTags);
        }
        if("2".equals(reqBO.getDistributionType()) || "3".equals(reqBO.getDistributionType())){
            rspBO.setHasNoDistributionTags(hasNoDistributionTags);
        }

        return rspBO;
    }

    private RoleTagBO bulidRoleTagBO(RoleTagPO po){
        RoleTagBO bo = new RoleTagBO();
        bo.setOrgId(po.getOrgId().toString());
        bo.setTagId(po.getTagId().toString());
        bo.setTagName(po.getTagName());
        bo.setTagCode(po.getTagCode());
        bo.setTenantId(po.getTenantId());
        bo.setStatus(po.getStatus());
        bo.setTagType(po.getTagType());
        return bo;
    }
}
