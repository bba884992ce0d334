/*
 * Serves organization administration over HTTP POST: creating and editing organizations in a tree
 * keyed by parent id, checking and carrying out batch deletion, building the tree for display,
 * paging the users of a department and bulk-loading organizations from a synchronization feed.
 * insert, update, preDelete and delete report a failed business rule by returning a message string
 * and return null on success, rather than throwing. Parent id -1 marks a top-level organization.
 * insert and update give top-level entries the WAI_BU_DAN_WEI source and give all others their
 * parent's source. delete reuses preDelete's checks, and treeData groups all rows by parent once
 * and lets getChildren walk the groups.
 */
package com.quanovio.authority.busi.impl.organization;

import com.google.common.collect.Lists;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.dao.DictOrganizationMapper;
import com.quanovio.authority.dao.DictOrganizationTypeMapper;
import com.quanovio.authority.dao.DictRoleOrganizationMapper;
import com.quanovio.authority.dao.DictSysUserMapper;
import com.quanovio.authority.enums.DictOrganizationSourceTypeEnum;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.bo.DictSyncSyOrganizationBO;
import com.quanovio.authority.organization.service.DictOrganizationService;
import com.quanovio.authority.po.DictOrganizationPO;
import com.quanovio.plugin.db.Page;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organization.service.DictOrganizationService")
public class DictOrganizationServiceImpl implements DictOrganizationService {

    @Autowired
    private DictOrganizationMapper dictOrganizationMapper;

    @Autowired
    private DictRoleOrganizationMapper dictRoleOrganizationMapper;

    @Autowired
    private DictOrganizationTypeMapper dictOrganizationTypeMapper;

    @Autowired
    private DictSysUserMapper dictSysUserMapper;

    @Transactional(rollbackFor = Throwable.class)
    @Override
    @PostMapping("insert")
    public String insert(@RequestBody DictOrganizationReqBO dictOrganizationReqBO) {

        // Sort must lie between 0 and 99 inclusive. Nothing has been written before any of the
        // early returns below, so returning a message leaves the database unchanged.
        if (dictOrganizationReqBO.getSort() < 0 || dictOrganizationReqBO.getSort() > 99) {
            return "排序值范围 0~99";
        }

        // Names must be unique across all organizations, not just among siblings, whereas sort
        // numbers only need to be unique under the same parent.
        if (dictOrganizationMapper.countByName(dictOrganizationReqBO.getName()) > 0) {
            return "组织已存在";
        }

        // NumberUtils.createLong returns null for a null string and throws NumberFormatException
        // for text that is not a number, so a missing parent id reaches the sort check as null.
        if (dictOrganizationMapper.countByParentIdAndSort(NumberUtils.createLong(dictOrganizationReqBO.getParentId()), dictOrganizationReqBO.getSort()) > 0) {
            return "排序号重复，请重新输入";
        }

        DictOrganizationPO dictOrganizationPO = new DictOrganizationPO();
        dictOrganizationPO.setName(dictOrganizationReqBO.getName());
        // A missing parent id stores -1, which makes the new entry top-level, so treeData lists it
        // at the first level.
        dictOrganizationPO.setParentId(Objects.isNull(NumberUtils.createLong(dictOrganizationReqBO.getParentId()))
                ? Long.valueOf(-1L) : NumberUtils.createLong(dictOrganizationReqBO.getParentId()));
        // Top-level entries get the WAI_BU_DAN_WEI source whether the parent id was absent or
        // given as -1. Other entries inherit their parent's source, and a parent with no stored
        // source is rejected as unknown. Example: parent 12 with source 3 gives the new entry
        // source 3.
        if (Objects.isNull(NumberUtils.createLong(dictOrganizationReqBO.getParentId()))
                || Objects.equals(NumberUtils.createLong(dictOrganizationReqBO.getParentId()), -1L)) {
            dictOrganizationPO.setSource(Integer.valueOf(DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode()));
        } else {
            Integer source = dictOrganizationMapper.selectSourceById(NumberUtils.createLong(dictOrganizationReqBO.getParentId()));
            if (Objects.isNull(source)) {
                return "未知上级组织";
            }
            dictOrganizationPO.setSource(source);
        }
        dictOrganizationPO.setType(NumberUtils.createInteger(dictOrganizationReqBO.getType()));
        dictOrganizationPO.setSort(dictOrganizationReqBO.getSort());
        dictOrganizationPO.setRemark(dictOrganizationReqBO.getRemark());

        dictOrganizationMapper.insert(dictOrganizationPO);
        return null;
    }

