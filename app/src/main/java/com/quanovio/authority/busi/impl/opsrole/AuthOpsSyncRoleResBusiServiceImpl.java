/*
 * Exposes two HTTP endpoints that bind menus to roles or unbind them, writing role-to-menu rows
 * through the role mapper. The deprecated single endpoint validates one role ID and menu ID pair,
 * then inserts or deletes exactly that pair. The batch endpoint validates every row and resolves
 * role codes to role IDs through mapRole. It then loads each requested menu and its ancestors once
 * through mapMenuAndParent, groups menu IDs by role ID, and hands that grouping and the menu cache
 * to dealRoleMenuAdd or dealRoleMenuDelete. Adding also binds the parent and grandparent of
 * level-3 menus; deleting unbinds them only when they have no other child menu.
 */
package com.quanovio.authority.busi.impl.opsrole;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.opsrole.AuthOpsSyncRoleResBusiService;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBusiRspBo;
import com.quanovio.authority.po.Menu;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色资源同步接口实现类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleResBusiService")
public class AuthOpsSyncRoleResBusiServiceImpl implements AuthOpsSyncRoleResBusiService {
    private static final Logger log = LoggerFactory.getLogger(AuthOpsSyncRoleResBusiServiceImpl.class);

    /**
     * Used to read menus, a menu's children and the menu IDs already bound to a role.
     */
    @Resource
    private MenuMapper menuMapper;
    /**
     * Used to resolve role codes and to read, insert and delete role-to-menu rows.
     */
    @Resource
    private RoleMapper roleMapper;

    /**
     * 页面资源单条同步，废弃！！！
     *
     * @param reqBo 请求参数
     */
    @Deprecated
    @Transactional
    @PostMapping(path = "dealSyncRoleResOps")
    @Override
    public AuthOpsSyncRoleResBusiRspBo dealSyncRoleResOps(@RequestBody AuthOpsSyncRoleResBusiReqBo reqBo) {
        //入参校验
        List<String> errorMsg = parameterValidation(reqBo);
        // The validator only collects messages, so every problem is reported together, joined by
        // ";", in one exception.
        if (!errorMsg.isEmpty()) {
            throw new ZTBusinessException("角色资源同步失败:" + String.join(";", errorMsg));
        }
        //1、新增修改
        if (Constants.OPS_C.equals(reqBo.getOpeType())) {
            // Only the create path checks that the menu exists; the delete path goes straight to
            // the mapper.
            Menu menu = menuMapper.selectByPrimaryKey(reqBo.getOpsMenuId());
            if (menu == null) {
                throw new ZTBusinessException("角色资源同步失败:根据菜单ID查询为空");
            }
            Long authId = Sequence.getInstance().nextId();
            // Binds only the requested menu; unlike the batch add, no parent or grandparent menus
            // are added.
            roleMapper.saveRoleAuto(authId, reqBo.getOpsRoleId(), reqBo.getOpsMenuId());
        } else if (Constants.OPS_D.equals(reqBo.getOpeType())) {
            //2、删除
            roleMapper.deleteRoleAuto(reqBo.getOpsRoleId(), reqBo.getOpsMenuId());
        }
        // Validation has already limited opeType to OPS_C or OPS_D, so one of the two branches
        // above has run.
        AuthOpsSyncRoleResBusiRspBo rspBo = new AuthOpsSyncRoleResBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色资源同步成功");
        return rspBo;
    }

