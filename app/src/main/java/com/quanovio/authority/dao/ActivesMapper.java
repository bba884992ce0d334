/*
 * MyBatis mapper for looking up one active by id and listing a user's active link records.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.ActivePO;
import com.quanovio.authority.po.AuthUserActives;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ActivesMapper {
    ActivePO queryActiveById(@Param("activeId") Long activeId);
    /**
     * Read by ActivesServiceImpl before each active lookup.
     */
    List<AuthUserActives> queryAuthUserActivesByUserId(@Param("userId") Long userId);
}
