/*
 * Creates organisation rows through three REST endpoints, each in its own transaction.
 * createOrganisation2 validates a form-style request, answers each rejection with a message string
 * and success with null, then inserts and writes the tree path in a second update.
 * createOrganisation takes a caller-chosen id, throws ZTBusinessException on each rejection and
 * builds the path before a single insert. syncAllOrganizationFromSy stores externally supplied
 * rows as given in one batch insert.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.enums.DictOrganizationSourceTypeEnum;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictSyncSyOrganizationBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 创建组织机构节点
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.CreateOrganisationService")
public class CreateOrganisationServiceImpl implements CreateOrganisationService {
    private static final Logger log = LoggerFactory.getLogger(CreateOrganisationServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(CreateOrganisationServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    // 组织机构数据发送topic
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("createOrganisation2")
    public String createOrganisation2(@RequestBody DictOrganizationReqBO reqBO) {
        // A null body throws, but every later rejection returns a message; no write happens before
        // the last check, so those returns leave nothing behind.
        if (reqBO == null) {
            throw new ZTBusinessException("入参组织机构不能为空");
        }
        // Sort must lie in 0 to 99 inclusive: 0 and 99 pass, -1 and 100 are refused.
        if (reqBO.getSort() < 0 || reqBO.getSort() > 99) {
            return "排序值范围 0~99";
        }
        // parentId arrives as a String and is parsed with Long.parseLong at each use; a
        // non-numeric value throws NumberFormatException.
        if (StringUtils.isBlank(reqBO.getParentId())) {
            return "请选择上级组织";
        }
        // 查询是否重复新增
        if (organizationMapper.countByParentIdAndTitle(Long.parseLong(reqBO.getParentId()), reqBO.getName()) > 0) {
            return "组织已存在";
        }
        // 查询是否顺序号重复
        if (organizationMapper.countByParentIdAndSort(Long.parseLong(reqBO.getParentId()), reqBO.getSort()) > 0) {
            return "排序号重复，请重新输入。";
        }
        // 查询父节点信息
        OrganisationPO dbPOrganisationPO = organizationMapper.selectNotDeletedOrganisationByOrgId(Long.parseLong(reqBO.getParentId()));
        if (Objects.isNull(dbPOrganisationPO)) {
            return "未知上级组织";
        }
        // 校验新增状态
        if (DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode().equals(dbPOrganisationPO.getField4())) {
            return "该组织下不可新增组织";
        }
        if (DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode().equals(dbPOrganisationPO.getField4())) {
            if (dbPOrganisationPO.getDeep() > 2) {
                return "该组织下不可新增组织";
            }
        }
        // A null parent deep counts as 0, so the child gets deep 1; a parent at deep 2 gives a
        // child at deep 3.
        int deep = Objects.isNull(dbPOrganisationPO.getDeep()) ? 0 : dbPOrganisationPO.getDeep().intValue();
        OrganisationPO organisationPO = new OrganisationPO();
        organisationPO.setParentId(Long.parseLong(reqBO.getParentId()));
        organisationPO.setTitle(reqBO.getName());
        organisationPO.setField2(String.valueOf(reqBO.getType()));
        organisationPO.setSort(reqBO.getSort());
        organisationPO.setDeep(deep + 1);
        organisationPO.setStatus(0);
        organisationPO.setField3(reqBO.getRemark());
        // 上级组织id为1时，org_type设为外部单位的code，否则沿用上级的org_type
        if (Objects.equals(Long.valueOf(reqBO.getParentId()), Long.valueOf(1))) {
            organisationPO.setField4(DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode());
        } else {
            organisationPO.setField4(dbPOrganisationPO.getField4());
        }
        organisationPO.setCreatTime(new Date());
        organisationPO.setUpdateTime(new Date());
        organisationPO.setIsvirtual(0);
        // The path is built from organisationPO.getOrgId() after the insert, so it is stored by a
        // second update in the same transaction; parent path "1-7-" and id 58 give "1-7-58-".
        organizationMapper.insert(organisationPO);
        String orgTreePath = dbPOrganisationPO.getOrgTreePath();
        String newOrgTreePath = orgTreePath + organisationPO.getOrgId() + "-";
        organisationPO.setOrgTreePath(newOrgTreePath);
        organizationMapper.updateOrgTreePathByOrgId(organisationPO);
        // null is the success result; every rejection above returns a non-null message.
        return null;
    }

    /**
     * <ul>
     * <li>参数：{@link List}&lt;{@link DictSyncSyOrganizationBO}&gt;</li>
     * <li>描述：批量新增</li>
     * </ul>
     *
     * @param list
     * @return {@link Boolean}
     * @see CreateOrganisationService#syncAllOrganizationFromSy(List)
     */
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("syncAllOrganizationFromSy")
    @Override
    public Boolean syncAllOrganizationFromSy(@RequestBody List<DictSyncSyOrganizationBO> list) {
        Boolean result = Boolean.FALSE;
        // A null or empty list returns FALSE without touching the database.
        if (CollectionUtils.isNotEmpty(list)) {
            // 转换为机构信息
            List<OrganisationPO> poList = list.stream().map(bo -> {
                // Ids, deep, parent and tree path are taken as supplied, not derived from stored
                // parents; field2 is fixed to "1", field4 to the YUN_NENG_LI_ZHONG_XIN code, and
                // showFlag becomes status.
                OrganisationPO organisationPO = new OrganisationPO();
                organisationPO.setOrgId(bo.getOrgId());
                organisationPO.setTitle(bo.getOrgName());
                organisationPO.setAutoCode(bo.getOrgCode());
                organisationPO.setDeep(bo.getDeep());
                organisationPO.setLevel(bo.getOrgLevel());
                organisationPO.setParentId(bo.getParentId());
                organisationPO.setParentCode(bo.getParentCode());
                organisationPO.setUpdateType(bo.getUpdateType());
                organisationPO.setStatus(bo.getShowFlag());
                organisationPO.setField2("1");
                organisationPO.setOrgTreePath(bo.getOrgTreePath());
                organisationPO.setSort(bo.getOrgOrder());
                organisationPO.setField4(DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode());
                organisationPO.setUpdateTime(new Date(bo.getUpdateTime()));
                organisationPO.setSyncId(bo.getSyncId());
                return organisationPO;
            }).collect(Collectors.toList());
            // TRUE once the batch insert reports at least one affected row.
            result = organizationMapper.batchInsert(poList) > 0;
        }
        return result;
    }

    /**
     * <ul>
     * <li>参数：{@link OrganisationBO}</li>
     * <li>描述：创建组织机构节点</li>
     * </ul>
     *
     * @param organisationBO
     * @return {@link Long}
     * @see CreateOrganisationService#createOrganisation(OrganisationBO)
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("createOrganisation")
    @Override
    public Long createOrganisation(@RequestBody OrganisationBO organisationBO) {
        // All three required values are checked first; each failure throws ZTBusinessException
        // before anything is read or written.
        if (organisationBO == null) {
            throw new ZTBusinessException("入参组织机构不能为空");
        }
        if (organisationBO.getOrganisationId() == null) {
            throw new ZTBusinessException("入参组织机构id不能为空");
        }
        if (organisationBO.getParentId() == null) {
            throw new ZTBusinessException("入参组织机构parentId不能为空");
        }
        logger.debug("[入参organisationBO]={}", organisationBO);

        // Duplicate check by parent and title through the generic condition query; any matching
        // row rejects the request.
        Map<String, Object> record = new HashMap<>();
        record.put("parentId", organisationBO.getParentId());
        record.put("title", organisationBO.getTitle());
        List<OrganisationPO> organisationPOS = organizationMapper.selectByCondintion(record);
        if (organisationPOS != null && organisationPOS.size() > 0) {
            throw new ZTBusinessException("相同父级节点下机构名称不能重复");
        }

        //设置创建人
        organisationBO.setCreatUserId(organisationBO.getCreateUserId());

        OrganisationPO dbPOrganisationPO = null;

        //自动生成层级
        Integer deep = 0;
        Long parentId = organisationBO.getParentId();
        dbPOrganisationPO = organizationMapper.selectOrganisationByOrgId(parentId);
        if (dbPOrganisationPO == null) {
            throw new ZTBusinessException("上级组织机构不存在");
        }
        if (organisationBO.getDeep() == null) {
            deep = dbPOrganisationPO.getDeep();
        }
        //自动生成扩展字段
        organisationBO.setExtJson(organisationBO.mapToJsaon());
        OrganisationPO organisationPO = new OrganisationPO();
        if (organisationBO != null) {
            BeanUtils.copyProperties(organisationBO, organisationPO);
        }
        // The id, deep and status set after the copy override whatever the copy brought over;
        // organisationId, not the BO's orgId, becomes the row id.
        organisationPO.setOrgId(organisationBO.getOrganisationId());
        organisationPO.setDeep(deep + 1);
        organisationPO.setStatus(0);
        organisationPO.setTenantId(organisationBO.getTenantIdReq());
        //校验code唯一性
        String orgCode = organisationPO.getAutoCode();
        // Codes must be unique within the tenant taken from tenantIdReq; an empty or null code
        // skips the check.
        if (StringUtils.isNotEmpty(orgCode)) {
            List<OrganisationPO> existOrgCode = organizationMapper.isExistOrgCode(organisationPO.getTenantId(), orgCode);
            if (existOrgCode.size() > 0) {
                throw new ZTBusinessException("组织机构编码不能重复");
            }
        }

        String orgTreePath = dbPOrganisationPO.getOrgTreePath();
        // The id is known before insert, so the path goes in with the row: parent path "1-" and id
        // 9 give "1-9-".
        String newOrgTreePath = orgTreePath + organisationBO.getOrganisationId() + "-";

        organisationPO.setOrgTreePath(newOrgTreePath);
        organisationPO.setAutoCode(orgCode);
        organizationMapper.insertOrganisation(organisationPO);
        logger.debug("createOrganisation() 创建组织机构成功");
        return organisationPO.getOrgId();
    }
}
