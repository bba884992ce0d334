/*
 * Returns a user's menu and button authorities for an application and an organization tree path.
 * The three request values go to MenuMapper.selectAuthoritysMenuService, and the returned list is
 * logged before it is set on the response.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectAuthoritysMenuService")
public class SelectAuthoritysMenuServiceImpl implements SelectAuthoritysMenuService {
    private static final Logger log = LoggerFactory.getLogger(SelectAuthoritysMenuServiceImpl.class);
    /**
     * The method writes to this instance logger, not to the static log declared above.
     */
    private Logger logger = LoggerFactory.getLogger(SelectAuthoritysMenuServiceImpl.class);
    @Autowired
    private MenuMapper menuMapper;

    @Override
    @PostMapping("selectAuthoritysMenuService")
    public SelectAuthoritysMenuRspBO selectAuthoritysMenuService(@RequestBody SelectAuthoritysMenuReqBO authoritysMenuReqBO) {
        SelectAuthoritysMenuRspBO rspBO = new SelectAuthoritysMenuRspBO();
        // The argument order of userId, applicationCode and orgTreePath must match the mapper
        // query's parameters. Which authorities come back is decided there.
        List<AuthorityMenu> authorityMenus = menuMapper.selectAuthoritysMenuService(authoritysMenuReqBO.getUserId(), authoritysMenuReqBO.getApplicationCode(), authoritysMenuReqBO.getOrgTreePath());
        rspBO.setAuthorityMenuList(authorityMenus);
        // The log line concatenates the whole list's toString, so its length grows with the number
        // of authorities. A null authorityMenus throws NullPointerException here before any
        // response is returned.
        logger.info("根据用户ID" + authoritysMenuReqBO.getUserId() + "获取用户菜单按钮权限集合" + authorityMenus.toString());
        return rspBO;
    }
}
