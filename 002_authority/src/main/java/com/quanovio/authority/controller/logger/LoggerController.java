/*
 * Exposes HTTP endpoints under /logger, accepting GET or POST, that save login and operation logs
 * and query them page by page or by detail. Each handler binds request parameters into a request
 * object and forwards it to one remote Dubbo service. The save handlers return null and the query
 * handlers return the service result. Only the login save changes its input, re-decoding the
 * macInfo text before it is stored.
 */
package com.quanovio.authority.controller.logger;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.bo.SelectLoginLogsPageReqBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailReqBO;
import com.quanovio.authority.logger.bo.SelectOperateLogsPageReqBO;
import com.quanovio.authority.logger.service.SaveLoginLogBusiService;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;
import com.quanovio.authority.logger.service.SelectLoginLogsPageBusiService;
import com.quanovio.authority.logger.service.SelectOperateDetailBusiService;
import com.quanovio.authority.logger.service.SelectOperateLogsPageBusiService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>日志管理-查询选择选项</p><br>
 *
 * 查询类型:<br>
 * 选择查询<br>
 * 条件查询<br>
 *
 */

@Controller
@RequestMapping(value = "/logger",method = {RequestMethod.GET,RequestMethod.POST})
public class LoggerController {

    private Logger logger = LoggerFactory.getLogger(LoggerController.class);

    // Like the other service fields, this is a Dubbo proxy to the provider with version 1.0.0 in
    // group authority, so each call goes to a remote service.
    @Reference(version = "1.0.0", group = "authority")
    private SelectOperateLogsPageBusiService selectOperateLogsPageBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectLoginLogsPageBusiService selectLoginLogsPageBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveLoginLogBusiService saveLoginLogBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveOperateLogBusiService saveOperateLogBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectOperateDetailBusiService selectOperateDetailBusiService;


    /**
     * <p>保存登录日志</p><br>
     */
    @RequestMapping(value = "/saveLoginLog")
    @BusiResponseBody
    public Object saveLoginLog(SaveLoginLogReqBO saveLoginLogReqBO){
        //中文字符乱码处理
        if(StringUtils.isNoneBlank(saveLoginLogReqBO.getMacInfo())){
            // The macInfo text is encoded back to its ISO-8859-1 bytes and those bytes are read as
            // UTF-8. This repairs UTF-8 text that was decoded as Latin-1: "中" arrives as three
            // Latin-1 chars from bytes E4 B8 AD, and decoding those bytes again gives "中". Text
            // that was not garbled this way can come out altered.
            try {
                saveLoginLogReqBO.setMacInfo(new String(saveLoginLogReqBO.getMacInfo().getBytes("iso-8859-1"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // Both charsets are required on every Java platform, so this branch is not
                // expected to run; if it did, macInfo would be saved unchanged.
                e.printStackTrace();
            }
        }
        saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        return null;
    }


    /**
     * <p>保存操作日志</p><br>
     */
    @RequestMapping(value = "/saveOperateLog")
    @BusiResponseBody
    public Object saveOperateLog(SaveOperateLogReqBO saveOperateLogReqBO){
        saveOperateLogBusiService.saveOperateLog(saveOperateLogReqBO);
        return null;
    }

    /**
     * <p>根据条件查询操作日志-带分页功能</p><br>
     */
    @RequestMapping(value = "/qryOperateLogPage")
    @BusiResponseBody
    public Object qryOperateLogPage(SelectOperateLogsPageReqBO selectOperateLogsPageReqBO,@RequestParam Integer pageNo){
        // Because @RequestParam defaults to required, Spring rejects a request that has no pageNo
        // parameter before this method is called.
        return selectOperateLogsPageBusiService.selectOperateLogs(selectOperateLogsPageReqBO);
    }

    /**
     * <p>条件查询登录日志信息</p><br>
     */
    @RequestMapping(value = "/qryLoginLogPage")
    @BusiResponseBody
    public Object qryLoginLogPage(SelectLoginLogsPageReqBO selectLoginLogsPageReqBO,@RequestParam Integer pageNo){
        // As with the operation log query, a pageNo request parameter must be present for Spring
        // to reach this method.
        return selectLoginLogsPageBusiService.selectLoginLogsPage(selectLoginLogsPageReqBO);
    }


    /**
     * <p>查询操作日志详情</p><br>
     */
    @RequestMapping(value = "/operateLoggerDetail")
    @BusiResponseBody
    public Object selectOperateDetail(SelectOperateDetailReqBO selectOperateDetailReqBO){
        return selectOperateDetailBusiService.selectOperateDetail(selectOperateDetailReqBO);
    }

}
