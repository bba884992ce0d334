// Stand-in for the outside framework's handling of @BusiResponseBody (no registry serves it): the
// result of a handler so marked is the response body, in the shape that errors take (code and
// message) with the result as data; a result that is a response BO already has that shape.
package com.quanovio.plugin.config;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.MethodParameter;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodReturnValueHandler;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.RequestResponseBodyMethodProcessor;

public class BusiResponseBodyHandler implements HandlerMethodReturnValueHandler, BeanPostProcessor {
    private RequestResponseBodyMethodProcessor writer;

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        if (bean instanceof RequestMappingHandlerAdapter) {
            RequestMappingHandlerAdapter adapter = (RequestMappingHandlerAdapter) bean;
            writer = new RequestResponseBodyMethodProcessor(adapter.getMessageConverters());
            List<HandlerMethodReturnValueHandler> handlers = new ArrayList<>();
            handlers.add(this);
            handlers.addAll(adapter.getReturnValueHandlers());
            adapter.setReturnValueHandlers(handlers);
        }
        return bean;
    }

    @Override
    public boolean supportsReturnType(MethodParameter returnType) {
        return returnType.hasMethodAnnotation(BusiResponseBody.class);
    }

    @Override
    public void handleReturnValue(Object returnValue, MethodParameter returnType, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest) throws Exception {
        Object body;
        if (returnValue instanceof RspBaseBO) {
            RspBaseBO rsp = (RspBaseBO) returnValue;
            if (rsp.getCode() == null) {
                rsp.setCode("0");
            }
            if (rsp.getMessage() == null) {
                rsp.setMessage("成功");
            }
            body = rsp;
        } else {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("code", "0");
            map.put("message", "成功");
            map.put("data", returnValue);
            body = map;
        }
        writer.handleReturnValue(body, returnType, mavContainer, webRequest);
    }
}
