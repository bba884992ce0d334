/*
 * Reads URL and button mapping rows through one parameterless MyBatis query.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.UrlButtonMappingPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UrlButtonMappingMapper {

    List<UrlButtonMappingPO> selectUrlButtonAll();
}
