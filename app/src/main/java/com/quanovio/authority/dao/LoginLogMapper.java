/*
 * MyBatis mapper for LoginLog rows: insert, key lookups and deletes, a paged search driven by a
 * filter map, last-login lookups by login name, and counts parameterised by dayCount.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.logger.bo.LoginLogCountBO;
import com.quanovio.authority.po.LoginLog;
import com.quanovio.plugin.db.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LoginLogMapper {
    int deleteByPrimaryKey(Long logId);

    int insert(LoginLog record);

    LoginLog selectByPrimaryKey(Long logId);

    List<LoginLog> selectLogsByRecord(Map<String, Object> record, Page<Map<String, Object>> page);

    /**
     * Returns a Date, which is null when the login name has no matching row.
     */
    Date selectLastLoginTime(@Param("loginName") String loginName);

    Date selectLoginTimeNow(@Param("loginName") String loginName);

    LoginLog selectByLoginName(@Param("loginName") String loginName, @Param("loginSystemType")String loginSystemType);

    List<LoginLogCountBO> selectLoginCount(@Param("dayCount")Integer dayCount);
}
