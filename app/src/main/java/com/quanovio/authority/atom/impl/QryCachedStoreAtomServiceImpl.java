/*
 * Serves store lookups by type code through the static helpers in CachedStoreIdUtils, passing its
 * CachedStoreMapper on every call. The mapper and the cache client come from setters. After the
 * root Spring context refreshes, init hands them to the helpers, following the same sequence as
 * the dictionary service. The list form turns persistence rows into QryCachedStoreBO objects, and
 * the other methods pass the helpers' results straight through.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.cached.bo.QryCachedStoreBO;
import com.quanovio.authority.cached.service.QryCachedStoreAtomService;
import com.quanovio.authority.dao.CachedStoreMapper;
import com.quanovio.authority.dao.po.CachedStorePO;
import com.quanovio.authority.util.CachedStoreIdUtils;
import com.quanovio.plugin.cache.CacheClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class QryCachedStoreAtomServiceImpl implements QryCachedStoreAtomService, ApplicationListener<ContextRefreshedEvent> {
    private CachedStoreMapper cachedStoreMapper;
    private CacheClient cacheClient;


    public String getCodeName(String typeCode, String code) {
        return CachedStoreIdUtils.getCodeName(cachedStoreMapper, typeCode, code);
    }

    public List<QryCachedStoreBO> listAreaByTypeCode(String typeCode) {
        // 查询门店集合
        List<CachedStorePO> pos = CachedStoreIdUtils.listAreaByTypeCode(cachedStoreMapper, typeCode);
        // If no stores match, the method returns null rather than an empty list.
        if (CollectionUtils.isEmpty(pos)) {
            return null;
        }
        // 返回
        List<QryCachedStoreBO> rspList = new ArrayList<>(pos.size());
        for (CachedStorePO po : pos) {
            QryCachedStoreBO bo = new QryCachedStoreBO();
            // Copies the store id, store name, type code and type name from each row, one object
            // per row, in the helper's order.
            bo.setStoreId(po.getStoreId());
            bo.setStoreName(po.getStoreName());
            bo.setTypeCode(po.getTypeCode());
            bo.setTypeCodeName(po.getTypeCodeName());
            rspList.add(bo);
        }
        return rspList;
    }

    public Map<String, String> mapAreaByTypeCode(String typeCode) {
        return CachedStoreIdUtils.mapAreaByTypeCode(cachedStoreMapper, typeCode);
    }

    @Override
    public void refresh(String typeCode) {
        // A blank type code is dropped before it reaches the helper.
        if (StringUtils.isBlank(typeCode)) {
            return;
        }
        CachedStoreIdUtils.refresh(cachedStoreMapper, typeCode);
    }


    public void init() {
        // The helper is constructed with the cache client and then initialised with the mapper.
        // The instance itself is discarded, so the setters must have run before this.
        new CachedStoreIdUtils(cacheClient);
        CachedStoreIdUtils.init(cachedStoreMapper);
    }

    public void setCachedStoreMapper(CachedStoreMapper cachedStoreMapper) {
        this.cachedStoreMapper = cachedStoreMapper;
    }

    public void setCacheClient(CacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // Only the root context's refresh triggers init, because child contexts publish the same
        // event with a non-null parent.
        if (null == contextRefreshedEvent.getApplicationContext().getParent()) {
            init();
        }
    }

}
