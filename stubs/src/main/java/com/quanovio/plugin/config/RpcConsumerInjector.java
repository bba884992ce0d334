// Stand-in for the RPC layer's consumer proxies (no RPC runtime runs here): fields marked as Dubbo
// or HSF consumers get the bean of their type from this program, which serves in the same process.
package com.quanovio.plugin.config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ReflectionUtils;

public class RpcConsumerInjector implements BeanPostProcessor, BeanFactoryAware {
    private static final List<String> CONSUMER_ANNOTATIONS = Arrays.asList(
        "com.alibaba.dubbo.config.annotation.Reference",
        "org.apache.dubbo.config.annotation.Reference",
        "org.apache.dubbo.config.annotation.DubboReference",
        "com.alibaba.boot.hsf.annotation.HSFConsumer");

    private BeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        ReflectionUtils.doWithFields(bean.getClass(), field -> inject(bean, field), RpcConsumerInjector::isConsumer);
        return bean;
    }

    private static boolean isConsumer(Field field) {
        if (Modifier.isStatic(field.getModifiers())) {
            return false;
        }
        for (Annotation annotation : field.getAnnotations()) {
            if (CONSUMER_ANNOTATIONS.contains(annotation.annotationType().getName())) {
                return true;
            }
        }
        return false;
    }

    private void inject(Object bean, Field field) {
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, bean, beanFactory.getBean(field.getType()));
    }
}
