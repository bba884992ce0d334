/*
 * Moves a menu within the menu tree and updates its fields in one transaction behind a POST
 * endpoint. It loads the stored menu and rewrites the dash-separated tree paths of that menu and
 * the rows found under it when the parent changes. For menus of type Constants.MENU_TYPE_M, it
 * passes a changed extApplicationCode to the mapper together with the tree path. Finally it writes
 * the request fields back to the menu row.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.UpdateByMenuIdReqBO;
import com.quanovio.authority.menu.service.UpdateByMenuIdBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新权限菜单信息
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.UpdateByMenuIdBusiService")
public class UpdateByMenuIdBusiServiceImpl implements UpdateByMenuIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(UpdateByMenuIdBusiServiceImpl.class);
    @Autowired
    private MenuMapper menuMapper;

    /**
     * <ul>
     * <li>参数：{@link UpdateByMenuIdReqBO}</li>
     * </ul>
     *
     * @param updateByMenuIdReqBO
     * @see UpdateByMenuIdBusiService#updateByMenuId(UpdateByMenuIdReqBO)
     */
    @Transactional
    @PostMapping("updateByMenuId")
    public void updateByMenuId(@RequestBody UpdateByMenuIdReqBO updateByMenuIdReqBO) {
        // The stored row supplies the old parent, tree path and type that the request is compared
        // against. An unknown id throws here, before any write, and as an unchecked exception it
        // rolls back the transaction.
        Menu menu = menuMapper.selectByPrimaryKey(updateByMenuIdReqBO.getMenuId());
        if (menu == null) {
            throw new IllegalArgumentException("菜单不存在: " + updateByMenuIdReqBO.getMenuId());
        }
        // 父节点变更时，重新计算自身及子孙节点的树路径
        if (updateByMenuIdReqBO.getParentId() != null
                && !updateByMenuIdReqBO.getParentId().equals(menu.getParentId())) {
            // 查询父节点
            Menu parentMenu = menuMapper.selectByPrimaryKey(updateByMenuIdReqBO.getParentId());
            // If the new parent id matches no row, the tree paths stay unchanged and only the
            // later steps run.
            if (parentMenu != null) {
                // 新父节点路径加上自己的节点作为自己的树路径
                String menuTreePathTemp = parentMenu.getMenuTreePath() + updateByMenuIdReqBO.getMenuId() + "-";
                // 查询树路径以自己开头的数据
                List<Menu> menus = menuMapper.selectTreePathMenus(menu.getMenuTreePath());
                for (Menu menu1 : menus) {
                    // String.replace swaps every occurrence of the old path. For example, with old
                    // path 1-5-, new parent path 1-3- and id 5, the new path is 1-3-5-, and a
                    // child at 1-5-7- becomes 1-3-5-7-.
                    String replace = menu1.getMenuTreePath().replace(menu.getMenuTreePath(), menuTreePathTemp);
                    Menu cond = new Menu();
                    cond.setMenuId(menu1.getMenuId());
                    cond.setMenuTreePath(replace);
                    menuMapper.updateByPrimaryKey(cond);
                }
            }
        }
        // 处理菜单的extApplicationCode
        if(Constants.MENU_TYPE_M.equals(menu.getType())){
            if(!StringUtils.equals(menu.getExtApplicationCode(),updateByMenuIdReqBO.getExtApplicationCode())){
                // An empty code is turned into null so that null is stored rather than an empty
                // string. A difference between null and empty still counts as a change under
                // StringUtils.equals.
                if(StringUtils.isEmpty(updateByMenuIdReqBO.getExtApplicationCode())){
                    updateByMenuIdReqBO.setExtApplicationCode(null);
                }
                // The code goes to the mapper with the menu's tree path as it was read at the
                // start of the call.
                menuMapper.updateExtAppCode(updateByMenuIdReqBO.getExtApplicationCode(), menu.getMenuTreePath());
            }
        }
        // The request is copied onto a fresh Menu, which gets the update user and time before it
        // is written by primary key.
        Menu map = BeanMapper.map(updateByMenuIdReqBO, Menu.class);
        map.setUpdateUserId(updateByMenuIdReqBO.getUserId());
        map.setUpdateTime(new Date());
        menuMapper.updateByPrimaryKey(map);
    }
}
