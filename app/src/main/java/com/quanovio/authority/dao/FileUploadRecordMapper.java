/*
 * Stores file upload records, looks them up by name or status, and updates one by id.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.FileUploadRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FileUploadRecordMapper {

    /**
     * MyBatis returns the affected-row count here, not a generated key, even though the type is
     * Long.
     */
    Long insert(FileUploadRecordPO record);

    int updateZeroById(FileUploadRecordPO record);

    FileUploadRecordPO selectByName(@Param("fileName") String fileName);

    List<FileUploadRecordPO> selectByStatus(@Param("status") String status);
}
