/*
 * Loads dictionary rows for caching: the whole table through selectAll, or one type through
 * selectByTypeCode.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.CachedDictionariesPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CachedDictionariesMapper {

    List<CachedDictionariesPO> selectAll();

    List<CachedDictionariesPO> selectByTypeCode(@Param("typeCode") String typeCode);
}
