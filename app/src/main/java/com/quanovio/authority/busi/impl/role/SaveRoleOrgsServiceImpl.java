/*
 * Applies a batch of organization-grant changes to a single role, mirroring the per-organization
 * variant but with the roles of the two swapped. RoleGrantReqUtils.orgGrant yields sets whose
 * elements are used here as organization tree paths, while the role id stays fixed from the
 * request. The five sets are applied in the order add-extend, add-not-extend, delete,
 * modify-extend and modify-not-extend through the three distribute services. The method is
 * @Transactional with default rules, so a runtime exception rolls back all earlier steps.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.bo.DeleteDistributeByOrgReqBO;
import com.quanovio.authority.role.bo.SaveRoleOrgsReqBO;
import com.quanovio.authority.role.service.DeleteDistributeByOrgBusiService;
import com.quanovio.authority.role.service.SaveDistributeBusiService;
import com.quanovio.authority.role.service.SaveRoleOrgsService;
import com.quanovio.authority.role.service.UpdateDistributeByOrgBusiService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.db.Sequence;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller exposing saveRoleOrgs as a POST sub-path under the service-named base path.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SaveRoleOrgsService")
public class SaveRoleOrgsServiceImpl implements SaveRoleOrgsService {
    private static final Logger log = LoggerFactory.getLogger(SaveRoleOrgsServiceImpl.class);

    @Autowired
    private SaveDistributeBusiService saveDistributeBusiService;

    @Autowired
    private DeleteDistributeByOrgBusiService deleteDistributeByOrgBusiService;

    @Autowired
    private UpdateDistributeByOrgBusiService updateDistributeByOrgBusiService;

    @Override
    @Transactional
    @PostMapping(value = "saveRoleOrgs")
    public void saveRoleOrgs(@RequestBody SaveRoleOrgsReqBO reqBO) {
        // One role id shared by every row written, deleted or changed in this call.
        Long roleId = reqBO.getRoleId();
        String grantDetail = reqBO.getGrantDetail();
        // The set elements are organization tree paths, not role ids, so no numeric parsing
        // happens in this method.
        Map<String, Set<String>> grantMap = RoleGrantReqUtils.orgGrant(grantDetail);
        // 如果有需要新增的扩散配置
        Set<String> addExtend = grantMap.get("addExtend");
        // A missing key or an empty set skips the step.
        if (addExtend != null && addExtend.size() > 0) {
            for (String orgTreePath : addExtend) {
                Sequence sequence = Sequence.getInstance();
                // A fresh id for each organization, so the inserted rows do not share an authId.
                long authId = sequence.nextId();
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setAuthId(authId);
                authDistributeBO.setDisFlag(Constants.DISTRIBUTE_TYPE_ORG);
                authDistributeBO.setOrgExtend(Constants.DISTRIBUTE_ORG_EXTEND);
                authDistributeBO.setRoleId(roleId);
                authDistributeBO.setOrgTreePath(orgTreePath);
                // manaOrgTreePath is set only for the manage identity; otherwise it keeps whatever
                // AuthDistributeBO starts with.
                if ("auth:org:manage".equals(reqBO.getAuthIdentity())) {
                    authDistributeBO.setManaOrgTreePath(reqBO.getManaOrgTreePath());
                }
                saveDistributeBusiService.saveDistribute(authDistributeBO);
                System.out.println(authDistributeBO);
            }
        }

        // 如果有需要新增的不扩散配置
        Set<String> addNotExtend = grantMap.get("addNotExtend");
        if (addNotExtend != null && addNotExtend.size() > 0) {
            for (String orgTreePath : addNotExtend) {
                Sequence sequence = Sequence.getInstance();
                long authId = sequence.nextId();
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setAuthId(authId);
                authDistributeBO.setDisFlag(Constants.DISTRIBUTE_TYPE_ORG);
                // Not-extend inserts never set manaOrgTreePath, whatever the caller's identity.
                authDistributeBO.setOrgExtend(Constants.DISTRIBUTE_ORG_NOTEXTEND);
                authDistributeBO.setRoleId(roleId);
                authDistributeBO.setOrgTreePath(orgTreePath);
                saveDistributeBusiService.saveDistribute(authDistributeBO);
            }
        }

        // 如果有需要删除的配置
        Set<String> delete = grantMap.get("delete");
        if (delete != null && delete.size() > 0) {
            for (String orgTreePath : delete) {
                // Each delete is matched by one organization path and the fixed role id.
                DeleteDistributeByOrgReqBO deleteDistributeByOrgReqBO = new DeleteDistributeByOrgReqBO();
                deleteDistributeByOrgReqBO.setOrgTreePath(orgTreePath);
                deleteDistributeByOrgReqBO.setRoleId(roleId);
                deleteDistributeByOrgBusiService.deleteDistributeByOrg(deleteDistributeByOrgReqBO);
            }
        }

        // 如果有需要改扩散的配置
        Set<String> modifyExtend = grantMap.get("modifyExtend");
        if (modifyExtend != null && modifyExtend.size() > 0) {
            for (String orgTreePath : modifyExtend) {
                // Without an authId, the row is located by organization path and role id, and only
                // its extend flag changes.
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setOrgTreePath(orgTreePath);
                authDistributeBO.setRoleId(roleId);
                authDistributeBO.setOrgExtend(Constants.DISTRIBUTE_ORG_EXTEND);
                updateDistributeByOrgBusiService.updateDistributeByOrg(authDistributeBO);
            }
        }

        // 如果有需要改不扩散的配置
        Set<String> modifyNotExtend = grantMap.get("modifyNotExtend");
        if (modifyNotExtend != null && modifyNotExtend.size() > 0) {
            for (String orgTreePath : modifyNotExtend) {
                // Same as the modifyExtend loop but switching rows to the not-extending value.
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setOrgTreePath(orgTreePath);
                authDistributeBO.setRoleId(roleId);
                authDistributeBO.setOrgExtend(Constants.DISTRIBUTE_ORG_NOTEXTEND);
                updateDistributeByOrgBusiService.updateDistributeByOrg(authDistributeBO);
            }
        }
    }
}
