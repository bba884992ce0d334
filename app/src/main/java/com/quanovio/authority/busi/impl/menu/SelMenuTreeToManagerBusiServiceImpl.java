/*
 * Returns an application's menu tree for a manager view, with the menus the manager already holds
 * marked. All menus for the application code are mapped to MenuTreeRspBO, and hasSel is set when
 * the menu's ID is in the manager's power list. buildByRecursive and findChildren then link the
 * nodes into a forest. Nodes with a null parentId become roots, and button-type children go to
 * authButtons instead of children. When no menus are found, the response carries no tree.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuTreeRspBO;
import com.quanovio.authority.menu.bo.SelMenuTreeToManagerReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;
import com.quanovio.authority.menu.service.SelMenuTreeToManagerBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统管理员查询客户端菜单树
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelMenuTreeToManagerBusiService")
public class SelMenuTreeToManagerBusiServiceImpl implements SelMenuTreeToManagerBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelMenuTreeToManagerBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @PostMapping("selMenuTreeToManager")
    public SelectMenuTreeRspBO selMenuTreeToManager(@RequestBody SelMenuTreeToManagerReqBO selMenuTreeToManagerReqBO) {
        SelectMenuTreeRspBO selectMenuTreeRspBO = new SelectMenuTreeRspBO();
        //查询所有菜单
        List<Menu> menus = menuMapper.selectMenusByAppCode(selMenuTreeToManagerReqBO.getApplicationCode());
        //查询管理员已有权限
        List<Long> menuIds = menuMapper.selectMgrMenuPower(selMenuTreeToManagerReqBO.getMgrUserId());
        if (menus != null && menus.size() > 0) {
            List<MenuTreeRspBO> menuTree = new LinkedList<>();
            for (Menu menu : menus) {
                MenuTreeRspBO map = BeanMapper.map(menu, MenuTreeRspBO.class);
                if (menuIds.contains(menu.getMenuId())) {
                    map.setHasSel(true);
                }
                menuTree.add(map);
            }
            List<MenuTreeRspBO> menuTreeRspBOS = buildByRecursive(menuTree);
            selectMenuTreeRspBO.setMenuTreeRspBOS(menuTreeRspBOS);
        }
        return selectMenuTreeRspBO;
    }

    /**
     * 递归构造菜单树
     */
    private List<MenuTreeRspBO> buildByRecursive(List<MenuTreeRspBO> treeNodes) {
        // The flat list is sorted in place first, so findChildren scans it in MenuTreeRspBO's
        // natural order and appends children and buttons in that order. The roots are sorted once
        // more at the end.
        Collections.sort(treeNodes);
        //创建菜单列表
        List<MenuTreeRspBO> trees = new ArrayList<>();
        for (MenuTreeRspBO treeNode : treeNodes) {
            // Only nodes with a null parentId start a tree. A node whose parentId matches no menu
            // in the list is reached from no root and does not appear in the result.
            if (treeNode.getParentId() == null) {
                trees.add(findChildren(treeNode, treeNodes));
            }
        }
        Collections.sort(trees);
        return trees;
    }

    /**
     * 寻找children
     */
    private MenuTreeRspBO findChildren(MenuTreeRspBO root, List<MenuTreeRspBO> allMenus) {
        /** 如果该节点是子节点 **/
        for (MenuTreeRspBO child : allMenus) {
            // Each call scans the whole list, so linking n menus takes about n squared
            // comparisons. Every node that reaches this point needs a non-null menuId.
            if (root.getMenuId().equals(child.getParentId())) {
                // Both lists are created together on the first matching child. A node with no
                // children keeps null for both, while a node that has only buttons gets an empty
                // children list.
                if (root.getChildren() == null) {
                    root.setChildren(new ArrayList<MenuTreeRspBO>());
                }
                if (root.getAuthButtons() == null) {
                    root.setAuthButtons(new ArrayList<MenuTreeRspBO>());
                }
                // A button child is attached without recursing, so its own children are never
                // searched. Any other child recurses first to collect its subtree. Example: for A
                // (id 1, no parent), B (id 2, parent 1, menu) and C (id 3, parent 1, button), A
                // gets children [B] and authButtons [C], and B's lists stay null.
                if (Constants.MENU_TYPE_F.equals(child.getType())) {
                    root.getAuthButtons().add(child);
                } else {
                    root.getChildren().add(findChildren(child, allMenus));
                }
            }
        }
        return root;
    }

}
