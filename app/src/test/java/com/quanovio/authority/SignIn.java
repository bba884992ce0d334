/*
 * Each helper builds on the one before it. answer calls the token endpoint, token digs data.token
 * out of that answer, as wraps a token in an auth-token header, and admin chains them for the
 * seeded administrator.
 */
package com.quanovio.authority;

import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * Signs in through /api/token/get, by default as the administrator that data.sql seeds, and gives
 * the headers that carry the token.
 */
public final class SignIn {
    public static final String ADMIN = "admin";
    public static final String ADMIN_PASSWORD = "Admin@2026";
    public static final String APP_CODE = "authority";

    private SignIn() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> answer(TestRestTemplate rest, String loginName, String password) {
        // The values go in as URI template variables, so RestTemplate encodes characters such as @
        // instead of pasting them raw into the query.
        return rest.getForObject("/api/token/get?loginName={l}&passWord={p}&appCode={a}",
                Map.class, loginName, password, APP_CODE);
    }

    @SuppressWarnings("unchecked")
    public static String token(TestRestTemplate rest, String loginName, String password) {
        // If the answer has no data map, the get on it throws a NullPointerException rather than
        // returning null.
        return (String) ((Map<String, Object>) answer(rest, loginName, password).get("data")).get("token");
    }

    public static HttpEntity<Void> as(String token) {
        HttpHeaders headers = new HttpHeaders();
        // The token travels in the auth-token header, the same header the client filters in
        // AuthorityClientTest read.
        headers.set("auth-token", token);
        return new HttpEntity<>(headers);
    }

    public static HttpEntity<Void> admin(TestRestTemplate rest) {
        return as(token(rest, ADMIN, ADMIN_PASSWORD));
    }
}
