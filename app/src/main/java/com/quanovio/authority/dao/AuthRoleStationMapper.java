/*
 * MyBatis mapper whose insert, select, delete and selectAllStation calls all take an
 * AuthStationRolesPO as the record or filter.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.AuthStationRolesPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AuthRoleStationMapper {

    int insert(AuthStationRolesPO po);

    List<AuthStationRolesPO> select(AuthStationRolesPO po);

    int delete(AuthStationRolesPO po);

    List<AuthStationRolesPO> selectAllStation(AuthStationRolesPO po);
}
