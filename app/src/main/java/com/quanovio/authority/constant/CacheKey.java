/*
 * Shares one implicitly static final key prefix ending in an underscore.
 */
package com.quanovio.authority.constant;

public interface CacheKey {
    String KEY_USERINFO_USERID = "USER:KEY_USERINFO_USERID_";

}
