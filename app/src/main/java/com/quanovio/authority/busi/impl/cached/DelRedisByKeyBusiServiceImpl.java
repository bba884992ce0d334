/*
 * Deletes one CacheClient entry whose key is the request's type code, logs that key, and returns a
 * success response without looking at the delete's outcome.
 */
package com.quanovio.authority.busi.impl.cached;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.cached.service.DelRedisByKeyBusiService;
import com.quanovio.plugin.cache.CacheClient;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelRedisByKeyBusiServiceImpl implements DelRedisByKeyBusiService {

    @Autowired
    private CacheClient cacheClient;

    private static final Logger logger = LoggerFactory.getLogger(DelRedisByKeyBusiServiceImpl.class);

    public RspBaseBO delRedisBykey(CachedReqBO reqBO) {
        // The type code is used as the whole key, with no prefix added, and a null request fails
        // here before anything is logged.
        cacheClient.delete(reqBO.getTypeCode());
        logger.info("删除REDIS key成功！！！" + reqBO.getTypeCode());
        return new RspBaseBO("0000", "操作成功");
    }



}
