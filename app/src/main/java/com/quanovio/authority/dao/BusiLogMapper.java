/*
 * Writes business log rows and reads them back one page at a time. The filter arrives as a map
 * bound under condition, so its keys are the names the statement uses.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.BusiLog;
import com.quanovio.authority.logger.bo.BusiLogBO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BusiLogMapper {

    int insert(BusiLog busiLog);

    List<BusiLogBO> selectBusiLogsByRecord(@Param("condition") Map<String, Object> condition, @Param("page") Page page);
}
