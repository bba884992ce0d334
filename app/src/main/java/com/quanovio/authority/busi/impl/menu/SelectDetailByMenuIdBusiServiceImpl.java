/*
 * Looks up one menu by menuId and returns it as a MenuBO, with the parent menu's name filled in
 * when the parent exists. When no menu has that ID, the response carries a null MenuBO rather than
 * raising an error.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdReqBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdRspBO;
import com.quanovio.authority.menu.service.SelectDetailByMenuIdBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询菜单明细根据menuId
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectDetailByMenuIdBusiService")
public class SelectDetailByMenuIdBusiServiceImpl implements SelectDetailByMenuIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectDetailByMenuIdBusiServiceImpl.class);
    @Autowired
    private MenuMapper menuMapper;
    @Autowired
    private ApplicationMapper applicationMapper;

    @Override
    @PostMapping("selectDetailByMenuId")
    public SelectDetailByMenuIdRspBO selectDetailByMenuId(@RequestBody SelectDetailByMenuIdReqBO detailByMenuIdReqBO) {
        //查询出menu
        Menu menu = menuMapper.selectByPrimaryKey(detailByMenuIdReqBO.getMenuId());
        // map stays null when the lookup finds no menu, and that null is what the response
        // carries.
        MenuBO map = null;
        if (menu != null) {
            map = BeanMapper.map(menu, MenuBO.class);
            //查询父级菜单
            Menu parentMenu = menuMapper.selectByPrimaryKey(menu.getParentId());
            // The parent is fetched by the menu's parentId. When that lookup returns no row,
            // parentMenuName is not set here.
            if (parentMenu != null) {
                map.setParentMenuName(parentMenu.getMenuName());
            }
            //查询应用，结果未使用
            applicationMapper.selectByAppCode(menu.getExtApplicationCode());
        }
        // The response is built on both paths, so a caller can tell the not-found case only by the
        // null MenuBO.
        SelectDetailByMenuIdRspBO rspBO = new SelectDetailByMenuIdRspBO();
        rspBO.setMenuBO(map);
        return rspBO;
    }
}
