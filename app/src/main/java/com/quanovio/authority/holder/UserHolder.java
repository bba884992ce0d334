/*
 * Keeps a user id and a lazily created key-value map per thread; getAllOrgByParentId in the CAS
 * service reads the id from here, so it must be set on that thread first. No method removes
 * values, so they stay until overwritten.
 */
package com.quanovio.authority.holder;

import java.util.HashMap;

public abstract class UserHolder {

    private static InheritableThreadLocal<String> THREAD_LOCAL_USER_ID = new InheritableThreadLocal<>();

    /**
     * A child thread inherits the parent's map object itself, not a copy, so puts on either side
     * are seen by both.
     */
    private static InheritableThreadLocal<HashMap<String, Object>> THREAD_LOCAL_CONTEXT = new InheritableThreadLocal<HashMap<String, Object>>();

    public static void setUserId(String userId) {
        THREAD_LOCAL_USER_ID.set(userId);
    }

    public static String getUserId() {
        return THREAD_LOCAL_USER_ID.get();
    }

    public static void setContextData(String key, Object value) {
        if (THREAD_LOCAL_CONTEXT.get() == null) {
            THREAD_LOCAL_CONTEXT.set(new HashMap<>());
        }
        THREAD_LOCAL_CONTEXT.get().put(key, value);
    }

    public static Object getContextData(String key) {
        if (THREAD_LOCAL_CONTEXT.get() == null) {
            return null;
        }
        return THREAD_LOCAL_CONTEXT.get().get(key);
    }
}
