/*
 * Builds deferred tasks that each send one business operation log record to a remote logging
 * service. Spring injects the service proxy into an instance, and init copies it into a static
 * field so the static factory method can reach it; tasks should therefore run only after init.
 * Each task fills the request from its captured arguments when run.
 */
package com.quanovio.authority.log;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;

import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 日志操作任务创建工厂
 *
 */
@Component
public class LogTaskFactory {

    private static final Logger logger = LoggerFactory.getLogger(LogManager.class);

	@HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private static SaveOperateLogBusiService saveOperateLogBusiService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SaveOperateLogBusiService service;

    @PostConstruct
    public void init() {
        // Before this runs the static field is null, so a task's save call would fail inside its
        // catch block.
        saveOperateLogBusiService = service;
    }

    public static TimerTask bussinessLog(final Long userId,final Long tenantId, final String module, final String bussinessName,final String className,String ip,String preData,String parametersJson) {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    SaveOperateLogReqBO saveOperateLogReqBO=new SaveOperateLogReqBO();
                    saveOperateLogReqBO.setOperater(userId);
                    saveOperateLogReqBO.setOperat(bussinessName);
                    saveOperateLogReqBO.setClassName(className);
                    saveOperateLogReqBO.setModuleName(module);
                    saveOperateLogReqBO.setPreRevisionData(preData);
                    saveOperateLogReqBO.setIp(ip);
                    saveOperateLogReqBO.setTenantId(tenantId);
                    saveOperateLogReqBO.setReqData(parametersJson);
					saveOperateLogBusiService.saveOperateLog(saveOperateLogReqBO);
                } catch (Exception e) {
                    // Swallowing the exception keeps a failed save from escaping run, which would
                    // stop any Timer scheduling these tasks.
                    logger.error("创建业务日志异常!", e);
                }
            }
        };
    }

}
