package com.quanovio.authority.dao;

import com.quanovio.authority.po.DictRoleMenuPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 角色菜单关联 dao
 * </p>
 *
 */
@Mapper
@Repository
public interface DictRoleMenuMapper {

    /**
     * 新增角色维度菜单权限
     * @param roleMenus
     */
    void batchInsert(List<DictRoleMenuPO> roleMenus);

    /**
     * 通过角色id删除角色维度菜单权限
     * @param roleIds
     */
    void deleteByRoleIdIn(List<Long> roleIds);

    /**
     * 通过菜单id删除角色维度菜单权限
     * @param menuIds
     */
    void deleteByMenuIds(@Param("menuIds") List<Long> menuIds);

    /**
     * 通过菜单id删除角色维度菜单权限
     * @param menuId
     */
    void deleteByMenuId(@Param("menuId") Long menuId);

    /**
     * 查询角色所对应的菜单权限
     * @param roleIds
     * @return
     */
    List<DictRoleMenuPO>  selectByRoleIds(@Param("roleIds") List<Long> roleIds);
}
