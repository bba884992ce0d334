/*
 * MyBatis mapper that looks up a list of strings by user id and area type.
 */
package com.quanovio.authority.dao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserAreaInfoMapper {

    List<String> selectUserAreaInfo(Long userId, String areaType);
}
