/*
 * Queries the users who hold the given role identities within the logged-in user's province. It
 * clones the request into a RoleUserInfoBO, sets provinceCode from mProvince and runs RoleMapper's
 * paged query. Each returned row passes through the status, user-level and role-level helpers and
 * then enters an insertion-ordered set.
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

@Service("selectProvinceUserByRoleService")
public class SelectProvinceUserByRoleServiceImpl implements SelectUserByRoleService {

    private static final Logger logger = LoggerFactory.getLogger(SelectProvinceUserByRoleServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Override
    public Set<RoleUserInfoBaseBO> doExecuteQuery(RoleUserInfoReqBO reqBO,Page page) {
        logger.info("ProvinceDoExecuteQueryreqBO= {},proCode= {}",reqBO, reqBO.getmProvince());
        RoleUserInfoBO roleUserBO =  (RoleUserInfoBO)reqBO.clone(RoleUserInfoBO.class);
        //按当前登录人所属省份查询
        roleUserBO.setProvinceCode(reqBO.getmProvince());
        // LinkedHashSet keeps the mapper's row order and drops rows that are equal under
        // RoleUserInfoBaseBO's equals.
        Set<RoleUserInfoBaseBO> resultSet = new LinkedHashSet<RoleUserInfoBaseBO>();
        List<RoleUserInfoBaseBO> roleUserInfoBaseBOS = null;
        // For a ";"-separated value such as "a;b", the list [a, b] replaces the single field. Rows
        // from this branch go through the three helpers twice per row: once in this loop and again
        // in the shared loop below. A null authIdentity throws NullPointerException.
        if(roleUserBO.getAuthIdentity().contains(";")){
            List<String> authIdentityList = Arrays.asList(roleUserBO.getAuthIdentity().split(";"));
            roleUserBO.setAuthIdentityList(authIdentityList);
            roleUserBO.setAuthIdentity(null);
            logger.info("roleUserBOAll= {}",roleUserBO);
            roleUserInfoBaseBOS = roleMapper.selectUserInfoByRoleIdentity(roleUserBO,page);
            if(!CollectionUtils.isEmpty(roleUserInfoBaseBOS)){
                for(RoleUserInfoBaseBO baseBO : roleUserInfoBaseBOS){
                    SelectUserByRoleAbstractService.validStatue(baseBO);
                    SelectUserByRoleAbstractService.validUserLevel(baseBO);
                    SelectUserByRoleAbstractService.validRoleLevel(baseBO);
                    resultSet.add(baseBO);
                }
            }
        } else {
            logger.info("roleUserBO= {}",roleUserBO);
            roleUserInfoBaseBOS = roleMapper.selectUserInfoByRoleIdentity(roleUserBO,page);
        }
        // This loop runs for both branches, so rows from a single identity are checked only here.
        if(!CollectionUtils.isEmpty(roleUserInfoBaseBOS)){
            for(RoleUserInfoBaseBO baseBO : roleUserInfoBaseBOS){
                //校验用户状态
                SelectUserByRoleAbstractService.validStatue(baseBO);
                //校验用户级别
                SelectUserByRoleAbstractService.validUserLevel(baseBO);
                //校验角色级别
                SelectUserByRoleAbstractService.validRoleLevel(baseBO);
                resultSet.add(baseBO);
            }
        }
        // A null or empty mapper result gives an empty set, never null.
        return resultSet;
    }

}
