/*
 * Declares MyBatis operations on user-role links, each pairing one user id with one role id.
 * Services replace a user's roles by calling deleteByUserId and then insert once per role.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.UserRolePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户角色关联 dao
 * </p>
 *
 */
@Mapper
public interface DictUserRoleMapper {

    int insert(@Param("userId") Long userId, @Param("roleId") Long roleId);

    /**
     * 根据用户id删除用户角色关联
     *
     * @param userId
     */
    void deleteByUserId(@Param("userId") Long userId);

    void deleteByRoleIds(List<Long> roleIds);

    void deleteByUserIds(List<Long> userIds);

    void batchInsert(List<UserRolePO> userRoles);

    /**
     * The roleId of each returned link feeds the role list in user details.
     */
    List<UserRolePO> selectByUserId(@Param("userId") Long userId);

    List<UserRolePO> selectByRoleId(@Param("roleId") Long roleId);

    void deleteByRoleIdAndUserIds(@Param("roleId") Long roleId, @Param("userIds") List<Long> userIds);

    Integer countByRoleIds(@Param("roleIds") List<Long> ids);
}
