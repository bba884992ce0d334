/*
 * Serves data-dictionary lookups by type code. It is backed by CachedDictionariesMapper and the
 * static helpers in CachedDictionariesCodeUtils, and the map form adds a per-JVM layer in
 * ConstantValueUtils. Both collaborators arrive through setters. Once the root Spring context has
 * refreshed, init passes the cache client and the mapper to the helpers, so lookups depend on that
 * ordering. Name lookups, list queries and refresh hand off to the helpers, while mapDicByTypeCode
 * checks the JVM map first and reaches the helpers only under a class-wide lock.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.CachedDictionariesMapper;
import com.quanovio.authority.dao.po.CachedDictionariesPO;
import com.quanovio.authority.util.CachedDictionariesCodeUtils;
import com.quanovio.authority.util.ConstantValueUtils;
import com.quanovio.plugin.cache.CacheClient;
import com.tydic.newretail.toolkit.bo.QryEscapeBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class QryCachedDicAtomServiceImpl implements QryCachedDicAtomService, ApplicationListener<ContextRefreshedEvent> {

    private Logger logger = LoggerFactory.getLogger(QryCachedDicAtomServiceImpl.class);

    private CachedDictionariesMapper cachedDictionariesMapper;

    private CacheClient cacheClient;


    /**
     * Calls the CachedDictionariesCodeUtils constructor with the cache client, then the static
     * init with the mapper. The created instance is not kept, and both setters must have run
     * before this.
     */
    public void init() {
        new CachedDictionariesCodeUtils(cacheClient);
        CachedDictionariesCodeUtils.init(cachedDictionariesMapper);
    }

    public void setCachedDictionariesMapper(CachedDictionariesMapper cachedDictionariesMapper) {
        this.cachedDictionariesMapper = cachedDictionariesMapper;
    }

    public void setCacheClient(CacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // ContextRefreshedEvent is also published by child contexts, so checking for a null parent
        // limits init to the root context's refresh.
        if (null == contextRefreshedEvent.getApplicationContext().getParent()) {
            init();
        }
    }

    @Override
    public String getDicCodeName(String typeCode, String code) {
        return CachedDictionariesCodeUtils.getCodeName(cachedDictionariesMapper, typeCode, code);
    }

    @Override
    public List<QryEscapeBO> listDicByTypeCode(String typeCode) {
        // 查询数据字典集合
        List<CachedDictionariesPO> cachedDictionariesList = CachedDictionariesCodeUtils.listDicByTypeCode(cachedDictionariesMapper, typeCode);
        // Returns null rather than an empty list when the type code has no entries, so callers
        // must null-check the result.
        if (CollectionUtils.isEmpty(cachedDictionariesList)) {
            return null;
        }
        // 返回
        List<QryEscapeBO> qryEscapeBOList = new ArrayList<>(cachedDictionariesList.size());
        for (CachedDictionariesPO cachedDictionariesPO : cachedDictionariesList) {
            QryEscapeBO qryEscapeBO = new QryEscapeBO();
            // Each row's type code and type name become the parent fields, and its dictionary
            // value and label become the escape code and value.
            qryEscapeBO.setParentCode(cachedDictionariesPO.getTypeCode());
            qryEscapeBO.setParentDesc(cachedDictionariesPO.getTypeCodeName());
            qryEscapeBO.setEscapeCode(cachedDictionariesPO.getDicVal());
            qryEscapeBO.setEscapeValue(cachedDictionariesPO.getDicLabel());
            qryEscapeBOList.add(qryEscapeBO);
        }
        return qryEscapeBOList;
    }

    @Override
    public Map<String, String> mapDicByTypeCode(String typeCode) {
        // 先从jvm中取出数据
        Map<String, String> typeValueMap = ConstantValueUtils.getTypeValueMap(typeCode);
        // 首先判断jvm中是否有值,并且存在当前typeCode的数据
        if (null != typeValueMap && !typeValueMap.isEmpty()
                && ConstantValueUtils.getTypeValueMapAll().containsKey(typeCode)) {
            return typeValueMap;
        }
        Map<String, String> stringStringMap = null;
        // The unlocked check above serves the common hit path. The check is repeated inside the
        // lock so that a thread which waited while another thread loaded the same type code reuses
        // that result instead of querying again. The lock is on the class, so loads for different
        // type codes also wait on each other.
        synchronized (QryCachedDicAtomServiceImpl.class) {
            typeValueMap = ConstantValueUtils.getTypeValueMap(typeCode);
            //如果jvm中无数据，则从数据库获取并重新设置
            if (null == typeValueMap || typeValueMap.isEmpty()
                    || !ConstantValueUtils.getTypeValueMapAll().containsKey(typeCode)) {
                logger.info("不包含常量值typeCode= {}", typeCode);
                // An empty map from the database still counts as missing on the next call, so that
                // type code is queried again each time it is requested.
                stringStringMap = CachedDictionariesCodeUtils.mapDicByTypeCode(cachedDictionariesMapper, typeCode);
                Map<String, Map<String, String>> resultMapMap = new HashMap<>();
                resultMapMap.put(typeCode, stringStringMap);
                // Hands ConstantValueUtils a map holding a single entry keyed by this type code.
                ConstantValueUtils.setTypeValueMap(resultMapMap);
            } else {
                // 其他线程已加载
                stringStringMap = typeValueMap;
            }
        }
        return stringStringMap;
    }

    @Override
    public void refresh(String typeCode) {
        // A blank or null type code is ignored instead of being passed to the helper.
        if (StringUtils.isBlank(typeCode)) {
            return;
        }
        CachedDictionariesCodeUtils.refresh(cachedDictionariesMapper, typeCode);
    }
}
