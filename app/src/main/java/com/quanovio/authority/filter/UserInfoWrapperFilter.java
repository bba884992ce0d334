package com.quanovio.authority.filter;

import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户信息处理过滤器
 */
@WebFilter(urlPatterns = "/rest/*")
public class UserInfoWrapperFilter implements Filter {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserInfoWrapperFilter.class);

    /**
     * Both lifecycle hooks are empty, and the filter holds no state besides its static logger.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

        // Stays null unless every check below passes, and null later means the original request
        // goes on.
        ParameterRequestWrapper wrapper = null;

        UserInfo userInfo = SecurityHelper.getCurrentUser();

        if (userInfo != null) {
            if (LOGGER.isDebugEnabled()) {

            }

            if (userInfo.getUserId() != null) {
                // The instanceof check keeps the cast from failing on non-HTTP servlet requests,
                // which go on unwrapped.
                if (request instanceof HttpServletRequest) {
                    wrapper = new ParameterRequestWrapper((HttpServletRequest) request);
                }
            }
        }

        /**
         * 如果未生成包装请求则使用原请求继续下一个filter
         */
        if (wrapper == null) {
            chain.doFilter(request, response);
        } else {
            chain.doFilter(wrapper, response);
        }
    }

    @Override
    public void init(FilterConfig fConfig) throws ServletException {

    }
}
