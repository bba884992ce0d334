/*
 * Removes organisation-manager assignments through one POST endpoint, taking a JSON array of
 * "userId-orgId" strings. For each pair the organisation's manager id is reset to 0 and the
 * matching manager-org row is deleted. Then, if the user no longer manages any organisation, the
 * org-manage role grant is removed and the user's type is reset to "auth:default:manage". The
 * whole batch runs in one transaction that rolls back on any Exception, so a bad pair undoes the
 * pairs handled before it.
 */
package com.quanovio.authority.busi.impl.manager;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ManagerOrgMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.manager.bo.DeleteByUserIds;
import com.quanovio.authority.manager.service.DeleteByUserId;
import com.quanovio.authority.po.ManagerOrg;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.DeleteByUserId")
public class DeleteByUserIdImpl implements DeleteByUserId {

    private static final Logger log = LoggerFactory.getLogger(DeleteByUserIdImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private ManagerOrgMapper managerOrgMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("deleteByPrimaryKeys")
    public void deleteByPrimaryKeys(@RequestBody DeleteByUserIds deleteByUserIds) {
        //解析json串
        List<String> strings = JSON.parseArray(deleteByUserIds.getUserAndOrgIds(), String.class);
        //循环出来 根据-分割，第一个是用户id 第二个是机构id
        for (String userAndOrgIds : strings) {
            // Example: "7-42" gives userId 7 and orgId 42. A string without "-" throws on
            // split[1], and non-numeric parts throw NumberFormatException.
            String[] split = userAndOrgIds.split("-");
            //转成long类型 用于与db类型匹配
            long userId = Long.valueOf(split[0]);
            long orgId = Long.valueOf(split[1]);
            // The mapper methods take a list of org ids, so the single id is wrapped in one.
            List<Long> orgIds = new LinkedList<>();
            orgIds.add(orgId);
            // 修改组织机构表mgr_user_id，改为0（管理员为引用主键，0代表找不到）
            organizationMapper.updateOrgMuserId(orgIds, (long)0);
            //删除机构-管理员表的数据，使用入参 主键id
            ManagerOrg managerOrg = new ManagerOrg();
            managerOrg.setOrgIds(orgIds);
            managerOrg.setUserId(userId);
            // Deletion matches both user id and org id, so the user's rows for other organisations
            // stay.
            managerOrgMapper.deleteByUserIdOrgIds(managerOrg);

            //使用用户id再查询该管理员关联的机构，如果已没有关联机构，则取消该用户的机构管理员角色
            List<OrganisationPO> organisationPOS = organizationMapper.selectOrgBymUserId(userId);
            // This query runs after the manager id was reset to 0, so the organisation just
            // released is no longer counted. The role is revoked only for an empty list, not for a
            // null result.
            if (organisationPOS != null && organisationPOS.size() < 1) {
                //获取角色id
                Role role = roleMapper.selectRoleByAuthId("auth:org:manage");
                //删除权限分配表中这个用户id的角色数据
                authDistributeMapper.deleteRoleByUserIdAndRole(userId, role.getRoleId());
                //修改用户表角色标志，使用这个用户id
                userMapper.updateTypeByUserId(userId, "auth:default:manage");
            }
        }
    }
}