    @Transactional(rollbackFor = Throwable.class)
    @Override
    @PostMapping("update")
    public String update(@RequestBody DictOrganizationReqBO dictOrganizationReqBO) {

        if (dictOrganizationReqBO.getSort() < 0 || dictOrganizationReqBO.getSort() > 99) {
            return "排序值范围 0~99";
        }

        // An absent id is rejected as an unknown organization. The duplicate checks pass the id so
        // that the row being edited does not count against itself.
        if (Objects.nonNull(NumberUtils.createLong(dictOrganizationReqBO.getId()))) {

            if (dictOrganizationMapper.countByNameAndIdNot(dictOrganizationReqBO.getName(), NumberUtils.createLong(dictOrganizationReqBO.getId())) > 0) {
                return "组织已存在";
            }

            if (dictOrganizationMapper.countByParentIdAndSortAndIdNot(NumberUtils.createLong(dictOrganizationReqBO.getParentId()), dictOrganizationReqBO.getSort(), NumberUtils.createLong(dictOrganizationReqBO.getId())) > 0) {
                return "排序号重复，请重新输入";
            }

            DictOrganizationPO dictOrganizationPO = dictOrganizationMapper.selectById(NumberUtils.createLong(dictOrganizationReqBO.getId()));
            if (Objects.nonNull(dictOrganizationPO)) {
                dictOrganizationPO.setName(dictOrganizationReqBO.getName());
                dictOrganizationPO.setParentId(Objects.isNull(NumberUtils.createLong(dictOrganizationReqBO.getParentId()))
                        ? Long.valueOf(-1L) : NumberUtils.createLong(dictOrganizationReqBO.getParentId()));
                // Captures the source before it is recomputed from the parent, which may be new,
                // so the cascade below runs only when the change actually altered it.
                int originalSource = dictOrganizationPO.getSource();
                if (Objects.isNull(NumberUtils.createLong(dictOrganizationReqBO.getParentId()))
                        || Objects.equals(NumberUtils.createLong(dictOrganizationReqBO.getParentId()), -1L)) {
                    dictOrganizationPO.setSource(Integer.valueOf(DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode()));
                } else {
                    // Returning here leaves the loaded record changed in memory only, because
                    // updateById has not run yet, so nothing is persisted.
                    Integer source = dictOrganizationMapper.selectSourceById(NumberUtils.createLong(dictOrganizationReqBO.getParentId()));
                    if (Objects.isNull(source)) {
                        return "未知上级组织";
                    }
                    dictOrganizationPO.setSource(source);
                }
                dictOrganizationPO.setType(NumberUtils.createInteger(dictOrganizationReqBO.getType()));
                dictOrganizationPO.setSort(dictOrganizationReqBO.getSort());
                dictOrganizationPO.setRemark(dictOrganizationReqBO.getRemark());
                dictOrganizationPO.setUpdatedTime(new Date());

                dictOrganizationMapper.updateById(dictOrganizationPO);

                // 级联更新
                if (!Objects.equals(originalSource, dictOrganizationPO.getSource())) {
                    // When the source changed, the mapper gets this organization's id as the
                    // parent id along with the new source, so the entries under it can follow
                    // their parent. How far down the change reaches is decided by the mapper.
                    dictOrganizationMapper.updateSourceByParentId(dictOrganizationPO.getId(), dictOrganizationPO.getSource());
                }

            } else {
                return "未知组织";
            }
        }else {
            return "未知组织";
        }
        return null;
    }

    @Override
    @PostMapping("preDelete")
    public String preDelete(@RequestBody DictCommonDelExportReqBO delReqBO) {

        // Ids arrive as strings. Duplicates are dropped before conversion, and Long.valueOf throws
        // NumberFormatException on any text that is not a whole number.
        List<Long> ids = delReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());

        // 中心及子部门ID不得删除
        List<Integer> sources = dictOrganizationMapper.selectSourceByIds(ids);
        // Rows whose source is JITUAN_SHENGGONGSI or YUN_NENG_LI_ZHONG_XIN cannot be deleted, and
        // a single such id blocks the whole batch.
        if (CollectionUtils.isNotEmpty(sources) && (sources.contains(Integer.valueOf(DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode()))
                || sources.contains(Integer.valueOf(DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode())))) {
            return "该部门不可删除";
        }

        // An organization that is still the parent of another, or that still has users, blocks the
        // batch. The checks run in this order and the first failure's message is returned.
        if (dictOrganizationMapper.countByParentIdIn(ids) > 0) {
            return "当前组织存在部门数据，不允许删除。";
        }

        if (CollectionUtils.isNotEmpty(dictSysUserMapper.selectUserIdByOrgIds(ids))) {
            return "当前组织存在用户，不允许删除。";
        }

