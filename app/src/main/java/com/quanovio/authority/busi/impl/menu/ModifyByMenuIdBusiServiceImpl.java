/*
 * Exposes a transactional POST endpoint that updates a menu's editable fields by id. It requires
 * the menu to exist. When a new name is given, it rejects the name if another menu at the same
 * level already uses it. The level is taken from the request's parentId, or depth 1 when that is
 * null. The request is then copied onto a fresh Menu and written with updateByPrimaryKey.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ModifyByMenuIdReqBO;
import com.quanovio.authority.menu.bo.ModifyByMenuIdRspBO;
import com.quanovio.authority.menu.service.ModifyByMenuIdBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ModifyByMenuIdBusiService")
public class ModifyByMenuIdBusiServiceImpl implements ModifyByMenuIdBusiService {

	private static final Logger log = LoggerFactory.getLogger(ModifyByMenuIdBusiServiceImpl.class);

	@Autowired
	private MenuMapper menuMapper;

	@Transactional
	@PostMapping("updateByMenuId")
	@Override
	public ModifyByMenuIdRspBO updateByMenuId(@RequestBody ModifyByMenuIdReqBO reqBO) {
		validateArg(reqBO);

		// Existence is checked before the name check, so a wrong id is reported as not found
		// rather than as a name conflict.
		Menu menu = menuMapper.selectByPrimaryKey(reqBO.getMenuId());
		if (menu == null) {
			throw new ZTBusinessException("未查询到菜单信息");
		}

		// The name check is skipped when no name is sent. Commons-lang StringUtils.isNotEmpty
		// treats an empty string the same as no name.
		if (StringUtils.isNotEmpty(reqBO.getMenuName())) {
			// Siblings are found using the parent id from the request, not the one stored on the
			// menu.
			if (reqBO.getParentId() != null) {
				Menu menuCheck = new Menu();
				menuCheck.setMenuName(reqBO.getMenuName());
				menuCheck.setParentId(reqBO.getParentId());
				List<Menu> checkMenus = menuMapper.selectByMenu(menuCheck);
				if (!checkMenus.isEmpty()){
					// A match with this menu's own id is allowed, so saving a menu with its
					// unchanged name passes, while any other match fails. Example: renaming id 7
					// to a name held only by id 7 succeeds, but if id 8 also holds it, the update
					// fails.
					for(Menu menuSource : checkMenus){
						if (!(Objects.equals(menuSource.getMenuId(), reqBO.getMenuId()))){
							throw new ZTBusinessException("同级菜单或目录名称不能重复！");
						}
					}
				}
			} else {
				// With no parent id in the request, the name must be unique across all depth-1
				// menus.
				Menu menuCheck = new Menu();
				menuCheck.setMenuName(reqBO.getMenuName());
				menuCheck.setDeep(1);
				List<Menu> checkMenus = menuMapper.selectByMenu(menuCheck);
				if (!checkMenus.isEmpty()){
					for(Menu menuSource : checkMenus){
						if (!(Objects.equals(menuSource.getMenuId(), reqBO.getMenuId()))){
							throw new ZTBusinessException("同级菜单或目录名称不能重复！");
						}
					}
				}
			}
		}

		// Built fresh rather than from the loaded row. Tree path, depth and authority identity are
		// not set on it here.
		Menu updateMenu = new Menu();
		updateMenu.setMenuId(reqBO.getMenuId());
		updateMenu.setParentId(reqBO.getParentId());
		updateMenu.setMenuCode(reqBO.getMenuCode());
		updateMenu.setMenuName(reqBO.getMenuName());
		updateMenu.setRemark(reqBO.getRemark());
		updateMenu.setIcon(reqBO.getMenuIcon());
		updateMenu.setType(reqBO.getMenuType());
		updateMenu.setUpdateUserId(reqBO.getUserId());
		updateMenu.setUpdateTime(new Date());
		updateMenu.setOpenType(reqBO.getOpenType());
		updateMenu.setMenuDomain(reqBO.getDomainCode());
		updateMenu.setUrl(reqBO.getMenuUri());
		updateMenu.setMenuMeta(reqBO.getMenuMeta());
		updateMenu.setMenuImg(reqBO.getMenuImg());
		updateMenu.setMenuEnable(reqBO.getMenuEnable());
		updateMenu.setMenuComponent(reqBO.getMenuComponent());
		updateMenu.setStatus(reqBO.getMenuStatus());
		menuMapper.updateByPrimaryKey(updateMenu);

		return new ModifyByMenuIdRspBO();
	}

	/**
	 * 入参校验
	 * @param reqBo
	 */
	private void validateArg(ModifyByMenuIdReqBO reqBo) {
		// Only the request object and the menu id are required. Every other field is optional.
		if(reqBo==null){
			throw new ZTBusinessException("入参对象[reqBo]不能为空");
		}else if(reqBo.getMenuId()==null){
			throw new ZTBusinessException("入参对象[MenuId]不能为空");
		}
	}

}
