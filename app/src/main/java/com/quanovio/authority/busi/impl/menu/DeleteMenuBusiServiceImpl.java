/*
 * Exposes a transactional POST endpoint that deletes a single menu only if it has no children. It
 * refuses when any menu lists this one as its parent. Otherwise it deletes the menu row and the
 * role-authorization rows tied to its id, so both deletes commit or roll back together.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.DeleteMenuReqBO;
import com.quanovio.authority.menu.service.DeleteMenuBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.DeleteMenuBusiService")
public class DeleteMenuBusiServiceImpl implements DeleteMenuBusiService {

	private static final Logger log = LoggerFactory.getLogger(DeleteMenuBusiServiceImpl.class);

	@Autowired
	private MenuMapper menuMapper;

	@Transactional
	@PostMapping("deleteMenu")
	@Override
	public void deleteMenu(@RequestBody DeleteMenuReqBO deleteMenuReqBO) {
		//查询下级菜单
		List<Menu> menus = menuMapper.selectByParentId(deleteMenuReqBO.getMenuId());
		// Only direct children are checked. A null result and an empty result both count as having
		// no children.
		if( menus != null && menus.size() >0 ){
			throw new ZTBusinessException("该菜单有下级菜单，不允许删除");
		}
		//根据菜单id删除菜单
        menuMapper.deleteByMenuId(deleteMenuReqBO.getMenuId());
        // Runs after the menu delete in the same transaction, so a failure here also undoes the
        // menu delete.
        menuMapper.deleteRoleAutoByMenuId(deleteMenuReqBO.getMenuId());
	}
}
