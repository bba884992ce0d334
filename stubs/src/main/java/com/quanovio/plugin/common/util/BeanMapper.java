// Stand-in for the outside framework's bean mapper (no registry serves it).
package com.quanovio.plugin.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.BeanUtils;

/**
 * Maps beans by property name: {@code map} and {@code mapList} go through JSON, so nested beans and
 * differing value types are converted; {@code copy} copies into an existing object.
 */
public final class BeanMapper {

    private BeanMapper() {
    }

    public static <T> T map(Object source, Class<T> destinationClass) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), destinationClass);
    }

    public static <T> List<T> mapList(Collection<?> sourceList, Class<T> destinationClass) {
        List<T> result = new ArrayList<>();
        if (sourceList != null) {
            for (Object source : sourceList) {
                result.add(map(source, destinationClass));
            }
        }
        return result;
    }

    public static void copy(Object source, Object destination) {
        BeanUtils.copyProperties(source, destination);
    }
}
