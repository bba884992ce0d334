/*
 * Builds deferred tasks that write a business operation log through a save service. Spring injects
 * the service into an instance field, and init copies it into a static field so the static factory
 * method can reach it without a bean reference. Tasks should therefore run only after init.
 */
package com.quanovio.authority.log;

import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;

import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LogTaskFactory {

    private static final Logger logger = LoggerFactory.getLogger(LogManager.class);

    @Autowired
    private static SaveOperateLogBusiService saveOperateLogBusiService;

    @Autowired
    private SaveOperateLogBusiService service;

    // Exposes the injected service to the static task factory method
    @PostConstruct
    public void init() {
        saveOperateLogBusiService = service;
    }

    public static TimerTask bussinessLog(final Long userId, final Long tenantId, final String module, final String bussinessName,
                                         final String className, final String ip, final String preData,final String parametersJson) {
        // The arguments are captured now but read only when the task runs.
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SaveOperateLogReqBO reqBO = new SaveOperateLogReqBO();
                    reqBO.setOperater(userId);
                    reqBO.setOperat(bussinessName);
                    reqBO.setClassName(className);
                    reqBO.setModuleName(module);
                    reqBO.setPreRevisionData(preData);
                    reqBO.setIp(ip);
                    reqBO.setTenantId(tenantId);
                    reqBO.setReqData(parametersJson);
                    // If init has not yet run, the null service throws here and the catch handles
                    // it.
                    saveOperateLogBusiService.saveOperateLog(reqBO);
                } catch (Exception e) {
                    // Errors are logged and not rethrown, so none escapes run to whatever executes
                    // the task.
                    logger.error("创建业务日志异常!", e);
                }
            }
        };
    }
}
