/*
 * Declares two template-import steps: arranging a list of parsed rows along with a count, and
 * running the file processing.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.user.bo.OrgImportCommBO;

import java.util.List;

public interface FileUploadTask {
    /**
     * 基于模板文件入库数据整理
     */
    void parseFileDataInput(List<OrgImportCommBO> importCommBOList, Long count);
    /**
     * 文件处理
     */
    void doExecute();
}
