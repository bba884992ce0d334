/*
 * Inserts log rows and lists them one page at a time. The filter PO is bound as record and paging
 * as page.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.LoggerProvModelPO;
import com.quanovio.authority.logger.bo.LoggerProvModelBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LoggerProvModelMapper {

    int insert(LoggerProvModelPO record);

    List<LoggerProvModelBO> selectInfoByPage(@Param("record") LoggerProvModelPO record, @Param("page") Page page);
}
