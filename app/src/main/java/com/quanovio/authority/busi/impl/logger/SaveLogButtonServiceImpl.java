/*
 * Handles button click logs. saveButtonLog checks the request, then starts a new thread that looks
 * up the button's parent menu and the operator, fills a LoggerButtonPO and inserts it through
 * LoggerButtonMapper; the caller gets a success response straight away. queryButtonComputeResult
 * copies the paging request into a LoggerButtonPO filter, asks LoggerButtonMapper for button
 * statistics for one page, and returns the rows with page totals.
 */
package com.quanovio.authority.busi.impl.logger;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.LoggerButtonMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.po.LoggerButtonPO;
import com.quanovio.authority.menu.bo.MenuExtenBO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.logger.bo.LoggerButtonReqBO;
import com.quanovio.authority.logger.bo.LoggerButtonRspBO;
import com.quanovio.authority.logger.bo.LoggerPageReqPageBO;
import com.quanovio.authority.logger.service.SaveLogButtonService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SaveLogButtonServiceImpl implements SaveLogButtonService {

    private static final Logger logger = LoggerFactory.getLogger(SaveLogButtonServiceImpl.class);

    @Autowired
    private LoggerButtonMapper loggerButtonMapper;

    @Autowired
    private MenuMapper menuMapper;

    @Autowired
    private UserMapper userMapper;

    /**
     * 新增按钮操作日志接口
     *
     * @param loggerButtonBO ButtonBO
     * @return RspBaseBO
     */
    @Override
    public RspBaseBO saveButtonLog(LoggerButtonReqBO loggerButtonBO) {
        logger.info("按钮新增日志入参:{}", JSON.toJSONString(loggerButtonBO));
        RspBaseBO rspBO = new RspBaseBO();

        try {
            // A null request or a blank button code is only logged; the method still returns
            // "0000" below without saving anything.
            if (null == loggerButtonBO || StringUtils.isBlank(loggerButtonBO.getButtonCode())) {
                logger.error("按钮日志入参为空:{}", loggerButtonBO);
            } else {
                // The insert runs on its own thread, so the response does not wait for it and
                // cannot report its outcome; the enclosing catch only sees errors raised before
                // start() returns.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 查询
                        MenuExtenBO menuExten = menuMapper.selectParentByMenuCode(loggerButtonBO.getButtonCode(), "system");
                        // 新增
                        LoggerButtonPO record = new LoggerButtonPO();
                        // Copying first lets the menu and user lookups below overwrite any values
                        // copied for page, operator, login name, tenant and button name.
                        BeanUtils.copyProperties(loggerButtonBO, record);
                        // 设置页面
                        if (null != menuExten) {
                            record.setPageCode(String.valueOf(menuExten.getParentMenuCode()));
                            record.setPageName(menuExten.getParentMenuName());
                        }
                        // 做运营人回填
                        UserPO userPO = userMapper.selectUserInfo(loggerButtonBO.getOperater());
                        if (null != userPO) {
                            record.setOperater(userPO.getUserId());
                            record.setLoginName(userPO.getLoginName());
                            record.setTenant(userPO.getTenantId());
                        }
                        record.setCreateTime(new Date());
                        // The button name comes from the menu record when one is found.
                        if (null != menuExten) {
                            record.setButtonName(menuExten.getMenuName());
                        }
                        loggerButtonMapper.insert(record);
                    }
                }).start();
            }
        } catch (Exception e) {
            logger.error("按钮新增日志异常:{}", e.getMessage());
        }

        rspBO.setCode("0000");
        rspBO.setMessage("操作成功");

        return rspBO;
    }

    /**
     * 查询统计信息
     *
     * @param reqPageBO LoggerPageReqPageBO
     * @return RspPageBaseBO LoggerButtonRspBO
     */
    @Override
    public RspPageBaseBO<LoggerButtonRspBO> queryButtonComputeResult(LoggerPageReqPageBO reqPageBO) {
        logger.info("查询按钮日志入参:{}", reqPageBO);
        RspPageBaseBO rspBO = new RspPageBaseBO();
        // 入参为空，或者分页参数为空
        if (null == reqPageBO || 0 == reqPageBO.getPageSize() || 0 == reqPageBO.getPageNo()) {
            logger.error("分页参数不能为空");
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("分页参数不能为空");
            return rspBO;
        }

        List<LoggerButtonRspBO> rspBOList = null;
        Page page = new Page(reqPageBO.getPageNo(), reqPageBO.getPageSize());

        try {
            LoggerButtonPO record = new LoggerButtonPO();

            BeanUtils.copyProperties(reqPageBO, record);
            // The filter PO carries whichever request properties share a name and a compatible
            // type with LoggerButtonPO.
            rspBOList = loggerButtonMapper.selectButtonStatInfo(record, page);
        } catch (Exception e) {
            // On failure an error code is returned.
            logger.error("查询按钮统计信息失败:", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询按钮统计信息失败");
            return rspBO;
        }

        rspBO.setRows(rspBOList);
        // Total pages and total count are read, after the query, from the same Page object that
        // was handed to the mapper.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());

        return rspBO;
    }
}
