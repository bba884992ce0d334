/*
 * Returns one user's access menus for an application and an organization tree path. The three
 * request values go straight to MenuMapper.selectAccessMenuService, and the resulting list is
 * wrapped in the response.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.AccessMenu;
import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuRspBO;
import com.quanovio.authority.menu.service.SelectAccessMenuService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectAccessMenuService")
public class SelectAccessMenuServiceImpl implements SelectAccessMenuService {
    private static final Logger log = LoggerFactory.getLogger(SelectAccessMenuServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @Override
    @PostMapping("selectAccessMenuService")
    public SelectAccessMenuRspBO selectAccessMenuService(@RequestBody SelectAccessMenuReqBO reqBO) {
        SelectAccessMenuRspBO rspBO = new SelectAccessMenuRspBO();
        // The mapper result is placed in the response exactly as returned, with no null check,
        // filtering or sorting here. How userId, applicationCode and orgTreePath narrow the list
        // is decided entirely by the mapper query, and the argument order must match its
        // parameters.
        List<AccessMenu> accessMenus = menuMapper.selectAccessMenuService(reqBO.getUserId(),reqBO.getApplicationCode(), reqBO.getOrgTreePath());
        rspBO.setAccessMenuList(accessMenus);
        return rspBO;
    }
}
