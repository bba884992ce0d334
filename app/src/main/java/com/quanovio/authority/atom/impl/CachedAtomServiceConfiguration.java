/*
 * Registers three Spring beans, one each for area, dictionary and store caching; each is built
 * with its no-argument constructor and then given a mapper and a CacheClient through setters.
 * Spring resolves the method parameters from the context, so a bean of each mapper type and a
 * CacheClient must be defined, or startup fails.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.dao.CachedAreaMapper;
import com.quanovio.authority.dao.CachedDictionariesMapper;
import com.quanovio.authority.dao.CachedStoreMapper;
import com.quanovio.plugin.cache.CacheClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 区域、字典、门店缓存原子服务，依赖通过属性注入
 */
@Configuration
public class CachedAtomServiceConfiguration {

    @Bean
    public QryCachedAreaAtomServiceImpl qryCachedAreaAtomService(CachedAreaMapper cachedAreaMapper, CacheClient cacheClient) {
        QryCachedAreaAtomServiceImpl service = new QryCachedAreaAtomServiceImpl();
        // Both setters run before the bean is returned, so no other bean receives the service half
        // wired.
        service.setCachedAreaMapper(cachedAreaMapper);
        service.setCacheClient(cacheClient);
        return service;
    }

    @Bean
    public QryCachedDicAtomServiceImpl qryCachedDicAtomService(CachedDictionariesMapper cachedDictionariesMapper, CacheClient cacheClient) {
        QryCachedDicAtomServiceImpl service = new QryCachedDicAtomServiceImpl();
        service.setCachedDictionariesMapper(cachedDictionariesMapper);
        service.setCacheClient(cacheClient);
        return service;
    }

    @Bean
    public QryCachedStoreAtomServiceImpl qryCachedStoreAtomService(CachedStoreMapper cachedStoreMapper, CacheClient cacheClient) {
        QryCachedStoreAtomServiceImpl service = new QryCachedStoreAtomServiceImpl();
        service.setCachedStoreMapper(cachedStoreMapper);
        service.setCacheClient(cacheClient);
        return service;
    }
}
