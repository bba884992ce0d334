/*
 * Keeps one Apache HttpClient CookieStore per thread: a thread stores it with addCookieStore,
 * reads it with getCookieStore and clears it with removeCookieStore.
 */
package com.quanovio.authority.util;

import org.apache.http.client.CookieStore;

public class CookieStoreHolder {

    /**
     * A thread created later gets its creator's store reference at creation; neither thread sees
     * later set calls of the other.
     */
    private static final ThreadLocal<CookieStore> cookieStoreHolder = new InheritableThreadLocal<>();

    /**
     * 添加CookieStore
     */
    public static void addCookieStore(CookieStore cookieStore) {
        cookieStoreHolder.set(cookieStore);
    }

    /**
     * 获取CookieStore
     */
    public static CookieStore getCookieStore() {
        return cookieStoreHolder.get();
    }

    /**
     * 移除CookieStore
     */
    public static void removeCookieStore() {
        // get returns null when nothing is set, so remove runs only when a store is present.
        if (getCookieStore() != null) {
            cookieStoreHolder.remove();
        }
    }
}
