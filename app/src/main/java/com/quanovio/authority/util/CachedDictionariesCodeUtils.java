package com.quanovio.authority.util;

import com.quanovio.authority.dao.CachedDictionariesMapper;
import com.quanovio.authority.dao.po.CachedDictionariesPO;
import com.quanovio.plugin.cache.CacheClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dictionary labels in the cache under TYPE_PREFIX + typeCode + "_" + dicVal. The cache client is
 * the one handed to the last constructor call.
 */
public class CachedDictionariesCodeUtils {

    private static final Logger logger = LoggerFactory.getLogger(CachedDictionariesCodeUtils.class);

    private static final String TYPE_PREFIX = "AUTHORITY_DIC_";

    private static CacheClient cacheClient;

    public CachedDictionariesCodeUtils(CacheClient cacheClient) {
        CachedDictionariesCodeUtils.cacheClient = cacheClient;
    }

    /**
     * Loads the labels of all dictionary entries into the cache. A failure is logged; labels are
     * then loaded per type code on the first miss.
     */
    public static void init(CachedDictionariesMapper cachedDictionariesMapper) {
        try {
            put(cachedDictionariesMapper.selectAll());
        } catch (Exception e) {
            logger.error("加载数据字典缓存失败", e);
        }
    }

    /**
     * The cached label of code; on a miss the type code's entries are loaded from the database
     * first. Null when the entry is unknown.
     */
    public static String getCodeName(CachedDictionariesMapper cachedDictionariesMapper, String typeCode, String code) {
        Object label = cacheClient.get(key(typeCode, code));
        if (label == null) {
            refresh(cachedDictionariesMapper, typeCode);
            label = cacheClient.get(key(typeCode, code));
        }
        return label == null ? null : String.valueOf(label);
    }

    public static List<CachedDictionariesPO> listDicByTypeCode(CachedDictionariesMapper cachedDictionariesMapper, String typeCode) {
        return cachedDictionariesMapper.selectByTypeCode(typeCode);
    }

    /**
     * Value to label of the type code's entries, read from the database, in its order.
     */
    public static Map<String, String> mapDicByTypeCode(CachedDictionariesMapper cachedDictionariesMapper, String typeCode) {
        Map<String, String> map = new LinkedHashMap<>();
        List<CachedDictionariesPO> pos = listDicByTypeCode(cachedDictionariesMapper, typeCode);
        if (pos != null) {
            for (CachedDictionariesPO po : pos) {
                map.put(po.getDicVal(), po.getDicLabel());
            }
        }
        return map;
    }

    /**
     * Reloads the type code's labels into the cache and drops its in-JVM map, which is then
     * read anew from the database on its next use.
     */
    public static void refresh(CachedDictionariesMapper cachedDictionariesMapper, String typeCode) {
        put(listDicByTypeCode(cachedDictionariesMapper, typeCode));
        if (typeCode != null) {
            ConstantValueUtils.getTypeValueMapAll().remove(typeCode);
        }
    }

    private static void put(List<CachedDictionariesPO> pos) {
        if (pos == null) {
            return;
        }
        for (CachedDictionariesPO po : pos) {
            if (po.getDicLabel() != null) {
                cacheClient.set(key(po.getTypeCode(), po.getDicVal()), po.getDicLabel());
            }
        }
    }

    private static String key(String typeCode, String code) {
        return TYPE_PREFIX + typeCode + "_" + code;
    }
}
