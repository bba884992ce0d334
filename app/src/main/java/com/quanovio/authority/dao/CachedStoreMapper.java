/*
 * Loads store rows for caching: every row, or only those matching a typeCode.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.CachedStorePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CachedStoreMapper {

    List<CachedStorePO> selectAll();

    List<CachedStorePO> selectByTypeCode(@Param("typeCode") String typeCode);
}
