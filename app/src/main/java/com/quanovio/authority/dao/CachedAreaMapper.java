/*
 * Reads cached area rows: all of them, or only those with a given typeCode.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.CachedAreaPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CachedAreaMapper {

    List<CachedAreaPO> selectAll();

    List<CachedAreaPO> selectByTypeCode(@Param("typeCode") String typeCode);
}
