/*
 * Queries the users who hold the given role identities across all provinces; it is the
 * country-wide SelectUserByRoleService. The request is cloned into a RoleUserInfoBO with
 * provinceCode cleared, and RoleMapper runs the paged query. Each returned row passes through the
 * status, user-level and role-level helpers and then enters an insertion-ordered set.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.RoleUserInfoBO;
import com.quanovio.authority.role.bo.RoleUserInfoBaseBO;
import com.quanovio.authority.role.bo.RoleUserInfoReqBO;
import com.quanovio.authority.role.service.SelectUserByRoleAbstractService;
import com.quanovio.authority.role.service.SelectUserByRoleService;
import com.quanovio.plugin.db.Page;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("selectCountryUserByRoleService")
public class SelectCountryUserByRoleServiceImpl implements SelectUserByRoleService {

    private static final Logger logger = LoggerFactory.getLogger(SelectCountryUserByRoleServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Override
    public Set<RoleUserInfoBaseBO> doExecuteQuery(RoleUserInfoReqBO reqBO, Page page) {
        logger.info("CountryDoExecuteQueryreqBO= {}",reqBO);
        RoleUserInfoBO roleUserBO =  (RoleUserInfoBO)reqBO.clone(RoleUserInfoBO.class);
        // Clearing provinceCode is what removes the province limit; the province service sets this
        // field instead.
        roleUserBO.setProvinceCode(null);
        // LinkedHashSet keeps the mapper's row order and drops rows that are equal under
        // RoleUserInfoBaseBO's equals.
        Set<RoleUserInfoBaseBO> resultSet = new LinkedHashSet<RoleUserInfoBaseBO>();
        List<RoleUserInfoBaseBO> roleUserInfoBaseBOS = null;
        // A value containing ";" is split into a list, and the single field is set to null, so the
        // mapper receives one form only. For example, "a;b" becomes [a, b]. A null authIdentity
        // throws NullPointerException here.
        if(roleUserBO.getAuthIdentity().contains(";")){
            List<String> authIdentityList = Arrays.asList(roleUserBO.getAuthIdentity().split(";"));
            roleUserBO.setAuthIdentityList(authIdentityList);
            roleUserBO.setAuthIdentity(null);
            logger.info("roleUserBOAll= {}",roleUserBO);
            roleUserInfoBaseBOS = roleMapper.selectUserInfoByRoleIdentity(roleUserBO,page);
        } else {
            logger.info("roleUserBO= {}",roleUserBO);
            roleUserInfoBaseBOS = roleMapper.selectUserInfoByRoleIdentity(roleUserBO,page);
        }
        if(!CollectionUtils.isEmpty(roleUserInfoBaseBOS)){
            roleUserInfoBaseBOS.stream().forEach(baseBO ->{
                SelectUserByRoleAbstractService.validStatue(baseBO);
                SelectUserByRoleAbstractService.validUserLevel(baseBO);
                SelectUserByRoleAbstractService.validRoleLevel(baseBO);
                resultSet.add(baseBO);
            });
        }
        // A null or empty mapper result gives an empty set, never null.
        return resultSet;
    }

}
