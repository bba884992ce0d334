/*
 * Two POST endpoints edit an existing organisation row through OrganizationMapper.
 * updateOrganisation2 reports failure by returning a message string and success by returning null.
 * It checks the sort range, that the parent exists, and that the name and sort are unique among
 * siblings. It refuses certain protected rows. When the parent changes, it rewrites the tree path,
 * depth and field4 of the node and of every descendant before saving them all. updateOrganisation
 * throws on duplicate names under the current parent or duplicate codes in the tenant, overwrites
 * the row from the request, then publishes a "modify" message carrying the org id.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.enums.DictOrganizationSourceTypeEnum;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.UpdateOrganisationService;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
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

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.UpdateOrganisationService")
public class UpdateOrganisationServiceImpl implements UpdateOrganisationService {

    private static final Logger log = LoggerFactory.getLogger(UpdateOrganisationServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(UpdateOrganisationServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * Producer for change notifications; updateOrganisation sends to it after writing the row.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    /**
     * Topic for those notifications, read from the property mq.authority.datasend.topic.
     */
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("updateOrganisation2")
    public String updateOrganisation2(@RequestBody DictOrganizationReqBO reqBO) {
        // Sort must lie in 0 to 99 inclusive; out-of-range values return a message before any
        // query runs.
        if (reqBO.getSort() < 0 || reqBO.getSort() > 99){
            return "排序值范围 0~99";
        }
        if (StringUtils.isBlank(reqBO.getParentId())) {
            reqBO.setParentId("1");
        }
        // A request without an id gets the same "unknown organisation" message as an id that
        // matches no row.
        if (Objects.nonNull(reqBO.getId())) {
            //查询上级组织 和当前组织 判断是否存在
            OrganisationPO parent = organizationMapper.selectNotDeletedOrganisationByOrgId(Long.parseLong(reqBO.getParentId()));
            if (Objects.isNull(parent)) {
                return "未知上级组织";
            }
            // The count excludes the organisation itself, so saving it under its current name does
            // not count as a duplicate.
            if (organizationMapper.countByParentIdAndTitleAndOrgIdNot(Long.parseLong(reqBO.getParentId()), reqBO.getName(), Long.parseLong(reqBO.getId())) > 0) {
                return "组织已存在";
            }
            //校验排序号
            if (organizationMapper.countByParentIdAndSortAndOrgIdNot(Long.parseLong(reqBO.getParentId()), reqBO.getSort(), Long.parseLong(reqBO.getId())) > 0) {
                return "排序号重复，请重新输入";
            }

            OrganisationPO organisationPO = organizationMapper.selectNotDeletedOrganisationByOrgId(Long.parseLong(reqBO.getId()));
            List<OrganisationPO> needUpdateOrganisations = null;
            if (Objects.nonNull(organisationPO)) {
                // Depth-2 rows titled with one of the three enum values are locked. So is any row
                // whose field4 holds the JITUAN_SHENGGONGSI code. A YUN_NENG_LI_ZHONG_XIN row is
                // locked only when it carries a syncId.
                if (organisationPO.getDeep().equals(2) && (DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getValue().equals(organisationPO.getTitle()) ||
                        DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getValue().equals(organisationPO.getTitle()) ||
                        DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getValue().equals(organisationPO.getTitle()))) {
                    return "该组织不可修改";
                }
                if (DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode().equals(organisationPO.getField4())){
                    return "该组织不可修改";
                }
                if (DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode().equals(organisationPO.getField4()) && organisationPO.getSyncId() != null){
                    return "该组织不可修改";
                }
                // The subtree is rewritten only when the requested parent differs from the stored
                // one; otherwise only the plain fields below change.
                if (!Objects.equals(Long.valueOf(Long.parseLong(reqBO.getParentId())), organisationPO.getParentId())) {
                    // The old path is captured before it is overwritten, because it is both the
                    // LIKE prefix for finding descendants and the text replaced in their paths.
                    String originOrgTreePath = organisationPO.getOrgTreePath();
                    //设置父级目录
                    organisationPO.setParentId(Long.parseLong(reqBO.getParentId()));
                    //设置orgtreepath
                    if (Objects.equals(parent.getOrgId(), 1L)) {
                        organisationPO.setField4(DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getCode());
                    } else {
                        organisationPO.setField4(parent.getField4());
                    }
                    organisationPO.setDeep(parent.getDeep() + 1);
                    // The new path is the parent path plus the node's own id and "-". For example,
                    // a parent path of "1-5-" and org 9 give "1-5-9-".
                    String newOrgTreePath = parent.getOrgTreePath() + organisationPO.getOrgId() + "-";
                    organisationPO.setOrgTreePath(newOrgTreePath);
                    //查询以及下级节点并批量设置org_tree_path
                    //org_tree_path 以organisationPO.getOrgTreePath()开头
                    needUpdateOrganisations = organizationMapper.selectNotDeletedByOrgTreePathPrefix(originOrgTreePath+"%");
                    if (needUpdateOrganisations != null) {
                        needUpdateOrganisations.removeIf(o -> Objects.equals(o.getOrgId(), organisationPO.getOrgId()));
                    }
                    if (CollectionUtils.isNotEmpty(needUpdateOrganisations)){
                        needUpdateOrganisations.forEach(organisation -> {
                            // The old prefix is replaced by the new one, and depth is recounted
                            // from the path segments. For example, "1-3-9-12-" with old "1-3-9-"
                            // and new "1-5-9-" becomes "1-5-9-12-". Splitting that on "-" gives 4
                            // segments, because the trailing empty piece is dropped.
                            organisation.setOrgTreePath(organisation.getOrgTreePath().replace(originOrgTreePath,newOrgTreePath));
                            organisation.setField4(organisationPO.getField4());
                            organisation.setDeep(organisation.getOrgTreePath().split("-").length);
                            organisation.setUpdateTime(new Date());
                        });
                    }
                }
                // Name, type, sort and remark are applied whether or not the node moved.
                organisationPO.setTitle(reqBO.getName());
                organisationPO.setField2(reqBO.getType());
                organisationPO.setSort(reqBO.getSort());
                organisationPO.setField3(reqBO.getRemark());
                organisationPO.setUpdateTime(new Date());
                // The node is saved first, then each descendant one by one. rollbackFor Throwable
                // undoes all of these writes if any of them fails. Every message return above
                // happens before the first write.
                organizationMapper.updateOrganisation(organisationPO);
                if (CollectionUtils.isNotEmpty(needUpdateOrganisations)){
                    needUpdateOrganisations.forEach(organisation -> {
                        organizationMapper.updateOrganisation(organisation);
                    });
                }
                return null;

            } else {
                return "未知组织";
            }
        } else {
            return "未知组织";
        }

    }

    @Override
    @Transactional
    @PostMapping("updateOrganisation")
    public void updateOrganisation(@RequestBody OrganisationBO organisationBO) {
        // A missing id is rejected with an exception rather than a message, unlike
        // updateOrganisation2.
        if (organisationBO.getOrganisationId() == null) {
            throw new ZTBusinessException("入参organisationId不能为空");
        }
        logger.debug("[入参organisationBO]={}", organisationBO);
        OrganisationPO organisation = organizationMapper.selectOrganisationByOrgId(organisationBO.getOrganisationId());
        if (organisation == null) {
            throw new ZTBusinessException("组织不存在");
        }
        //为了判断相同节点下名称不能重复
        Map<String, Object> record = new HashMap<String, Object>();
        record.put("parentId", organisation.getParentId());
        record.put("title", organisationBO.getTitle());
        record.put("authId", organisationBO.getOrganisationId());
        List<OrganisationPO> organisationPOS = organizationMapper.selectByCondintion(record);
        if (organisationPOS != null && organisationPOS.size() > 0) {
            organisationPOS.forEach(po -> {
                if (!po.getOrgId().equals(organisationBO.getOrganisationId())) {
                    throw new ZTBusinessException("相同父级节点下机构名称不能重复");
                }
            });
        }
        //判断组织机构编码不能重复
        if (StringUtils.isNotEmpty(organisationBO.getAutoCode())) {
            List<OrganisationPO> existOrgCode = organizationMapper.isExistOrgCode(organisationBO.getTenantId(), organisationBO.getAutoCode());
            for (OrganisationPO orgCode : existOrgCode) {
                if (!orgCode.getOrgId().equals(organisationBO.getOrganisationId())) {
                    throw new ZTBusinessException("组织机构编码不能重复");
                }
            }
        }

        // extJson is filled before the copy, so copyProperties carries it into the PO with the
        // other same-named properties.
        organisationBO.setExtJson(organisationBO.mapToJsaon());
        OrganisationPO organisationPO = new OrganisationPO();
        if (organisationBO != null) {
            BeanUtils.copyProperties(organisationBO, organisationPO);
        }
        // orgId is set explicitly because the request names the key organisationId.
        organisationPO.setOrgId(organisationBO.getOrganisationId());
        organizationMapper.updateOrganisation(organisationPO);

        // The tag is "modify_", the organisation constant, "_" and the tenant id; the body is the
        // organisation id as a string.
        ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic, "modify_" + Constants.MQ_DATA_SEND_TAG_ORGANISATION + "_" +organisationBO.getTenantId(), organisationBO.getOrganisationId()+"");
        dataSend.send(proxyMessage);
    }
}
