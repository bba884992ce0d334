/*
 * Exposes a POST endpoint that adds a menu or button under an existing parent menu. It first
 * checks that the menu code is unused in the application, then loads the parent. The child's auth
 * identity, tree path and depth are built from the parent's values, and the parent's
 * extApplicationCode is copied. The row is inserted in one transaction.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.AddSublevelMenuReqBO;
import com.quanovio.authority.menu.service.AddSublevelMenuBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 新增子级菜单
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.AddSublevelMenuBusiService")
public class AddSublevelMenuBusiServiceImpl implements AddSublevelMenuBusiService {

    private static final Logger log = LoggerFactory.getLogger(AddSublevelMenuBusiServiceImpl.class);

    @Autowired
    MenuMapper menuMapper;

    @Transactional
    @Override
    @PostMapping(value = "addSublevelMenu")
    public void addSublevelMenu(@RequestBody AddSublevelMenuReqBO addSublevelMenuReqBO) {
        // The duplicate-code check runs before the parent lookup, so a repeated code is reported
        // even when the parent is also missing.
        Menu menu1 = menuMapper.selectByMenuCode(addSublevelMenuReqBO.getMenuCode(),addSublevelMenuReqBO.getApplicationCode());
        if(menu1 != null){
            throw new ZTBusinessException("菜单编码重复");
        }
        Menu pMenu = menuMapper.selectByPrimaryKey(addSublevelMenuReqBO.getParentId());
        if(pMenu!=null){
            //添加子节点
            String authIdentity = pMenu.getAuthIdentity()+":" + addSublevelMenuReqBO.getMenuCode();
            //菜单类型 M-菜单  F-按钮
            if(Constants.MENU_TYPE_F.equals(addSublevelMenuReqBO.getType())){
                authIdentity = authIdentity +  ":"+ addSublevelMenuReqBO.getButtonType();
            }

            // The child's path extends the parent's: parent path "3-" and menu id 9 give "3-9-".
            // The depth is the parent's depth plus one, so a child of a catalog menu gets depth 2.
            String menuTreePath = pMenu.getMenuTreePath() + addSublevelMenuReqBO.getMenuId() + "-";
            Integer deep = pMenu.getDeep() + 1;

            Menu map = BeanMapper.map(addSublevelMenuReqBO, Menu.class);
            // The parent's extApplicationCode overrides any value the bean mapping copied from the
            // request.
            map.setExtApplicationCode(pMenu.getExtApplicationCode());
            map.setAuthIdentity(authIdentity);
            map.setCreateUserId(addSublevelMenuReqBO.getUserId());
            map.setCreateTime(new Date());
            map.setDeep(deep);
            map.setMenuTreePath(menuTreePath);
            menuMapper.addSublevelMenu(map);
        }else{
            // A missing parent throws ZTBusinessException, and nothing is inserted.
            throw new ZTBusinessException("父级菜单不存在");
        }

    }
}
