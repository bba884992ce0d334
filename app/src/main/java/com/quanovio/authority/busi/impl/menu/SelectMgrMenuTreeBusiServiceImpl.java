/*
 * Returns the menu tree available under a permission code within an application, marking the menus
 * already assigned to the given role. The flat menus from MenuMapper become MenuTreeRspBO nodes.
 * buildByRecursive picks the parentless nodes as roots, and findChildren links submenus and
 * collects button-type menus separately.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuTreeRspBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;
import com.quanovio.authority.menu.service.SelectMgrMenuTreeBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据 权限编码 获取对应权限下 所有菜单  可以根据角色带出选中菜单
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMgrMenuTreeBusiService")
public class SelectMgrMenuTreeBusiServiceImpl implements SelectMgrMenuTreeBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectMgrMenuTreeBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @Override
    @PostMapping("selectMgrMenuTree")
    public SelectMenuTreeRspBO selectMgrMenuTree(@RequestBody SelectMenuTreeReqBO selectMenuTreeReqBO) {

        // A blank roleIdentity is rejected before any query runs.
        if(StringUtils.isBlank(selectMenuTreeReqBO.getRoleIdentity())){
            throw new ZTBusinessException("权限编码不能为空");
        }

        List<Menu> menus = menuMapper.selectMgrMenus(selectMenuTreeReqBO.getRoleIdentity(),selectMenuTreeReqBO.getApplicationCode());
        SelectMenuTreeRspBO selectMenuTreeRspBO = new SelectMenuTreeRspBO();
        //根据角色id 查询出已分配的菜单id
        List<Long> longs = menuMapper.selectRoleMenuIds(selectMenuTreeReqBO.getRoleId());
        // The role's menu ids are fetched first. If no menus are found, the response is returned
        // with no tree set.
        if (menus==null || menus.size()<=0) return  selectMenuTreeRspBO;
        List<MenuTreeRspBO> menuTree =new LinkedList<MenuTreeRspBO>();
        //构架树形结构
        for (Menu menu : menus) {
            MenuTreeRspBO map = BeanMapper.map(menu, MenuTreeRspBO.class);
            // Compares the role's assigned ids with each menuId. Both hasSel and flag are set on a
            // match.
            if(longs.contains(menu.getMenuId())){
                map.setHasSel(true);
                map.setFlag(true);
            }
            menuTree.add(map);
        }
        // Unlike the organisation variants, the roots are not deduplicated afterwards.
        List<MenuTreeRspBO> menuTreeRspBOS = buildByRecursive(menuTree);


        selectMenuTreeRspBO.setMenuTreeRspBOS(menuTreeRspBOS);
        return selectMenuTreeRspBO;
    }



    /**
     * Sorts by MenuTreeRspBO's natural order before linking, so both roots and children come out
     * in that order. The roots are sorted once more.
     */
    private List<MenuTreeRspBO> buildByRecursive(List<MenuTreeRspBO> treeNodes) {
        Collections.sort(treeNodes);
        List<MenuTreeRspBO> trees = new ArrayList<MenuTreeRspBO>();
        for (MenuTreeRspBO treeNode : treeNodes) {
            if (treeNode.getParentId() == null) {
                trees.add(findChildren(treeNode, treeNodes));
            }
        }
        Collections.sort(trees);
        return trees;
    }



    /**
     * Walks the full list once per visited node. Button-type children of Constants.MENU_TYPE_F are
     * stored in authButtons and not expanded; the rest recurse into children. Both lists stay null
     * until the first child is found.
     */
    private MenuTreeRspBO findChildren(MenuTreeRspBO root, List<MenuTreeRspBO> allMenus) {
        for (MenuTreeRspBO it : allMenus) {
            if (root.getMenuId().equals(it.getParentId())) {
                if(root.getChildren() ==null)
                    root.setChildren(new ArrayList<>());
                if(root.getAuthButtons() ==null)
                    root.setAuthButtons(new ArrayList<>());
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
