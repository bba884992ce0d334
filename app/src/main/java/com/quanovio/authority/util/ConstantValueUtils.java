package com.quanovio.authority.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-JVM store of dictionary maps (value to label), one map per type code.
 */
public class ConstantValueUtils {

    private static final Map<String, Map<String, String>> TYPE_VALUE_MAP = new ConcurrentHashMap<>();

    public static Map<String, String> getTypeValueMap(String typeCode) {
        if (typeCode == null) {
            return null;
        }
        return TYPE_VALUE_MAP.get(typeCode);
    }

    public static Map<String, Map<String, String>> getTypeValueMapAll() {
        return TYPE_VALUE_MAP;
    }

    /**
     * Adds or replaces the maps of the given type codes; entries with a null type code or map are
     * skipped.
     */
    public static void setTypeValueMap(Map<String, Map<String, String>> typeValueMap) {
        if (typeValueMap == null) {
            return;
        }
        for (Map.Entry<String, Map<String, String>> entry : typeValueMap.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                TYPE_VALUE_MAP.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void clearTypeValueMap() {
        TYPE_VALUE_MAP.clear();
    }
}
