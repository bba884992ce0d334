/*
 * Registers the JWT servlet filter only when the property auth.type equals jwt, building it from
 * the bound JwtProperties.
 */
package com.quanovio.authority.config.jwt;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * jwt过滤器注册配置
 */
@Configuration
@ConditionalOnProperty(prefix = "auth", name = "type", havingValue = "jwt")
@EnableConfigurationProperties({ JwtProperties.class })
public class JwtConfig {

    private static final Logger logger = LogManager.getLogger(JwtConfig.class);

    @Resource
    JwtProperties jwtProperties;


    @Bean
    public FilterRegistrationBean jwtFilter(){
        FilterRegistrationBean filterBean = new FilterRegistrationBean();
        logger.info("加载jwtFilter Bean");
        filterBean.setFilter(new JwtFilter(jwtProperties));
        filterBean.setName("jwtFilter");
        // An order of -10 runs this filter before registrations with a higher order value, so
        // token checks happen before them.
        filterBean.setOrder(-10);
        String[] patterns = jwtProperties.getUrlPatterns().split(";");
        filterBean.addUrlPatterns(patterns);
        return filterBean;
    }

}
