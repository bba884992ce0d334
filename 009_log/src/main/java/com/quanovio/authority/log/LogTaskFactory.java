/*
 * Builds deferred tasks that each save one business operation log through a remote log-saving
 * service. Spring calls init after injecting the service, copying it into a static field so the
 * static factory method can reach it; a task run before then finds it null.
 */
package com.quanovio.authority.log;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;

import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>Description:日志操作任务创建工厂</p>
 */
@Component
public class LogTaskFactory {

    private static final Logger logger = LoggerFactory.getLogger(LogManager.class);
    /**
     * Read by every task and set only by init, so it stays null until this component is
     * initialized.
     */
    private static SaveOperateLogBusiService saveOperateLogBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveOperateLogBusiService service;

    @PostConstruct
    public void init() {
        saveOperateLogBusiService = service;
    }

    @Reference(version = "1.0.0", group = "authority")
    public static TimerTask bussinessLog(final Long userId, final Long tenantId, final String module,final String bussinessName,final String className, final String ip, final String preData, final String parametersJson) {
        // Nothing is saved here; the captured values are read and sent only when the returned
        // task's run method is called.
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SaveOperateLogReqBO operLog = new SaveOperateLogReqBO();
                    operLog.setOperater(userId);
                    operLog.setOperat(bussinessName);
                    operLog.setClassName(className);
                    operLog.setModuleName(module);
                    operLog.setPreRevisionData(preData);
                    operLog.setIp(ip);
                    operLog.setTenantId(tenantId);
                    operLog.setReqData(parametersJson);
                    saveOperateLogBusiService.saveOperateLog(operLog);
                } catch (Exception e) {
                    logger.error("创建业务日志异常!", e);
                }
            }
        };
    }


}
