/*
 * Builds one application's menu tree and marks the menus a given role already holds. Every menu of
 * the application code is copied to a MenuTreeRspBO and flagged when its id is in the role's menu
 * id list. The flat list is then nested by parentId, and nodes with a null parent become the
 * roots. Type F nodes are attached to their parent as buttons, and every other node is attached as
 * a child.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.manager.service.SelectManagerMenuTreeService;
import com.quanovio.authority.menu.bo.MenuTreeRspBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;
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

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SelectManagerMenuTreeService")
public class SelectManagerMenuTreeServiceImpl implements SelectManagerMenuTreeService {

    private static final Logger log = LoggerFactory.getLogger(SelectManagerMenuTreeServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @Autowired
    private ManagerRoleMapper managerRoleMapper;

    /**
     * 1. 查询应用的全量菜单
     * 2. 根据入参角色标识查询该角色的菜单
     * @param selectManagerMenuTreeReqBO
     * @return
     */
    @PostMapping(value = "selectManagerMenuTree")
    @Override
    public SelectMenuTreeRspBO selectManagerMenuTree(@RequestBody SelectManagerMenuTreeReqBO selectManagerMenuTreeReqBO){

        SelectMenuTreeRspBO selectMenuTreeRspBO = new SelectMenuTreeRspBO();
        // 按应用编码查询全量菜单
        List<Menu> menus = menuMapper.selectMenusByAppCode(selectManagerMenuTreeReqBO.getApplicationCode());
        
        // These are the menu ids already assigned to the role; the loop below searches this list
        // once per menu with contains.
        List<Long> longs = managerRoleMapper.selectMenusByRoleIdentity(selectManagerMenuTreeReqBO.getRoleIdentity());
        // With no menus for the application, the response goes back with no tree set.
        if(menus != null && menus.size() > 0){
            List<MenuTreeRspBO> menuTree = new LinkedList<>();
            for(Menu menu : menus){
                MenuTreeRspBO map = BeanMapper.map(menu, MenuTreeRspBO.class);
                //标记该角色已分配的菜单
                if(longs.contains(menu.getMenuId())){
                    map.setHasSel(true);
                    map.setFlag(true);
                }
                menuTree.add(map);
            }
            List<MenuTreeRspBO> menuTreeRspBOS = buildByRecursive(menuTree);
            selectMenuTreeRspBO.setMenuTreeRspBOS(menuTreeRspBOS);
        }
        return selectMenuTreeRspBO;
    }


    /**
     * 根据递归构建树形菜单
     * @param treeNodes
     * @return
     */
    private List<MenuTreeRspBO> buildByRecursive(List<MenuTreeRspBO> treeNodes) {
        // The sort uses MenuTreeRspBO's own ordering, and findChildren scans this sorted list in
        // sequence, so children and buttons are added in the same order.
        Collections.sort(treeNodes);
        List<MenuTreeRspBO> trees = new ArrayList<>();
        for (MenuTreeRspBO treeNode : treeNodes) {
            // Only a null parentId marks a root, so a node whose parent id matches no loaded menu
            // does not appear in the result.
            if (treeNode.getParentId() == null) {
                trees.add(findChildren(treeNode,treeNodes));
            }
        }
        Collections.sort(trees);
        return trees;
    }

    /**
     * 递归查找子节点
     * @param root
     * @return
     */
    private MenuTreeRspBO findChildren(MenuTreeRspBO root, List<MenuTreeRspBO> allMenus) {

        // Each call scans the whole flat list, so the work grows with the square of the menu
        // count.
        for (MenuTreeRspBO it : allMenus) {
            if(root.getMenuId().equals(it.getParentId())){
                // Both lists are created when the first child is found, so a leaf keeps null
                // children and null authButtons, while a node with only buttons ends up with an
                // empty children list.
                if(root.getChildren() == null){
                    root.setChildren(new ArrayList<>());
                }
                if(root.getAuthButtons() == null){
                    root.setAuthButtons(new ArrayList<>());
                }
                // Example: if rows 11 (type F) and 12 (any other type) both have parentId 10, menu
                // 10 ends up with authButtons [11] and children [12, with 12's own subtree filled
                // in]. Button nodes are not searched for children of their own.
                if(Constants.MENU_TYPE_F.equals(it.getType())){
                    root.getAuthButtons().add(it);
                }else {
                    root.getChildren().add(findChildren(it, allMenus));
                }
            }
        }
        return root;
    }
}
