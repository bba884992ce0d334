/*
 * Helpers shared by the retail endpoint tests. They post form or JSON bodies through a
 * TestRestTemplate, carrying the headers of a signed-in token, and read each answer as a Map. They
 * also write the store organisation and its user straight into the database before signing in. A
 * test first gets a token from admin or storeUser, then passes it to form or json.
 */
package com.quanovio.authority.retail;

import com.quanovio.authority.SignIn;

import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/** Form and JSON calls of the retail tests, signed in with a token; and the store user they need. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Calls {
    /** An organisation of group level with a store id, and its user, for the handlers that read them. */
    static final long STORE_ORG = 20001L;
    // Read back by the supplier test as the store label of a supplier filed under STORE_ORG.
    static final String STORE_TITLE = "RT门店20001";
    static final String STORE_USER = "retail20001";
    static final String STORE_PASSWORD = "Retail@2026";

    private Calls() {
    }

    // Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException on
    // the last key. Each value goes through String.valueOf, so 20001L becomes "20001" and null
    // becomes "null". With only String values, the form converter writes a URL-encoded body rather
    // than a multipart one.
    static Map<String, Object> form(TestRestTemplate rest, String token, String path, Object... keysAndValues) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        HttpHeaders headers = SignIn.as(token).getHeaders();
        return rest.postForObject(path, new HttpEntity<>(form, headers), Map.class);
    }

    static Map<String, Object> json(TestRestTemplate rest, String token, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        // Copies the signed-in headers into a fresh HttpHeaders so the JSON content type can be
        // added beside them.
        headers.putAll(SignIn.as(token).getHeaders());
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject(path, new HttpEntity<>(body, headers), Map.class);
    }

    static Map<String, Object> data(Map<String, Object> answer) {
        // Gives null when the answer has no data entry; the cast fails if data is not a JSON
        // object.
        return (Map<String, Object>) answer.get("data");
    }

    static String admin(TestRestTemplate rest) {
        return SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD);
    }

    /** Signs in as the store user, making its organisation and account when missing. */
    static String storeUser(TestRestTemplate rest, JdbcTemplate jdbc) {
        // Upserts the organisation, so each run resets its title, type, tree path and field2 to
        // the values the handlers read.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, type, parent_id, deep, org_tree_path, tenant_id,"
                + " status, province_code, field2) VALUES (?, ?, '1', 1, 2, '1-20001-', 1, 0, '20', '20001')"
                + " ON DUPLICATE KEY UPDATE title = VALUES(title), type = '1', org_tree_path = '1-20001-', field2 = '20001'",
                STORE_ORG, STORE_TITLE);
        // Clears a user holding id 20001 under another login name, since the INSERT IGNORE below
        // would otherwise keep that row and leave no user under STORE_USER.
        jdbc.update("DELETE FROM auth_user WHERE user_id = 20001 AND login_name != ?", STORE_USER);
        // An existing row with this id is kept unchanged, password included. A new row stores the
        // SHA-256 of the hex SHA-256 of the password followed by the salt s20001.
        jdbc.update("INSERT IGNORE INTO auth_user (user_id, login_name, name, password, salt, type, status, org_id, m_org_id,"
                + " tenant_id) VALUES (20001, ?, 'RT用户20001', SHA2(CONCAT(SHA2(?, 256), 's20001'), 256), 's20001',"
                + " 'auth:default:manage', 0, ?, ?, 1)", STORE_USER, STORE_PASSWORD, STORE_ORG, STORE_ORG);
        return SignIn.token(rest, STORE_USER, STORE_PASSWORD);
    }
}
