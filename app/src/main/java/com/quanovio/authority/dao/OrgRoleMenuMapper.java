/*
 * MyBatis mapper for menu grants recorded per organization tree path and role. It deletes grants
 * by grant id, by organization and role, or by role alone.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.OrgRoleMenuPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description:
 * <p>  组织对应角色菜单  <p/>
 */
@Mapper
public interface OrgRoleMenuMapper {
    int insert(OrgRoleMenuPO record);

    OrgRoleMenuPO selectByOrgTreePathAndMenuId(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    List<Long> selectMenuIdsByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * Returns a list, where selectByOrgTreePathAndMenuId returns one row for the same two
     * arguments.
     */
    List<OrgRoleMenuPO> selectLikeByOrgTreePathAndMenuId(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    int deleteByAuthId(@Param("authId") Long authId);

    int deleteByOrgAndRole(@Param("orgTreePath") String orgTreePath, @Param("roleAutoId") Long roleAutoId);

    int deleteByRoleId(@Param("roleId")Long roleId);
}
