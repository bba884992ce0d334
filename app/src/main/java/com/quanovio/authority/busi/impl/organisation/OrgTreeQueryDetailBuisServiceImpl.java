/*
 * Turns a list of hyphen-separated organisation tree paths into details keyed by the last id of
 * each path. Each path loses a leading "1-", its ancestor prefix is kept, and all ids in all paths
 * are fetched in one batch. Each prefix is then rebuilt so that only ancestors of type
 * "org_type_3" or "org_type_4" remain, and their objects and titles are collected in path order.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.atom.api.organisation.OrganisationAtomService;
import com.quanovio.authority.organisation.bo.OrgTreeNameDetailBO;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailReqBO;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailRspBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.OrgTreeQueryDetailBuisService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 通过机构数列表查询机构详情实现类
 */
@Service
public class OrgTreeQueryDetailBuisServiceImpl implements OrgTreeQueryDetailBuisService {


    private static final Logger log = LoggerFactory.getLogger(OrgTreeQueryDetailBuisServiceImpl.class);

    @Resource
    private OrganisationAtomService organisationAtomService;


    /**
     * 通过机构数列表查询机构详情
     * 思路:
     * 1.查询所有机构树列表
     * 2.拆分父节点机构列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public OrgTreeQueryDetailRspBO orgTreeQueryDetail(OrgTreeQueryDetailReqBO reqBO) {
        if(null == reqBO) {
            log.error("通过机构数列表查询机构详情_业务服务,入参OrgTreeQueryDetailReqBO为空");
            throw new ZTBusinessException("通过机构数列表查询机构详情服务异常");
        }
        if(null == reqBO.getmOrgPath() || null == reqBO.getmTenantId()) {
            log.error("通过机构数列表查询机构详情_业务服务 用户信息路径|租户id为空");
            throw new ZTBusinessException("机构数列表查询机构详情_没有获取到用户信息");
        }
        OrgTreeQueryDetailRspBO rspBO = new OrgTreeQueryDetailRspBO();
        //机构树路径
        List<String> orgTreePathS = reqBO.getOrgTreePathS();
        // An empty list returns an empty response rather than throwing.
        if(CollectionUtils.isEmpty(orgTreePathS)) {
            log.error("通过机构数列表查询机构详情_业务服务,未获取到机构树列表");
            return rspBO;
        }

        Map<Long, OrgTreeNameDetailBO> orgIdMap = new HashMap<>(16);
        Set<String> orgIdSTemp = new HashSet<>();

        if (CollectionUtils.isNotEmpty(orgTreePathS)) {
            for(String orgTreePath: orgTreePathS) {
                if(StringUtils.isBlank(orgTreePath)) {continue;}
                String substring = orgTreePath.substring(0, 2);
                // Only one leading "1-" is removed.
                if (substring.equals("1-")) {
                    orgTreePath = orgTreePath.substring(2);
                }
                String [] split = orgTreePath.split("-");
                OrgTreeNameDetailBO detailBO = new OrgTreeNameDetailBO();
                // Assumes a trailing hyphen: "10-25-30-" has hyphens at 8 and 5, so the prefix is
                // substring(0, 6) = "10-25-" and the key is 30.
                detailBO.setParentIdTree(orgTreePath.substring(0, orgTreePath.lastIndexOf("-", orgTreePath.lastIndexOf("-") - 1) + 1));
                // A later path ending in the same id replaces the earlier entry.
                orgIdMap.put(Long.parseLong(split[split.length - 1]), detailBO);
                // The set gathers ancestors and the leaf itself, deduplicated across paths, so one
                // query covers them all.
                orgIdSTemp.addAll(Arrays.asList(split));
            }

            log.info("要查询详情的机构id列表,orgIdS={}", orgIdSTemp);
            // Converts the string ids to Long through a JSON round trip.
            List<Long> orgIdS = JSON.parseArray(JSON.toJSONString(orgIdSTemp), Long.class);
            Map<Long, OrganisationBO> boMap = organisationAtomService.queryOrgByIdS(orgIdS);
            for(Map.Entry<Long, OrgTreeNameDetailBO> entry:  orgIdMap.entrySet()) {
                OrgTreeNameDetailBO value = entry.getValue();
                String parentIdTree = value.getParentIdTree();
                String[] orgIdArr = parentIdTree.split("-");
                List<OrganisationBO> parentS = new LinkedList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for(String orgId: orgIdArr) {
                    if(StringUtils.isEmpty(orgId)) {continue;}
                    OrganisationBO parentBO = boMap.get(Long.parseLong(orgId));
                    // Ids not found by the query stay in parentIdTree but add no parent or title.
                    if(null != parentBO ) {
                        if(!"org_type_3".equals(parentBO.getType()) && !"org_type_4".equals(parentBO.getType())){
                            // The leading "-" lets the first id match too: removing 10 from
                            // "10-25-" gives "-10-25-" → "-25-" → "25-".
                            parentIdTree = ("-" + parentIdTree).replace("-" + orgId + "-", "-").substring(1);
                        }else {
                            // The timestamps are cleared on the queried objects themselves, so a
                            // parent shared by several paths is the same object in each parentS
                            // list.
                            parentBO.setCreatTime(null);
                            parentBO.setUpdateTime(null);
                            parentS.add(parentBO);
                            stringBuffer.append(parentBO.getTitle()+"-");
                        }

                    }

                }
                value.setParentIdTree(parentIdTree);
                // 去掉末尾的分隔符,没有符合条件的上级时为空串
                value.setParentNameTree(stringBuffer.length() > 0 ? stringBuffer.substring(0,stringBuffer.length() - 1) : "");
                value.setParentS(parentS);
            }

            rspBO.setOrgIdMap(orgIdMap);
            return rspBO;
        }
        log.error("通过机构数列表查询机构详情_业务服务,机构树列表为空");
        throw new ZTBusinessException("通过机构数列表查询机构详情服务异常");

    }




}
