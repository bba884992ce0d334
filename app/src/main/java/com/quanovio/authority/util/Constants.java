/*
 * Shared constants for HTTP methods, request keys, the http/https protocol codes 0 and 1, and the
 * authority types; interface fields are implicitly public static final.
 */
package com.quanovio.authority.util;

public interface Constants {
    String HTTP_POST = "POST";
    String HTTP_GET = "GET";
    String JWT_TOKEN = "jwtToken";
    String USER_ID = "userId";
    String TENANT_ID = "tenantId";

    interface Http {
        String HTTP = "http";
        Integer HTTP_INT = 0;
        String HTTPS = "https";
        Integer HTTPS_INT = 1;
    }

    interface AuthType {
        String CAS = "CAS";
        String JWT = "JWT";
        String NONE = "None";
    }
}
