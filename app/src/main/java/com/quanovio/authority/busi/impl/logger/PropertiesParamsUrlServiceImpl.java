/*
 * Holds a URL map as a Spring service: the public field starts as an empty raw HashMap, and
 * getUrlMap hands out that same instance.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.logger.service.PropertiesParamsUrlService;

import java.util.HashMap;

import org.springframework.stereotype.Service;

/**
 * Spring加载url配置
 */
@Service
public class PropertiesParamsUrlServiceImpl implements PropertiesParamsUrlService {

    public HashMap urlMap = new HashMap();

    public HashMap getUrlMap() {
        return urlMap;
    }

    @Override
    public void setUrlMap(HashMap urlMap) {
        // Replaces the reference rather than merging, so entries in the previous map are dropped.
        this.urlMap = urlMap;
    }

    private PropertiesParamsUrlServiceImpl() {
    }

}