    /**
     * 批量角色资源集合同步，建议使用此同步接口
     *
     * @param reqBo 请求参数
     */
    @Transactional
    @PostMapping(path = "dealSyncRoleResOpsBatch")
    @Override
    public AuthOpsSyncRoleResBatchBusiRspBo dealSyncRoleResOpsBatch(@RequestBody AuthOpsSyncRoleResBatchBusiReqBo reqBo) {
        //1、入参校验
        List<String> errorMsg = parameterValidation(reqBo);
        // Any row error stops the request here, so later steps can rely on non-blank role codes
        // and non-null, non-zero menu IDs.
        if (!CollectionUtils.isEmpty(errorMsg)) {
            throw new ZTBusinessException("角色资源批量同步失败:" + String.join(";", errorMsg));
        }
        //2、解析角色编码与角色ID的关系
        List<String> roleCodeList = reqBo.getRoleResList().stream().map(AuthOpsSyncRoleResBo::getOpsRoleCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Distinct menu IDs taken across all rows, so a menu shared by several roles is loaded
        // only once.
        List<Long> menuIdList = reqBo.getRoleResList().stream().map(AuthOpsSyncRoleResBo::getOpsMenuId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // Validation already rejected blank role codes, so this can only be hit by a list with no
        // usable rows.
        if (CollectionUtils.isEmpty(roleCodeList)) {
            throw new ZTBusinessException("角色资源批量同步失败:角色编码为空");
        }
        if (CollectionUtils.isEmpty(menuIdList)) {
            throw new ZTBusinessException("角色资源批量同步失败:菜单ID为空");
        }
        //转角色
        Map<String, Long> mapRoleCodeAndId = mapRole(roleCodeList);
        //转菜单
        Map<Long, Menu> mapMenuAndParent = mapMenuAndParent(menuIdList);

        //构造新角色数据
        Map<Long, Set<Long>> mapRoleMenu = new HashMap<>();
        // Groups menu IDs by role ID; for example rows (R1,5), (R1,6), (R2,5) become {id of R1:
        // {5,6}, id of R2: {5}}.
        for (AuthOpsSyncRoleResBo bo : reqBo.getRoleResList()) {
            // mapRole throws for any unknown code, so a null here means the code was absent from
            // the map for another reason.
            Long roleId = mapRoleCodeAndId.get(bo.getOpsRoleCode());
            if (roleId == null) {
                errorMsg.add("角色编码[" + bo.getOpsRoleCode() + "]查询角色ID为空");
                continue;
            }
            if (!mapRoleMenu.containsKey(roleId)) {
                mapRoleMenu.put(roleId, new HashSet<>());
            }
            // The HashSet collapses repeated menu IDs for the same role.
            mapRoleMenu.get(roleId).add(bo.getOpsMenuId());
        }
        // errorMsg still holds the validation list, which was empty, so only the missing role IDs
        // found above can trip this.
        if (!CollectionUtils.isEmpty(errorMsg)) {
            throw new ZTBusinessException("角色资源批量同步失败:" + String.join(";", errorMsg));
        }

        // The role grouping and the menu cache are the only inputs the add and delete steps use;
        // neither re-reads menus except for child lookups.
        if (Constants.OPS_C.equals(reqBo.getOpeType())) {
            //3-1、新增角色与菜单信息
            return dealRoleMenuAdd(mapRoleMenu, mapMenuAndParent);
        } else if (Constants.OPS_D.equals(reqBo.getOpeType())) {
            //3-2、删除角色与菜单信息
            return dealRoleMenuDelete(mapRoleMenu, mapMenuAndParent);
        } else {
            throw new ZTBusinessException("角色资源批量同步失败:操作类型[opeType]错误");
        }
    }

    /**
     * map菜单和上级菜单信息
     *
     * @param menuIdList 菜单集合
     * @return 缓存菜单信息
     */
    private Map<Long, Menu> mapMenuAndParent(List<Long> menuIdList) {
        // Holds the requested menus and every ancestor found, keyed by menu ID; the add and delete
        // steps look up parents and grandparents here.
        Map<Long, Menu> allMenu = new HashMap<>();
        Menu menu;
        List<String> errorMsg = new ArrayList<>();
        for (Long menuId : menuIdList) {
            // A requested ID already cached as an ancestor of an earlier entry is not looked up
            // again and skips the checks below.
            menu = allMenu.get(menuId);
            if (menu == null) {
                //如果缓存中不存在，则查询数据库
                menu = menuMapper.selectByPrimaryKey(menuId);
                //如果数据库中也不存在，则记录错误
                if (menu == null) {
                    errorMsg.add("菜单[" + menuId + "]不存在");
                    continue;
                }
                //判断必填参数
                if (menu.getMenuId() == null || menu.getParentId() == null || menu.getDeep() == null || StringUtils.isBlank(menu.getType())) {
                    errorMsg.add("菜单[" + menuId + "]或parentId[" + menu.getParentId() + "]或deep[" + menu.getDeep() + "]或type[" + menu.getType() + "]存在为空");
                    continue;
                }
                //类型为C/M时，等级必须为3
                if (Arrays.asList("C", "M").contains(menu.getType()) && menu.getDeep() != 3) {
                    errorMsg.add("角色绑定解绑菜单[" + menuId + "]，deep[" + menu.getDeep() + "]只能为3");
                    continue;
                }
                //缓存菜单信息
                allMenu.put(menuId, JSON.parseObject(JSON.toJSONString(menu), Menu.class));
                //逐级缓存其父级菜单信息，最多10次
                Long parenMenuId = menu.getParentId();
                int count = 0;
                // Walks up one parent per pass, stopping at a null parent, at parent 0, or after
                // 10 passes.
                while (parenMenuId != null && 0 != parenMenuId && count++ < 10) {
                    //查询父级菜单是否存在
                    menu = allMenu.get(parenMenuId);
                    if (menu == null) {
                        //查询上级菜单
                        menu = menuMapper.selectByPrimaryKey(parenMenuId);
                        // A missing ancestor just ends the walk without an error; the add and
                        // delete steps report it when they need that level.
                        if (menu == null) {
                            parenMenuId = null;
                            continue;
                        }
                        allMenu.put(parenMenuId, JSON.parseObject(JSON.toJSONString(menu), Menu.class));
                        // Moves the walk up to the next level.
                        parenMenuId = menu.getParentId();
                    }
                }
            }
        }
        //菜单判断
        if (!CollectionUtils.isEmpty(errorMsg)) {
            // The message embeds the list's toString, so the entries appear comma-separated inside
            // square brackets.
            throw new ZTBusinessException("角色资源批量同步失败:菜单" + errorMsg + "不存在");
        }
        return allMenu;
    }

    /**
     * 处理单角色删除角色菜单信息
     * @param mapRoleMenu 角色菜单信息
     * @param mapMenuAndParent 系统菜单与父级菜单信息
     */
    private AuthOpsSyncRoleResBatchBusiRspBo dealRoleMenuDelete(Map<Long, Set<Long>> mapRoleMenu, Map<Long, Menu> mapMenuAndParent) {
        // Rebuilt for each requested menu, so each menu's removals are deleted and recorded before
        // the next menu is examined.
        Set<Long> delMenuIdSet;
        List<Menu> level1MenuList, level2MenuList;
        List<String> errorMsg = new ArrayList<>();
        //用于返回解绑结果
        Map<Long, List<Long>> mapRoleMenuDel = new HashMap<>();
        //遍历单角色设置菜单
        for (Map.Entry<Long, Set<Long>> entry : mapRoleMenu.entrySet()) {
            // existMenuIdList below is read once per role and is not refreshed after deletions, so
            // later menus of that role still see IDs removed earlier.
            Long roleId = entry.getKey();
            Set<Long> menuIdList = entry.getValue();
            //查询原表角色绑定菜单
            List<Long> existMenuIdList = new ArrayList<>(menuMapper.selectRoleMenuIds(roleId));
            //遍历菜单集合
            for (Long menuId : menuIdList) {
                //用于记录需要移除的角色下的菜单(三层)
                delMenuIdSet = new HashSet<>();
                //角色存在菜单则删除三级菜单
                if (!CollectionUtils.isEmpty(existMenuIdList) && existMenuIdList.contains(menuId)) {
                    // The menu itself is removed only if the role already holds it.
                    delMenuIdSet.add(menuId);
                }
                //查询三级菜单信息
                Menu level3Menu = mapMenuAndParent.get(menuId);
                //如果为空，记录错误信息
                if (level3Menu == null) {
                    errorMsg.add("菜单[" + menuId + "]不存在");
                    continue;
                }
                //必填判断
                if (level3Menu.getParentId() == null || level3Menu.getDeep() == null || StringUtils.isBlank(level3Menu.getType())) {
                    errorMsg.add("菜单[" + menuId + "]parentId[" + level3Menu.getParentId() + "]或deep[" + level3Menu.getDeep() + "]或type[" + level3Menu.getType() + "]存在为空");
                    continue;
                }
                //如果菜单类型为F(页面资源)，则只删除三级菜单即可
                if ("F".equals(level3Menu.getType())) {
                    // Type F is added whether bound or not; the existence check before deleting
                    // skips unbound IDs.
                    delMenuIdSet.add(menuId);
                } else {
                    //如果菜单类型非页面，则判断是否目录、是否最后一级菜单存在，是否二级、一级删除
                    //判断菜单等级
                    if (3 != level3Menu.getDeep()) {
                        errorMsg.add("菜单[" + menuId + "]deep不为第三级");
                        continue;
                    }
                    //查询二级菜单是否存在
                    Menu level2Menu = mapMenuAndParent.get(level3Menu.getParentId());
                    if (level2Menu == null) {
                        errorMsg.add("菜单[" + menuId + "]查询二级菜单[" + level3Menu.getParentId() + "]为空");
                    } else if (!Arrays.asList("C", "M").contains(level2Menu.getType())) {
                        //判断二级菜单类型
                        errorMsg.add("菜单[" + menuId + "]的二级级菜单[" + level2Menu.getMenuId() + "]类型type[" + level2Menu.getType() + "]不是菜单或目录");
                    } else if (level2Menu.getMenuId() == null || level2Menu.getParentId() == null) {
                        //判断二级菜单ParendID
                        errorMsg.add("菜单[" + menuId + "]的二级级菜单ID[" + level2Menu.getMenuId() + "]或parentId[" + level2Menu.getParentId() + "]为空");
                    } else if (!CollectionUtils.isEmpty(existMenuIdList) && existMenuIdList.contains(level2Menu.getMenuId())) {
                        //如果二级菜单在角色中存在，判断二级菜单下是否存在其他菜单
                        level2MenuList = menuMapper.selectByParentId(level3Menu.getParentId());
                        // Children are read from the whole menu table, not just the role's
                        // bindings. Example: parent 20 has children 30 and 31, so removing 30
                        // keeps 20 even if the role holds no 31.
                        if (!CollectionUtils.isEmpty(level2MenuList)
                                && level2MenuList.stream().anyMatch(i -> !Objects.equals(i.getMenuId(), menuId))) {
                            log.info("er级菜单[{}]存在其他菜单", level3Menu.getParentId());
                        } else {
                            //删除二级菜单
                            delMenuIdSet.add(level2Menu.getMenuId());
                            //查询一级类型
                            Menu level1Menu = mapMenuAndParent.get(level2Menu.getParentId());
                            if (level1Menu == null) {
                                errorMsg.add("菜单[" + menuId + "]查询一级菜单[" + level2Menu.getParentId() + "]为空");
                            } else if (!Arrays.asList("C", "M").contains(level1Menu.getType())) {
                                //判断类型
                                errorMsg.add("菜单[" + menuId + "]的一级级菜单[" + level1Menu.getMenuId() + "]类型type[" + level1Menu.getType() + "]不是菜单或目录");
                            } else if (!CollectionUtils.isEmpty(existMenuIdList) && existMenuIdList.contains(level2Menu.getParentId())) {
                                //如果一级菜单在角色中存在，判断一级菜单下是否存在其他菜单
                                level1MenuList = menuMapper.selectByParentId(level2Menu.getParentId());
                                if (!CollectionUtils.isEmpty(level1MenuList)
                                        && level1MenuList.stream().anyMatch(i -> !Objects.equals(i.getMenuId(), level2Menu.getMenuId()))) {
                                    log.info("一级菜单[{}]存在其他菜单", level2Menu.getParentId());
                                } else {
                                    delMenuIdSet.add(level2Menu.getParentId());
                                }
                            }
                        }
                    }
                }

                //判断是否结束循环
                if (!CollectionUtils.isEmpty(errorMsg)) {
                    // Checked inside the per-menu loop, so the first failing menu throws after
                    // deletions for earlier menus in this call have already been issued.
                    throw new ZTBusinessException("角色资源批量同步删除:" + String.join(";", errorMsg));
                }
                //开始解绑角色菜单
                log.error("解绑角色菜单-roleId:{}.menuIdList:{}.addMenuIdSet:{}", roleId, menuIdList, delMenuIdSet);
                for (Long delMenuId : delMenuIdSet) {
                    //查询
                    RoleAutoPO roleAutoPo = roleMapper.selectRoleAutoByRoleAndMenu(roleId, delMenuId);
                    // Deletes only rows that exist, so IDs added without a binding check cause no
                    // delete.
                    if (roleAutoPo != null) {
                        roleMapper.deleteRoleAuto(roleId, delMenuId);
                    }
                }
                if (!mapRoleMenuDel.containsKey(roleId)) {
                    mapRoleMenuDel.put(roleId, new ArrayList<>());
                }
                // Accumulates the computed set per role, so the result can list IDs that were not
                // bound and so were not deleted.
                mapRoleMenuDel.get(roleId).addAll(delMenuIdSet);
            }
        }
        // Reached only when no menu produced an error.
        AuthOpsSyncRoleResBatchBusiRspBo rspBo = new AuthOpsSyncRoleResBatchBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色菜单批量解绑成功");
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("角色菜单批量解绑成功");
        rspBo.setMapDel(mapRoleMenuDel);
        return rspBo;
    }

    /**
     * 处理单角色添加角色菜单信息
     * @param mapRoleMenu 角色菜单信息
     * @param mapMenuAndParent 系统菜单与父级菜单信息
     */
    private AuthOpsSyncRoleResBatchBusiRspBo dealRoleMenuAdd(Map<Long, Set<Long>> mapRoleMenu, Map<Long, Menu> mapMenuAndParent) {
        // menuAdd, menu2 and menu1 hold the requested menu, its parent and its grandparent.
        Menu menuAdd, menu1, menu2;
        Set<Long> addMenuIdSet;
        Long parentId;
        List<String> errorMsg = new ArrayList<>();
        //用于返回绑定结果
        Map<Long, List<Long>> mapRoleMenuAdd = new HashMap<>();
        //遍历单角色设置菜单
        for (Map.Entry<Long, Set<Long>> entry : mapRoleMenu.entrySet()) {
            Long roleId = entry.getKey();
            Set<Long> menuIdList = entry.getValue();
            //用于记录需要添加的菜单及其父级菜单(三层)
            addMenuIdSet = new HashSet<>();
            // Bindings are read once per role; addMenuIdSet then collects only IDs this role still
            // lacks.
            List<Long> existMenuIdList = new ArrayList<>(menuMapper.selectRoleMenuIds(roleId));
            for (Long menuId : menuIdList) {
                //角色不存在菜单则添加三级菜单
                if (CollectionUtils.isEmpty(existMenuIdList) || !existMenuIdList.contains(menuId)) {
                    addMenuIdSet.add(menuId);
                }

                //查询菜单信息
                menuAdd = mapMenuAndParent.get(menuId);
                if (menuAdd == null) {
                    errorMsg.add("菜单[" + menuId + "]不存在");
                    continue;
                }
                //判断上级菜单信息
                parentId = menuAdd.getParentId();
                //判断必填
                if (parentId == null || menuAdd.getDeep() == null || StringUtils.isBlank(menuAdd.getType())) {
                    errorMsg.add("菜单[" + menuId + "]parentId[" + parentId + "]或deep[" + menuAdd.getDeep() + "]或type[" + menuAdd.getType() + "]存在为空");
                    continue;
                }
                //如果类型为F(页面资源)，则只添加当前菜单
                if ("F".equals(menuAdd.getType())) {
                    addMenuIdSet.add(menuId);
                    continue;
                }
                //判断当前菜单等级，如果不为第三级则报错退出
                if (3 != menuAdd.getDeep()) {
                    errorMsg.add("菜单[" + menuId + "]deep不为第三级");
                    continue;
                }
                //判断上级菜单是否存在
                menu2 = mapMenuAndParent.get(parentId);
                if (menu2 == null) {
                    errorMsg.add("菜单[" + menuId + "]上级菜单[" + parentId + "]不存在");
                    continue;
                }
                //如果上级不是目录或菜单则报错
                if (!Arrays.asList("C", "M").contains(menu2.getType())) {
                    errorMsg.add("菜单[" + menuId + "]查询上级菜单[" + parentId + "]类型type[" + menu2.getType() + "]不是菜单或目录");
                    continue;
                }

                //如果角色不存在二级菜单
                if (CollectionUtils.isEmpty(existMenuIdList) || !existMenuIdList.contains(parentId)) {
                    addMenuIdSet.add(parentId);
                }
                //则查询上二级role menu是否存在，不存在则添加
                //判断二级菜单parent_id是否存在
                if (menu2.getParentId() == null) {
                    errorMsg.add("菜单[" + menuId + "]上级菜单[" + menuAdd.getParentId() + "]的上级菜单[" + menu2.getParentId() + "]parentId为空");
                    continue;
                }
                //判断上二级菜单是否存在
                menu1 = mapMenuAndParent.get(menu2.getParentId());
                if (menu1 == null) {
                    errorMsg.add("菜单[" + menuId + "]上级菜单[" + menuAdd.getParentId() + "]上级菜单[" + menu2.getParentId() + "]不存在");
                    continue;
                }
                //如果上二级不是目录或菜单则报错
                if (!Arrays.asList("C", "M").contains(menu1.getType())) {
                    errorMsg.add("菜单[" + menuId + "]上级菜单[" + menuAdd.getParentId() + "]上级菜单[" + menu2.getParentId() + "]类型type[" + menu1.getType() + "]不是菜单或目录");
                    continue;
                }
                //如果角色存在上二级菜单
                if (!CollectionUtils.isEmpty(existMenuIdList) && existMenuIdList.contains(menu2.getParentId())) {
                    continue;
                }
                addMenuIdSet.add(menu2.getParentId());
            }
            //判断是否结束循环
            if (!CollectionUtils.isEmpty(errorMsg)) {
                // Checked after each role's menus, so a failing role throws after inserts for
                // earlier roles have already been issued.
                throw new ZTBusinessException("角色资源批量同步绑定:" + String.join(";", errorMsg));
            }
            //开始给角色绑定菜单
            log.error("绑定角色菜单-roleId:{}.menuIdList:{}.addMenuIdSet:{}", roleId, menuIdList, addMenuIdSet);
            // Each missing pair gets a new ID from the shared sequence; the lookup skips pairs
            // already stored, including F menus that were added unchecked.
            for (Long menuId : addMenuIdSet) {
                //查询
                RoleAutoPO roleAutoPo = roleMapper.selectRoleAutoByRoleAndMenu(roleId, menuId);
                if (roleAutoPo == null) {
                    roleMapper.saveRoleAuto(Sequence.getInstance().nextId(), roleId, menuId);
                }
            }
            // Records the computed set per role, which can include F menus that were already
            // bound.
            mapRoleMenuAdd.put(roleId, new ArrayList<>(addMenuIdSet));
        }
        AuthOpsSyncRoleResBatchBusiRspBo rspBo = new AuthOpsSyncRoleResBatchBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色菜单批量绑定成功");
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("角色菜单批量绑定成功");
        rspBo.setMapAdd(mapRoleMenuAdd);
        return rspBo;
    }

    /**
     * 查询角色
     *
     * @param roleCodeList 角色编码
     */
    private Map<String, Long> mapRole(List<String> roleCodeList) {
        Map<String, Object> record;
        List<Role> roles;
        List<String> oldRoleCodes;
        List<String> notExitRoleCode;
        Map<String, Long> mapRoleCodeAndId = new HashMap<>();
        record = new HashMap<>();
        // The mapper receives a copy of the code list under the key authIdentityList.
        record.put("authIdentityList", new ArrayList<>(roleCodeList));
        roles = roleMapper.selectByRecord(record);
        if (!CollectionUtils.isEmpty(roles)) {
            // Maps authIdentity to role ID; if two roles share a code, the first one returned is
            // kept.
            mapRoleCodeAndId.putAll(roles.stream().collect(Collectors.toMap(Role::getAuthIdentity, Role::getRoleId, (c, n) -> c)));
        }
        //筛选查询不到的角色编码
        oldRoleCodes = new ArrayList<>(mapRoleCodeAndId.keySet());
        // Any requested code with no matching role is collected, and all of them are reported in
        // one exception.
        notExitRoleCode = roleCodeList.stream().filter(i -> !oldRoleCodes.contains(i)).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(notExitRoleCode)) {
            throw new ZTBusinessException("角色资源批量同步失败:角色[" + String.join(";", notExitRoleCode) + "]不存在");
        }
        return mapRoleCodeAndId;
    }

    /**
     * 参数校验
     *
     * @param reqBo 入参
     */
    private List<String> parameterValidation(AuthOpsSyncRoleResBatchBusiReqBo reqBo) {
        List<String> errorMsg = new ArrayList<>();
        // A null request throws at once, while field problems are collected and returned.
        if (reqBo == null) {
            throw new ZTBusinessException("角色资源批量同步失败:入参不能为空");
        }
        // opeType must be exactly OPS_C or OPS_D.
        if (StringUtils.isBlank(reqBo.getOpeType()) || !Arrays.asList(Constants.OPS_C, Constants.OPS_D).contains(reqBo.getOpeType())) {
            errorMsg.add("操作类型[opeType]错误或为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getRoleResList())) {
            errorMsg.add("角色编码菜单ID集合[roleResList]不能为空");
        } else {
            // Rows are counted from zero, so the first row is reported as row 0.
            int index = 0;
            List<String> roleCodeMenuIdKey = new ArrayList<>();
            String key;
            for (AuthOpsSyncRoleResBo item : reqBo.getRoleResList()) {
                if (StringUtils.isBlank(item.getOpsRoleCode())) {
                    errorMsg.add("第" + index + "行角色编码[roleResList.opsRoleCode]不能为空");
                }
                // A menu ID of 0 counts as missing, as it does in the single-request validator.
                if (item.getOpsMenuId() == null || item.getOpsMenuId() == 0) {
                    errorMsg.add("第" + index + "行菜单ID[roleResList.opsMenuId]不能为空");
                }
                // The key joins code and menu ID with "-"; rows (R1,5) and (R1,5) make the second
                // row a duplicate at index 1.
                key = item.getOpsRoleCode() + "-" + item.getOpsMenuId();
                if (roleCodeMenuIdKey.contains(key)) {
                    errorMsg.add("第" + index + "行角色编码+菜单ID重复" + key);
                } else {
                    roleCodeMenuIdKey.add(key);
                }
                ++index;
            }
        }
        return errorMsg;
    }

    /**
     * 参数校验
     *
     * @param reqBo 入参
     */
    private List<String> parameterValidation(AuthOpsSyncRoleResBusiReqBo reqBo) {
        List<String> errorMsg = new ArrayList<>();
        // Unlike the batch validator, a null request is returned as a single message instead of
        // thrown.
        if (reqBo == null) {
            errorMsg.add("入参为空");
            return errorMsg;
        }
        if (StringUtils.isBlank(reqBo.getOpeType()) || !Arrays.asList(Constants.OPS_C, Constants.OPS_D).contains(reqBo.getOpeType())) {
            errorMsg.add("操作类型[opeType]错误或为空");
        }
        if (reqBo.getOpsMenuId() == null || reqBo.getOpsMenuId() == 0) {
            errorMsg.add("菜单ID[menuId]不能为空");
        }
        // A role ID of 0 counts as missing, like a null one.
        if (reqBo.getOpsRoleId() == null || reqBo.getOpsRoleId() == 0) {
            errorMsg.add("角色ID[roleId]不能为空");
        }
        return errorMsg;
    }
}
