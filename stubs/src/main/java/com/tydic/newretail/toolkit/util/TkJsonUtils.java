// Stand-in for the outside toolkit's JSON helper (no registry serves it): hands on to fastjson.
package com.tydic.newretail.toolkit.util;

import com.alibaba.fastjson.JSON;

public final class TkJsonUtils {

    private TkJsonUtils() {
    }

    public static Object jsonStringToObject(String json, Class<?> type) {
        return JSON.parseObject(json, type);
    }
}
