/*
 * Deletes roles through two endpoints. deleteRole2 first runs preDelete, which turns a list of id
 * strings into distinct numbers and refuses if any is a type-0 role or is still distributed to
 * users. It then removes the roles' menu links, distributions and role rows in one transaction.
 * deleteRole removes a single role and its distributions, and also its org-role and org-role-menu
 * rows when its identity is "auth:org:manage".
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.DeleteRoleReqBO;
import com.quanovio.authority.role.service.DeleteRoleBusiService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.DeleteRoleBusiService")
public class DeleteRoleBusiServiceImpl implements DeleteRoleBusiService {

    private static final Logger log = LoggerFactory.getLogger(DeleteRoleBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private OrgRoleMenuMapper orgRoleMenuMapper;

    @Autowired
    private OrgRoleMapper orgRoleMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    /**
     * Returns the first refusal message or null and writes nothing, so it can be called on its own
     * before a delete. Each id must parse as a long; ["3","3","9"] becomes [3, 9].
     */
    @PostMapping("preDelete")
    public String preDelete(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        List<Long> roleIds = commonDelExportReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());

        // 判断是否包含内置角色
        if (roleMapper.countByRoleTypeAndRoleIdIn(0, roleIds) > 0)
            return "系统角色不允许删除。";

        // 角色是否已授权给用户
        if (authDistributeMapper.countByRoleIds(roleIds) > 0)
            return "当前角色存在用户数据，不允许删除。";

        return null;
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("deleteRole2")
    public String deleteRole2(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        // Called directly on this instance, so it runs inside deleteRole2's transaction. A refusal
        // is returned before anything is deleted.
        String preDeleteMsg = preDelete(commonDelExportReqBO);
        if (StringUtils.isNotBlank(preDeleteMsg))
            return preDeleteMsg;

        List<Long> roleIds = commonDelExportReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());
        // Proceeds when at least one of the ids exists. Menu links and distributions are removed
        // before the role rows, and the current time is passed to deleteRoleByRoleIds.
        if (roleMapper.countByRoleIdIn(roleIds) > 0) {
            // 删除角色菜单
            roleMapper.deleteRoleMenuByRoleIdIn(roleIds);
            // 删除角色用户
            authDistributeMapper.deleteByRoleIdIn(roleIds);
            // 删除角色
            roleMapper.deleteRoleByRoleIds(roleIds, new Date());
        } else {
            return "不存在的角色，请刷新后重试。";
        }
        return null;
    }

    @Transactional
    @PostMapping("deleteRole")
    public void deleteRole(@RequestBody DeleteRoleReqBO deleteRoleReqBO) {

        // 判断是否为部门角色
        if (!StringUtils.isEmpty(deleteRoleReqBO.getRoleAuthIdentity())
                && "auth:org:manage".equals(deleteRoleReqBO.getRoleAuthIdentity())) {
            // 删除该角色下的部门角色
            orgRoleMapper.deleteByOrgRoleAndRole(deleteRoleReqBO.getRoleId());

            // 删除组织角色与菜单的映射表
            orgRoleMenuMapper.deleteByRoleId(deleteRoleReqBO.getRoleId());

        }

        // 删除角色
        roleMapper.deleteRole(deleteRoleReqBO.getRoleId());
        //删除用户角色关联表
        authDistributeMapper.deleteByRoleId(deleteRoleReqBO.getRoleId());
    }
}
