/*
 * Exposes a POST endpoint that disables a menu. Like the general status change, it resolves the
 * menu id to its stored tree path and passes that path to the mapper's status update. Here the
 * status is always the DISABLE constant, and the request carries no status of its own.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ChangeMenuDisableStatusReqBO;
import com.quanovio.authority.menu.service.ChangeMenuStatusDisableBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 禁用
 * <p>
 * 禁用子系统名
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ChangeMenuStatusDisableBusiService")
public class ChangeMenuStatusDisableBusiServiceImpl implements ChangeMenuStatusDisableBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeMenuStatusDisableBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @PostMapping("changeMenuDisableStatus")
    @Override
    public void changeMenuDisableStatus(@RequestBody ChangeMenuDisableStatusReqBO changeMenuStatusReqBO) {
        // Only the menu id is checked. A null user id is passed through to the mapper unchanged.
        if (changeMenuStatusReqBO.getMenuId() == null) {
            throw new ZTBusinessException("入参菜单id不能为空");
        }
        //根据菜单id查询菜单三元表信息
        Menu menu = menuMapper.selectMenuTreePath(changeMenuStatusReqBO.getMenuId());
        // The tree path is the update key, so a menu without one is treated the same as a missing
        // menu.
        if (menu == null || menu.getMenuTreePath() == null) {
            throw new ZTBusinessException("权限查询结果为空");
        }
        // Uses the same mapper call as the general status endpoint, but with a fixed status value.
        menuMapper.changeMenuStatus(menu.getMenuTreePath(), Constants.MENU_STATUS.DISABLE, changeMenuStatusReqBO.getUserId());
    }
}
