/*
 * Serves two user lookups over POST. The detail lookup loads one user and copies its fields into a
 * response. It then adds data from the tenant, the organisation and a login-log record, each step
 * only when that record is found, and it removes a cache entry keyed by the user's login name. The
 * id-list lookup turns string ids into numbers and fetches the matching users in one call.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.po.LoginLog;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserDetailService")
public class SelectUserDetailServiceImpl implements SelectUserDetailService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserDetailServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private LoginLogMapper loginLogMapper;

    @Autowired
    private CacheClient cacheClient;

    @Override
    @PostMapping("selectUserDetailByUserId")
    public SelectUserInfoRspBO selectUserDetailByUserId(@RequestBody UserIdBO userIdBO) {
        //根据用户ID查询用户详情
        UserPO userPO =  userMapper.selectUserInfo(userIdBO.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = new SelectUserInfoRspBO();
        if(userPO != null) {
            // The mapped copy replaces the empty response created above, so the setters that
            // follow overwrite or add to fields copied from the user record.
            selectUserInfoRspBO = BeanMapper.map(userPO, SelectUserInfoRspBO.class);

            TenantRspBO tenant = tenantMapper.selectTenantById(userPO.getTenantId());
            if(tenant != null){
                selectUserInfoRspBO.setTenantName(tenant.getTenantName());
            }

            OrganisationPO organisation = organizationMapper.selectOrganisationByOrgId(userPO.getOrgId());
            if(organisation != null){
                selectUserInfoRspBO.setTitle(organisation.getTitle());
                selectUserInfoRspBO.setRegionCode(organisation.getRegionCode());
                // The user's level is the type of its organisation, as the user import sets it.
                selectUserInfoRspBO.setUserLevel(organisation.getType());
                selectUserInfoRspBO.setOrgPath(organisation.getOrgTreePath());
            }

            // Passing null as the second argument leaves that filter to the mapper, and the host
            // and login time shown come from whichever single log row it returns.
            LoginLog loginLog = loginLogMapper.selectByLoginName(userPO.getLoginName(), null);
            if(loginLog != null) {
                selectUserInfoRspBO.setHost(loginLog.getHost());
                selectUserInfoRspBO.setLoginTime(loginLog.getLoginTime());
            }
        }

        // Every successful lookup deletes the cache entry under the prefix plus login name, so the
        // next reader of that key must rebuild it; an unknown user deletes nothing.
        if(userPO != null) {
            cacheClient.delete("cas" + userPO.getLoginName());
        }

        return selectUserInfoRspBO;
    }

    @PostMapping("searchByUserIds")
    public List<DictOrganizationQryUserRspBO> searchByUserIds(@RequestBody DictCommonDelExportReqBO reqBO) {
        // Stays null, not an empty list, when the id list is missing or empty or holds only blank
        // entries.
        List<DictOrganizationQryUserRspBO> result = null;
        List<String> ids = reqBO.getIds();
        if (CollectionUtils.isNotEmpty(ids)) {
            // Blank entries are dropped and duplicates removed before parsing, so ["7", " ", "7"]
            // becomes [7]. A non-numeric entry such as "a7" makes Long.parseLong throw
            // NumberFormatException, and the request fails.
            List<Long> userIds = ids.stream().filter(StringUtils::isNotBlank).distinct().map(Long::parseLong).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(userIds)) {
                result = userMapper.searchByUserIds(userIds);
            }
        }
        return result;
    }
}
