/*
 * Exposes a POST endpoint that enables one menu. Unlike the disable endpoint, it does not look up
 * the tree path. It builds a Menu holding only the id, the ENABLE status, the updating user and
 * the current time, and updates that row by primary key.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ChangeMenuEnableStatusReqBO;
import com.quanovio.authority.menu.service.ChangeMenuStatusEnableBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 启用
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ChangeMenuStatusEnableBusiService")
public class ChangeMenuStatusEnableBusiServiceImpl implements ChangeMenuStatusEnableBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeMenuStatusEnableBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @PostMapping("changeMenuEnableStatus")
    @Override
    public void changeMenuEnableStatus(@RequestBody ChangeMenuEnableStatusReqBO changeMenuStatusReqBO) {
        // The id is the update key, so it must be present. Nothing checks that the menu exists
        // before the update runs.
        if (changeMenuStatusReqBO.getMenuId() == null) {
            throw new ZTBusinessException("入参菜单id不能为空");
        }
        // Fields left unset on this object stay null. Which columns the update actually writes is
        // decided by the mapper's statement.
        Menu menu = new Menu();
        menu.setMenuId(changeMenuStatusReqBO.getMenuId());
        menu.setStatus(Constants.MENU_STATUS.ENABLE);
        menu.setUpdateUserId(changeMenuStatusReqBO.getUserId());
        menu.setUpdateTime(new Date());
        menuMapper.updateByPrimaryKey(menu);
    }
}
