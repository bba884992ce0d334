/*
 * Lets the menu tests POST to the running application with the administrator's sign-in headers,
 * which are fetched once in the constructor and reused by every call. Answers come back as untyped
 * maps. `ok` turns any answer whose code is not the string "0" into a test failure and otherwise
 * hands the answer back for chaining.
 */
package com.quanovio.authority.menu;

import com.quanovio.authority.SignIn;

import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * Calls the program as the administrator: {@link #form} with query parameters, {@link #json} with a JSON body.
 */
@SuppressWarnings("unchecked")
final class Calls {
    private final TestRestTemplate rest;
    private final HttpHeaders headers;

    Calls(TestRestTemplate rest) {
        this.rest = rest;
        this.headers = SignIn.admin(rest).getHeaders();
    }

    Map<String, Object> form(String url, Object... vars) {
        return rest.exchange(url, HttpMethod.POST, new HttpEntity<>(headers), Map.class, vars).getBody();
    }

    Map<String, Object> json(String url, Object body) {
        // A fresh header set is filled from the stored one so that the JSON content type stays out
        // of the shared headers used by later form calls.
        HttpHeaders json = new HttpHeaders();
        json.putAll(headers);
        json.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, json), Map.class).getBody();
    }

    /** The answer of a call that succeeds. */
    static Map<String, Object> ok(Map<String, Object> answer) {
        if (!"0".equals(answer.get("code"))) {
            throw new AssertionError("call failed: " + answer);
        }
        return answer;
    }
}
