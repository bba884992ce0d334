// Stand-in for the outside framework's local cache (no registry serves it): one in-memory map.
package com.quanovio.plugin.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheTemplate {
    private static final CacheTemplate INSTANCE = new CacheTemplate();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private CacheTemplate() {
    }

    public static CacheTemplate getIstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
