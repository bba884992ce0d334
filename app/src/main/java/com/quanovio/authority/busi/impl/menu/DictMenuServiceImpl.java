/*
 * Serves menu administration over HTTP POST. It creates and edits menu records after checking that
 * the name and permission string are free, deletes a menu together with its descendants and their
 * role links, and returns menus as trees. Trees are built in memory from flat mapper results by
 * buildByRecursive, which treats parent id 0 as the top level and links nodes through
 * findChildren. Deletion collects descendant ids one level at a time through getAllChildMenu.
 * details walks the other way, through getAllParentIds, to give the path from the top down to the
 * menu.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.DictMenuMapper;
import com.quanovio.authority.dao.DictRoleMenuMapper;
import com.quanovio.authority.dao.DictSysUserMapper;
import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.menu.bo.DictMenuReq;
import com.quanovio.authority.menu.bo.DictMenuReqBO;
import com.quanovio.authority.menu.bo.DictMenuRes;
import com.quanovio.authority.menu.service.DictMenuService;
import com.quanovio.authority.po.DictMenuPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.DictMenuService")
public class DictMenuServiceImpl implements DictMenuService {

    @Resource
    private DictMenuMapper dictMenuMapper;

    @Resource
    private DictRoleMenuMapper dictRoleMenuMapper;

    @Resource
    private DictSysUserMapper dictSysUserMapper;


    /**
     * 新增菜单
     * * @param dictMenuReqBO 新增菜单接口出入参
     */
    @PostMapping("add")
    public void add(@RequestBody DictMenuReqBO dictMenuReqBO) {
        // The name check runs before the permission check, so a request that fails both reports
        // only the name conflict. A null id is passed because a new menu has no record of its own
        // to set aside.
        if (this.existsSameMenuByName(dictMenuReqBO.getName(), null)) {
            throw new ZTBusinessException("该菜单名称已存在");
        }
        if (this.existsSameMenuByPerms(dictMenuReqBO.getPerms(), null)) {
            throw new ZTBusinessException("权限字符不能重复");
        }
        DictMenuPO dictMenuPO = new DictMenuPO();
        // Copies the request's properties onto a fresh record by matching name, so any field the
        // request leaves null is also null in what the mapper receives.
        BeanUtils.copyProperties(dictMenuReqBO, dictMenuPO);
        dictMenuMapper.insert(dictMenuPO);
    }

    /**
     * 修改菜单
     * * @param dictMenuReqBO 修改菜单接口出入参
     */
    @PostMapping("update")
    public void update(@RequestBody DictMenuReqBO dictMenuReqBO) {
        // Unlike add, the menu's own id is handed to both checks so the mapper can set aside the
        // record being edited.
        if (existsSameMenuByName(dictMenuReqBO.getName(), dictMenuReqBO.getId())) {
            throw new ZTBusinessException("存在相同名称的菜单");
        }
        if (existsSameMenuByPerms(dictMenuReqBO.getPerms(), dictMenuReqBO.getId())) {
            throw new ZTBusinessException("权限字符不能重复");
        }
        DictMenuPO dictMenuPO = new DictMenuPO();
        BeanUtils.copyProperties(dictMenuReqBO, dictMenuPO);
        dictMenuMapper.update(dictMenuPO);
    }

    /**
     * 根据父节点递归查询 - 查出当前节点所有子节点id
     *
     * @param parentIds
     * @return
     */
    private List<Long> getAllChildMenu(List<Long> parentIds, List<Long> ids) {
        // Each call handles one tree level. It fetches the children of every id on the current
        // level at once, appends their ids to the accumulator and recurses with them as the next
        // level. It stops when a level has no children. Example: starting with [1], where 1 has
        // children 2 and 3 and 2 has child 4, the queries go [1]→[2,3], [2,3]→[4], [4]→empty, and
        // the accumulator ends as [1,2,3,4].
        List<DictMenuPO> list = dictMenuMapper.getMenuByParentIds(parentIds);
        if (CollectionUtils.isEmpty(list)) {
            return ids;
        } else {
            List<Long> menuIds = list.stream().map(DictMenuPO::getId).collect(Collectors.toList());
            ids.addAll(menuIds);
            return getAllChildMenu(menuIds, ids);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("delete")
    public void delete(@RequestBody Long id) {
        // The same list is both the first level and the accumulator, so the result starts with the
        // menu's own id and is followed by all its descendants. The transaction keeps the menu
        // removals and the role-link removals together and rolls both back if either throws.
        List<Long> parentIds = new ArrayList<>();
        parentIds.add(id);
        List<Long> ids = getAllChildMenu(parentIds, parentIds);
        dictMenuMapper.removeByIds(ids);
        // 删除中间表
        dictRoleMenuMapper.deleteByMenuIds(ids);
    }

    /**
     * 菜单列表树形结构
     *
     * @param req
     * @return
     */
    @PostMapping("getMenuTree")
    public List<DictMenuRes> getMenuTree(@RequestBody DictMenuReq req) {
        // 根据条件 查询出全部树形
        List<DictMenuRes> menuList = dictMenuMapper.getMenuList(req);
        List<DictMenuRes> dictMenuRes = buildByRecursive(menuList);

        // With flag 0 the forest is hung under the record the mapper returns for id 0, giving a
        // list with a single root, and childFlag tells whether that root got any children. Any
        // other flag, including null, returns the bare forest.
        if (Objects.equals(0, req.getFlag())) {
            DictMenuRes res = dictMenuMapper.details(0L);
            if (CollectionUtils.isNotEmpty(dictMenuRes)) {
                res.setChildren(dictMenuRes);
                res.setChildFlag(true);
            } else {
                res.setChildFlag(false);
            }
            return Collections.singletonList(res);
        }
        return dictMenuRes;
    }

    /**
     * 菜单是否显示(单个或批量)
     *
     * @param req
     */
    @PostMapping("visible")
    public void visible(@RequestBody DictMenuReq req) {
        // Both this method and status hand the request unchanged to the same mapper update, so
        // which column changes depends on the fields the request carries.
        dictMenuMapper.updateVisibleOrStatus(req);
    }

    /**
     * 菜单是否停用(单个或批量)
     *
     * @param req
     */
    @PostMapping("status")
    public void status(@RequestBody DictMenuReq req) {
        dictMenuMapper.updateVisibleOrStatus(req);
    }

    /**
     * 菜单详情
     *
     * @param req
     * @return
     */
    @PostMapping("details")
    public DictMenuRes details(@RequestBody CommonReqBO req) {
        DictMenuRes res = dictMenuMapper.details(req.getId());
        if (res == null) {
            throw new ZTBusinessException("该菜单不存在");
        }
        List<Long> parentIds = new ArrayList<>();
        parentIds.add(res.getId());
        // Builds the path from the top down to this menu. It starts with the menu's own id,
        // getAllParentIds prepends each ancestor, and then 0 is put first. Example: menu 7 under
        // 3, where 3 has parent 0, gives [7]→[3,7]→[0,3,7].
        List<Long> ids = getAllParentIds(parentIds, res.getId());
        ids.add(0, 0L);
        res.setParentIds(ids);
        return res;
    }

    /**
     * 获取当前用户的菜单树形结构
     * * @param userId
     */
    @PostMapping("getUserMenuTree")
    public List<DictMenuRes> getUserMenuTree(@RequestBody Long userId) {
        // 查询出用户的菜单
        List<DictMenuRes> list = dictSysUserMapper.userMenuTree(userId);
        // 将list构建成树形
        return buildByRecursive(list);
    }

    /**
     * 根据子节点递归查询 - 获取所有的父节点id
     *
     * @param parentIds 条件
     * @param parentId  父节点id
     * @return List<Long> 当前节点所有的父节点id
     */
    private List<Long> getAllParentIds(List<Long> parentIds, Long parentId) {
        // Fetches the node for parentId and, unless it is missing or top-level (parent 0),
        // prepends its parent and continues upward from there. The same list is changed in place
        // and returned, so the value returned by the recursive call is not needed.
        DictMenuRes res = dictMenuMapper.details(parentId);
        // 不是顶级
        if (null != res && !Objects.equals(0L, res.getParentId())) {
            parentIds.add(0, res.getParentId());
            this.getAllParentIds(parentIds, res.getParentId());
        }
        return parentIds;
    }

    private List<DictMenuRes> buildMenuTree(List<DictMenuPO> allMenus, Long parentId) {
        List<DictMenuPO> filteredMenus = allMenus.stream()
                .filter(menu -> Objects.equals(menu.getParentId(), parentId))
                .collect(Collectors.toList());

        List<DictMenuRes> menuTree = filteredMenus.stream()
                .map(menuPO -> {
                    // 将 MenuPO 转换为 MenuRes
                    DictMenuRes dictMenuRes = new DictMenuRes();
                    BeanUtils.copyProperties(menuPO, dictMenuRes);

                    // 递归构建子节点
                    List<DictMenuRes> children = buildMenuTree(allMenus, menuPO.getId());

                    // 设置子节点到当前节点
                    dictMenuRes.setChildren(children);

                    return dictMenuRes;
                })
                .collect(Collectors.toList());

        return menuTree;
    }

    private List<DictMenuRes> buildByRecursive(List<DictMenuRes> treeNodes) {
        List<DictMenuRes> trees = new ArrayList<>();
        // Only nodes with parent id 0 start a tree. A node whose parent is neither 0 nor present
        // in the list is never reached, so it is left out of the result.
        for (DictMenuRes treeNode : treeNodes) {
            if (Objects.equals(0L, treeNode.getParentId())) {
                trees.add(findChildren(treeNode, treeNodes));
            }
        }
        return trees;
    }

    /**
     * Scans the whole list for nodes whose parent is this node, recursing into each before adding
     * it, so the work grows with the square of the list size. childFlag is set after the scan.
     * Example: A(id 1, parent 0), B(id 2, parent 1) and C(id 3, parent 2) give A→B→C with flags
     * true, true, false.
     */
    private DictMenuRes findChildren(DictMenuRes treeNode, List<DictMenuRes> treeNodes) {
        for (DictMenuRes it : treeNodes) {
            if (treeNode.getId().equals(it.getParentId())) {
                if (treeNode.getChildren() == null) {
                    treeNode.setChildren(new ArrayList<>());
                }
                treeNode.getChildren().add(findChildren(it, treeNodes));
            }
        }
        if (CollectionUtils.isEmpty(treeNode.getChildren())) {
            treeNode.setChildFlag(false);
        } else {
            treeNode.setChildFlag(true);
        }
        return treeNode;
    }

    /**
     * True when the mapper reports at least one matching menu. id is null when called from add and
     * is the menu's own id when called from update; existsSameMenuByPerms follows the same pattern
     * for permission strings.
     */
    private boolean existsSameMenuByName(String name, Long id) {
        Integer count = dictMenuMapper.existsSameMenuByName(name, id);
        return count > 0;
    }

    private boolean existsSameMenuByPerms(String perms, Long id) {
        Integer count = dictMenuMapper.existsSameMenuByPerms(perms, id);
        return count > 0;
    }
}
