/*
 * Registers a servlet filter that sets a user id on every request, only when the property
 * auth.type equals none.
 */
package com.quanovio.authority.config.none;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

//不管权限
@Configuration
@ConditionalOnProperty(prefix = "auth", name = "type", havingValue = "none")
public class NoneConfig {

    private static final Logger logger = LogManager.getLogger(NoneConfig.class);

    @Resource
    NoneInterfaceConfig noneInterfaceConfig;


    @Bean
    public FilterRegistrationBean noneFilter() {
        FilterRegistrationBean filterBean = new FilterRegistrationBean();
        logger.info("加载NoneFilter Bean");
        // The filter receives the injected NoneInterfaceConfig instance, so it reads the user id
        // from that bean on each request.
        filterBean.setFilter(new NoneFilter(noneInterfaceConfig));
        filterBean.setName("NoneFilter");
        // Lower order values run earlier, so this filter runs before registered filters with a
        // higher order value.
        filterBean.setOrder(-10);
        filterBean.addUrlPatterns("/*");
        return filterBean;
    }
}
