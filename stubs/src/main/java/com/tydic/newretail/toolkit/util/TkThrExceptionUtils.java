// Stand-in for the outside toolkit's exception helper (no registry serves it).
package com.tydic.newretail.toolkit.util;

import com.quanovio.plugin.base.exception.ZTBusinessException;

public final class TkThrExceptionUtils {

    private TkThrExceptionUtils() {
    }

    public static void thrEmptyExce(String message) {
        throw new ZTBusinessException(message);
    }

    public static void thrQryExce(String message) {
        throw new ZTBusinessException(message);
    }

    public static void thrInsExce(String message) {
        throw new ZTBusinessException(message);
    }
}
