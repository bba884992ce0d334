/*
 * MyBatis mapper for operation log records, with insert, lookup and delete by id, a detail view
 * and a filtered list.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.logger.bo.OperateLogBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailRspBO;
import com.quanovio.authority.po.OperateLog;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description:
 * <p>  操作日志  <p/>
 */
@Mapper
public interface OperateLogMapper {
    int deleteByPrimaryKey(Long operateLogId);

    int insert(OperateLog record);

    OperateLog selectByPrimaryKey(Long operateLogId);

    SelectOperateDetailRspBO selectOperateLogDetailByPrimaryKey(Long operateLogId);

    /**
     * Filters arrive in a loosely typed map, so its keys must match the names the mapped SQL
     * reads.
     */
    List<OperateLogBO> selectOpLogsByRecord(Map<String, Object> record, Page page);
}
