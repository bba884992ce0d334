/*
 * Records and pages through province-mode operation logs. insert builds a LoggerProvModelPO
 * through setValue, which packs the request's start and result values into one JSON string, and
 * writes it with LoggerProvModelMapper. selectInfoByPage copies matching request properties into a
 * PO used as the query filter and returns one page of rows. Both methods answer with code "0000"
 * even when the mapper call fails, because failures are only logged.
 */
package com.quanovio.authority.busi.impl.logger;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.LoggerProvModelMapper;
import com.quanovio.authority.dao.po.LoggerProvModelPO;
import com.quanovio.authority.logger.bo.LoggerProvModelBO;
import com.quanovio.authority.logger.bo.LoggerProvModelReqPageBO;
import com.quanovio.authority.logger.service.LoggerProvModelService;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoggerProvModelServiceImpl implements LoggerProvModelService {

    private static final Logger logger = LoggerFactory.getLogger(LoggerProvModelServiceImpl.class);

    @Autowired
    private LoggerProvModelMapper loggerProvModelMapper;
    /**
     * 插入省份模式日志
     *
     * @param loggerProvModelBO loggerProvModelBO
     * @return RspBaseBO
     */
    @Override
    public RspBaseBO insert(LoggerProvModelBO loggerProvModelBO) {
        logger.info("省份模式操作日志：loggerProvModelBO={}", loggerProvModelBO);
        // The success response is built first and returned on every path, including a null
        // argument and a failed insert.
        RspBaseBO rspBaseBO = new RspBaseBO("0000","操作成功");
        if (null == loggerProvModelBO) {
            return rspBaseBO;
        }
        LoggerProvModelPO LoggerProvModelPO1 = new LoggerProvModelPO();
        setValue(loggerProvModelBO, LoggerProvModelPO1);
        try {
            loggerProvModelMapper.insert(LoggerProvModelPO1);
        } catch (Exception e) {
            logger.error("省份模式插入失败，", e);
        }
        return rspBaseBO;
    }

    /**
     * Fills the PO from the BO: creation time is now, operater comes from mUserId, and reqData
     * holds a JSON object with the keys startValue and resultValue.
     */
    private void setValue(LoggerProvModelBO loggerProvModelBO, LoggerProvModelPO loggerProvModelPO) {
        loggerProvModelPO.setCreateTime(new Date());
        loggerProvModelPO.setOperater(loggerProvModelBO.getmUserId());
        loggerProvModelPO.setLoginName(loggerProvModelBO.getmLoginName());
        String startValue = loggerProvModelBO.getStartValue();
        String resultValue = loggerProvModelBO.getResultValue();
        HashMap<String, String> objectMap = new HashMap<>(8);
        objectMap.put("startValue", startValue);
        objectMap.put("resultValue", resultValue);
        loggerProvModelPO.setReqData(JSON.toJSONString(objectMap));
    }

    /**
     * 查询省份模式操作日志
     *
     * @param loggerProvModelReqPageBO loggerProvModelReqPageBO
     */
    @Override
    public RspPageBaseBO<LoggerProvModelBO> selectInfoByPage(LoggerProvModelReqPageBO loggerProvModelReqPageBO) {
        logger.info("查询省份模式操作日志：loggerProvModelReqPageBO={}", loggerProvModelReqPageBO);
        RspPageBaseBO rspBO = new RspPageBaseBO("0000","操作成功",null);
        List<LoggerProvModelBO> loggerProvModelBOS;
        // A null request or a page size of 0 returns the success response with null rows; a page
        // number of 0 is not checked here.
        if (null == loggerProvModelReqPageBO || 0 == loggerProvModelReqPageBO.getPageSize()) {
            logger.error("查询省份模式操作日志入参为空或者分页参数为空");
            return rspBO;
        }
        // 分页参数
        Page page = new Page(loggerProvModelReqPageBO.getPageNo(), loggerProvModelReqPageBO.getPageSize());
        loggerProvModelBOS = null;
        LoggerProvModelPO loggerProvModelPO = new LoggerProvModelPO();
        // copyProperties copies only properties whose names match and whose types are assignable
        // on both classes, so the PO carries just the filter fields it shares with the request.
        BeanUtils.copyProperties(loggerProvModelReqPageBO,loggerProvModelPO);
        try {
            loggerProvModelBOS = loggerProvModelMapper.selectInfoByPage(loggerProvModelPO, page);
        } catch (Exception e) {
            logger.error("省份模式日志查询失败", e);
        }
        // If the query threw, rows is set to null while the response code still reads success; no
        // totals are set on this response.
        rspBO.setRows(loggerProvModelBOS);
        return rspBO;
    }
}
