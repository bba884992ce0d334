/*
 * MyBatis mapper for UserDefaultApp rows, read and updated either by the poId key or by userId,
 * with full and selective insert and update forms returning affected row counts.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.UserDefaultApp;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserDefaultAppMapper {
    int deleteByPrimaryKey(Long poId);

    int insert(UserDefaultApp record);

    int insertSelective(UserDefaultApp record);

    UserDefaultApp selectByPrimaryKey(Long poId);

    int updateByPrimaryKeySelective(UserDefaultApp record);

    int updateByPrimaryKey(UserDefaultApp record);

    UserDefaultApp selectByUserId(Long userId);

    int updateByUserId(UserDefaultApp record);
}
