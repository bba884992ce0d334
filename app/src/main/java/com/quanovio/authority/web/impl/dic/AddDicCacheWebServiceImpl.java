/*
 * Writes one dictionary entry to the cache in two forms. The key "CACHE_DIC_sys-type-val" holds
 * the label, and the per-type map under "CACHE_DIC_sys-type" maps each value to its label.
 * Updating the map means reading it, changing it and writing it back, so that step runs under a
 * lock owned by this bean.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dic.bo.AddDicCacheWebReqBO;
import com.quanovio.authority.dic.service.AddDicCacheWebService;
import com.quanovio.plugin.cache.CacheClient;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.AddDicCacheWebService")
public class AddDicCacheWebServiceImpl implements AddDicCacheWebService {

    private final Logger logger = LoggerFactory.getLogger(AddDicCacheWebServiceImpl.class);

    @Resource
    private CacheClient cacheClient;

    /**
     * Orders map updates only within this instance; other instances writing to the same cache are
     * not covered.
     */
    private final Object dicMapLock = new Object();

    @Transactional
    @Override
    @PostMapping("addDicCacheWeb")
    public void addDicCacheWeb(@RequestBody AddDicCacheWebReqBO addDicCacheWebReqBO) {

        logger.info("插入字典缓存入参：" + addDicCacheWebReqBO.toString());
        // E.g. sysCode S, type T, val 1 and label L set "CACHE_DIC_S-T-1" to L.
        cacheClient.set("CACHE_DIC_" + addDicCacheWebReqBO.getSysCode() + "-" + addDicCacheWebReqBO.getDicType() + "-" + addDicCacheWebReqBO.getDicVal(), addDicCacheWebReqBO.getDicLabel());

        String mapCacheKey = "CACHE_DIC_" + addDicCacheWebReqBO.getSysCode() + "-" + addDicCacheWebReqBO.getDicType();
        synchronized (dicMapLock) {
        Object cacheObject = cacheClient.get(mapCacheKey);
        // The first entry for a type starts a new map.
        if (cacheObject == null) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put(addDicCacheWebReqBO.getDicVal(), addDicCacheWebReqBO.getDicLabel());
            cacheClient.set(mapCacheKey, objectMap);
        } else {
            // A repeated value replaces its label, and the map is set again so the cache holds the
            // changed copy.
            Map<String, Object> stringObjectMap = (Map<String, Object>)cacheObject;
            stringObjectMap.put(addDicCacheWebReqBO.getDicVal(), addDicCacheWebReqBO.getDicLabel());
            cacheClient.set(mapCacheKey, stringObjectMap);
        }
        }

    }

}
