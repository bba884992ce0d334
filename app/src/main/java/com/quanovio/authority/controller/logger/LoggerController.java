/*
 * Serves HTTP endpoints under /logger, on GET or POST, that save and query login and operation
 * logs by handing each bound request object to one injected remote business service. Most handlers
 * bind form or query parameters into a request object. The noauth variant reads a JSON body
 * instead. The save handlers return null. The query handlers return whatever the service returns.
 * Only the login-log save changes its input before forwarding, by re-decoding macInfo. The class
 * holds no state besides the injected service proxies.
 */
package com.quanovio.authority.controller.logger;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.bo.SelectLoginLogCountReqBO;
import com.quanovio.authority.logger.bo.SelectLoginLogsPageReqBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailReqBO;
import com.quanovio.authority.logger.bo.SelectOperateLogsPageReqBO;
import com.quanovio.authority.logger.service.SaveLoginLogBusiService;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;
import com.quanovio.authority.logger.service.SelectLoginCountBusiService;
import com.quanovio.authority.logger.service.SelectLoginLogsPageBusiService;
import com.quanovio.authority.logger.service.SelectOperateDetailBusiService;
import com.quanovio.authority.logger.service.SelectOperateLogsPageBusiService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 日志管理
 */
@RestController
@RequestMapping(value = "/logger", method = {RequestMethod.GET, RequestMethod.POST})
public class LoggerController {

    private Logger logger = LoggerFactory.getLogger(LoggerController.class);

    // Each service field is filled by @HSFConsumer with the given service version and group and is
    // never assigned in this class, so every handler depends on that injection having succeeded.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectOperateLogsPageBusiService selectOperateLogsPageBusiService;
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectLoginLogsPageBusiService selectLoginLogsPageBusiService;
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SaveLoginLogBusiService saveLoginLogBusiService;
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SaveOperateLogBusiService saveOperateLogBusiService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectOperateDetailBusiService selectOperateDetailBusiService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectLoginCountBusiService selectLoginCountBusiService;

    /**
     * 保存登录日志
     * @param saveLoginLogReqBO
     * @return
     */
    @RequestMapping("/saveLoginLog")
    @BusiResponseBody
    public Object saveLoginLog(SaveLoginLogReqBO saveLoginLogReqBO) {
        // isNoneBlank on one argument is true only for a non-null value with a non-whitespace
        // character, so a null or blank macInfo is forwarded untouched.
        if (StringUtils.isNoneBlank(saveLoginLogReqBO.getMacInfo())) {
            try {
                // Turns each char back into its ISO-8859-1 byte and decodes those bytes as UTF-8,
                // undoing a Latin-1 read of UTF-8 data. For example "é" sent as bytes C3 A9
                // arrives as "Ã©" and becomes "é" again. Any char outside ISO-8859-1 becomes '?'
                // before decoding.
                saveLoginLogReqBO.setMacInfo(new String(saveLoginLogReqBO.getMacInfo()
                        .getBytes("iso-8859-1"), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // Both charset names are ones every JVM must support, so this path is not expected
                // to run; if it did, the original macInfo would be saved.
                e.printStackTrace();
            }
        }
        // Runs after the re-decoding so the service stores the corrected macInfo.
        saveLoginLogBusiService.saveLoginLog(saveLoginLogReqBO);
        return null;
    }

    @RequestMapping("/saveOperateLog")
    @BusiResponseBody
    public Object saveOperateLog(SaveOperateLogReqBO saveOperateLogReqBO) {
        // Forwarded as bound, with no charset handling of any field.
        saveOperateLogBusiService.saveOperateLog(saveOperateLogReqBO);
        return null;
    }

    /**
     * 查询操作日志
     *
     * @param selectOperateLogsPageReqBO
     * @param pageNo
     * @return
     */
    @RequestMapping("/qryOperateLogPage")
    @BusiResponseBody
    public Object qryOperateLogPage(SelectOperateLogsPageReqBO selectOperateLogsPageReqBO, @RequestParam Integer pageNo) {
        // pageNo is a required @RequestParam, so a request without it is rejected before this
        // line. It is not passed on, so the service sees only the bound request object.
        return selectOperateLogsPageBusiService.selectOperateLogs(selectOperateLogsPageReqBO);
    }

    /**
     * 查询登录日志
     *
     * @param selectLoginLogsPageReqBO
     * @param pageNo
     * @return
     */
    @RequestMapping("/qryLoginLogPage")
    @BusiResponseBody
    public Object qryLoginLogPage(SelectLoginLogsPageReqBO selectLoginLogsPageReqBO, @RequestParam Integer pageNo) {
        // The same service call as qryLoginLogPageNoauth, differing only in how the request is
        // bound and in requiring pageNo.
        return selectLoginLogsPageBusiService.selectLoginLogsPage(selectLoginLogsPageReqBO);
    }

    /**
     * 操作日志详情
     * @param selectOperateDetailReqBO
     * @return
     */
    @RequestMapping("/operateLoggerDetail")
    @BusiResponseBody
    public Object selectOperateDetail(SelectOperateDetailReqBO selectOperateDetailReqBO) {
        // Returns the service result directly, with no check of the request fields here.
        return selectOperateDetailBusiService.selectOperateDetail(selectOperateDetailReqBO);
    }
    
    /**
     * 登录用户总数
     * @param reqBO
     * @return
     */
    @RequestMapping("/qryLoginLogCount")
    @BusiResponseBody
    public Object qryLoginLogCount(SelectLoginLogCountReqBO reqBO) {
        // Returns the service result directly, with no check of the request fields here.
        return selectLoginCountBusiService.selectLoginCount(reqBO);
    }
    
    /**
     * 查询登录日志（免鉴权，JSON请求体）
     * @param selectLoginLogsPageReqBO
     * @return
     */
    @PostMapping("noauth/qryLoginLogPage")
    @BusiResponseBody
    public Object qryLoginLogPageNoauth(@RequestBody SelectLoginLogsPageReqBO selectLoginLogsPageReqBO) {
        // @PostMapping narrows this method to POST and reads the request as a JSON body. The path
        // has no leading slash but still maps under /logger. No pageNo is required here.
        return selectLoginLogsPageBusiService.selectLoginLogsPage(selectLoginLogsPageReqBO);
    }
}
