/*
 * Serves one page of login logs filtered by the request's criteria. A Page built from the
 * requested page number and size goes to LoginLogMapper.selectLogsByRecord together with a map of
 * filter values. The LoginLog entities that come back are converted to LoginLogBO through a JSON
 * round trip and given a fallback organisation name. They are then wrapped, with the paging
 * totals, in an RspPage.
 */
package com.quanovio.authority.busi.impl.logger;

import com.alibaba.fastjson.JSONArray;
import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.logger.bo.LoginLogBO;
import com.quanovio.authority.logger.bo.SelectLoginLogsPageReqBO;
import com.quanovio.authority.logger.service.SelectLoginLogsPageBusiService;
import com.quanovio.authority.po.LoginLog;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分页查询用户登录日志
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SelectLoginLogsPageBusiService")
public class SelectLoginLogsPageBusiServiceImpl implements SelectLoginLogsPageBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectLoginLogsPageBusiServiceImpl.class);

    @Autowired
    LoginLogMapper loginLogMapper;

    @Override
    @PostMapping("selectLoginLogsPage")
    public RspPage<LoginLogBO> selectLoginLogsPage(@RequestBody SelectLoginLogsPageReqBO logsPageReqBO) {
        Page page = new Page(logsPageReqBO.getPageNo(), logsPageReqBO.getPageSize());
        // Every key is added even when its value is null, so the mapper query has to handle null
        // entries. The user name is stored under the key name.
        Map<String, Object> condition = new HashMap<>();
        condition.put("loginName", logsPageReqBO.getLoginName());
        condition.put("startTime", logsPageReqBO.getStartTime());
        condition.put("endTime", logsPageReqBO.getEndTime());
        condition.put("name", logsPageReqBO.getUserName());
        condition.put("title", logsPageReqBO.getTitle());
        condition.put("orgIdWeb", logsPageReqBO.getOrgIdWeb());
        condition.put("host", logsPageReqBO.getHost());

        List<LoginLogBO> loginLogBOS = new LinkedList<>();

        // page is handed only to this query, and its totals are read afterwards, so this call must
        // come before getTotalPages and getTotalCount are read.
        List<LoginLog> list = loginLogMapper.selectLogsByRecord(condition, page);
        if (!CollectionUtils.isEmpty(list)) {
            // fastjson serialises the entities and parses them back as LoginLogBO, so a value is
            // kept only if its JSON field name matches a LoginLogBO property.
            loginLogBOS.addAll(JSONArray.parseArray(JSONArray.toJSONString(list), LoginLogBO.class));
            loginLogBOS.forEach(bo -> {
                // For example, a row with orgFullName null and title Sales ends up with
                // orgFullName Sales.
                if (bo.getOrgFullName() == null) {
                    bo.setOrgFullName(bo.getTitle());
                }
            });
        }

        // When nothing matches, rows is an empty LinkedList and not null.
        RspPage<LoginLogBO> rsp = new RspPage<>();
        rsp.setPageNo(logsPageReqBO.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(loginLogBOS);
        return rsp;
    }
}
