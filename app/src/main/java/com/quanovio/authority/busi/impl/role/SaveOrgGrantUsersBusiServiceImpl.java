/*
 * Rewrites the org-type distribution rows of one organization from a posted list of users. Entries
 * matching the organization's extend-role records are first removed from that list. The
 * organization's existing rows are then deleted through AuthDistributeMapper, and one row per
 * remaining user is inserted with a fresh Sequence id and the request's single role id. All of
 * this runs in one transaction, so a runtime failure during an insert also undoes the delete.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SaveOrgGrantUsersReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.SaveOrgGrantUsersBusiService;
import com.quanovio.plugin.db.Sequence;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller exposing saveOrgGrantUsers as a POST sub-path under the service-named base path.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SaveOrgGrantUsersBusiService")
public class SaveOrgGrantUsersBusiServiceImpl implements SaveOrgGrantUsersBusiService {
    private static final Logger log = LoggerFactory.getLogger(SaveOrgGrantUsersBusiServiceImpl.class);

    /**
     * Used for the extend-role lookup, the delete and every insert.
     */
    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    @Transactional
    @PostMapping(value = "saveOrgGrantUsers")
    public void saveOrgGrantUsers(@RequestBody SaveOrgGrantUsersReqBO saveOrgGrantUsersReqBO) {
        List<UserBO> userBOList = saveOrgGrantUsersReqBO.getUserBOList();
        // 从待授权用户中移除该机构查询到的扩散角色记录
        List<HasAndNotGrantRoleBO> hasAndNotGrantRoleBOS = authDistributeMapper.selectOrgExtendRoles(saveOrgGrantUsersReqBO.getOrgTreePath());
        // removeAll drops each list element that equals any returned record, so what gets filtered
        // depends on how these BO types define equals; the request's own list is changed in place.
        userBOList.removeAll(hasAndNotGrantRoleBOS);
        // 先删该机构原有的配置
        authDistributeMapper.deleteBySingleOrg(saveOrgGrantUsersReqBO.getOrgTreePath());
        // 然后插入新的配置
        userBOList.forEach(userBO -> {
            AuthDistribute authDistribute = new AuthDistribute();
            Sequence sequence = Sequence.getInstance();
            // One new id per user, so each inserted row has a distinct authId.
            long authId = sequence.nextId();
            authDistribute.setAuthId(authId);
            authDistribute.setDisFlag(Constants.DISTRIBUTE_TYPE_ORG);
            authDistribute.setOrgTreePath(saveOrgGrantUsersReqBO.getOrgTreePath());
            authDistribute.setUserId(userBO.getUserId());
            // Every row carries the same role id taken from the request; only userId varies.
            authDistribute.setRoleId(saveOrgGrantUsersReqBO.getRoleId());
            authDistributeMapper.insert(authDistribute);
        });
    }
}
