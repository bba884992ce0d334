/*
 * Element-free marker annotation, kept at run time for reflection checks.
 */
package com.quanovio.authority.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)//注解在哪个阶段执行:
public @interface Update {


}
