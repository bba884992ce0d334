/*
 * Writes file upload records. Each method converts the incoming FileUploadRecordBO into a
 * FileUploadRecordPO with clone, stamps a timestamp and hands the PO to FileUploadRecordMapper.
 * insert sets the creation time and returns the mapper's Long result; updateById sets the update
 * time and returns the mapper's row count. Neither method lets an exception escape: a failure is
 * logged and shows up only as a null or zero result.
 */
package com.quanovio.authority.busi.impl.file;

import com.quanovio.authority.dao.FileUploadRecordMapper;
import com.quanovio.authority.dao.po.FileUploadRecordPO;
import com.quanovio.authority.file.bo.FileUploadRecordBO;
import com.quanovio.authority.file.service.UpdateFileService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateFileServiceImpl implements UpdateFileService {

    private static final Logger logger = LoggerFactory.getLogger(UpdateFileServiceImpl.class);
    @Autowired
    private FileUploadRecordMapper fileUploadRecordMapper;

    /**
     * file文件入库
     *
     * @param fileUploadRecordBO fileUploadRecordBO
     */
    @Override
    public Long insert(FileUploadRecordBO fileUploadRecordBO) {
        logger.info("file文件入库fileUploadRecordBO={}", fileUploadRecordBO);
        Long id = null;
        try {
            // A null argument fails here and ends in the catch, so insert returns null.
            FileUploadRecordPO clonePO = (FileUploadRecordPO) fileUploadRecordBO.clone(FileUploadRecordPO.class);
            clonePO.setCreatTime(new Date());
            id = fileUploadRecordMapper.insert(clonePO);
        } catch (Exception e) {
            logger.error("文件记录入库失败，", e);
        }

        return id;
    }

    /**
     * file文件更新
     *
     * @param fileUploadRecordBO fileUploadRecordBO
     */
    @Override
    public int updateById(FileUploadRecordBO fileUploadRecordBO) {
        logger.info("file文件更新fileUploadRecordBO={}", fileUploadRecordBO);
        int updateRows = 0;
        try {
            FileUploadRecordPO clonePO = (FileUploadRecordPO) fileUploadRecordBO.clone(FileUploadRecordPO.class);
            clonePO.setUpdateTime(new Date());
            // The update goes through updateZeroById; a return of 0 means either no matching row
            // or a caught failure.
            updateRows = fileUploadRecordMapper.updateZeroById(clonePO);
        } catch (Exception e) {
            logger.error("更新文件记录失败，", e);
        }
        return updateRows;
    }
}
