/*
 * Exposes a transactional POST endpoint that deletes menus together with all their descendants. It
 * accepts a single menu id, a list of ids, or both. It collects every descendant by walking the
 * parent links one level at a time. It then deletes the collected menus and their
 * role-authorization rows in two batch calls.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.DeleteMenuNewReqBO;
import com.quanovio.authority.menu.bo.DeleteMenuNewRspBO;
import com.quanovio.authority.menu.service.DeleteMenuNewBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.DeleteMenuNewBusiService")
public class DeleteMenuNewBusiServiceImpl implements DeleteMenuNewBusiService {

	private static final Logger log = LoggerFactory.getLogger(DeleteMenuNewBusiServiceImpl.class);

	@Autowired
	private MenuMapper menuMapper;

	@Transactional
	@PostMapping("deleteMenu")
	@Override
	public DeleteMenuNewRspBO deleteMenu(@RequestBody DeleteMenuNewReqBO deleteMenuReqBO) {
		// At least one of menuId or menuIds must be given, and either one alone is enough.
		if(Objects.isNull(deleteMenuReqBO.getMenuId()) && CollectionUtils.isEmpty(deleteMenuReqBO.getMenuIds())){
			throw new ZTBusinessException("菜单id不能为空");
		}

		// Accumulates every id to delete across both inputs. It can hold the same id more than
		// once when the two inputs overlap.
		List<Long> deleteIdList = new ArrayList<>();
		if(!Objects.isNull(deleteMenuReqBO.getMenuId())) {
			deleteIdList.add(deleteMenuReqBO.getMenuId());
			//查询各级下级菜单
			List<Menu> childrenMenuList = menuMapper.selectByParentId(deleteMenuReqBO.getMenuId());
			// Breadth-first walk: each pass queries the children of the previous level and stops
			// when a level comes back empty. Example: menu 1 with children 2 and 3, where 2 has
			// child 4, yields [1, 2, 3, 4].
			while (!CollectionUtils.isEmpty(childrenMenuList)) {
				List<Long> childrenMenuIdList = childrenMenuList.stream().
						map(Menu::getMenuId).
						distinct().collect(Collectors.toList());
				deleteIdList.addAll(childrenMenuIdList);
				childrenMenuList = menuMapper.selectByParentIdList(childrenMenuIdList);
			}
		}

		// Same walk for the list input, starting from the children of all listed ids at once.
		if(!CollectionUtils.isEmpty(deleteMenuReqBO.getMenuIds())) {
			deleteIdList.addAll(deleteMenuReqBO.getMenuIds());
			//查询各级下级菜单
			List<Menu> childrenMenuList = menuMapper.selectByParentIdList(deleteMenuReqBO.getMenuIds());
			while (!CollectionUtils.isEmpty(childrenMenuList)) {
				List<Long> childrenMenuIdList = childrenMenuList.stream().
						map(Menu::getMenuId).
						distinct().collect(Collectors.toList());
				deleteIdList.addAll(childrenMenuIdList);
				childrenMenuList = menuMapper.selectByParentIdList(childrenMenuIdList);
			}
		}

		//根据菜单id删除菜单
        menuMapper.deleteByMenuIdList(deleteIdList);
        // Role links are removed for the same id list inside the same transaction, so they roll
        // back with the menu deletes.
        menuMapper.deleteRoleAutoByMenuIdList(deleteIdList);

        return new DeleteMenuNewRspBO();
	}
}
