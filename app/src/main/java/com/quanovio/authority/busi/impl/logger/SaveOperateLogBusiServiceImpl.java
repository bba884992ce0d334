/*
 * Records an operation log entry. The POST body is copied field by field into a new OperateLog,
 * which is inserted through OperateLogMapper in one transaction, and nothing is returned.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.OperateLogMapper;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;
import com.quanovio.authority.po.OperateLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保存操作日志
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SaveOperateLogBusiService")
public class SaveOperateLogBusiServiceImpl implements SaveOperateLogBusiService {
    private static final Logger log = LoggerFactory.getLogger(SaveOperateLogBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SaveOperateLogBusiServiceImpl.class);

    @Autowired
    OperateLogMapper operateLogMapper;

    @Override
    @Transactional
    @PostMapping("saveOperateLog")
    public void saveOperateLog(@RequestBody SaveOperateLogReqBO saveOperateLogReqBO) {
        OperateLog operateLog = new OperateLog();
        // A null body skips the copy, and an empty OperateLog is still inserted instead of the
        // call failing.
        if (saveOperateLogReqBO != null) {
            // Only properties whose names and types match between SaveOperateLogReqBO and
            // OperateLog are carried over; the rest stay at the entity's defaults.
            BeanUtils.copyProperties(saveOperateLogReqBO, operateLog);
        }

        // This comes after the copy so the insert sees the filled entity. An exception here rolls
        // the transaction back.
        operateLogMapper.insert(operateLog);
    }

}
