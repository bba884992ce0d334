/*
 * Answers a paged query for business operation log records. The request's page number and size go
 * into a Page, and its module name, business name and start/end time go into a condition map. Both
 * are handed to BusiLogMapper.selectBusiLogsByRecord. The page totals are read back from that same
 * Page object after the query, so the mapper call has to come before the response is filled. The
 * rows and totals are then packed into an RspPage.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.BusiLogMapper;
import com.quanovio.authority.logger.bo.BusiLogBO;
import com.quanovio.authority.logger.bo.SelectBusiLogsPageReqBO;
import com.quanovio.authority.logger.service.SelectBusiLogsPageBusiService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desp 查询业务操作日志
 */
@Service
public class SelectBusiLogsPageBusiServiceImpl implements SelectBusiLogsPageBusiService {

    private static final Logger logger = LoggerFactory.getLogger(SelectBusiLogsPageBusiServiceImpl.class);

    @Autowired
    BusiLogMapper busiLogMapper;

    @Override
    public RspPage<BusiLogBO> selectBusiLogs(SelectBusiLogsPageReqBO busiLogsPageReqBO) {

        logger.info("查询业务操作日志入参：{}", busiLogsPageReqBO);
        // Totals are not computed here; after the query they are read from this same Page
        // instance.
        Page page = new Page(busiLogsPageReqBO.getPageNo(), busiLogsPageReqBO.getPageSize());
        // Every key is put even when the request field is null, so skipping empty criteria is left
        // to the mapper's query.
        Map<String, Object> condition = new HashMap<>();
        condition.put("moduleName", busiLogsPageReqBO.getModuleName());
        condition.put("busiName", busiLogsPageReqBO.getBusiName());
        condition.put("startTime", busiLogsPageReqBO.getStartTime());
        condition.put("endTime", busiLogsPageReqBO.getEndTime());
        List<BusiLogBO> busiLogBOS = null;
        RspPage<BusiLogBO> rsp = new RspPage<>();
        try {
            busiLogBOS = busiLogMapper.selectBusiLogsByRecord(condition, page);
        } catch (Exception e) {
            logger.error("查询操作日志失败：{}", e.getMessage(), e);
            // The failure is rethrown as an unchecked exception with its cause attached, so
            // callers get an error rather than an empty page.
            throw new RuntimeException("查询操作日志失败：" + e.getMessage(), e);
        }
        rsp.setPageNo(busiLogsPageReqBO.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(busiLogBOS);

        return rsp;
    }
}
