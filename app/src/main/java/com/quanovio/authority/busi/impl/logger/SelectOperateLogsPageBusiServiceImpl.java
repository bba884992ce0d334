/*
 * Serves one page of operation logs filtered by the request's criteria. A Page built from the
 * requested page number and size goes to OperateLogMapper.selectOpLogsByRecord together with a map
 * of seven filter values, and the mapper returns OperateLogBO rows directly. Those rows and the
 * totals held by page are wrapped in an RspPage.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.OperateLogMapper;
import com.quanovio.authority.logger.bo.OperateLogBO;
import com.quanovio.authority.logger.bo.SelectOperateLogsPageReqBO;
import com.quanovio.authority.logger.service.SelectOperateLogsPageBusiService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分页查询操作日志
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SelectOperateLogsPageBusiService")
public class SelectOperateLogsPageBusiServiceImpl implements SelectOperateLogsPageBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectOperateLogsPageBusiServiceImpl.class);

    @Autowired
    OperateLogMapper operateLogMapper;

    @Override
    @PostMapping("selectOperateLogs")
    public RspPage<OperateLogBO> selectOperateLogs(@RequestBody SelectOperateLogsPageReqBO operateLogsPageReqBO) {
        Page page = new Page(operateLogsPageReqBO.getPageNo(), operateLogsPageReqBO.getPageSize());
        // Every key is added even when its value is null. The mapper receives exactly these key
        // names, including operater and operat, so renaming one changes what the query sees.
        Map<String, Object> condition = new HashMap<>();
        condition.put("moduleName", operateLogsPageReqBO.getModuleName());
        condition.put("startTime", operateLogsPageReqBO.getStartTime());
        condition.put("endTime", operateLogsPageReqBO.getEndTime());
        condition.put("tenantId", operateLogsPageReqBO.getTenantId());
        condition.put("orgIdWeb", operateLogsPageReqBO.getOrgIdWeb());
        condition.put("operater", operateLogsPageReqBO.getOperater());
        condition.put("operat", operateLogsPageReqBO.getOperat());

        // Unlike the login-log page, no conversion or empty check follows, so rows holds whatever
        // list the mapper returns.
        List<OperateLogBO> operateLogs = operateLogMapper.selectOpLogsByRecord(condition, page);
        RspPage<OperateLogBO> rsp = new RspPage<OperateLogBO>();
        rsp.setPageNo(operateLogsPageReqBO.getPageNo());
        // The totals are read from page only after the query has run. total gets the page count
        // and recordsTotal gets the row count, while pageNo is echoed from the request and not
        // taken from page.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(operateLogs);
        return rsp;
    }
}
