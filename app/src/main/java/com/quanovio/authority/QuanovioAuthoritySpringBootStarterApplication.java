/*
 * Starts the Spring Boot application. Beans are named by their fully qualified class names, so
 * same-named classes in different packages do not clash, and servlet components such as @WebFilter
 * classes are scanned and registered.
 */
package com.quanovio.authority;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/**
 * 启动类
 */
@SpringBootApplication(nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@ServletComponentScan
public class QuanovioAuthoritySpringBootStarterApplication {

    public static void main(String[] args) {
        SpringApplication.run(QuanovioAuthoritySpringBootStarterApplication.class, args);
    }

}
