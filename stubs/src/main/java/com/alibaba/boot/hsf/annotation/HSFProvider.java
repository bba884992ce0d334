// Stand-in for the outside RPC framework's provider marker (no registry serves it); the classes so
// marked become beans of this program (see RpcProviderRegistrar).
package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HSFProvider {
    Class<?> serviceInterface() default Object.class;

    String serviceGroup() default "";

    String serviceVersion() default "";
}
