/*
 * Inserts one failed-file record and returns the affected-row count.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.FileFailRecordPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FileFailRecordMapper {

    int insert(FileFailRecordPO record);
}
