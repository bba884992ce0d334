/*
 * MyBatis mapper for operations role data. It covers role rows by key, roles linked to a user,
 * menu grants per manager user, and role and menu grants published under a role identity string.
 * Save and delete methods come in matching pairs keyed by the same two @Param values.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.ManagerRole;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description: 运营权限
 * <p/>
 */
@Mapper
public interface ManagerRoleMapper {

    int deleteByPrimaryKey(Long mRoleId);

    int insert(ManagerRole record);

    ManagerRole selectByPrimaryKey(Long mRoleId);

    List<HasAndNotGrantRoleBO> selectRoleIdsByUserId(@Param("userId") Long userId);

    int deleteByUserId(@Param("userId") Long userId, @Param("roleId") Long roleId);

    int saveManagerPower(@Param("mgrUserId") Long mgrUserId, @Param("menuId") Long menuId);

    int deleteManagerPower(@Param("mgrUserId") Long mgrUserId, @Param("menuId") Long menuId);

    List<HasAndNotGrantRoleBO> selRolesByMgrRoleIdentity(@Param("roleIdentity") String mgrRoleId);

    void saveMgrPublishRole(@Param("roleIdentity") String roleIdentity, @Param("roleId") Long roleId);

    void deleteMgrPublishRole(@Param("roleIdentity") String roleIdentity, @Param("roleId") Long roleId);

    void saveMgrPublishMenu(@Param("roleIdentity") String roleIdentity, @Param("menuId") Long menuId);

    void deleteMgrPublishMenu(@Param("roleIdentity") String roleIdentity, @Param("menuId") Long menuId);

    List<Long> selectMenusByRoleIdentity(@Param("roleIdentity") String roleIdentity);
}
