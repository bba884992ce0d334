/*
 * Serves POST endpoints that maintain roles: their name, identity, status and menu links, their
 * user assignments, and their data scope with the organisation links that go with it. The only
 * shared state is the four injected mappers, so each endpoint stands alone and can be called in
 * any order. Several endpoints replace links by deleting the old rows and then batch-inserting new
 * ones. Because these run in one transaction, a failure part way leaves the previous links in
 * place. updateRoleByID2 reports clashes as a returned message rather than an exception, while
 * updateRoleByID and assignDataScope throw ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.role;

import com.google.common.collect.Lists;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.OrgRolePO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.UpdateRoleByIDReqBO;
import com.quanovio.authority.role.service.UpdateRoleByIDBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description 修改角色
**/
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.UpdateRoleByIDBusiService")
public class UpdateRoleByIDBusiServiceImpl implements UpdateRoleByIDBusiService{
    private final static Logger log = LoggerFactory.getLogger(UpdateRoleByIDBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Autowired
    private OrgRoleMapper orgRoleMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("updateRoleByID2")
    public String updateRoleByID2(@RequestBody DictRoleReqBO dictRoleReqBO) {
        // Success returns null and every failure returns a message string, so callers must test
        // for null. A non-numeric id makes parseLong throw, which rolls the transaction back.
        if (Objects.nonNull(dictRoleReqBO.getId())) {
            // 角色名称
            if (roleMapper.countByRoleNameAndRoleIdNot(dictRoleReqBO.getName(), Long.parseLong(dictRoleReqBO.getId())) > 0) {
                return "已存在角色名称";
            }
            // 角色标识
            if (roleMapper.countByAuthIdentityAndRoleIdNot(dictRoleReqBO.getCode(), Long.parseLong(dictRoleReqBO.getId())) > 0) {
                return "已存在角色标识";
            }
            Role role = roleMapper.selectRoleByRoleId(Long.parseLong(dictRoleReqBO.getId()));
            if (Objects.nonNull(role)) {
                role.setAuthIdentity(dictRoleReqBO.getCode());
                role.setRoleName(dictRoleReqBO.getName());
                role.setStatus(dictRoleReqBO.getStatus());
                role.setRemark(dictRoleReqBO.getRemark());
                role.setUpdateTime(new Date());
                // 删除所有角色权限
                roleMapper.deleteRoleMenuByRoleIdIn(Lists.newArrayList(Long.parseLong(dictRoleReqBO.getId())));
                // distinct drops repeated ids before mapping, so menu ids ["5","5","7"] yield two
                // rows, for menus 5 and 7.
                List<RoleAutoPO> roleAutoPOS = dictRoleReqBO.getMenuIds().stream().distinct().map(menuId -> {
                    RoleAutoPO roleAutoPO = new RoleAutoPO();
                    roleAutoPO.setRoleId(Long.parseLong(dictRoleReqBO.getId()));
                    roleAutoPO.setMenuId(Long.parseLong(menuId));
                    return roleAutoPO;
                }).collect(Collectors.toList());
                // 新增所有角色权限
                roleMapper.batchInsertRoleMenu(roleAutoPOS);
                // 更新角色信息
                roleMapper.updateRoleByRoleId(role);
                return null;
            }
            return "未知角色";
        }
        // A missing id and an id with no stored role give the same message.
        return "未知角色";
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("switchStatus")
    public void switchStatus(@RequestBody String roleId) {
        // The whole raw request body is taken as the id, so it must be a bare number such as 42. A
        // blank body, or an id with no stored role, does nothing.
        if (StringUtils.isNotBlank(roleId)){
            Role role = roleMapper.selectRoleByRoleId(Long.parseLong(roleId));
            if (Objects.nonNull(role)){
                // 状态在0和1之间切换
                role.setStatus(1^role.getStatus());
                role.setUpdateTime(new Date());
                roleMapper.updateStatusByRoleId(role);
            }
        }
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("assignUsers")
    public void assignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        List<Long> userIds = assignUserReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());
        // 先删除角色与用户关联
        authDistributeMapper.deleteByRoleIdAndUserIds(Long.parseLong(assignUserReqBO.getRoleId()), userIds);
        // 重新添加角色与用户关联关系
        List<AuthDistribute> authDistributeList = userIds.stream().map(userId -> {
            AuthDistribute authDistribute = new AuthDistribute();
            authDistribute.setRoleId(Long.parseLong(assignUserReqBO.getRoleId()));
            authDistribute.setUserId(userId);
            authDistribute.setDisFlag(1);
            return authDistribute;
        }).collect(Collectors.toList());
        // Every new link is written with disFlag 1.
        authDistributeMapper.batchInsert(authDistributeList);
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("cancelAssignUsers")
    public void cancelAssignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        // Only the links between this role and the listed users are removed, and nothing is
        // re-inserted.
        List<Long> userIds = assignUserReqBO.getIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());
        // 删除角色与用户关联
        authDistributeMapper.deleteByRoleIdAndUserIds(Long.parseLong(assignUserReqBO.getRoleId()), userIds);
    }

    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("assignDataScope")
    @Override
    public void assignDataScope(@RequestBody DictRoleAssignDataScopeReqBO assignDataScopeReqBO) {
        Role role = roleMapper.selectRoleByRoleId(Long.parseLong(assignDataScopeReqBO.getRoleId()));
        // Scope "1" must come with at least one department, while other scope values may arrive
        // with none.
        if (StringUtils.isNotEmpty(assignDataScopeReqBO.getDataScope()) &&
                "1".equals(assignDataScopeReqBO.getDataScope()) &&
                CollectionUtils.isEmpty(assignDataScopeReqBO.getDeptIds())) {
            throw new ZTBusinessException("数据权限不能为空");
        }
        // An unknown role id passes through silently with no change, as long as the scope check
        // above holds.
        if (Objects.nonNull(role)) {
            // 更改角色数据范围
            role.setDataScope(assignDataScopeReqBO.getDataScope());
            role.setUpdateTime(new Date());
            roleMapper.updateDataScopeByRoleId(role);
            // 清空本次调整的角色标识与组织机构的关联
            orgRoleMapper.deleteByRoleAuthIdentityIn(Lists.newArrayList(role.getAuthIdentity()));
            // 重新添加角色与组织机构的关联
            if (CollectionUtils.isNotEmpty(assignDataScopeReqBO.getDeptIds())){
                List<Long> orgIds = assignDataScopeReqBO.getDeptIds().stream().distinct().map(Long::parseLong).collect(Collectors.toList());
                List<OrganisationPO> organisationPOS = organizationMapper.selectOrgIdAndOrgTreePathByOrgIds(orgIds);
                if (CollectionUtils.isNotEmpty(organisationPOS)){
                    // If the query returns the same org id twice, the merge function keeps the
                    // later tree path.
                    Map<Long, String> orgIdTreePathMap = organisationPOS.stream().collect(Collectors.toMap(OrganisationPO::getOrgId, OrganisationPO::getOrgTreePath, (v1, v2) -> v2));
                    // Ids with no matching organisation, or with a blank tree path, map to null
                    // and are filtered out. For example, deptIds ["3","3","9"] where org 9 is not
                    // found give a single row, for org 3.
                    List<OrgRolePO> orgRolePOS = orgIds.stream().map(orgId -> {
                        OrgRolePO orgRolePO = null;
                        String orgTreePath = orgIdTreePathMap.get(orgId);
                        if (StringUtils.isNotBlank(orgTreePath)){
                            orgRolePO = new OrgRolePO();
                            orgRolePO.setRoleAuthIdentity(role.getAuthIdentity());
                            orgRolePO.setOrgTreePath(orgTreePath);
                        }
                        return orgRolePO;
                    }).filter(Objects::nonNull).collect(Collectors.toList());
                    orgRoleMapper.batchInsert(orgRolePOS);
                }
            }
        }
    }

