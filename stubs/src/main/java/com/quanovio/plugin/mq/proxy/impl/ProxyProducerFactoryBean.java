// Stand-in for the outside framework's message bus producer factory (no registry serves it). No
// broker runs beside this service: the producer logs each message it is given.
package com.quanovio.plugin.mq.proxy.impl;

import com.quanovio.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;

public class ProxyProducerFactoryBean implements FactoryBean<ProxyMessageProducer> {
    private static final Logger log = LoggerFactory.getLogger(ProxyProducerFactoryBean.class);

    @Setter
    private DefaultProxyMessageConfig messageConfig;

    public void startup() {
        log.info("message producer {} started", messageConfig == null ? null : messageConfig.getId());
    }

    public void shutdown() {
        log.info("message producer {} stopped", messageConfig == null ? null : messageConfig.getId());
    }

    @Override
    public ProxyMessageProducer getObject() {
        String id = messageConfig == null ? null : messageConfig.getId();
        return message -> log.info("producer {} sends topic={} tag={} content={}", id,
            message.getTopic(), message.getTag(), message.getContent());
    }

    @Override
    public Class<?> getObjectType() {
        return ProxyMessageProducer.class;
    }
}
