/*
 * MyBatis mapper whose two queries each bind a storeIds list and return one row. They give null on
 * no match and throw if several rows match.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.OrgStorehousePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrgStorehouseMapper {

    OrgStorehousePO selectOrgByStoreId(@Param("storeIds") List<String> storeIds);

    OrgStorehousePO selectOrgStoreByStoreId(@Param("storeIds") List<String> storeIds);
}
