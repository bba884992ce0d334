/*
 * Exposes a POST endpoint that reads one cached entry holding a dictionary type's labels and
 * returns it as a map.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dic.bo.SelectDicCacheForMapWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicCacheForMapWebRspBO;
import com.quanovio.authority.dic.service.SelectDicCacheForMapWebService;
import com.quanovio.plugin.cache.CacheClient;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicCacheForMapWebService")
public class SelectDicCacheForMapWebServiceImpl implements SelectDicCacheForMapWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDicCacheForMapWebServiceImpl.class);

    @Resource
    private CacheClient cacheClient;

    @Override
    @PostMapping("selectDicCacheForMap")
    public SelectDicCacheForMapWebRspBO selectDicCacheForMap(@RequestBody SelectDicCacheForMapWebReqBO reqBO) {

        // The key is "CACHE_DIC_" + sysCode + "-" + dicType; for example, sysCode "A" and dicType
        // "B" give "CACHE_DIC_A-B", and a null part appears as the text "null".
        Object cacheObject = cacheClient.get("CACHE_DIC_" + reqBO.getSysCode() + "-" + reqBO.getDicType());
        SelectDicCacheForMapWebRspBO rspBO = new SelectDicCacheForMapWebRspBO();
        // On a cache miss dicLabels is left unset; a hit that is not a Map throws
        // ClassCastException.
        if (cacheObject != null){
            rspBO.setDicLabels((Map)cacheObject);
        }
        return rspBO;
    }
}
