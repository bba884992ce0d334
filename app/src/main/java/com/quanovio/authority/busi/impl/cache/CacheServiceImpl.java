/*
 * Holds SelectOrgTreeRspBO results in a map in memory, keyed by string: setCacheValue stores one,
 * getCacheValue reads it back, and freshCache empties the whole map. Null or empty keys are
 * skipped on write and answered with null on read.
 */
package com.quanovio.authority.busi.impl.cache;

import com.quanovio.authority.cache.service.CacheService;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CacheServiceImpl implements CacheService {


    /**
     * The synchronized wrapper keeps single get, put and clear calls from concurrent callers from
     * interleaving.
     */
    private Map<String, SelectOrgTreeRspBO> cacheProModelMap = Collections.synchronizedMap(new HashMap<String, SelectOrgTreeRspBO>());

    public SelectOrgTreeRspBO getCacheValue(String cacheKey) {

        SelectOrgTreeRspBO resultBO = null;
        if (!StringUtils.isEmpty(cacheKey)) {
            resultBO = cacheProModelMap.get(cacheKey);
        }
        return resultBO;
    }

    public void setCacheValue(String cacheKey, SelectOrgTreeRspBO resultBO) {
        if (!StringUtils.isEmpty(cacheKey)) {
            cacheProModelMap.put(cacheKey,resultBO);
        }
    }

    @Override
    public void freshCache() {
        cacheProModelMap.clear();
    }
}
