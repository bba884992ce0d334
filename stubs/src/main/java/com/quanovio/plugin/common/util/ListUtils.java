// Stand-in for the outside framework's list helper (no registry serves it).
package com.quanovio.plugin.common.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> copyListProperties(List<?> sources, Class<T> targetClass) {
        List<T> result = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                T target = BeanUtils.instantiateClass(targetClass);
                BeanUtils.copyProperties(source, target);
                result.add(target);
            }
        }
        return result;
    }
}
