/*
 * Spring REST controller that manages roles and the records linked to them: menu links,
 * organization (department) links for data scope, and user links. Create, update and delete check
 * their input first and return a message string on the first failed check, or null once the work
 * is done. Methods that write data run in a transaction that rolls back on any Throwable, so a
 * failure in a later insert also undoes the deletes made before it. The list method reads a page
 * of roles, then loads menu and organization links for those roles in two extra queries and
 * attaches them in memory. delete runs the preDelete user check before it removes anything.
 */
package com.quanovio.authority.busi.impl.role;

import com.alibaba.excel.util.DateUtils;
import com.google.common.collect.Lists;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.dao.DictDataScopeTypeMapper;
import com.quanovio.authority.dao.DictRoleMapper;
import com.quanovio.authority.dao.DictRoleMenuMapper;
import com.quanovio.authority.dao.DictRoleOrganizationMapper;
import com.quanovio.authority.dao.DictSysUserMapper;
import com.quanovio.authority.dao.DictUserRoleMapper;
import com.quanovio.authority.po.DictRoleMenuPO;
import com.quanovio.authority.po.DictRoleOrganizationPO;
import com.quanovio.authority.po.DictRolePO;
import com.quanovio.authority.po.UserRolePO;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.service.DictRoleService;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.DictRoleService")
public class DictRoleServiceImpl implements DictRoleService {

