/*
 * Records button log rows and returns paged statistics. The filter PO is bound as record and
 * paging as page.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.LoggerButtonPO;
import com.quanovio.authority.logger.bo.LoggerButtonRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LoggerButtonMapper {

    int insert(LoggerButtonPO record);

    List<LoggerButtonRspBO> selectButtonStatInfo(@Param("record") LoggerButtonPO record, @Param("page") Page page);
}
