/*
 * Declares reads of file upload records: one record found by file name, or a list filtered by
 * status.
 */
package com.quanovio.authority.file.service;

import com.quanovio.authority.file.bo.FileUploadRecordBO;

import java.util.List;

public interface SelectFileService {
    /**
     * 根据名字查询导入日志表
     * @param name 文件名称
     * @return 文件对象实体
     */
    FileUploadRecordBO selectByName(String name);

    /**
     * 根据状态查询文件对象实体
     */
    List<FileUploadRecordBO> selectByStatus(String status);

}
