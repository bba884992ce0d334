/*
 * Declares writes for file upload records: insert returns a Long, updateById returns an int.
 */
package com.quanovio.authority.file.service;

import com.quanovio.authority.file.bo.FileUploadRecordBO;

public interface UpdateFileService {
    Long insert(FileUploadRecordBO fileUploadRecordBO);

    int updateById(FileUploadRecordBO fileUploadRecordBO);
}
