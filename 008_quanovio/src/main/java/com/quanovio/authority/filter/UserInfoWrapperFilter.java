/*
 * Servlet filter that wraps the request in a ParameterRequestWrapper when the current security
 * user is present and has a user id, then passes it down the chain; otherwise the original request
 * continues unchanged. init and destroy do nothing, so the filter keeps no state between requests.
 */
package com.quanovio.authority.filter;

import com.alibaba.fastjson.JSON;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserInfoWrapperFilter implements Filter {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserInfoWrapperFilter.class);
    public void destroy() {

    }
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)throws IOException, ServletException {
        // Stays null unless every wrapping condition holds, and that null decides which request
        // object goes down the chain.
        ParameterRequestWrapper wRequest=null;
        // Only HTTP requests of a logged-in user with a user id get wrapped
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        if(userInfo!=null){
            // Serialises the whole user to JSON only when debug logging is on, which skips that
            // cost otherwise.
            if(LOGGER.isDebugEnabled()){
                LOGGER.debug("UserInfoWrapperFilter---用户信息："+JSON.toJSONString(userInfo));
            }
            if(userInfo.getUserId() != null){
                if(request instanceof HttpServletRequest){
                    wRequest = new ParameterRequestWrapper((HttpServletRequest) request);
                }
            }
        }
        if(wRequest==null){
            chain.doFilter(request, response);
        }else{
            chain.doFilter(wRequest, response);
        }
    }

    @Override
    public void init(FilterConfig fConfig) throws ServletException {

    }

}
