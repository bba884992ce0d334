/*
 * MyBatis mapper for Menu rows and their links to roles: lookups scoped by user, application code
 * and organisation tree path, inserts and updates by menu id, status and extension updates by tree
 * path, and sibling lookups by parent id and current order.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.menu.bo.AccessMenu;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.menu.bo.MenuExtenBO;
import com.quanovio.authority.po.Menu;
import com.quanovio.authority.po.SysMenuDomainPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户登录查询用户拥有权限的菜单
 */
@Mapper
public interface MenuMapper {

    /**
     * The three bind names are userId, appCode and orgTreePath, whereas the catalogue and lookup
     * methods below bind the application as applicationCode.
     */
    List<AccessMenu> selectAccessMenuService(@Param("userId") Long userId, @Param("appCode") String appCode,
                                             @Param("orgTreePath") String orgTreePath);

    List<AuthorityMenu> selectAuthoritysMenuService(@Param("userId") Long userId, @Param("appCode") String appCode,
                                                    @Param("orgTreePath") String orgTreePath);

    List<Menu> selectMenuCatalog(@Param("applicationCode") String applicationCode);

    List<Menu> selectMenuList(@Param("applicationCode") String applicationCode, @Param("menuName") String menuName,
                              @Param("menuStatus") Integer menuStatus, @Param("menuEnable") Integer menuEnable);

    int addMenuCatalog(Menu addMenu);

    int updateByPrimaryKey(Menu updateMenu);

    Menu selectByPrimaryKey(@Param("menuId") Long menuId);

    int addSublevelMenu(Menu addMenu);

    List<Menu> selectByParentId(@Param("parentId") Long parentId);

    List<Menu> selectByMenu(@Param("reqBO") Menu reqBO);

    List<Menu> selectByParentIdList(@Param("parentIdList") List<Long> parentIdList);

    /**
     * Takes the tree path, the new status and updateUserId; the return is the number of rows
     * changed.
     */
    int changeMenuStatus(@Param("menuTreePath") String menuTreePath, @Param("status") Integer status,
                         @Param("updateUserId") Long updateUserId);
    
    Menu selectMenuTreePath(@Param("menuId") Long menuId);

    List<Menu>  selectMenusByAppCode(@Param("applicationCode")String applicationCode);

    List<Long> selectRoleMenuIds(@Param("roleId") Long roleId);

    List<Menu> selectMgrMenus(@Param("roleIdentity") String roleIdentity, @Param("applicationCode") String applicationCode);

    List<Long> selectMgrMenuPower(@Param("mgrUserId") Long mgrUserId);

    int deleteByMenuId(@Param("menuId") Long menuId);

    int deleteRoleAutoByMenuId(@Param("menuId") Long menuId);

    /**
     * List variants bind the ids as menuIdList and return affected-row counts.
     */
    int deleteByMenuIdList(@Param("menuIdList") List<Long> menuIdList);

    int deleteRoleAutoByMenuIdList(@Param("menuIdList") List<Long> menuIdList);

    /**
     * Lookup by menu code within one application code; none gives null and more than one throws
     * TooManyResultsException.
     */
    Menu selectByMenuCode(@Param("menuCode")String menuCode,@Param("applicationCode")String applicationCode);

    Menu selectByAuthIdentity(@Param("authIdentity")String authIdentity,@Param("applicationCode")String applicationCode);

    /**
     * Binds parentId and the caller's menuOrder as currentOrder, the same bind names
     * DictionariesMapper uses for its neighbour lookups.
     */
    Menu selectUpOrderMenu(@Param("parentId") Long parentId, @Param("currentOrder") Integer menuOrder);

    Menu selectDownOrderMenu(@Param("parentId") Long parentId, @Param("currentOrder") Integer menuOrder);

    List<Menu> selectTreePathMenus(@Param("menuTreePath") String menuTreePath);

    int updateExtAppCode(@Param("extApplicationCode") String extApplicationCode, @Param("menuTreePath") String menuTreePath);

    /**
     * The SysMenuDomainPo is both the filter and the row type; its properties are read directly by
     * the statement.
     */
    List<SysMenuDomainPo> getDomainList(SysMenuDomainPo resp);

    /**
     * Single String result; null when nothing matches.
     */
    String selectTreePathMenuName(@Param("moduleName") String moduleName);

    MenuExtenBO selectParentByMenuCode(@Param("menuCode") String menuCode, @Param("applicationCode") String applicationCode);

}
