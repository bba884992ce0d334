/*
 * Answers the authority lookups locally, with no remote call. The token is always null, and roles
 * are always two empty lists. Full user details come from NoneInterfaceConfig only for the one
 * configured user id. Child orgs are generated from the parent id. Each call builds new objects,
 * and nothing is kept between calls.
 */
package com.quanovio.authority.service.impl.none;

import com.google.common.collect.Lists;
import com.quanovio.authority.config.none.NoneInterfaceConfig;
import com.quanovio.authority.model.AuthorityOrgBO;
import com.quanovio.authority.model.AuthorityRoleBO;
import com.quanovio.authority.model.AuthorityUserInfoBO;
import com.quanovio.authority.model.AuthorityUserRolesBO;
import com.quanovio.authority.service.AuthorityService;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

public class NoneAuthorityServiceImpl implements AuthorityService {

    private static Logger logger = LogManager.getLogger(NoneAuthorityServiceImpl.class);

    /**
     * Holds the single known user's id and the details returned for that user.
     */
    private NoneInterfaceConfig noneInterfaceConfig;

    public NoneAuthorityServiceImpl(NoneInterfaceConfig noneInterfaceConfig) {
        this.noneInterfaceConfig = noneInterfaceConfig;
    }


    /**
     * 获取token
     *
     * @param userId
     * @return
     */
    @Override
    public String getToken(String userId) {
        // No token exists in this mode, so callers always get null.
        logger.info("none无用户token，固定返回null！");
        return null;
    }

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    @Override
    public AuthorityUserInfoBO getUserInfoByUserId(String userId) {
        AuthorityUserInfoBO authorityUserInfoBO = new AuthorityUserInfoBO();
        authorityUserInfoBO.setUserId(userId);
        // The match ignores case, so "ADMIN" matches a configured "admin"; a null userId throws
        // here, because nothing catches it.
        if (userId.equalsIgnoreCase(noneInterfaceConfig.getUserId())) {
            authorityUserInfoBO.setTenantId(noneInterfaceConfig.getTenantId());
            authorityUserInfoBO.setOrgId(noneInterfaceConfig.getOrgId());
            authorityUserInfoBO.setName(noneInterfaceConfig.getName());
            authorityUserInfoBO.setTenantName(noneInterfaceConfig.getTenantName());
            authorityUserInfoBO.setLoginName(noneInterfaceConfig.getLoginName());
            authorityUserInfoBO.setCellPhone(noneInterfaceConfig.getCellPhone());
            authorityUserInfoBO.setEmail(noneInterfaceConfig.getEmail());
        } else {
            // Any other id gets only its own id and this fixed name; all other fields stay unset.
            authorityUserInfoBO.setName("模拟用户");
        }
        return authorityUserInfoBO;
    }

    /**
     * 获取用户角色
     *
     * @param userId
     * @return
     */
    @Override
    public AuthorityUserRolesBO getUserRolesByUserId(String userId) {
        // Whatever the id, a new result with two empty lists is returned.
        List<AuthorityRoleBO> userRoles = Lists.newArrayList();
        List<AuthorityRoleBO> orgRoles = Lists.newArrayList();
        AuthorityUserRolesBO authorityUserRolesBO = new AuthorityUserRolesBO();
        authorityUserRolesBO.setUserRoles(userRoles);
        authorityUserRolesBO.setOrgRoles(orgRoles);
        return authorityUserRolesBO;
    }

    @Override
    public List<AuthorityOrgBO> getAllOrgByParentId(String orgId) {
        List<AuthorityOrgBO> authorityOrgBOList = new ArrayList<>();
        // Exactly five children are generated for every parent.
        for (int i = 0; i < 5; i++) {
            AuthorityOrgBO authorityOrgBO = new AuthorityOrgBO();
            Long num;
            // A non-empty orgId must be a decimal number, or Long.valueOf throws
            // NumberFormatException out of the method; null or "" uses root 1.
            if (!StringUtils.isEmpty(orgId)) {
                num = Long.valueOf(orgId);
            } else {
                num = 1L;
            }
            // Child ids are parent times ten plus the index: parent "12" gives 120 to 124, and no
            // parent gives 10 to 14.
            num = num * 10 + i;
            authorityOrgBO.setOrgId(num.toString());
            authorityOrgBO.setOrgTitle("部门" + num);
            // Odd ids are marked as parents and even ids are not, e.g. 121 gives 1 and 120 gives
            // 0.
            authorityOrgBO.setIsParent((int) (num % 2));
            authorityOrgBOList.add(authorityOrgBO);
        }
        return authorityOrgBOList;
    }
}
