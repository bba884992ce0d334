/*
 * Marks a method for business operation logging, carrying a log name, a module name and a key that
 * defaults to "id", all readable at runtime through reflection.
 */
package com.quanovio.authority.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BussinessLog {

    /**
     * 日志名称
     */
    String operat() default "";

    String key() default "id";

    /**
     * 模块名称
     */
    String module() default "";

}
