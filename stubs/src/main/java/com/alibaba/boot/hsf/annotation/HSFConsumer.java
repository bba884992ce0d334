// Stand-in for the outside RPC framework's consumer marker (no registry serves it); the fields so
// marked get the local bean of their type (see RpcConsumerInjector).
package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HSFConsumer {
    String serviceGroup() default "";

    String serviceVersion() default "";
}
