// Stand-in for the outside toolkit's generic RPC call to other systems (no registry serves it).
// None of those systems runs beside this service, so a call finds no provider and gives null.
package com.tydic.newretail.toolkit.util;

import com.alibaba.fastjson.JSONObject;
import com.tydic.newretail.toolkit.bo.InvokeInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TKGenericServiceUtils {
    private static final Logger log = LoggerFactory.getLogger(TKGenericServiceUtils.class);

    private TKGenericServiceUtils() {
    }

    public static JSONObject genericServiceInvoke(String json, String version, InvokeInfo invokeInfo) {
        log.warn("no provider for {}.{}", invokeInfo.getInterfaceName(), invokeInfo.getMethodName());
        return null;
    }
}
