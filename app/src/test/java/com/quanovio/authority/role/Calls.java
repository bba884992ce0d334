/*
 * Before each test it signs in as administrator and rewrites organisation 16001 and users 16001
 * and 16002. JUnit runs this before any @BeforeEach of a subclass, so those methods can rely on
 * these rows. The token is kept in a field that headers reads, so the helpers work only after that
 * method has run. form posts url-encoded pairs, json and bytes post a JSON body, and get sends a
 * GET; all but bytes read the answer into a Map.
 */
package com.quanovio.authority.role;

import com.quanovio.authority.SignIn;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Calls the role handlers as the administrator, with form parameters or a JSON body, and makes the
 * organisation and users (ids 16001, 16002) the role tests grant to.
 */
abstract class Calls {
    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    private String token;

    @BeforeEach
    void signInAndMakeUsers() {
        token = SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD);
        // REPLACE resets organisation 16001, under root 1 with path 1-16001-, on every test.
        jdbc.update("REPLACE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (16001, 'r16 机构', 1, 2, '1-16001-', 1, 0)");
        // Both users have status 0 and belong to organisation 16001; r16a and r16b are the login
        // names the tests search for and sign in with.
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, name, status, org_id, tenant_id)"
                + " VALUES (16001, 'r16a', 'r16 甲', 0, 16001, 1), (16002, 'r16b', 'r16 乙', 0, 16001, 1)");
    }

    /** Form parameters as name, value, name, value ... */
    @SuppressWarnings("unchecked")
    Map<String, Object> form(String url, Object... params) {
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        // Parameters pair up by position, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name. String.valueOf turns each value into text: 16001 becomes 16001, and a
        // null becomes the text null.
        for (int i = 0; i < params.length; i += 2) {
            body.add((String) params[i], String.valueOf(params[i + 1]));
        }
        HttpHeaders headers = headers(MediaType.APPLICATION_FORM_URLENCODED);
        // The answer body is read as a Map whatever the status, since TestRestTemplate does not
        // throw on error statuses.
        return rest.postForObject(url, new HttpEntity<>(body, headers), Map.class);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> json(String url, Object body) {
        return rest.postForObject(url, new HttpEntity<>(body, headers(MediaType.APPLICATION_JSON)), Map.class);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> get(String url) {
        // The GET carries only headers; the JSON content type is set even though there is no body.
        return rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers(MediaType.APPLICATION_JSON)), Map.class).getBody();
    }

    byte[] bytes(String url, Object body) {
        // Returns the answer body as raw bytes rather than a Map.
        return rest.postForObject(url, new HttpEntity<>(body, headers(MediaType.APPLICATION_JSON)), byte[].class);
    }

    private HttpHeaders headers(MediaType type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(type);
        return headers;
    }
}
