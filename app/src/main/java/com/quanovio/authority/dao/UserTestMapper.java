/*
 * MyBatis mapper for UserTestPO records: insert, update, lookup by user id, and a paged query by
 * user name, with @Param names binding statement placeholders.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.UserTestPO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserTestMapper {

    Integer save(UserTestPO userPO);

    List<UserTestPO> queryUserPageList(@Param("userName") String userName, Page page);

    Integer edit(UserTestPO po);

    UserTestPO getUserById(@Param("userId") Long userId);

}
