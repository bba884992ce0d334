/*
 * Gives every request the user id from NoneInterfaceConfig, then passes the request and response
 * on unchanged.
 */
package com.quanovio.authority.config.none;

import com.quanovio.authority.holder.UserHolder;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class NoneFilter implements Filter {

    private NoneInterfaceConfig noneInterfaceConfig;

    public NoneFilter(NoneInterfaceConfig noneInterfaceConfig) {
        this.noneInterfaceConfig = noneInterfaceConfig;
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // The id is set before the chain continues, so code further down the chain can read it
        // from UserHolder.
        UserHolder.setUserId(noneInterfaceConfig.getUserId());
        filterChain.doFilter(servletRequest, servletResponse);
    }
}