    @Autowired
    private DictRoleMapper dictRoleMapper;
    @Autowired
    private DictRoleOrganizationMapper dictRoleOrganizationMapper;
    @Autowired
    private DictRoleMenuMapper dictRoleMenuMapper;
    /**
     * The user-role links are read by the delete guard and written by assignUsers and
     * cancelAssignUsers.
     */
    @Autowired
    private DictUserRoleMapper dictUserRoleMapper;
    @Autowired
    private DictSysUserMapper dictSysUserMapper;
    @Autowired
    private DictDataScopeTypeMapper dictDataScopeTypeMapper;

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("insert")
    public String insert(@RequestBody DictRoleReqBO dictRoleReqBO) {
        // Sort must be within 0 to 99 inclusive, so 0 and 99 pass and 100 or -1 fail before any
        // query runs.
        if (dictRoleReqBO.getSort() < 0 || dictRoleReqBO.getSort() > 99) {
            return "排序值范围 0~99";
        }

        // Name, code and sort must each be unused by every existing role, and they are checked in
        // that order, so only the first clash is reported.
        if (dictRoleMapper.countByName(dictRoleReqBO.getName()) > 0) {
            return "已存在角色名称";
        }
        if (dictRoleMapper.countByCode(dictRoleReqBO.getCode()) > 0) {
            return "已存在角色标识";
        }
        if (dictRoleMapper.countBySort(dictRoleReqBO.getSort()) > 0) {
            return "排序号重复，请重新输入";
        }

        DictRolePO dictRolePO = new DictRolePO();
        dictRolePO.setName(dictRoleReqBO.getName());
        dictRolePO.setCode(dictRoleReqBO.getCode());
        dictRolePO.setSort(dictRoleReqBO.getSort());
        dictRolePO.setStatus(dictRoleReqBO.getStatus());
        dictRolePO.setRemark(dictRoleReqBO.getRemark());
        // The menu links built next read dictRolePO.getId(), so they depend on this insert having
        // set the id on the object.
        dictRoleMapper.insert(dictRolePO);

        // distinct works on the raw strings before parsing, so "1" and "01" both pass it but both
        // parse to 1.
        List<DictRoleMenuPO> dictRoleMenuPOS = dictRoleReqBO.getMenuIds().stream().distinct().map(menuId -> {
            DictRoleMenuPO dictRoleMenuPO = new DictRoleMenuPO();
            dictRoleMenuPO.setRoleId(dictRolePO.getId());
            // createLong goes through Long.decode, so a leading zero or "0x" changes the base:
            // "010" gives 8 and "0x10" gives 16.
            dictRoleMenuPO.setMenuId(NumberUtils.createLong(menuId));
            return dictRoleMenuPO;
        }).collect(Collectors.toList());
        dictRoleMenuMapper.batchInsert(dictRoleMenuPOS);
        // A null return means the role and its menu links were inserted.
        return null;
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("update")
    public String update(@RequestBody DictRoleReqBO dictRoleReqBO) {
        // The same 0 to 99 sort range as insert applies here.
        if (dictRoleReqBO.getSort() < 0 || dictRoleReqBO.getSort() > 99) {
            return "排序值范围 0~99";
        }
        // An update without an id is rejected, even when every other field is valid.
        if (Objects.nonNull(dictRoleReqBO.getId())) {
            // These checks exclude the role's own row, so saving it with its current name, code or
            // sort is not a clash.
            if (dictRoleMapper.countByNameAndIdNot(dictRoleReqBO.getName(), NumberUtils.createLong(dictRoleReqBO.getId())) > 0) {
                return "已存在角色名称";
            }
            if (dictRoleMapper.countByCodeAndIdNot(dictRoleReqBO.getCode(), NumberUtils.createLong(dictRoleReqBO.getId())) > 0) {
                return "已存在角色标识";
            }
            if (dictRoleMapper.countBySortAndIdNot(dictRoleReqBO.getSort(), NumberUtils.createLong(dictRoleReqBO.getId())) > 0) {
                return "排序号重复，请重新输入";
            }
            // The uniqueness checks run before the existence check, so a missing role still costs
            // three count queries first.
            DictRolePO dictRolePO = dictRoleMapper.selectById(NumberUtils.createLong(dictRoleReqBO.getId()));
            if (Objects.nonNull(dictRolePO)) {
                dictRolePO.setCode(dictRoleReqBO.getCode());
                dictRolePO.setName(dictRoleReqBO.getName());
                dictRolePO.setSort(dictRoleReqBO.getSort());
                dictRolePO.setStatus(dictRoleReqBO.getStatus());
                dictRolePO.setRemark(dictRoleReqBO.getRemark());
                // Only update stamps updatedTime; insert leaves it to whatever the mapper or
                // database sets.
                dictRolePO.setUpdatedTime(new Date());
                //首先删除该角色下的所有菜单
                dictRoleMenuMapper.deleteByRoleIdIn(Lists.newArrayList(NumberUtils.createLong(dictRoleReqBO.getId())));
                //其次新增选中的菜单到该角色
                List<DictRoleMenuPO> dictRoleMenuPOS = dictRoleReqBO.getMenuIds().stream().distinct().map(menuId -> {
                    DictRoleMenuPO dictRoleMenuPO = new DictRoleMenuPO();
                    dictRoleMenuPO.setRoleId(NumberUtils.createLong(dictRoleReqBO.getId()));
                    dictRoleMenuPO.setMenuId(NumberUtils.createLong(menuId));
                    return dictRoleMenuPO;
                }).collect(Collectors.toList());
                dictRoleMenuMapper.batchInsert(dictRoleMenuPOS);
                //最后修改角色
                dictRoleMapper.updateById(dictRolePO);
            } else {
                // A role that cannot be found and a request with no id return the same message.
                return "未知角色";
            }
        } else {
            return "未知角色";
        }
        return null;
    }

    @Override
    @PostMapping("preDelete")
    public String preDelete(@RequestBody DictCommonDelExportReqBO delReqBO) {
        // Ids are parsed with Long.valueOf, which reads decimal only, unlike the createLong calls
        // elsewhere.
        List<Long> roleIds = delReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());
        //检查角色是否存在用户
        if (dictUserRoleMapper.countByRoleIds(roleIds) > 0) {
            return "当前角色存在用户数据，不允许删除。";
        }
        return null;
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("delete")
    public String delete(@RequestBody DictCommonDelExportReqBO delReqBO) {
        // The guard's message is passed straight back to the caller, and a null or blank message
        // lets the delete go ahead.
        String preDeleteMsg = this.preDelete(delReqBO);
        if (StringUtils.isNotBlank(preDeleteMsg)) {
            return preDeleteMsg;
        }
        List<Long> roleIds = delReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());
        // The count only has to be above zero, so ids [1, 2] with only role 1 present still run
        // all three deletes for both ids.
        if (dictRoleMapper.countByIdIn(roleIds) > 0) {
            //删除角色菜单关联信息
            dictRoleMenuMapper.deleteByRoleIdIn(roleIds);
            //删除角色部门关联信息
            dictRoleOrganizationMapper.deleteByRoleIdIn(roleIds);
            //最后删除角色
            dictRoleMapper.deleteByIdIn(roleIds, new Date());
        } else {
            return "不存在的角色，请刷新后重试。";
        }
        return null;
    }

    @Override
    @PostMapping("dataScopeEnum")
    public List<DictCommonEnumTypeRspBO> dataScopeEnum() {
        // The data scope types come straight from their mapper with no filtering.
        return dictDataScopeTypeMapper.selectDataScopeType();
    }

