// Stand-in for the outside framework's client address helper (no registry serves it): the first
// address a proxy forwarded, else the peer's address.
package com.quanovio.plugin.common.util;

import javax.servlet.http.HttpServletRequest;

public final class IPUtils {

    private IPUtils() {
    }

    public static String getIp(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (forwarded != null && !forwarded.trim().isEmpty()) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
