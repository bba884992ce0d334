/*
 * Around advice for methods annotated with BussinessLog. It runs the method, then gathers the
 * current user, the client IP, any pre-change snapshot placed in LogObjectHolder and the
 * JSON-encoded arguments, and hands a log task to LogManager. The holder is cleared both before
 * and after, so a snapshot never leaks into another request on a pooled thread.
 */
package com.quanovio.authority.log;

import com.alibaba.fastjson.JSON;
import com.quanovio.plugin.common.util.IPUtils;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Arrays;
import java.util.stream.Collectors;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;

/**
 * 业务日志切面：标注了 {@link BussinessLog} 的方法执行成功后记录操作日志
 */
@Aspect
@Component
public class BussinessLogAspect {

    @Around("@annotation(bussinessLog)")
    public Object recordLog(ProceedingJoinPoint point, BussinessLog bussinessLog) throws Throwable {
        // Clears leftovers so that only data set during this invocation is logged.
        LogObjectHolder.me().remove();
        try {
            // Logging happens only after proceed returns; if the method throws, the exception
            // propagates and nothing is logged.
            Object result = point.proceed();
            UserInfo user = SecurityHelper.getCurrentUser();
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // Outside a web request there are no request attributes, and the IP stays null.
            String ip = attributes == null ? null : IPUtils.getIp(attributes.getRequest());
            Object preData = LogObjectHolder.me().get();
            // Servlet requests, servlet responses and uploaded files are dropped before
            // serialization, so arguments (request, dto) are logged as a one-element JSON array.
            String parameters = JSON.toJSONString(Arrays.stream(point.getArgs())
                    .filter(arg -> !(arg instanceof ServletRequest || arg instanceof ServletResponse || arg instanceof MultipartFile))
                    .collect(Collectors.toList()));
            // The operation is named by the declaring type's full name, a dot, and the method
            // name.
            LogManager.me().executeLog(LogTaskFactory.bussinessLog(user == null ? null : user.getUserId(),
                    user == null ? null : user.getTenantId(), bussinessLog.module(), bussinessLog.operat(),
                    point.getSignature().getDeclaringTypeName() + "." + point.getSignature().getName(), ip,
                    preData == null ? null : JSON.toJSONString(preData), parameters));
            return result;
        } finally {
            LogObjectHolder.me().remove();
        }
    }
}
