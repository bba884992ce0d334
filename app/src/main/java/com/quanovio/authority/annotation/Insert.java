/*
 * Marker annotation with no elements, retained for run-time reflective lookup.
 */
package com.quanovio.authority.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Insert {

}
