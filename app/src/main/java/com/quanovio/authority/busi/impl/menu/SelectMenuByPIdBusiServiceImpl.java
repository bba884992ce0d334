/*
 * Lists the direct children of a given menu, each mapped to MenuBO and marked by whether it has
 * children of its own. A null parentMenuId is rejected with ZTBusinessException before any query
 * runs. Each child costs one extra selectByParentId call, so a parent with n children takes n + 1
 * queries.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.MenuBO;
import com.quanovio.authority.menu.bo.SelectMenuByPIdReqBO;
import com.quanovio.authority.menu.bo.SelectMenuByPIdRspBO;
import com.quanovio.authority.menu.service.SelectMenuByPIdBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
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
 * 查询菜单树根据父级id
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuByPIdBusiService")
public class SelectMenuByPIdBusiServiceImpl implements SelectMenuByPIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectMenuByPIdBusiServiceImpl.class);
    
    @Autowired
    private MenuMapper menuMapper;

    @PostMapping("selectMenuByPId")
    public SelectMenuByPIdRspBO selectMenuByPId(@RequestBody SelectMenuByPIdReqBO selectMenuByPIdReqBO) {
        // This check runs before any mapper call, so a missing parentMenuId reaches the caller as
        // a business exception.
        if (selectMenuByPIdReqBO.getParentMenuId() == null) {
            throw new ZTBusinessException("入参parentMenuId不能为空");
        }
        //根据父级菜单ID获取子级菜单
        List<Menu> menus = menuMapper.selectByParentId(selectMenuByPIdReqBO.getParentMenuId());
        // The list starts empty, so a parent with no children yields an empty list in the response
        // rather than null.
        List<MenuBO> menuBOS = new LinkedList<>();
        if (menus != null && menus.size() > 0) {
            for (Menu menu : menus) {
                MenuBO map = BeanMapper.map(menu, MenuBO.class);
                //获取子级的子级
                List<Menu> childMenus = menuMapper.selectByParentId(menu.getMenuId());
                // isParent is 1 when the child has no children of its own and 0 when it has at
                // least one. Example: child menu 5 with children 6 and 7 gets 0, while a leaf gets
                // 1. A null result and an empty list are treated alike.
                if (childMenus == null || childMenus.size() == 0) {
                    map.setIsParent(1);
                } else {
                    map.setIsParent(0);
                }
                menuBOS.add(map);
            }
        }
        SelectMenuByPIdRspBO selectMenuByPIdRspBO = new SelectMenuByPIdRspBO();
        selectMenuByPIdRspBO.setMenuBOS(menuBOS);
        return selectMenuByPIdRspBO;
    }
}
