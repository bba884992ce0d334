// Stand-in for the RPC layer's consumer proxies (no RPC runtime runs here): fields marked as Dubbo
// or HSF consumers get the bean of their type from this program, which serves in the same process.
// A generic reference ($invoke with maps) calls the bean of the interface its annotation names,
// with the maps turned into the method's parameter types and the answer into maps.
package com.quanovio.plugin.config;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ClassUtils;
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

    private static Annotation consumerAnnotation(Field field) {
        for (Annotation annotation : field.getAnnotations()) {
            if (CONSUMER_ANNOTATIONS.contains(annotation.annotationType().getName())) {
                return annotation;
            }
        }
        return null;
    }

    private static boolean isConsumer(Field field) {
        return !Modifier.isStatic(field.getModifiers()) && consumerAnnotation(field) != null;
    }

    private void inject(Object bean, Field field) {
        ReflectionUtils.makeAccessible(field);
        Object consumer;
        if (field.getType().getName().endsWith(".GenericService")) {
            Annotation annotation = consumerAnnotation(field);
            String interfaceName = (String) ReflectionUtils.invokeMethod(
                    ReflectionUtils.findMethod(annotation.annotationType(), "interfaceName"), annotation);
            consumer = genericService(field.getType(), beanFactory.getBean(ClassUtils.resolveClassName(interfaceName, null)));
        } else {
            consumer = beanFactory.getBean(field.getType());
        }
        ReflectionUtils.setField(field, bean, consumer);
    }

    private static Object genericService(Class<?> type, Object target) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(target, args);
            }
            Object[] values = (Object[]) args[2];
            // Takes the first public method of the bean whose name and argument count match,
            // ignoring the parameter type names passed in args[1], unlike Dubbo's generic call,
            // which uses those names to choose between overloads.
            for (Method candidate : target.getClass().getMethods()) {
                if (candidate.getName().equals(args[0]) && candidate.getParameterCount() == values.length) {
                    Object[] params = new Object[values.length];
                    for (int i = 0; i < values.length; i++) {
                        params[i] = JSON.parseObject(JSON.toJSONString(values[i]), candidate.getGenericParameterTypes()[i]);
                    }
                    return JSON.toJSON(candidate.invoke(target, params));
                }
            }
            throw new IllegalArgumentException("no method " + args[0] + " on " + target.getClass().getName());
        });
    }
}
