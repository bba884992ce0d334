/*
 * Lists an application's catalog menus, each as a MenuBO marked by whether it has child menus.
 * selectMenuCatalog returns the catalog entries for the application code, and one selectByParentId
 * query per entry decides its mark, so n entries need n + 1 queries. No tree is built, and the
 * result stays flat in the order the mapper returns.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogRspBO;
import com.quanovio.authority.menu.service.SelectMenuCatalogBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.common.util.BeanMapper;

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
 * 根据应用编码查询菜单目录
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuCatalogBusiService")
public class SelectMenuCatalogBusiServiceImpl implements SelectMenuCatalogBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectMenuCatalogBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @PostMapping("selectMenuCatalog")
    public SelectMenuCatalogRspBO selectMenuCatalog(@RequestBody SelectMenuCatalogReqBO selectMenuCatalogReqBO) {
        // Which menus count as catalog entries is fixed by the mapper query; this method only
        // consumes the list it returns.
        List<Menu> menus = menuMapper.selectMenuCatalog(selectMenuCatalogReqBO.getApplicationCode());
        // menuBOS starts empty, so an application with no catalog menus gets an empty list in the
        // response rather than null.
        List<MenuBO> menuBOS = new LinkedList<>();
        if (menus != null && menus.size() > 0) {
            for (Menu menu : menus) {
                //判断是否有子菜单
                MenuBO map = BeanMapper.map(menu, MenuBO.class);
                List<Menu> childMenus = menuMapper.selectByParentId(menu.getMenuId());
                // 1 means the lookup found no child rows, and 0 means it found at least one.
                // Example: an entry with three children gets 0, while one with none gets 1.
                if (childMenus == null || childMenus.size() == 0) {
                    map.setIsParent(1);
                } else {
                    map.setIsParent(0);
                }
                menuBOS.add(map);
            }
        }
        SelectMenuCatalogRspBO selectMenuCatalogRspBO = new SelectMenuCatalogRspBO();
        selectMenuCatalogRspBO.setMenuBOList(menuBOS);
        return selectMenuCatalogRspBO;
    }
}
