/*
 * Inserts page log rows, reads or rewrites one by primary key, and returns paged statistics
 * filtered by a PO bound as record.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.LoggerPagePO;
import com.quanovio.authority.logger.bo.LoggerPageButtonRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LoggerPageMapper {

    int insert(LoggerPagePO record);

    /**
     * Null when no row has this id.
     */
    LoggerPagePO selectByPrimaryKey(@Param("id") Long id);

    int updateByPrimaryKey(LoggerPagePO record);

    List<LoggerPageButtonRspBO> selectStatInfo(@Param("record") LoggerPagePO record, @Param("page") Page page);
}