    /**
     * <B>方法名称：</B>根据ID修改角色信息<BR>
     * <B>概要说明：</B><BR>
     *
     * @param updateRoleByIDReqBO 修改角色入参
     */
    @Transactional
    @PostMapping("updateRoleByID")
    public void updateRoleByID(@RequestBody UpdateRoleByIDReqBO updateRoleByIDReqBO) {

            Map<String, Object> record = new HashMap<>();
            record.put("roleId", updateRoleByIDReqBO.getRoleId());
            // Unlike the other methods, this one uses Spring's default rollback rules rather than
            // rollbackFor.
            Role rolePO = roleMapper.selectByPrimaryKey(updateRoleByIDReqBO.getRoleId());
            if (rolePO == null) {
                throw new ZTBusinessException("未知角色");
            }
            // The name check passes the stored role's tenant id and this role's own id along with
            // the new name, so a match found here is another role.
            Role existingRole = roleMapper.selectByRoleName(updateRoleByIDReqBO.getRoleName(), rolePO.getTenantId(), updateRoleByIDReqBO.getRoleId());
            if(existingRole != null){
                throw new ZTBusinessException("角色名称已存在");
            }
            // The whole request is copied onto a fresh Role, and that object, not the one loaded
            // above, is what gets written by primary key.
            Role role = (Role) BeanMapper.map(updateRoleByIDReqBO,Role.class);
            roleMapper.updateByPrimaryKey(role);
    }
}
