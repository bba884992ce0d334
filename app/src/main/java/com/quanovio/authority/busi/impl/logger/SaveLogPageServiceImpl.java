/*
 * Records how long users stay on pages. savePageLog decides from the request's two ids whether to
 * close the previous page's record, close the current one, or only open a new one. Closing runs on
 * a separate thread: it reads the record's creation time and stores the elapsed seconds. Opening
 * goes through savePageLog2db, which needs the page code to match a menu. queryComputeResult
 * returns one page of page-and-button statistics from LoggerPageMapper together with page totals.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.LoggerPageMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.dao.po.LoggerPagePO;
import com.quanovio.authority.po.Menu;
import com.quanovio.authority.logger.bo.LoggerPageButtonRspBO;
import com.quanovio.authority.logger.bo.LoggerPageReqBO;
import com.quanovio.authority.logger.bo.LoggerPageReqPageBO;
import com.quanovio.authority.logger.bo.LoggerPageRspBO;
import com.quanovio.authority.logger.service.SaveLogPageService;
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
public class SaveLogPageServiceImpl implements SaveLogPageService {

    private static final Logger logger = LoggerFactory.getLogger(SaveLogPageServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;
    @Autowired
    private LoggerPageMapper loggerPageMapper;

    /**
     * 保存页面日志并记录停留时长
     * 带上一次记录的ID（getLastPageRecondId）：更新上一页的时长，并保存当前页面
     * 只带当前记录的ID（getId）：更新当前页面的时长
     * 都不带：直接保存当前页面
     *
     * @param loggerPageBO 页面日志入参
     * @return LoggerPageRspBO
     */
    @Override
    public LoggerPageRspBO savePageLog(LoggerPageReqBO loggerPageBO) {
        LoggerPageRspBO rspBO = new LoggerPageRspBO();
        Long recondId = null;
        try {
            if (null == loggerPageBO || StringUtils.isBlank(loggerPageBO.getPageCode())) {
                logger.error("页面日志入参为空:loggerPageBO= {}", loggerPageBO);
            } else {
                // Example: lastPageRecondId 5 with pageCode P1 starts a thread that stores record
                // 5's elapsed seconds and inserts a new record for P1; the new record's id goes
                // back to the client, which sends it as lastPageRecondId next time.
                if (null != loggerPageBO.getLastPageRecondId()) {
                    // 点击换页，更新上次记录点击位置
                    saveLogger2DB(loggerPageBO);
                    // 保存当前页面，返回recondid，作为下次查询使用的上一次的id
                    recondId = savePageLog2db(loggerPageBO);
                } else if (null != loggerPageBO.getId() && null == loggerPageBO.getLastPageRecondId()) {
                    // 回车页面回跳的情况
                    updateCurrentPage(loggerPageBO);
                } else if (null == loggerPageBO.getLastPageRecondId() && null == loggerPageBO.getId()) {
                    // With neither id present, only a new record is created; when only id is
                    // present, recondId stays null and the response carries no id.
                    recondId = savePageLog2db(loggerPageBO);
                }

                rspBO.setId(recondId);
            }
        } catch (Exception e) {
            // Any failure is logged, and an empty LoggerPageRspBO with a null id is returned.
            logger.error("操作日志信息失败：{}", e.getMessage());
        }
        return rspBO;
    }

    /**
     * 点击换页，更新上次记录点击位置
     *
     * @param loggerPageBO
     */
    private void saveLogger2DB(LoggerPageReqBO loggerPageBO) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reading and updating happen on a new thread, so savePageLog may return and
                // insert the new page's record before this update runs.
                LoggerPagePO loggerPagePO = loggerPageMapper.selectByPrimaryKey(loggerPageBO.getLastPageRecondId());
                try {
                    if (null != loggerPagePO) {
                        Date createTime = loggerPagePO.getCreateTime();//取时间
                        //long操作时间=当前时间-页面创建时间
                        loggerPagePO.setOperatTime((System.currentTimeMillis() - createTime.getTime()) / 1000);  // 除以1000是为了转换成秒
                        // The loaded record is written back whole, with only operatTime changed.
                        loggerPageMapper.updateByPrimaryKey(loggerPagePO);
                    }
                } catch (Exception e) {
                    logger.error("更新操作时长失败:{}", e.getMessage());
                }
            }
        }).start();

    }

    /**
     * 查询统计信息
     *
     * @param reqPageBO LoggerPageReqPageBO
     * @return RspPageBaseBO LoggerPageButtonRspBO
     */
    @Override
    public RspPageBaseBO<LoggerPageButtonRspBO> queryComputeResult(LoggerPageReqPageBO reqPageBO) {
        RspPageBaseBO rspBO = new RspPageBaseBO();
        // 入参为空，或者分页参数为空
        if (null == reqPageBO || 0 == reqPageBO.getPageSize() || 0 == reqPageBO.getPageNo()) {
            logger.error("分页参数不能为空");
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("分页参数不能为空");
            return rspBO;
        }

        // 查询到的结果集合
        List<LoggerPageButtonRspBO> rspBOList = null;
        // 分页参数
        Page page = new Page(reqPageBO.getPageNo(), reqPageBO.getPageSize());

        try {
            LoggerPagePO record = new LoggerPagePO();
            BeanUtils.copyProperties(reqPageBO, record);
            //调用dao层进行查询
            rspBOList = loggerPageMapper.selectStatInfo(record, page);
        } catch (Exception e) {
            // On failure an error code is returned.
            logger.error("查询统计信息失败:", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询统计信息失败");
            return rspBO;
        }

        rspBO.setRows(rspBOList);
        // Totals are read from the Page object passed to selectStatInfo, after the query.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());

        return rspBO;
    }

    /**
     * 应对页面跳转：保存上一次的记录时长
     *
     * @param loggerPageBO
     */
    private void updateCurrentPage(LoggerPageReqBO loggerPageBO) {
        // Unlike in saveLogger2DB, the object written back is a fresh PO carrying only id and
        // operatTime, not the loaded record.
        LoggerPagePO pageBO = new LoggerPagePO();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //从别的日志跳转到该页面，打开了新的页面，创建新的日志，重新赋值
                pageBO.setId(loggerPageBO.getId());
                LoggerPagePO loggerPagePO = loggerPageMapper.selectByPrimaryKey(loggerPageBO.getId());
                try {
                    if (null != loggerPagePO) {
                        Date createTime = loggerPagePO.getCreateTime();//取时间
                        //long操作时间=当前时间-页面创建时间
                        pageBO.setOperatTime((System.currentTimeMillis() - createTime.getTime()) / 1000);  // 除以1000是为了转换成秒
                        loggerPageMapper.updateByPrimaryKey(pageBO);
                    }
                } catch (Exception e) {
                    logger.error("更新操作时长失败:{}", e.getMessage());
                }
            }
        }).start();

    }

    /**
     * 保存页面日志到数据库
     */
    private Long savePageLog2db(LoggerPageReqBO loggerPageBO) {
        // The page code must match a menu under "system" with a non-blank name; otherwise nothing
        // is copied or inserted and null is returned.
        Menu menu = menuMapper.selectByMenuCode(loggerPageBO.getPageCode(), "system");
        LoggerPagePO pagePO = new LoggerPagePO();
        if (null != menu && StringUtils.isNotBlank(menu.getMenuName())) {
            BeanUtils.copyProperties(loggerPageBO, pagePO);
            pagePO.setCreateTime(new Date());
            // The menu's name replaces any pageName copied from the request.
            pagePO.setPageName(menu.getMenuName());
            try {
                loggerPageMapper.insert(pagePO);
            } catch (Exception e) {
                logger.error("页面日志添加失败:{}", e.getMessage());
            }
        }
        // The returned id is whatever pagePO holds after insert; because the request is copied
        // only inside the branch, a skipped insert always yields null.
        return pagePO.getId();
    }
}
