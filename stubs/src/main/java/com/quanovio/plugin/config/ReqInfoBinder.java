// Stand-in for the outside framework's filling of ReqInfo (no registry serves it): a handler's
// request object that extends ReqInfo carries the signed-in caller's user, tenant and organisation
// ids where the request names none itself, both when it is bound from parameters and when it is read
// from a JSON body. Its name is left to the request: the handlers use it for the name they save.
package com.quanovio.plugin.config;

import com.quanovio.plugin.base.bo.ReqInfo;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.lang.reflect.Type;

import org.springframework.core.MethodParameter;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

@ControllerAdvice
public class ReqInfoBinder extends RequestBodyAdviceAdapter {

    @InitBinder
    public void bind(WebDataBinder binder) {
        fill(binder.getTarget());
    }

    @Override
    public boolean supports(MethodParameter parameter, Type targetType, Class<? extends HttpMessageConverter<?>> converterType) {
        return true;
    }

    @Override
    public Object afterBodyRead(Object body, HttpInputMessage inputMessage, MethodParameter parameter, Type targetType,
                                Class<? extends HttpMessageConverter<?>> converterType) {
        fill(body);
        return body;
    }

    private static void fill(Object target) {
        if (!(target instanceof ReqInfo)) {
            return;
        }
        UserInfo user = SecurityHelper.getCurrentUser();
        if (user == null) {
            return;
        }
        ReqInfo reqInfo = (ReqInfo) target;
        if (reqInfo.getUserId() == null) {
            reqInfo.setUserId(user.getUserId());
        }
        if (reqInfo.getTenantId() == null) {
            reqInfo.setTenantId(user.getTenantId());
        }
        if (reqInfo.getOrgId() == null) {
            reqInfo.setOrgId(user.getOrgId());
        }
    }
}
