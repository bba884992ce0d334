// Stand-in for the outside framework's Spring wiring (no registry serves it): makes the stand-ins
// that the program injects into beans.
package com.quanovio.plugin.config;

import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.db.PageInterceptor;
import com.quanovio.plugin.file.FileClient;
import com.quanovio.plugin.security.filter.TokenAuthenticationFilter;
import com.tydic.newretail.toolkit.util.TkOssConfig;
import com.tydic.newretail.toolkit.util.TkPropertiesUtils;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import redis.clients.jedis.JedisPool;

@Configuration
public class PluginAutoConfiguration {

    @Bean
    public ReqInfoBinder reqInfoBinder() {
        return new ReqInfoBinder();
    }

    @Bean
    public PageInterceptor pageInterceptor() {
        return new PageInterceptor();
    }

    @Bean(destroyMethod = "close")
    public JedisPool jedisPool(@Value("${spring.redis.host:127.0.0.1}") String host, @Value("${spring.redis.port:6379}") int port) {
        return new JedisPool(host, port);
    }

    @Bean
    public CacheClient cacheClient(JedisPool jedisPool) {
        return new CacheClient(jedisPool);
    }

    @Bean
    public FileClient fileClient(@Value("${file.root}") File root) {
        return new FileClient(root);
    }

    @Bean
    public TkOssConfig tkOssConfig(@Value("${file.root}") File root) {
        return new TkOssConfig(root);
    }

    @Bean
    public static RpcProviderRegistrar rpcProviderRegistrar() {
        return new RpcProviderRegistrar();
    }

    @Bean
    public static RpcConsumerInjector rpcConsumerInjector() {
        return new RpcConsumerInjector();
    }

    @Bean
    public static BusiResponseBodyHandler busiResponseBodyHandler() {
        return new BusiResponseBodyHandler();
    }

    @Bean
    public TokenAuthenticationFilter tokenAuthenticationFilter() {
        return new TokenAuthenticationFilter();
    }

    @Bean
    public static TkPropertiesUtils tkPropertiesUtils() {
        return new TkPropertiesUtils();
    }
}
