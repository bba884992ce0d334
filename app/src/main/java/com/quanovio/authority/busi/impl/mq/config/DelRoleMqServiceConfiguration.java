/*
 * Spring configuration that sets up the message producer used after group members are removed. It
 * builds a proxy message config carrying the producer ID and a producer factory bean wired to that
 * config. Spring calls startup on the producer once it is created and shutdown when the context
 * closes.
 */
package com.quanovio.authority.busi.impl.mq.config;

import com.quanovio.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.quanovio.plugin.mq.proxy.impl.ProxyProducerFactoryBean;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 用于取消分组人员成功后，发送消息到集团用户中心
 */
@Configuration
public class DelRoleMqServiceConfiguration {


    //生产者ID
    @Value("${UMC_CANCEL_DISPATCH_PID:PID_CANCEL_DISPATCH}")
    private String memInvalidPid;

    //消费者ID
    @Value("${UMC_CANCEL_DISPATCH_CID:CID_CANCEL_DISPATCH}")
    private String memInvalidCid;

    //发送的topic
    @Value("${UMC_CANCEL_DISPATCH_TOPIC:UMC_CANCEL_DISPATCH_TOPIC}")
    private String memInvalidTopic;

    //订阅的标识
    @Value("${UMC_CANCEL_DISPATCH_TAG:*}")
    private String memInvalidTag;

    /**
     * The explicit bean name lets injection points pick this config instance by qualifier.
     */
    @Bean(name = "authDelRoleMqDefaultProxyMessageConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // Only the producer ID is set here. It comes from UMC_CANCEL_DISPATCH_PID, falling back to
        // PID_CANCEL_DISPATCH.
        defaultProxyMessageConfig.setId(memInvalidPid);
        return defaultProxyMessageConfig;
    }

    /************************************消息总线实例配置**********************************************************/
    /**
     * 消息生产者
     * @return
     */
    @Bean(value = "authDelRoleMqServiceProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Since the class is a @Configuration, this call normally goes through Spring's proxy and
        // returns the registered singleton, not a new instance.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }
}
