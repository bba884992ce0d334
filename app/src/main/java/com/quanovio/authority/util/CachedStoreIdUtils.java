package com.quanovio.authority.util;

import com.quanovio.authority.dao.CachedStoreMapper;
import com.quanovio.authority.dao.po.CachedStorePO;
import com.quanovio.plugin.cache.CacheClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Store names in the cache under TYPE_PREFIX + typeCode + "_" + storeId. The cache client is the
 * one handed to the last constructor call.
 */
public class CachedStoreIdUtils {

    private static final Logger logger = LoggerFactory.getLogger(CachedStoreIdUtils.class);

    private static final String TYPE_PREFIX = "AUTHORITY_STORE_";

    private static CacheClient cacheClient;

    public CachedStoreIdUtils(CacheClient cacheClient) {
        CachedStoreIdUtils.cacheClient = cacheClient;
    }

    /**
     * Loads the names of all stores into the cache. A failure is logged; names are then loaded
     * per type code on the first miss.
     */
    public static void init(CachedStoreMapper cachedStoreMapper) {
        try {
            put(cachedStoreMapper.selectAll());
        } catch (Exception e) {
            logger.error("加载门店缓存失败", e);
        }
    }

    /**
     * The cached name of the store; on a miss the type code's stores are loaded from the
     * database first. Null when the store is unknown.
     */
    public static String getCodeName(CachedStoreMapper cachedStoreMapper, String typeCode, String code) {
        Object name = cacheClient.get(key(typeCode, code));
        if (name == null) {
            refresh(cachedStoreMapper, typeCode);
            name = cacheClient.get(key(typeCode, code));
        }
        return name == null ? null : String.valueOf(name);
    }

    public static List<CachedStorePO> listAreaByTypeCode(CachedStoreMapper cachedStoreMapper, String typeCode) {
        return cachedStoreMapper.selectByTypeCode(typeCode);
    }

    /**
     * Store id to store name of the type code, in the database's order.
     */
    public static Map<String, String> mapAreaByTypeCode(CachedStoreMapper cachedStoreMapper, String typeCode) {
        Map<String, String> map = new LinkedHashMap<>();
        List<CachedStorePO> pos = listAreaByTypeCode(cachedStoreMapper, typeCode);
        if (pos != null) {
            for (CachedStorePO po : pos) {
                map.put(po.getStoreId(), po.getStoreName());
            }
        }
        return map;
    }

    public static void refresh(CachedStoreMapper cachedStoreMapper, String typeCode) {
        put(listAreaByTypeCode(cachedStoreMapper, typeCode));
    }

    private static void put(List<CachedStorePO> pos) {
        if (pos == null) {
            return;
        }
        for (CachedStorePO po : pos) {
            if (po.getStoreName() != null) {
                cacheClient.set(key(po.getTypeCode(), po.getStoreId()), po.getStoreName());
            }
        }
    }

    private static String key(String typeCode, String code) {
        return TYPE_PREFIX + typeCode + "_" + code;
    }
}
