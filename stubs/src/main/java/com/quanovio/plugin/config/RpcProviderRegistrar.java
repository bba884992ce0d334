// Stand-in for the RPC layer's provider export (no RPC runtime runs here): classes marked only as
// Dubbo or HSF providers become beans of this program, so they serve in the same process.
package com.quanovio.plugin.config;

import java.lang.annotation.Annotation;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

public class RpcProviderRegistrar implements BeanDefinitionRegistryPostProcessor {
    private static final String[] PROVIDER_ANNOTATIONS = {
        "com.alibaba.dubbo.config.annotation.Service",
        "org.apache.dubbo.config.annotation.Service",
        "com.alibaba.boot.hsf.annotation.HSFProvider"};

    @Override
    @SuppressWarnings("unchecked")
    public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
        ClassPathBeanDefinitionScanner scanner = new ClassPathBeanDefinitionScanner(registry, false);
        scanner.setBeanNameGenerator(FullyQualifiedAnnotationBeanNameGenerator.INSTANCE);
        ClassLoader loader = getClass().getClassLoader();
        for (String name : PROVIDER_ANNOTATIONS) {
            if (ClassUtils.isPresent(name, loader)) {
                scanner.addIncludeFilter(new AnnotationTypeFilter((Class<? extends Annotation>) ClassUtils.resolveClassName(name, loader)));
            }
        }
        // Scans only the packages Spring Boot records for auto-configuration, whereas Dubbo finds
        // providers in the packages named by its own scan settings.
        scanner.scan(AutoConfigurationPackages.get((BeanFactory) registry).toArray(new String[0]));
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
    }
}
