/*
 * Removes a user's single sign-on cache entry, stored under the prefix cas followed by the login
 * name.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.user.bo.CleanCacheReqBo;
import com.quanovio.authority.user.service.CleanCacheService;
import com.quanovio.plugin.cache.CacheClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.CleanCacheService")
public class CleanCacheServiceImpl implements CleanCacheService {
    private static final Logger log = LoggerFactory.getLogger(CleanCacheServiceImpl.class);
    @Value("${redis.database:2}")
    private int redisDatabase;
    @Autowired
    private CacheClient cacheClient;
    /**
     * 清除单点缓存
     * @param reqBO
     */
    @Override
    @PostMapping("cleanCacheData")
    public void cleanCacheData(@RequestBody CleanCacheReqBo reqBO) {
        // For example, login name alice gives key casalice. A null login name gives casnull
        // through string concatenation, so no input is rejected here.
        cacheClient.delete("cas"+reqBO.getLoginName());
    }
}
