/*
 * Spring REST controller for organisation queries: it builds a nested organisation tree from flat
 * mapper rows, lists organisation types, pages the users of one department, and runs a paged
 * organisation search enriched with dictionary, tenant and area data. The tree path groups rows by
 * parent id, takes the smallest parent id as the top level, and recurses through getChildren using
 * that same grouped map. judgeOrganizationCanAdd and judgeOrganizationCanEdit set per-node
 * permission flags along the way. The paged queries pass a Page object into a mapper call and read
 * the totals back from that same Page afterwards, so the call must come first.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.google.common.collect.Lists;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.DictOrganizationTypeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.enums.DictOrganizationSourceTypeEnum;
import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageRspBO;
import com.quanovio.authority.organisation.service.OrgSearchService;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationTreeDataQueryBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 组织树形的一些补充接口
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.OrgSearchService")
public class OrgSearchServiceImpl implements OrgSearchService {

    private static final Logger log = LoggerFactory.getLogger(OrgSearchServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Autowired
    private DictOrganizationTypeMapper dictOrganizationTypeMapper;

    @Autowired
    private UserMapper userMapper;

    @PostMapping("treeData")
    public List<DictOrganizationRspBO> treeData(@RequestBody DictOrganizationTreeDataQueryBO bo) {
        // Stays null when no rows are loaded, so callers receive null rather than an empty list.
        List<DictOrganizationRspBO> treeData = null;
        List<OrganisationPO> organisationPOS;
        // A blank type loads every organisation except the root; otherwise only rows whose field4
        // equals the requested type are loaded.
        if (StringUtils.isBlank(bo.getType())) {
            organisationPOS = organizationMapper.selectOrganizationsExceptRoot();
        } else {
            organisationPOS = organizationMapper.selectOrganizationsByField4(bo.getType());
        }
        if (CollectionUtils.isNotEmpty(organisationPOS)) {
            // Builds a parentId to children map and sorts each sibling list ascending by sort in
            // place, so every nested level comes out already ordered.
            Map<Long, List<OrganisationPO>> organizationPOMap = organisationPOS.stream()
                    .collect(Collectors.groupingBy(OrganisationPO::getParentId,
                            Collectors.collectingAndThen(Collectors.toList(), list -> {
                                list.sort(Comparator.comparingInt(OrganisationPO::getSort));
                                return list;
                            })));

            // The smallest parent id among the loaded rows marks the top level; for example, rows
            // with parent ids 1, 1, 5 and 7 make the two nodes under parent 1 the roots. The rows
            // are known to be non-empty here, so a minimum is present.
            Long parentId = organisationPOS.stream().map(OrganisationPO::getParentId).min(Long::compareTo).get();
            treeData = organizationPOMap.get(parentId).stream().map(organizationPO -> {
                DictOrganizationRspBO dictOrganizationRspBO = new DictOrganizationRspBO();
                dictOrganizationRspBO.setId(String.valueOf(organizationPO.getOrgId()));
                // Top-level nodes get a null parent id, while nodes built in getChildren carry
                // their parent's id as a string.
                dictOrganizationRspBO.setParentId(null);
                dictOrganizationRspBO.setName(organizationPO.getTitle());
                dictOrganizationRspBO.setType(organizationPO.getField2());
                dictOrganizationRspBO.setSort(organizationPO.getSort());
                dictOrganizationRspBO.setRemark(organizationPO.getField3());
                dictOrganizationRspBO.setCanAdd(judgeOrganizationCanAdd(organizationPO));
                dictOrganizationRspBO.setCanEdit(judgeOrganizationCanEdit(organizationPO));
                // Delete permission always mirrors edit permission.
                dictOrganizationRspBO.setCanDelete(dictOrganizationRspBO.getCanEdit());
                dictOrganizationRspBO.setField4(organizationPO.getField4());
                // The node's own org id is the key into the grouped map, so the rows listing it as
                // parent become its children.
                dictOrganizationRspBO.setChildren(getChildren(organizationPOMap.get(organizationPO.getOrgId()), organizationPOMap));
                return dictOrganizationRspBO;
            }).collect(Collectors.toList());
            // Reorders the roots by field4 after they were built in sort order; List.sort is
            // stable, so roots with equal field4 keep their sort order.
            treeData.sort(Comparator.comparing(DictOrganizationRspBO::getField4));
        }
        return treeData;
    }

    /**
     * Add is denied for the JITUAN_SHENGGONGSI source, and for WAI_BU_DAN_WEI nodes deeper than 2.
     * For example, a WAI_BU_DAN_WEI node at deep 2 may add, but at deep 3 it may not. Any other
     * non-null node may add, and null yields false.
     */
    private Boolean judgeOrganizationCanAdd(OrganisationPO organisationPO) {
        Boolean canAdd = false;
        if (Objects.nonNull(organisationPO)) {
            if (DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode().equals(organisationPO.getField4())) {
                return false;
            }
            if (DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode().equals(organisationPO.getField4()) && organisationPO.getDeep() > 2) {
                return false;
            }
            canAdd = true;
        }
        return canAdd;
    }

    /**
     * Checks run in order. Depth exactly 2 denies edit regardless of source, then the
     * JITUAN_SHENGGONGSI source denies it, then a YUN_NENG_LI_ZHONG_XIN node that has a sync id
     * denies it. Other non-null nodes may edit, and null yields false.
     */
    private Boolean judgeOrganizationCanEdit(OrganisationPO organisationPO) {
        Boolean canAdd = false;
        if (Objects.nonNull(organisationPO)) {
            if (organisationPO.getDeep().equals(2)) {
                return false;
            }
            if (DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode().equals(organisationPO.getField4())) {
                return false;
            }
            if (DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode().equals(organisationPO.getField4()) && organisationPO.getSyncId() != null) {
                return false;
            }
            canAdd = true;
        }
        return canAdd;
    }

    /**
     * 递归构建子组织节点
     */
    private List<DictOrganizationRspBO> getChildren(List<OrganisationPO> organisationPOS, Map<Long, List<OrganisationPO>> organizationPOMap) {
        // Recursion stops when the map has no entry for an org id; such leaves get null children,
        // not an empty list. Sibling order comes from the sorting already done in the grouped map.
        List<DictOrganizationRspBO> children = null;
        if (CollectionUtils.isNotEmpty(organisationPOS)) {
            children = organisationPOS.stream().map(organizationPO -> {
                DictOrganizationRspBO dictOrganizationRspBO = new DictOrganizationRspBO();
                dictOrganizationRspBO.setId(String.valueOf(organizationPO.getOrgId()));
                dictOrganizationRspBO.setParentId(String.valueOf(organizationPO.getParentId()));
                dictOrganizationRspBO.setName(organizationPO.getTitle());
                dictOrganizationRspBO.setType(organizationPO.getField2());
                dictOrganizationRspBO.setSort(organizationPO.getSort());
                dictOrganizationRspBO.setRemark(organizationPO.getField3());
                dictOrganizationRspBO.setCanAdd(judgeOrganizationCanAdd(organizationPO));
                dictOrganizationRspBO.setCanEdit(judgeOrganizationCanEdit(organizationPO));
                dictOrganizationRspBO.setCanDelete(dictOrganizationRspBO.getCanEdit());
                dictOrganizationRspBO.setField4(organizationPO.getField4());
                dictOrganizationRspBO.setChildren(getChildren(organizationPOMap.get(organizationPO.getOrgId()), organizationPOMap));
                return dictOrganizationRspBO;
            }).collect(Collectors.toList());
        }
        return children;
    }

    @PostMapping("organizationTypes")
    public List<DictCommonEnumTypeRspBO> organizationTypes() {
        // Returns the mapper result unchanged.
        return dictOrganizationTypeMapper.selectOrganizationType();
    }

    @PostMapping("queryDepartmentUser")
    public DictPage<DictOrganizationQryUserRspBO> queryDepartmentUser(@RequestBody DictOrganizationQryUserReqBO bo) {
        // deptId is parsed as a Long, so a non-numeric id throws NumberFormatException before any
        // query runs. The department's field4 source decides the sort order below.
        List<String> sources = organizationMapper.selectField4ByOrgIds(Lists.newArrayList(Long.parseLong(bo.getDeptId())));
        if (CollectionUtils.isEmpty(sources)) {
            // An unknown department returns null instead of an empty page.
            return null;
        }
        // Only the first returned source is used.
        String source = sources.get(0);
        // 云能力中心来源的组织按照用户编号排序
        String orderBy = Objects.equals(source, DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode()) ? "u.`user_id` ASC" : "u.`create_time` DESC" + ", u.`user_id` ASC";
        // Account, name and phone are wrapped in % for substring LIKE matching, and the request
        // object itself is changed before it goes to the mapper. For example, a phone value of 138
        // becomes %138%. Blank values are left as they are.
        if (!StringUtils.isBlank(bo.getAccount())) {
            bo.setAccount("%" + bo.getAccount() + "%");
        }
        if (!StringUtils.isBlank(bo.getName())) {
            bo.setName("%" + bo.getName() + "%");
        }
        if (!StringUtils.isBlank(bo.getPhone())) {
            bo.setPhone("%" + bo.getPhone() + "%");
        }
        // The mapper fills in the total count on this Page during the query, so
        // page.getTotalCount() is only meaningful after that call.
        Page<DictOrganizationQryUserRspBO> page = new Page(bo.getPageNo(), bo.getPageSize());
        List<DictOrganizationQryUserRspBO> users = userMapper.queryDepartmentUser(bo, orderBy, page);
        // The returned page echoes the requested page number and size rather than values
        // recomputed from the result.
        return DictPage.newInstance(bo.getPageNo(), bo.getPageSize(), users, page.getTotalCount());

    }

    /**
     * Builds 20 fixed rows numbered 1 to 20, each field suffixed with its row number; for example,
     * row 1 has account "account_1" and role "role_1".
     */
    private List<DictOrganizationQryUserRspBO> queryDepartmentUserMockData() {
        List<DictOrganizationQryUserRspBO> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            DictOrganizationQryUserRspBO dictOrganizationQryUserRspBO = new DictOrganizationQryUserRspBO();
            dictOrganizationQryUserRspBO.setRowNumber(i + 1);
            dictOrganizationQryUserRspBO.setAccount("account_" + (i + 1));
            dictOrganizationQryUserRspBO.setName("name_" + (i + 1));
            dictOrganizationQryUserRspBO.setDepartment("department_" + (i + 1));
            dictOrganizationQryUserRspBO.setPhone("phone_" + (i + 1));
            dictOrganizationQryUserRspBO.setRole("role_" + (i + 1));
            list.add(dictOrganizationQryUserRspBO);
        }
        return list;
    }


    private static final Logger logger = LoggerFactory.getLogger(OrgSearchServiceImpl.class);
    /**
     * 组织查询
     */
    @Override
    @PostMapping("selectSearchOrg")
    public RspPage<OrgSearchPageRspBO> selectSearchOrg(@RequestBody OrgSearchPageReqBO orgSearchPageReqBO) {
        logger.debug("开始调用selectSearchOrg方法[入参orgSearchPageReqBO]={}",orgSearchPageReqBO);
        // The Page is passed to selectSearchOrg, which fills in the total pages and count read
        // when the response is built.
        Page page = new Page(orgSearchPageReqBO.getPageNo(),orgSearchPageReqBO.getPageSize());
        // Keys are the parameter names the mapper query reads; null filters are put in as they
        // are.
        Map<String, Object> map = new HashMap<>(8);
        map.put("title", orgSearchPageReqBO.getTitle());
        map.put("autoCode", orgSearchPageReqBO.getAutoCode());
        map.put("status", orgSearchPageReqBO.getStatus());
        map.put("type", orgSearchPageReqBO.getType());
        map.put("isvirtual", orgSearchPageReqBO.getIsvirtual());
        map.put("orgIdReq", orgSearchPageReqBO.getOrgIdReq());
        map.put("orgTreePath", orgSearchPageReqBO.getOrgTreePath());
        List<OrganisationPO> organisationPOList = organizationMapper.selectSearchOrg(map, page);

        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        // The organisation type dictionary is fetched once under DICVAL_ORG_TYPE and reused for
        // every row, which keeps it out of the per-row loop.
        dicBypDicValReqBO.setpDicVal(Constants.DICVAL_ORG_TYPE);
        //查询组织类型信息
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        List<OrgSearchPageRspBO> organisationBOList = organisationPOList.stream().map(e -> {
            OrgSearchPageRspBO orgSearchPageRspBO = new OrgSearchPageRspBO();
            // The organisation id is set explicitly because the PO exposes orgId, which
            // copyProperties cannot map onto organisationId; copyProperties then copies the fields
            // whose names match.
            orgSearchPageRspBO.setOrganisationId(e.getOrgId());
            BeanUtils.copyProperties(e, orgSearchPageRspBO);

            //设置类型字段
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            // A type code missing from the dictionary leaves typeName null.
            if (dicMap != null) {
                orgSearchPageRspBO.setTypeName(dicMap.get(e.getType()));
            }

            //查询关联租户详情
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(e.getTenantId());
            // Tenant and area are looked up once per row, so a page of N rows issues 2N extra
            // queries. A missing tenant or area leaves those fields unset.
            if (tenantRspBO != null) {
                orgSearchPageRspBO.setTenantName(tenantRspBO.getTenantName());
                orgSearchPageRspBO.setTenantStatus(tenantRspBO.getStatus());
            }
            //查询地域详情
            SysAreaRspBO sysAreaRspBO = sysAreaMapper.selectAreaByCode(e.getRegionCode());
            if (sysAreaRspBO != null) {
                orgSearchPageRspBO.setRegionName(sysAreaRspBO.getRegionName());
            }
            return orgSearchPageRspBO;
        }).collect(Collectors.toList());

        RspPage<OrgSearchPageRspBO> rsp = new RspPage<>();
        rsp.setPageNo(orgSearchPageReqBO.getPageNo());
        // total receives the page count, while recordsTotal receives the row count; for example,
        // 45 rows at page size 20 give a total of 3 and a recordsTotal of 45.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(organisationBOList);
        logger.debug("调用selectSearchOrg方法结束[出参rsp]={}",rsp);
        return rsp;
    }

}
