/*
 * Lists the menus of an application as trees for a POST endpoint, optionally filtered by name,
 * status and enable flag. Mapper rows are adapted, converted to MenuBO through a fastjson round
 * trip, and then assembled by findChildren. Which nodes become roots depends on whether any filter
 * is in effect.
 */
package com.quanovio.authority.busi.impl.menu;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeListRspBO;
import com.quanovio.authority.menu.service.SelectMenuTreeListBusiService;
import com.quanovio.authority.po.Menu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 查询菜单树列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuTreeListBusiService")
public class SelectMenuTreeListBusiServiceImpl implements SelectMenuTreeListBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectMenuTreeListBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;


    @Override
    @PostMapping("getMenuList")
    public SelectMenuTreeListRspBO getMenuList(@RequestBody SelectMenuTreeListReqBO reqBO) {
        // An empty or null result skips all tree building and returns an empty menuInfoBoList.
        List<Menu> menus = menuMapper.selectMenuList(reqBO.getApplicationCode(), reqBO.getMenuName(), reqBO.getMenuStatus(), reqBO.getMenuEnable());
        List<MenuBO> menuBOList=new LinkedList<>();
        if (!CollectionUtils.isEmpty(menus)){
            //适配
            for (Menu menu : menus) {
                // Copies each value into a second property so that the JSON round trip carries it
                // under that name as well.
                menu.setMenuStatus(menu.getStatus());
                menu.setMenuIcon(menu.getIcon());
                menu.setSort(menu.getOrder());
                menu.setMenuUri(menu.getUrl());
                menu.setDomainCode(menu.getMenuDomain());
            }
            //应用正常对象转换
            List<MenuBO> menuList = JSON.parseArray(JSON.toJSONString(menus), MenuBO.class);
            //判断是否为空或者是否为默认值
            if (StringUtils.isEmpty(reqBO.getMenuName()) && (reqBO.getMenuStatus()==null && reqBO.getMenuEnable()==null ||
                    (reqBO.getMenuStatus()!=null && reqBO.getMenuEnable()!=null && reqBO.getMenuStatus()==0 && reqBO.getMenuEnable()==0))) {
                // Reached when menuName is empty and status and enable are either both null or
                // both 0. In that case the whole tree is built from the menus with a null
                // parentId.
                for(MenuBO menu:menuList){
                    if (menu.getParentId()==null){
                        menuBOList.add(findChildren(menu,menuList));
                    }

                }
            }else{//带查询条件时
                // With filters, a matched menu counts as a child only when its parent also
                // matched. Every other match becomes a root. For example, with A(no parent),
                // B(parent A) and C(parent X not returned), the roots are A and C, and B nests
                // under A.
                Set<Long> childMenuIds = new HashSet<>();
                //找到子的菜单
                for (MenuBO menu : menuList) {
                    for (MenuBO potentialParent : menuList) {
                        if (menu.getParentId() != null && menu.getParentId().equals(potentialParent.getMenuId())) {
                            childMenuIds.add(menu.getMenuId());
                            // One matching parent is enough to mark the menu as a child, so the
                            // inner scan stops there.
                            break;
                        }
                    }
                }
                //找到父的菜单
                for (MenuBO searchedMenu : menuList) {
                    if (!childMenuIds.contains(searchedMenu.getMenuId())) {
                        menuBOList.add(findChildren(searchedMenu, menuList));
                    }
                }
            }
        }

        SelectMenuTreeListRspBO rspBO = new SelectMenuTreeListRspBO();
        rspBO.setMenuInfoBoList(menuBOList);
        rspBO.setApplicationCode(reqBO.getApplicationCode());
        // Logs the entire response, including every nested menu, as JSON.
        log.info("查询菜单列表出参:"+JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Recursively attaches every menu whose parentId equals root's menuId, which must be non-null.
     * The children list is created only on the first match, so leaves keep it null.
     */
    private MenuBO findChildren(MenuBO root, List<MenuBO> allMenus) {
        for (MenuBO allMenu : allMenus) {
            if (root.getMenuId().equals(allMenu.getParentId())) {
                if(root.getChildren() ==null)
                    root.setChildren(new ArrayList<>());
                root.getChildren().add(findChildren(allMenu, allMenus));
            }
        }
        return root;
    }
}
