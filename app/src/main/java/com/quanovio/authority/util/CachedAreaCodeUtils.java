package com.quanovio.authority.util;

import com.quanovio.authority.dao.CachedAreaMapper;
import com.quanovio.authority.dao.po.CachedAreaPO;
import com.quanovio.authority.organisation.bo.OrganisationRedisBO;
import com.quanovio.authority.organisation.service.SelectStoreInfoListService;
import com.quanovio.plugin.cache.CacheClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Area names in the cache under TYPE_PREFIX + typeCode + "_" + areaId, and the stores' cache
 * records under STORE_INFO_PREFIX + storeId. The cache client is the one handed to the last
 * constructor call.
 */
public class CachedAreaCodeUtils {

    private static final Logger logger = LoggerFactory.getLogger(CachedAreaCodeUtils.class);

    public static final String TYPE_PREFIX = "AUTHORITY_TYPE_";

    private static final String STORE_INFO_PREFIX = "AUTHORITY_STORE_INFO_";

    private static CacheClient cacheClient;

    public CachedAreaCodeUtils(CacheClient cacheClient) {
        CachedAreaCodeUtils.cacheClient = cacheClient;
    }

    /**
     * Loads the names of all areas into the cache. A failure is logged; names are then loaded
     * per type code on the first miss.
     */
    public static void init(CachedAreaMapper cachedAreaMapper) {
        try {
            put(cachedAreaMapper.selectAll());
        } catch (Exception e) {
            logger.error("加载区域缓存失败", e);
        }
    }

    /**
     * Loads the cache records of all stores. A failure is logged.
     */
    public static void init2(SelectStoreInfoListService selectStoreInfoListService) {
        try {
            refreshStoreAll(selectStoreInfoListService);
        } catch (Exception e) {
            logger.error("加载门店缓存失败", e);
        }
    }

    /**
     * The cached name of code; on a miss the type code's areas are loaded from the database
     * first. Null when the area is unknown.
     */
    public static String getCodeName(CachedAreaMapper cachedAreaMapper, String typeCode, String code) {
        Object name = cacheClient.get(key(typeCode, code));
        if (name == null) {
            refresh(cachedAreaMapper, typeCode);
            name = cacheClient.get(key(typeCode, code));
        }
        return name == null ? null : String.valueOf(name);
    }

    public static List<CachedAreaPO> listAreaByTypeCode(CachedAreaMapper cachedAreaMapper, String typeCode) {
        return cachedAreaMapper.selectByTypeCode(typeCode);
    }

    /**
     * Area id to area name of the type code, in the database's order.
     */
    public static Map<String, String> mapAreaByTypeCode(CachedAreaMapper cachedAreaMapper, String typeCode) {
        Map<String, String> map = new LinkedHashMap<>();
        List<CachedAreaPO> pos = listAreaByTypeCode(cachedAreaMapper, typeCode);
        if (pos != null) {
            for (CachedAreaPO po : pos) {
                map.put(po.getAreaId(), po.getAreaName());
            }
        }
        return map;
    }

    public static void refresh(CachedAreaMapper cachedAreaMapper, String typeCode) {
        put(listAreaByTypeCode(cachedAreaMapper, typeCode));
    }

    public static void refreshStoreAll(SelectStoreInfoListService selectStoreInfoListService) {
        List<OrganisationRedisBO> stores = selectStoreInfoListService.selectOrgInfoByAllStoreId();
        if (stores == null) {
            return;
        }
        for (OrganisationRedisBO store : stores) {
            if (store.getStoreId() != null) {
                cacheClient.set(STORE_INFO_PREFIX + store.getStoreId(), store);
            }
        }
    }

    /**
     * Reloads one store's cache record; a store that is no longer found is removed.
     */
    public static void refreshStroeInfoByStoreId(SelectStoreInfoListService selectStoreInfoListService, String storeId) {
        OrganisationRedisBO store = selectStoreInfoListService.selectOrgCacheInfoByStoreId(storeId);
        if (store == null) {
            cacheClient.delete(STORE_INFO_PREFIX + storeId);
        } else {
            cacheClient.set(STORE_INFO_PREFIX + storeId, store);
        }
    }

    private static void put(List<CachedAreaPO> pos) {
        if (pos == null) {
            return;
        }
        for (CachedAreaPO po : pos) {
            if (po.getAreaName() != null) {
                cacheClient.set(key(po.getTypeCode(), po.getAreaId()), po.getAreaName());
            }
        }
    }

    private static String key(String typeCode, String code) {
        return TYPE_PREFIX + typeCode + "_" + code;
    }
}
