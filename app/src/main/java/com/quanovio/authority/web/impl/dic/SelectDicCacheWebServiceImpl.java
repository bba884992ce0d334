/*
 * Exposes a POST endpoint that looks up a single dictionary label in the cache by system, type and
 * value.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dic.bo.SelectDicCacheWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicCacheWebRspBO;
import com.quanovio.authority.dic.service.SelectDicCacheWebService;
import com.quanovio.plugin.cache.CacheClient;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicCacheWebService")
public class SelectDicCacheWebServiceImpl implements SelectDicCacheWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDicCacheWebServiceImpl.class);

    @Resource
    private CacheClient cacheClient;

    @Override
    @PostMapping("selectDicCacheWeb")
    public SelectDicCacheWebRspBO selectDicCacheWeb(@RequestBody SelectDicCacheWebReqBO dicCacheWebReqBO) {

        // The key adds "-" + dicVal to the form used by the map lookup; for example, "A", "B" and
        // "C" give "CACHE_DIC_A-B-C", and a null part becomes "null" in the key.
        Object cacheObject = cacheClient.get("CACHE_DIC_" + dicCacheWebReqBO.getSysCode() + "-" + dicCacheWebReqBO.getDicType() + "-" + dicCacheWebReqBO.getDicVal());
        SelectDicCacheWebRspBO selectDicCacheWebRspBO = new SelectDicCacheWebRspBO();

        // A miss leaves dicLabel unset; a cached value that is not a String throws
        // ClassCastException.
        if (cacheObject != null) {
            selectDicCacheWebRspBO.setDicLabel((String)cacheObject);
        }
        return selectDicCacheWebRspBO;
    }
}
