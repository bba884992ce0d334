/*
 * Defines one Spring bean named dataSend, a ProxyProducerFactoryBean configured with a
 * DefaultProxyMessageConfig; Spring calls startup after creating it and shutdown when the context
 * closes.
 */
package com.quanovio.authority.busi.impl.mq.config;

import com.quanovio.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.quanovio.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 权限数据变更消息生产者，发送到 mq.authority.datasend.topic
 */
@Configuration
public class DataSendMqServiceConfiguration {

    @Bean(value = "dataSend", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean dataSend() {
        DefaultProxyMessageConfig messageConfig = new DefaultProxyMessageConfig();
        // The config id is the same string as the bean name.
        messageConfig.setId("dataSend");
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        proxyProducerFactoryBean.setMessageConfig(messageConfig);
        return proxyProducerFactoryBean;
    }
}
