/*
 * Returns the organizations tied to a role through AuthDistributeMapper, using the request's role
 * id and one organization id. A non-null orgIdWeb takes precedence over orgId. The resulting OrgBO
 * list is placed in the allUser slot of a generic HasAllUserListBO.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.role.bo.HasAllUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.service.SelectHasOrgsByRoleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectHasOrgsByRoleService")
public class SelectHasOrgsByRoleServiceImpl implements SelectHasOrgsByRoleService {
    private static final Logger log = LoggerFactory.getLogger(SelectHasOrgsByRoleServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    @PostMapping("getHasOrgsByRole")
    public HasAllUserListBO<OrgBO> getHasOrgsByRole(@RequestBody SelectAlreadyAndNorUsersReqBO reqBO) {
        // The empty ArrayList is replaced by the result of whichever branch runs below, so the
        // response carries the mapper's list.
        List<OrgBO> hasAllUserListBO = new ArrayList<>();
        // Only a null orgIdWeb falls back to orgId. Example: orgIdWeb null and orgId 5 queries
        // with 5, while orgIdWeb 7 queries with 7 and orgId is ignored.
        if (Objects.isNull(reqBO.getOrgIdWeb())) {
            hasAllUserListBO = authDistributeMapper.selectHasOrgsByRole(reqBO.getOrgId(), reqBO.getRoleId());
        } else {
            hasAllUserListBO = authDistributeMapper.selectHasOrgsByRole(reqBO.getOrgIdWeb(), reqBO.getRoleId());
        }
        // The organization list is stored through setAllUser, so callers read the organizations
        // from the allUser field of this response.
        HasAllUserListBO<OrgBO> orgBOHasAllUserListBO = new HasAllUserListBO<>();
        orgBOHasAllUserListBO.setAllUser(hasAllUserListBO);
        //返回结果
        return orgBOHasAllUserListBO;
    }
}
