/*
 * Picks the single AuthorityService implementation to register from the property auth.type: "cas",
 * "jwt" or "none" build the CAS, JWT or None implementation, each handed its own settings object,
 * which Spring injects into a field of this class. Each factory method carries the same two
 * guards, so at most one of them runs. None of them runs if another AuthorityService bean already
 * exists.
 */
package com.quanovio.authority.config.service;

import com.quanovio.authority.config.cas.CasInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtInterfaceConfig;
import com.quanovio.authority.config.none.NoneInterfaceConfig;
import com.quanovio.authority.constant.AuthTypeConstant;
import com.quanovio.authority.service.AuthorityService;
import com.quanovio.authority.service.impl.cas.CASAuthorityServiceImpl;
import com.quanovio.authority.service.impl.jwt.JWTAuthorityServiceImpl;
import com.quanovio.authority.service.impl.none.NoneAuthorityServiceImpl;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The whole class is skipped unless AuthorityService is on the classpath.
 */
@Configuration
@ConditionalOnClass(AuthorityService.class)
public class ServiceConfig {

    private static final Logger logger = LogManager.getLogger(ServiceConfig.class);

    /**
     * All three settings objects are injected whatever auth.type says, so each must exist as a
     * bean even though only one is passed on.
     */
    @Resource
    private CasInterfaceConfig casInterfaceConfig;

    @Resource
    private JwtInterfaceConfig jwtInterfaceConfig;

    @Resource
    private NoneInterfaceConfig noneInterfaceConfig;

    /**
     * Example: auth.type=cas matches only this method, while a missing auth.type matches none of
     * the three and leaves no AuthorityService from this class.
     */
    @Bean
    @ConditionalOnMissingBean(AuthorityService.class)
    @ConditionalOnProperty(prefix = "auth", name = "type", havingValue = AuthTypeConstant.CAS)
    public AuthorityService casService() {
        logger.info("系统装载鉴权实现类：CASAuthorityServiceImpl");
        return new CASAuthorityServiceImpl(casInterfaceConfig);
    }

    @Bean
    @ConditionalOnMissingBean(AuthorityService.class)
    @ConditionalOnProperty(prefix = "auth", name = "type", havingValue = AuthTypeConstant.JWT)
    public AuthorityService jwtService() {
        logger.info("系统装载鉴权实现类：JWTAuthorityServiceImpl");
        return new JWTAuthorityServiceImpl(jwtInterfaceConfig);
    }

    @Bean
    @ConditionalOnMissingBean(AuthorityService.class)
    @ConditionalOnProperty(prefix = "auth", name = "type", havingValue = AuthTypeConstant.NONE)
    public AuthorityService noneService() {
        logger.info("系统装载鉴权实现类：NoneAuthorityServiceImpl");
        return new NoneAuthorityServiceImpl(noneInterfaceConfig);
    }
}
