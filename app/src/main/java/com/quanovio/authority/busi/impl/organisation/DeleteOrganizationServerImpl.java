/*
 * Deletes organisations over REST along two separate paths. The batch path is preDelete followed
 * by deleteOrganization2: it checks a list of string ids against blocking rules and returns either
 * a message or null, and on success it removes only roles and organisation rows. The single path,
 * deleteOrganization, runs in one transaction. It throws when the mapper reports the organisation
 * is blocked, then cascades cleanup through manager links, menus, roles, role-menu links,
 * authority grants and resource tenants. It deletes the organisation row last and publishes a
 * delete message. The class holds only injected mappers, the producer and the topic, so calls
 * share no mutable state.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.google.common.collect.Lists;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ManagerOrgMapper;
import com.quanovio.authority.dao.OrgMenuMapper;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.ResourceTenantMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.enums.DictOrganizationSourceTypeEnum;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.po.ManagerOrg;
import com.quanovio.authority.po.OrgRoleMenuPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 机构删除业务
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.DeleteOrganizationServer")
public class DeleteOrganizationServerImpl implements DeleteOrganizationServer {
    private static final Logger log = LoggerFactory.getLogger(DeleteOrganizationServerImpl.class);
    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrgMenuMapper orgMenuMapper;

    @Autowired
    private OrgRoleMapper orgRoleMapper;

    @Autowired
    private OrgRoleMenuMapper orgRoleMenuMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Autowired
    private ResourceTenantMapper resourceTenantMapper;
    @Autowired
    private ManagerOrgMapper managerOrgMapper;
    @Autowired
    private RoleMapper roleMapper;

    /**
     * Producer that deleteOrganization uses to publish a delete message after the organisation row
     * is removed.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;

    /**
     * Topic for every delete message, read from configuration at startup.
     */
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    /**
     * Returns the message of the first rule that matches, or null when nothing blocks deletion, so
     * the order of the checks decides which message the caller sees.
     */
    @PostMapping("preDelete")
    public String preDelete(@RequestBody DictCommonDelExportReqBO delReqBO) {
        // Ids arrive as strings, are de-duplicated and then parsed, so ["7","7","9"] becomes [7,
        // 9]; a non-numeric id makes Long.parseLong throw NumberFormatException.
        List<Long> ids = delReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());
        // Blocks the ids if any of them sits at depth 2 with a title equal to one of the three
        // listed source-type values.
        if (organizationMapper.countByDeepAndTitleInAndOrgIdIn(2,
                Lists.newArrayList(DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getValue(), DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getValue(), DictOrganizationSourceTypeEnum.WAI_BU_DAN_WEI.getValue()), ids) > 0) {
            return "该组织不可删除";
        }
        // Any id whose field4 holds the first source type's code is blocked outright.
        if (organizationMapper.countByField4AndOrgIdIn(DictOrganizationSourceTypeEnum.JITUAN_SHENGGONGSI.getCode(), ids) > 0) {
            return "该组织不可删除";
        }
        // For the second source type, field4 alone does not block; the row must also have a sync
        // id.
        if (organizationMapper.countByField4AndSyncIdNotNullAndOrgIdIn(DictOrganizationSourceTypeEnum.YUN_NENG_LI_ZHONG_XIN.getCode(), ids) > 0) {
            return "该组织不可删除";
        }
        // An id that is the parent of any organisation cannot be deleted.
        if (organizationMapper.countByParentIdIn(ids) > 0) {
            return "当前组织存在部门数据，不允许删除。";
        }
        if (userMapper.countByOrgIds(ids) > 0) {
            return "当前组织存在用户，不允许删除。";
        }
        // A null result is what deleteOrganization2 reads as permission to continue.
        return null;
    }

    @PostMapping("deleteOrganization2")
    public String deleteOrganization2(@RequestBody DictCommonDelExportReqBO delReqBO) {
        // The validation runs again on the same request, so this method gives the same rule
        // messages as preDelete.
        String preDeleteMsg = preDelete(delReqBO);
        if (StringUtils.isNotBlank(preDeleteMsg)) {
            return preDeleteMsg;
        }
        List<Long> ids = delReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());

        // Tree paths are read before any deletion; if none of the ids exist, the method returns a
        // message and changes nothing.
        List<String> orgTreePaths = organizationMapper.selectOrgTreePathByOrgIdIn(ids);
        if (!CollectionUtils.isEmpty(orgTreePaths)) {
            // 角色删除
            orgRoleMapper.deleteByOrgTreePathIn(orgTreePaths);
        } else {
            return "不存在的组织，请刷新后重试。";
        }

        // 组织删除
        organizationMapper.deleteByOrgIdIn(ids, new Date());
        return null;
    }

    @Override
    @Transactional
    @PostMapping("deleteOrganization")
    public void deleteOrganization(@RequestBody OrganisationIdReqBO organisationBO) {
        // When selectOrganisation reports true, the method throws before any write, so the
        // transaction has nothing to roll back.
        Boolean result = organizationMapper.selectOrganisation(organisationBO.getOrganisationId());
        if (result) {
            throw new ZTBusinessException("当前机构下面有子机构或者用户，禁止删除该机构");
        }

        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(organisationBO.getOrganisationId());
        // An id with no matching row ends the call silently, with no exception and no message.
        if (organisationPO != null) {
            // 若被删除的机构是管理员唯一管理的机构，则恢复管理员的默认角色----------start
            ManagerOrg managerOrgCondition = new ManagerOrg();
            managerOrgCondition.setOrgId(organisationPO.getOrgId());
            // This read needs the manager links still in place, which is why they are deleted only
            // later at deleteByUserIdOrgIds; reversing the order would leave this list empty and
            // no manager would be reset.
            List<ManagerOrg> orgManagerList =  managerOrgMapper.getList(managerOrgCondition);
            if(!CollectionUtils.isEmpty(orgManagerList)){
                for(ManagerOrg po : orgManagerList) {
                    int i = managerOrgMapper.getCountByUserIdOrgId(po);
                    // Only managers whose count is 0 get their user type reset and role 5 removed;
                    // the others keep both.
                    if(i == 0) {
                        userMapper.updateTypeByUserId(po.getUserId(),"auth:default:manage"); //修改默认角色
                        authDistributeMapper.deleteRoleByUserIdAndRole(po.getUserId(),5l); // 将机构管理员的角色去掉
                    }
                }
            }
            // 若被删除的机构是管理员唯一管理的机构，则恢复管理员的默认角色----------end

            // 删除机构管理员对应的机构
            ManagerOrg managerOrg = new ManagerOrg();
            List<Long> orgIds = new ArrayList<>();
            orgIds.add(organisationBO.getOrganisationId());
            managerOrg.setOrgIds(orgIds);
            // Manager links are removed for this single organisation id, covering every user.
            managerOrgMapper.deleteByUserIdOrgIds(managerOrg);

            // 删除机构关联的菜单
            orgMenuMapper.deleteByOrgTreePathAndMenu(organisationPO.getOrgTreePath(), null);

            // 删除当前机构创建的角色
            orgRoleMapper.deleteByOrgTreePath(organisationPO.getOrgTreePath(), null);
            // 删除机构和角色关联关系
            OrgRoleMenuPO orgRoleMenuPO = orgRoleMenuMapper.selectByOrgTreePathAndMenuId(organisationPO.getOrgTreePath(), null);
            orgRoleMenuMapper.deleteByOrgAndRole(organisationPO.getOrgTreePath(), null);

            if (orgRoleMenuPO != null) {
                roleMapper.deleteRoleAutoById(orgRoleMenuPO.getRoleAutoId());
            }
            // 删除机构权限
            authDistributeMapper.deleteByManaOrgTreePathAndRole(organisationPO.getOrgTreePath(), null);
            // 删除用户权限
            authDistributeMapper.deleteBySingleOrg(organisationPO.getOrgTreePath());
            // Role ids are gathered by tree path and removed in one call; an empty result skips
            // the call.
            List<Long> roleIds = roleMapper.selectByOrgTreePath(organisationPO.getOrgTreePath());
            if (roleIds != null && roleIds.size() > 0) {
                roleMapper.deleteRoleByOrg(roleIds);
            }

            //更新已发布资源
            if(!StringUtils.isBlank(organisationPO.getField1())){
                ResourceTenantPO resourceTenantPO = new ResourceTenantPO();
                resourceTenantPO.setOrgIdWeb(organisationBO.getOrganisationId());
                List<ResourceTenantPO> resultList = resourceTenantMapper.selectList(resourceTenantPO);
                if(resultList !=null && !resultList.isEmpty()){
                    for(ResourceTenantPO resultItemPO : resultList){
                        ResourceTenantPO resourceTenantPO2 = new ResourceTenantPO();
                        resourceTenantPO2.setResTenantId(resultItemPO.getResTenantId());
                        resourceTenantPO2.setStatus(2);
                        resourceTenantMapper.update(resourceTenantPO2);
                    }
                }

            }
            // 删除机构
            organizationMapper.deleteOrganization(organisationBO.getOrganisationId());
            // The tag joins "delete_", the organisation constant and the tenant id, and the body
            // is the organisation id as text; tenant 7 and organisation 42 give tag "delete_…_7"
            // and body "42". The send happens before the method returns, so before the transaction
            // commits.
            ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic, "delete_"
                + Constants.MQ_DATA_SEND_TAG_ORGANISATION + "_" + organisationPO.getTenantId(),
                organisationBO.getOrganisationId() + "");
            dataSend.send(proxyMessage);
        }

    }
}
