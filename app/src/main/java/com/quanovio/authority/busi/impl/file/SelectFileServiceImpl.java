/*
 * Reads file upload records through FileUploadRecordMapper and turns each returned record into a
 * FileUploadRecordBO with the record's clone method. selectByName looks up a single record and
 * swallows failures, handing back null. selectByStatus collects every record with a given status
 * and turns failures into an IllegalStateException. Both methods return null at once for a null or
 * empty argument, before the mapper is called.
 */
package com.quanovio.authority.busi.impl.file;

import com.quanovio.authority.dao.FileUploadRecordMapper;
import com.quanovio.authority.dao.po.FileUploadRecordPO;
import com.quanovio.authority.file.bo.FileUploadRecordBO;
import com.quanovio.authority.file.service.SelectFileService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SelectFileServiceImpl implements SelectFileService {

    private static final Logger logger = LoggerFactory.getLogger(SelectFileServiceImpl.class);

    @Autowired
    private FileUploadRecordMapper fileUploadRecordMapper;

    /**
     * file文件根据文件名查询
     *
     * @param fileName 文件名
     */
    @Override
    public FileUploadRecordBO selectByName(String fileName) {
        logger.info("file文件入参fileName={}", fileName);
        // StringUtils.isEmpty treats both null and "" as empty; a whitespace-only name still
        // reaches the mapper.
        if (StringUtils.isEmpty(fileName)) {
            return null;
        }
        FileUploadRecordBO cloneBO = null;
        // Any exception here is logged and leaves cloneBO null, including one raised when the
        // mapper yields no record and clone is then called on null.
        try {
            FileUploadRecordPO fileUploadRecordPO = fileUploadRecordMapper.selectByName(fileName);
            cloneBO = fileUploadRecordPO.clone(FileUploadRecordBO.class);
        } catch (Exception e) {
            logger.error("查询文件记录失败，", e);
        }

        return cloneBO;
    }

    /**
     * file文件根据状态查询
     *
     * @param status 状态
     */

    @Override
    public List<FileUploadRecordBO> selectByStatus(String status) {
        // A null or empty status gives null, not an empty list, so callers get different results
        // for no input and for no matches.
        if (StringUtils.isEmpty(status)) {
            return null;
        }
        List<FileUploadRecordBO> boList = new ArrayList<>();
        try {
            List<FileUploadRecordPO> fileUploadRecordPO = fileUploadRecordMapper.selectByStatus(status);
            // The list stays empty when nothing matches: the nightly import reads that as no file
            // left to parse.
            if (!CollectionUtils.isEmpty(fileUploadRecordPO)) {
                boList = new ArrayList<>(fileUploadRecordPO.size());
                for (FileUploadRecordPO uploadRecordPO : fileUploadRecordPO) {
                    boList.add(uploadRecordPO.clone(FileUploadRecordBO.class));
                }
            }
        } catch (Exception e) {
            logger.error("查询文件记录失败，", e);
            throw new IllegalStateException("查询文件记录失败", e);
        }

        return boList;
    }
}
