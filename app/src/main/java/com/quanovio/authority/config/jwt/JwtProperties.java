/*
 * Holds settings bound from properties under the cms.jwt prefix, taking effect only when auth.type
 * is jwt; each field keeps its default unless configured.
 */
package com.quanovio.authority.config.jwt;

import lombok.Data;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;

import java.util.UUID;

/**
 * Lombok's generated setters are what Spring's property binding uses to fill these fields.
 */
@Data
@ConfigurationProperties(prefix = "cms.jwt")
@ConditionalOnProperty(prefix = "auth", name = "type", havingValue = "jwt")
public class JwtProperties {
    /**
     * Unless configured, two random UUIDs are joined, so the default differs on every instance
     * creation.
     */
    private String secret = UUID.randomUUID().toString() + UUID.randomUUID().toString();

    private String headTokenKey = "auth-token";

    /**
     * The default pattern matches every path.
     */
    private String urlPatterns = "/*";

    private String staticResources = "/403.html";

    private String redirectUrl = "/403.html";

    //调用登录平台接口的时间
    public String overTimeUrl = "http://localhost:11130/login/getLoginExpTime";

    //通知登录平台更新时间
    public String updateOverTimeUrl = "http://localhost:11130/login/updateLoginExpTime";

    /**
     * 返回一个用于建立连接的超时时间
     */
    public String connectTimeout = "10000";

    /**
     * 返回连接池获取连接的超时时间
     */
    public String connectionRequestTimeout = "10000";

    /**
     * 返回等待读取数据的超时时间
     */
    public String socketTimeout = "10000";
    
}
