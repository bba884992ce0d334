/*
 * Exposes a transactional POST endpoint that creates a menu or catalog entry, either at the top
 * level or under an existing parent. It validates the request and rejects a menu code already used
 * in the same application. It then maps the request onto a new Menu with a sequence-generated id
 * and derives the tree path, depth and authority identity from the parent, if there is one.
 * Top-level and child entries are inserted through different mapper methods. Every rejection is
 * thrown before either insert runs.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.CreateMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.CreateMenuCatalogRspBO;
import com.quanovio.authority.menu.service.CreateMenuCatalogBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.CreateMenuCatalogBusiService")
public class CreateMenuCatalogBusiServiceImpl implements CreateMenuCatalogBusiService {

	private static final Logger log = LoggerFactory.getLogger(CreateMenuCatalogBusiServiceImpl.class);

	@Autowired
	private MenuMapper menuMapper;

	/**
	 * Shared id generator. Each id is drawn before the insert so it can be embedded in the tree
	 * path.
	 */
	private Sequence sequence = Sequence.getInstance();

	@Transactional
	@PostMapping("createMenu")
	@Override
	public CreateMenuCatalogRspBO createMenu(@RequestBody CreateMenuCatalogReqBO reqBO) {

		validateArg(reqBO);

		// Codes are unique per application, so the lookup matches on both menu code and
		// application code.
		Menu menu = menuMapper.selectByMenuCode(reqBO.getMenuCode(), reqBO.getApplicationCode());
		if (menu != null) {
			throw new ZTBusinessException("菜单编码重复");
		}

		//入参转换do
		Menu createDo = new Menu();
		// Copies same-named properties first. The setters below then fill fields whose request
		// names differ, such as menuType to type and menuUri to url, and override anything the
		// copy set.
		BeanUtils.copyProperties(reqBO, createDo);
		createDo.setMenuId(sequence.nextId());
		createDo.setType(reqBO.getMenuType());
		createDo.setCreateTime(new Date());
		createDo.setCreateUserId(reqBO.getUserId());
		createDo.setStatus(Integer.valueOf(reqBO.getMenuStatus()));
		createDo.setUrl(reqBO.getMenuUri());
		createDo.setIcon(reqBO.getMenuIcon());
		createDo.setMenuDomain(reqBO.getDomainCode());

		// Child case example: parent tree path "-5-" and new id 9 give "-5-9-". Parent depth 2
		// gives depth 3. Parent identity "sys" and code "user" give "sys:user". The parent's depth
		// must be non-null for the addition to work.
		if (reqBO.getParentId() != null) {
			//父目录信息不为空，代表添加子级目录，三元表信息根据父目录生产
			Menu parentMenu = menuMapper.selectByPrimaryKey(reqBO.getParentId());

			// Names must be unique among siblings that share this parent. This check runs before
			// the parent's existence is confirmed, so with a missing parent it can report a
			// duplicate name instead.
			Menu menuCheck = new Menu();
			menuCheck.setMenuName(reqBO.getMenuName());
			menuCheck.setParentId(reqBO.getParentId());
			List<Menu> checkMenus = menuMapper.selectByMenu(menuCheck);
			if (!checkMenus.isEmpty()) {
				throw new ZTBusinessException("同级菜单或目录名称不能重复！");
			}

			if (parentMenu == null) {
				throw new ZTBusinessException("父级菜单不存在");
			}

			String menuTreePath = parentMenu.getMenuTreePath() + createDo.getMenuId() + "-";
			createDo.setMenuTreePath(menuTreePath);
			Integer deep = parentMenu.getDeep() + 1;
			createDo.setDeep(deep);
			String authIdentity = parentMenu.getAuthIdentity() + ":" + createDo.getMenuCode();
			createDo.setAuthIdentity(authIdentity);
			menuMapper.addSublevelMenu(createDo);
		} else {
			//父目录信息为空,新增一级目录
			Menu menuCheck = new Menu();
			menuCheck.setMenuName(reqBO.getMenuName());
			menuCheck.setDeep(1);
			// Top-level entries share no parent id, so their names are compared across all depth-1
			// rows.
			List<Menu> checkMenus = menuMapper.selectByMenu(menuCheck);
			if (!checkMenus.isEmpty()) {
				throw new ZTBusinessException("同级菜单或目录名称不能重复！");
			}

			// A top-level path is the id wrapped in dashes, for example "-9-". Child paths built
			// by appending "id-" therefore keep exactly one dash between ids.
			createDo.setMenuTreePath("-" + createDo.getMenuId() + "-");
			createDo.setDeep(1);
			createDo.setAuthIdentity(createDo.getMenuCode());
			menuMapper.addMenuCatalog(createDo);
		}
		return new CreateMenuCatalogRspBO();
	}

	/**
	 * 入参校验
	 * @param reqBo
	 */
	private void validateArg(CreateMenuCatalogReqBO reqBo) {
		// Checks run in order and stop at the first failure. Spring's StringUtils.isEmpty treats
		// both null and "" as missing.
		if(reqBo==null){
			throw new ZTBusinessException("入参对象[CreateMenuCatalogReqBO]不能为空");
		}else if( StringUtils.isEmpty( reqBo.getMenuCode()  ) ){
			throw new ZTBusinessException("入参[menuCode]不能为空");
		}else if( StringUtils.isEmpty( reqBo.getMenuName()  ) ){
			throw new ZTBusinessException("入参[menuName]不能为空");
		}
	}

}