        return null;
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("delete")
    @Override
    public String delete(@RequestBody DictCommonDelExportReqBO delReqBO) {

        // Repeats preDelete's checks so that a delete is refused on the same grounds even when it
        // is called directly.
        String preDeleteMsg = preDelete(delReqBO);
        if (StringUtils.isNotBlank(preDeleteMsg)) {
            return preDeleteMsg;
        }

        List<Long> ids = delReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());
        // The batch goes ahead when at least one of the ids exists. Role-organization links are
        // removed before the organizations, the current time is passed along with the ids, and all
        // of it runs in one transaction.
        if (dictOrganizationMapper.countByIdIn(ids) > 0) {
            dictRoleOrganizationMapper.deleteByOrganizationIdIn(ids);
            dictOrganizationMapper.deleteByIdIn(ids, new Date());
        } else {
            return "不存在的组织，请刷新后重试。";
        }
        return null;
    }

    @PostMapping("treeData")
    @Override
    public List<DictOrganizationRspBO> treeData() {

        // Stays null when there are no rows that are not deleted, so in that case callers get null
        // rather than an empty list.
        List<DictOrganizationRspBO> treeData = null;
        List<DictOrganizationPO> dictOrganizationPOS = dictOrganizationMapper.selectNotDeleted();
        if (CollectionUtils.isNotEmpty(dictOrganizationPOS)) {

            // 一级、二级、三级组织在此分组
            Map<Long, List<DictOrganizationPO>> organizationPOMap = dictOrganizationPOS.stream()
                    .collect(Collectors.groupingBy(DictOrganizationPO::getParentId, Collectors.collectingAndThen(Collectors.toList(), list -> {
                        // Grouping once by parent id lets each node find its children with a
                        // single map lookup. Each sibling group is sorted by sort in ascending
                        // order in place, so children come out in display order.
                        list.sort(Comparator.comparingInt(DictOrganizationPO::getSort));
                        return list;
                    })));

            // 一级组织
            treeData = organizationPOMap.getOrDefault(-1L, Lists.newArrayList()).stream().map(organizationPO -> {
                // Top-level entries are those grouped under -1. Their parentId is set to null in
                // the response, while deeper entries carry their parent id as a string. Example:
                // rows 5 (parent -1, sort 2), 6 (parent -1, sort 1) and 9 (parent 5) give [6,
                // 5→[9]].
                DictOrganizationRspBO dictOrganizationRspBO = new DictOrganizationRspBO();
                dictOrganizationRspBO.setId(String.valueOf(organizationPO.getId()));
                dictOrganizationRspBO.setParentId(null);
                dictOrganizationRspBO.setName(organizationPO.getName());
                dictOrganizationRspBO.setType(String.valueOf(organizationPO.getType()));
                dictOrganizationRspBO.setSort(organizationPO.getSort());
                dictOrganizationRspBO.setRemark(organizationPO.getRemark());

                dictOrganizationRspBO.setChildren(getChildren(organizationPOMap.get(organizationPO.getId()), organizationPOMap));

                return dictOrganizationRspBO;

            }).collect(Collectors.toList());
        }
        return treeData;
    }

    @Override
    @PostMapping("typeEnum")
    public List<DictCommonEnumTypeRspBO> typeEnum() {
        return dictOrganizationTypeMapper.selectOrganizationType();
    }

    @PostMapping("queryDepartmentUser")
    @Override
    public DictPage<DictOrganizationQryUserRspBO> queryDepartmentUser(@RequestBody DictOrganizationQryUserReqBO bo) {

        // 查询 一级组织 类型（科研厅 / 用能厅）
        List<Integer> sources = dictOrganizationMapper.selectSourceByIds(Lists.newArrayList(Long.valueOf(bo.getDeptId())));
        // The source of the requested department decides the order. An unknown department returns
        // null rather than an empty page.
        if (CollectionUtils.isEmpty(sources)) {
            return null;
        }
        // YUN_NENG_LI_ZHONG_XIN departments list users by user id. Every other source lists the
        // newest first, with ties broken by id. The order string is always one of these two fixed
        // literals.
        int source = sources.get(0);
        // 用能厅需要按用户id排序。科研厅、组织管理先按时间排序再按id排序
        String orderBy = Objects.equals(source, Integer.valueOf(DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode()))
                ? "u.`user_id` ASC"
                : "u.`create_time` DESC, u.`id` ASC";


        // A non-empty account is wrapped in % wildcards for a contains match, which changes the
        // request object itself.
        if (!StringUtils.isEmpty(bo.getAccount())) {
            bo.setAccount("%" + bo.getAccount() + "%");
        }
        Page<DictOrganizationQryUserRspBO> page = new Page<>(bo.getPageNo(), bo.getPageSize());
        List<DictOrganizationQryUserRspBO> users = dictSysUserMapper.queryDepartmentUser(bo, orderBy, page);
        // The total count is read from the page object after the mapper call that received it.
        return DictPage.newInstance(bo.getPageNo(), bo.getPageSize(), users, page.getTotalCount());
    }

    @Transactional(rollbackFor = Throwable.class)
    @Override
    @PostMapping("syncAllOrganizationFromSy")
    public Boolean syncAllOrganizationFromSy(@RequestBody List<DictSyncSyOrganizationBO> list) {
        // A null or empty list returns false without touching the database.
        Boolean result = Boolean.FALSE;
        if (CollectionUtils.isNotEmpty(list)) {
            List<DictOrganizationPO> poList = list.stream().map(bo -> {
                DictOrganizationPO dictOrganizationPO = new DictOrganizationPO();
                dictOrganizationPO.setId(bo.getOrgId());
                dictOrganizationPO.setName(bo.getOrgName());
                dictOrganizationPO.setOrgCode(bo.getOrgCode());
                dictOrganizationPO.setLevel(bo.getOrgLevel());
                dictOrganizationPO.setParentId(bo.getParentId());
                dictOrganizationPO.setParentCode(bo.getParentCode());
                dictOrganizationPO.setUpdateType(bo.getUpdateType());
                dictOrganizationPO.setShowFlag(bo.getShowFlag());
                // 集团同步的组织都为部门
                dictOrganizationPO.setType(1);
                // 集团同步的组织排序以同步中的 ORG_ORDER 为准
                dictOrganizationPO.setSort(bo.getOrgOrder());
                // 集团同步的组织一级部门即“云能力中心”
                dictOrganizationPO.setSource(Integer.valueOf(DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode()));
                // Ids, parent ids and codes come from the feed unchanged, so the tree links follow
                // the feed's own ids. updateTime is treated as milliseconds since the epoch, which
                // is what new Date(long) expects.
                dictOrganizationPO.setUpdatedTime(new Date(bo.getUpdateTime()));
                dictOrganizationPO.setSyncId(bo.getSyncId());
                return dictOrganizationPO;
            }).collect(Collectors.toList());

            // True when the mapper reports at least one affected row.
            result = dictOrganizationMapper.batchInsert(poList) > 0;
        }
        return result;
    }

    /**
     * 根据组织id查询组织名称
     *
     * @param organisationIdReqBO 组织id
     * @return
     */
    @Override
    @PostMapping("setlectOrganizationById")
    public RspOrganisationBO setlectOrganizationById(@RequestBody OrganisationIdReqBO organisationIdReqBO) {
        // An unknown id gives an empty response object, not null. For a found organization, its
        // own name goes into parentOrgName.
        RspOrganisationBO rspOrganisationBO = new RspOrganisationBO();
        DictOrganizationPO dictOrganizationPO = dictOrganizationMapper.selectById(organisationIdReqBO.getOrganisationId());
        if(Objects.nonNull(dictOrganizationPO)){
            rspOrganisationBO.setParentOrgName(dictOrganizationPO.getName());
        }
        return rspOrganisationBO;
    }

    /**
     * Maps one sibling group and recurses into each member's group from the map. A null or empty
     * group yields an empty list, so leaf nodes get an empty children list rather than null.
     */
    private List<DictOrganizationRspBO> getChildren(List<DictOrganizationPO> dictOrganizationPOS, Map<Long, List<DictOrganizationPO>> organizationPOMap) {

        List<DictOrganizationRspBO> children = Lists.newArrayList();

        if (CollectionUtils.isNotEmpty(dictOrganizationPOS)) {

            children = dictOrganizationPOS.stream().map(organizationPO -> {
                DictOrganizationRspBO dictOrganizationRspBO = new DictOrganizationRspBO();
                dictOrganizationRspBO.setId(String.valueOf(organizationPO.getId()));
                dictOrganizationRspBO.setParentId(String.valueOf(organizationPO.getParentId()));
                dictOrganizationRspBO.setName(organizationPO.getName());
                dictOrganizationRspBO.setType(String.valueOf(organizationPO.getType()));
                dictOrganizationRspBO.setSort(organizationPO.getSort());
                dictOrganizationRspBO.setRemark(organizationPO.getRemark());

                dictOrganizationRspBO.setChildren(getChildren(organizationPOMap.get(organizationPO.getId()), organizationPOMap));

                return dictOrganizationRspBO;
            }).collect(Collectors.toList());
        }
        return children;
    }
}
