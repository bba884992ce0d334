/*
 * Copies matching bean properties from source onto target with Spring's BeanUtils.
 */
package com.quanovio.authority.utils;

import org.springframework.beans.BeanUtils;

public class BeanCoperUtils {

    public static void copyProperties(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }
}
