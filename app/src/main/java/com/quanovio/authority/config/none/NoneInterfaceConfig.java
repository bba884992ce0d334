/*
 * Spring binds the properties under none.authority onto these string fields, giving one fixed user
 * identity. Relaxed binding lets a key such as none.authority.login-name fill loginName.
 */
package com.quanovio.authority.config.none;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * none鉴权时使用的固定用户信息
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "none.authority")
public class NoneInterfaceConfig {

    private String userId;

    private String tenantId;

    private String tenantName;

    private String orgId;

    private String name;

    private String loginName;

    private String cellPhone;

    private String email;
}