    @Override
    @PostMapping("list")
    public DictPage<DictRoleRspBO> list(@RequestBody DictRoleQryReqBO dictRoleQryReqBO) {
        // The mapper fills this page object during the query, and its total count is read once the
        // query is done.
        Page<DictRoleRspBO> page = new Page<>(dictRoleQryReqBO.getPageNo(), dictRoleQryReqBO.getPageSize());
        if (StringUtils.isNotBlank(dictRoleQryReqBO.getName())) {
            // The filter is wrapped for a contains-match and written back into the request, so
            // "adm" becomes "%adm%".
            dictRoleQryReqBO.setName("%" + dictRoleQryReqBO.getName() + "%");
        }
        if (StringUtils.isNotBlank(dictRoleQryReqBO.getCode())) {
            dictRoleQryReqBO.setCode("%" + dictRoleQryReqBO.getCode() + "%");
        }
        String createdTime = null;
        if (Objects.nonNull(dictRoleQryReqBO.getCreatedTime())) {
            // Only the day part of the created time is sent, as "yyyy-MM-dd", so the time of day
            // does not affect the filter.
            createdTime = DateUtils.format(dictRoleQryReqBO.getCreatedTime(), "yyyy-MM-dd");
        }
        List<DictRoleRspBO> roleRspBOList = dictRoleMapper.selectRolesPage(dictRoleQryReqBO, createdTime, page);
        if (CollectionUtils.isNotEmpty(roleRspBOList)) {
            // Response ids are strings and are parsed back to Long to query the link tables.
            List<Long> roleIds = roleRspBOList.stream().map(DictRoleRspBO::getId).map(Long::valueOf).collect(Collectors.toList());
            //查询角色关联的菜单信息
            List<DictRoleMenuPO> dictRoleMenuPOS = dictRoleMenuMapper.selectByRoleIds(roleIds);
            // Both maps start empty, so a role without links gets null from get rather than an
            // empty list.
            Map<Long, List<String>> roleIdMenuIdListMap = new HashMap<>();
            Map<Long, List<String>> roleIdOrganizationIdListMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(dictRoleMenuPOS)) {
                // Rows (5,10), (5,11) and (6,10) group to {5: ["10","11"], 6: ["10"]}, with menu
                // ids as strings to match the response type.
                roleIdMenuIdListMap = dictRoleMenuPOS.stream().collect(Collectors
                        .groupingBy(DictRoleMenuPO::getRoleId,
                                Collectors.mapping(dictRoleMenuPO -> String.valueOf(dictRoleMenuPO.getMenuId()), Collectors.toList())));
            }
            //查询角色关联的部门信息
            List<DictRoleOrganizationPO> dictRoleOrganizationPOS = dictRoleOrganizationMapper.selectByRoleIds(roleIds);
            if (CollectionUtils.isNotEmpty(dictRoleOrganizationPOS)) {
                roleIdOrganizationIdListMap = dictRoleOrganizationPOS.stream().collect(Collectors
                        .groupingBy(DictRoleOrganizationPO::getRoleId,
                                Collectors.mapping(dictRoleOrganizationPO -> String.valueOf(dictRoleOrganizationPO.getOrganizationId()), Collectors.toList())));
            }

            // When neither table has links for this page, the roles keep the menu and dept ids the
            // mapper returned. Otherwise both are overwritten for every role on the page.
            if (MapUtils.isNotEmpty(roleIdMenuIdListMap) || MapUtils.isNotEmpty(roleIdOrganizationIdListMap)) {
                for (DictRoleRspBO dictRoleRspBO : roleRspBOList) {
                    dictRoleRspBO.setMenuIds(roleIdMenuIdListMap.get(NumberUtils.createLong(dictRoleRspBO.getId())));
                    dictRoleRspBO.setDeptIds(roleIdOrganizationIdListMap.get(NumberUtils.createLong(dictRoleRspBO.getId())));
                }
            }
        }
        // Page number and size are taken from the request, not recomputed from the result.
        return DictPage.newInstance(dictRoleQryReqBO.getPageNo(), dictRoleQryReqBO.getPageSize(), roleRspBOList, page.getTotalCount());
    }

    @Override
    @PostMapping("allRoles")
    public List<DictRoleRspBO> allRoles() {
        // Only the id, as a string, and the name are copied into each response.
        List<DictRolePO> dictRolePOS = dictRoleMapper.selectAllRoles();
        if (CollectionUtils.isNotEmpty(dictRolePOS)) {
            return dictRolePOS.stream().map(rolePO -> {
                DictRoleRspBO dictRoleRspBO = new DictRoleRspBO();
                dictRoleRspBO.setId(String.valueOf(rolePO.getId()));
                dictRoleRspBO.setName(rolePO.getName());
                return dictRoleRspBO;
            }).collect(Collectors.toList());
        }
        // With no roles, the caller gets an empty list, not null.
        return new ArrayList<>();
    }

    @Override
    @PostMapping("getRoleUsers")
    public List<DictRoleUserExportRspBO> getRoleUsers(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        List<String> roleIds = commonDelExportReqBO.getIds();
        // A null or empty id list returns users for all roles, not an empty result.
        if (CollectionUtils.isNotEmpty(roleIds)) {
            return dictSysUserMapper.selectRoleUsersByRoleIds(roleIds.stream().map(Long::valueOf).collect(Collectors.toList()));
        } else {
            return dictSysUserMapper.selectRoleUsers();
        }
    }

    @Override
    @PostMapping("getRoleMenus")
    public List<DictQueryRoleMenuBO> getRoleMenus(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        List<String> roleIds = commonDelExportReqBO.getIds();
        // A null or empty id list returns menus for all roles.
        if (CollectionUtils.isNotEmpty(roleIds)) {
            return dictRoleMapper.selectRoleMenusByRoleIds(roleIds.stream().map(Long::valueOf).collect(Collectors.toList()));

        } else {
            return dictRoleMapper.selectRoleMenus();
        }
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("assignDataScope")
    public void assignDataScope(@RequestBody DictRoleAssignDataScopeReqBO assignDataScopeReqBO) {
        // If no role has this id, the method returns without changing anything and without
        // reporting an error.
        DictRolePO dictRolePO = dictRoleMapper.selectById(NumberUtils.createLong(assignDataScopeReqBO.getRoleId()));
        if (Objects.nonNull(dictRolePO)) {
            dictRolePO.setDataScope(assignDataScopeReqBO.getDataScope());
            dictRolePO.setUpdatedTime(new Date());
            dictRoleMapper.updateDataScopeById(dictRolePO);

            // All organization links for the role are replaced: the old ones are deleted first, so
            // an empty deptIds leaves the role with none.
            dictRoleOrganizationMapper.deleteByRoleIdIn(Lists.newArrayList(NumberUtils.createLong(assignDataScopeReqBO.getRoleId())));

            if (CollectionUtils.isNotEmpty(assignDataScopeReqBO.getDeptIds())) {
                List<DictRoleOrganizationPO> dictRoleOrganizationPOS = assignDataScopeReqBO.getDeptIds().stream()
                        .distinct().map(deptId -> {
                            DictRoleOrganizationPO dictRoleOrganizationPO = new DictRoleOrganizationPO();
                            dictRoleOrganizationPO.setRoleId(NumberUtils.createLong(assignDataScopeReqBO.getRoleId()));
                            dictRoleOrganizationPO.setOrganizationId(NumberUtils.createLong(deptId));
                            return dictRoleOrganizationPO;
                        }).collect(Collectors.toList());
                dictRoleOrganizationMapper.batchInsert(dictRoleOrganizationPOS);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("switchStatus")
    public void switchStatus(@RequestBody String id) {
        if (Objects.nonNull(id)) {
            //1.查询角色信息
            DictRolePO dictRolePO = dictRoleMapper.selectById(NumberUtils.createLong(id));
            if (Objects.nonNull(dictRolePO)) {
                // XOR with 1 flips the lowest bit, so 0 becomes 1 and 1 becomes 0. Any other value
                // also changes, for example 2 becomes 3.
                dictRolePO.setStatus(1 ^ dictRolePO.getStatus());
                dictRolePO.setUpdatedTime(new Date());
                //2.切换角色的状态
                dictRoleMapper.updateStatusById(dictRolePO);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("assignUsers")
    public void assignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        // For role 3 with users [7, 8] and a request of [8, 9], the links (3,8) and (3,9) are
        // deleted and then both are inserted, leaving 7, 8 and 9. Repeating a request does not
        // create duplicates, and users not listed keep their links.
        List<Long> userIds = assignUserReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());
        //先删除指定的用户-角色
        dictUserRoleMapper.deleteByRoleIdAndUserIds(NumberUtils.createLong(assignUserReqBO.getRoleId()), userIds);
        //再新增
        List<UserRolePO> userRolePOList = userIds.stream().map(userId -> {
            UserRolePO userRolePO = new UserRolePO();
            userRolePO.setRoleId(NumberUtils.createLong(assignUserReqBO.getRoleId()));
            userRolePO.setUserId(userId);
            return userRolePO;
        }).collect(Collectors.toList());
        dictUserRoleMapper.batchInsert(userRolePOList);
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("cancelAssignUsers")
    public void cancelAssignUsers(@RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        // Only the listed users lose this role; their links to other roles and other users' links
        // to this role stay in place.
        List<Long> userIds = assignUserReqBO.getIds().stream().distinct().map(Long::valueOf).collect(Collectors.toList());
        dictUserRoleMapper.deleteByRoleIdAndUserIds(NumberUtils.createLong(assignUserReqBO.getRoleId()), userIds);
    }

}
