/*
 * Provides area code lookups and cache refreshes by calling static operations of
 * CachedAreaCodeUtils, passing the CachedAreaMapper or the store info service. The mapper and the
 * CacheClient come in through setters, while the two services are autowired. When the root
 * application context finishes refreshing, init builds CachedAreaCodeUtils around the CacheClient
 * and then loads area data and store data. Both setters must therefore have run before that event.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.cached.bo.QryCachedAreaBO;
import com.quanovio.authority.cached.service.QryCachedAreaAtomService;
import com.quanovio.authority.dao.CachedAreaMapper;
import com.quanovio.authority.dao.po.CachedAreaPO;
import com.quanovio.authority.logger.service.SelectUrlButtonService;
import com.quanovio.authority.organisation.service.SelectStoreInfoListService;
import com.quanovio.authority.util.CachedAreaCodeUtils;
import com.quanovio.plugin.cache.CacheClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

public class QryCachedAreaAtomServiceImpl implements QryCachedAreaAtomService, ApplicationListener<ContextRefreshedEvent> {

    private CachedAreaMapper cachedAreaMapper;
    private CacheClient cacheClient;
    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService; //获取门店信息服务
    @Autowired
    private SelectUrlButtonService selectUrlButtonService; //获取按钮信息

    @Override
    public String getCodeName(String typeCode, String code) {
        return CachedAreaCodeUtils.getCodeName(cachedAreaMapper, typeCode, code);
    }

    /**
     * Copies four fields of each cached PO into a BO. Returns null, not an empty list, when
     * nothing is found for typeCode.
     */
    public List<QryCachedAreaBO> listAreaByTypeCode(String typeCode) {
        List<CachedAreaPO> pos = CachedAreaCodeUtils.listAreaByTypeCode(cachedAreaMapper, typeCode);
        if (CollectionUtils.isEmpty(pos)) {
            return null;
        }
        List<QryCachedAreaBO> rspList = new ArrayList<>(pos.size());
        for (CachedAreaPO po : pos) {
            QryCachedAreaBO bo = new QryCachedAreaBO();
            bo.setAreaId(po.getAreaId());
            bo.setAreaName(po.getAreaName());
            bo.setTypeCode(po.getTypeCode());
            bo.setTypeCodeName(po.getTypeCodeName());
            rspList.add(bo);
        }
        return rspList;
    }

    public Map<String, String> mapAreaByTypeCode(String typeCode) {
        return CachedAreaCodeUtils.mapAreaByTypeCode(cachedAreaMapper, typeCode);
    }

    @Override
    public void refresh(String typeCode) {
        // A blank type code is ignored without refreshing anything.
        if (StringUtils.isBlank(typeCode)) {
            return;
        }
        CachedAreaCodeUtils.refresh(cachedAreaMapper, typeCode);
    }

    @Override
    public void refreshStoreInfo() {
        CachedAreaCodeUtils.refreshStoreAll(selectStoreInfoListService);
    }

    @Override
    public void refreshStroeInfoByStoreId(String storeId) {
        // A blank storeId is ignored, so only a named store is refreshed.
        if (StringUtils.isBlank(storeId)) {
            return;
        }
        CachedAreaCodeUtils.refreshStroeInfoByStoreId(selectStoreInfoListService,storeId);
    }

    /**
     * Order matters: CachedAreaCodeUtils is constructed with the cache client first, then the two
     * static loads run with the mapper and the store service. The constructed object itself is not
     * kept.
     */
    public void init() {
        new CachedAreaCodeUtils(cacheClient);
        CachedAreaCodeUtils.init(cachedAreaMapper);
        CachedAreaCodeUtils.init2(selectStoreInfoListService);
    }

    public void setCachedAreaMapper(CachedAreaMapper cachedAreaMapper) {
        this.cachedAreaMapper = cachedAreaMapper;
    }

    public void setCacheClient(CacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // Spring also passes a child context's refresh events to listeners in its parent. Checking
        // for no parent limits init to the root context's refresh.
        if(null == contextRefreshedEvent.getApplicationContext().getParent()) {
            this.init();
        }
    }
}
