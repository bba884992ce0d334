/*
 * Exposes a POST endpoint that sets a caller-supplied status on a menu. It looks up the menu by id
 * to get its stored tree path. It then passes that path, the status and the acting user id to the
 * mapper, so the update is keyed by path rather than by id.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ChangeMenuStatusReqBO;
import com.quanovio.authority.menu.service.ChangeMenuStatusBusiService;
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
 * 启用，禁用，启用禁用（包含子系统名）
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ChangeMenuStatusBusiService")
public class ChangeMenuStatusBusiServiceImpl implements ChangeMenuStatusBusiService  {

  private static final Logger log = LoggerFactory.getLogger(ChangeMenuStatusBusiServiceImpl.class);

  @Autowired
  private MenuMapper menuMapper;

  @PostMapping("changeMenuStatus")
  @Override
  public void changeMenuStatus(@RequestBody ChangeMenuStatusReqBO changeMenuStatusReqBO) {
    // Both id and status are required. These checks run before any database access, so a request
    // missing either never reaches the mapper.
    if (changeMenuStatusReqBO.getMenuId() == null){
      throw new ZTBusinessException("入参菜单id不能为空");
    }
    if (changeMenuStatusReqBO.getStatus() == null){
      throw new ZTBusinessException("入参菜单状态status不能为空");
    }
    //根据菜单id查询菜单三元表信息
    Menu menu = menuMapper.selectMenuTreePath(changeMenuStatusReqBO.getMenuId());
    // A missing row and a row with no tree path are both rejected, because the status update below
    // is addressed by that path.
    if (menu == null || menu.getMenuTreePath() == null){
      throw new ZTBusinessException("权限查询结果为空");
    }

    menuMapper.changeMenuStatus(menu.getMenuTreePath(),changeMenuStatusReqBO.getStatus(),changeMenuStatusReqBO.getUserId());
  }
}
