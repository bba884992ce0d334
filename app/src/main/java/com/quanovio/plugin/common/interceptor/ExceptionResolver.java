/*
 * Turns any exception thrown by a Spring MVC handler into a JSON body of the form
 * {"code":"1","message":...} written straight to the response. It then returns an empty
 * ModelAndView, which marks the exception as handled without rendering a view. The message depends
 * on the exception type: an ExceptionStrategy supplies its own text, constraint violations are
 * joined, and a binding failure contributes its first error. Any other exception gives its own
 * message, or a fixed text when that is blank. Under SpringCloud the message is also sent
 * URL-encoded in an "errorMsg" header, which ExceptionErrorDecoder reads on the calling side.
 */
package com.quanovio.plugin.common.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanovio.plugin.base.exception.strategy.ExceptionStrategy;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

/**
 * A low order value ranks this resolver ahead of resolvers with higher values.
 */
@Order(-1000)
public class ExceptionResolver implements HandlerExceptionResolver {


    private Logger logger = LoggerFactory.getLogger(ExceptionResolver.class);
    /**
     * Only an exact match of "SpringCloud" turns on the errorMsg header.
     */
    @Value("${rpc.type}")
    private String rpcType;


    @Override
    public ModelAndView resolveException(HttpServletRequest request, HttpServletResponse response, Object handler, Exception e) {
        Map<String, Object> result = new HashMap<>();
        // ExceptionStrategy is checked first, so those exceptions never fall through to the
        // generic message branch.
        if (e instanceof ExceptionStrategy) {
            ExceptionStrategy exceptionStrategy = (ExceptionStrategy) e;
            String msg = exceptionStrategy.resolverException();
            addResult(result, msg);
        } else if (e instanceof ConstraintViolationException) {
            resolverBindException(e, result);

        } else if (e instanceof BindException) {
            BindException be = (BindException) e;
            BindingResult bindingResult = be.getBindingResult();
            // With no errors nothing is added, and the body written is just "{}".
            if (bindingResult.hasErrors()) {
                addResult(result, ((ObjectError) bindingResult.getAllErrors().get(0)).getDefaultMessage());
            }
        } else if (null != e && StringUtils.isNotBlank(e.getMessage())) {
            addResult(result, e.getMessage());
        } else {
            addResult(result, "系统异常");
        }

        logger.error("程序出现异常：" + JSON.toJSONString(result), e);

        response.setContentType("application/json");
        response.setCharacterEncoding("UTF-8");
        response.setHeader("Cache-Control", "no-cache, must-revalidate");
        // Calls resolverException a second time for the header value.
        if ("SpringCloud".equals(rpcType) && e instanceof ExceptionStrategy) {
            ExceptionStrategy exceptionStrategy = (ExceptionStrategy) e;
            try {
                // URL-encoding keeps non-ASCII text legal in a header. The header must be set
                // before the writer writes, because it may be ignored once the response is
                // committed.
                response.setHeader("errorMsg", URLEncoder.encode(exceptionStrategy.resolverException(),
                        "utf-8"));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // WriteMapNullValue keeps a null message in the output instead of dropping the key.
            response.getWriter().write(JSON.toJSONString(result,
                    SerializerFeature.WriteDateUseDateFormat,
                    SerializerFeature.WriteNullNumberAsZero,
                    SerializerFeature.WriteMapNullValue,
                    SerializerFeature.WriteNullListAsEmpty,
                    SerializerFeature.WriteNullStringAsEmpty,
                    SerializerFeature.WriteNullBooleanAsFalse
            ));
        } catch (IOException ee) {
            logger.error("与客户端通讯异常：" + ee.getMessage(), ee);
        }

        return new ModelAndView();
    }


    private void resolverBindException(Throwable e, Map<String, Object> result) {
        ConstraintViolationException ve = (ConstraintViolationException) e;
        Set<ConstraintViolation<?>> violations = ve.getConstraintViolations();
        StringBuilder sb = new StringBuilder();
        int size = violations.size();
        // A one-element array serves as a mutable counter, since a lambda can only capture
        // effectively final locals.
        int[] num = {1};
        // joins the messages, separating all but the last one
        violations.forEach(entry -> {
            // With three violations a, b and c, the counter reaches size only on c, giving
            // "a并且b并且c". Their order follows the Set's iteration order.
            if (size == num[0]++) {
                sb.append(entry.getMessage());
            } else {
                sb.append(entry.getMessage()).append("并且");
            }
        });
        addResult(result, sb.toString());
    }

    /**
     * The code is always "1", and a second call overwrites the earlier message.
     */
    private final void addResult(Map<String, Object> result, final String message) {
        result.put("code", "1");
        result.put("message", message);
    }


}
