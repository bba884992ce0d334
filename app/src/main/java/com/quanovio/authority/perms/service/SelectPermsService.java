package com.quanovio.authority.perms.service;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.perms.bo.UserExtenInfo;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.Set;

/**
 * Permission lookup and cache refresh operations.
 */
public interface SelectPermsService {


    /**
     * getCurrentUserInfo: <br>
     *信息权限
     * @param userExtenInfo
     * @return java.util.Set<java.lang.String>
     */
    Set<String> getCurrentUserInfo(UserExtenInfo userExtenInfo);

    /**
     * 刷新
     * @param flushType
     * @return
     */
    RspBaseBO reflush(String flushType);

    /**
     * 刷新
     *
     * @param cachedReqBO
     * @return
     */
    RspBaseBO reflushByKey(CachedReqBO cachedReqBO);

    /**
     * Takes no argument, unlike the other refresh methods.
     */
    RspBaseBO reflushUrlMap();

    /**
     * Returns Object, so callers must cast to whatever type sits under the key.
     */
    Object getByCacheKey(CachedReqBO cachedReqBO);
}
