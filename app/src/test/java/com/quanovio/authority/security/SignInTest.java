/*
 * Drives the sign-in and user-information endpoints over HTTP against the application started on a
 * random port, checking the answer envelope ("0" for success, "1" for refusal) and its data map.
 * Most tests get a signed-in request entity from SignIn and read through the local get and data
 * helpers. Other tests first write rows into auth_user, auth_organisation and auth_auth_distribute
 * with JdbcTemplate, so the server sees those rows at the next sign-in. The check-code test reads
 * the cache through CacheClient to get the code it must send back.
 */
package com.quanovio.authority.security;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;
import com.quanovio.authority.SignIn;
import com.quanovio.plugin.cache.CacheClient;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Starts the whole application on a random port with protal.domain set; TestRestTemplate resolves
 * the relative paths below against that port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class SignInTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private CacheClient cacheClient;

    // Gives the body of a GET sent with the entity's headers, whatever its code, so callers can
    // also check refusals.
    private Map<String, Object> get(String url, HttpEntity<?> request) {
        return rest.exchange(url, HttpMethod.GET, request, Map.class).getBody();
    }

    // Accepts only a success envelope, with code as the string "0", and unwraps its data map; any
    // other code fails the test here, before the caller's own assertions.
    private Map<String, Object> data(String url, HttpEntity<?> request) {
        Map<String, Object> answer = get(url, request);
        assertThat(answer).containsEntry("code", "0");
        return (Map<String, Object>) answer.get("data");
    }

    @Test
    void theAdministratorSignsInAndRunsAsItself() {
        // One signed-in entity serves all four calls, so its token must stay valid across them.
        HttpEntity<Void> admin = SignIn.admin(rest);

        assertThat(data("/auth/getUserInfo", admin)).containsEntry("userName", "admin").containsEntry("userId", "1")
                .containsEntry("orgName", "平台");
        // Repeated authority parameters give one boolean per name, keyed by that name: a held
        // authority maps to true, and an unknown one such as auth:none maps to false rather than
        // being left out.
        assertThat(data("/auth/havePerms?authority=auth:system:manage&authority=auth:none", admin))
                .containsEntry("auth:system:manage", true).containsEntry("auth:none", false);
        // Here data is a list, not a map, so the raw get is used.
        assertThat((List<String>) get("/auth/getUserPerms", admin).get("data"))
                .contains("auth:system:manage").doesNotContain("auth:org:manage");
        Map<String, Object> full = data("/auth/getFullUserInfo", admin);
        // 1- is the tree path of the root organisation, the same form as 1-9001- for a child below
        // it further down.
        assertThat(full).containsEntry("orgPath", "1-").containsEntry("tenantName", "平台");
    }

    @Test
    void givesTheMenuTreeOfTheApplication() {
        Map<String, Object> menus = data("/auth/getUserMenus?appCode=authority", SignIn.admin(rest));

        assertThat(menus).containsEntry("appName", "权限中心");
        List<Map<String, Object>> roots = (List<Map<String, Object>>) menus.get("menus");
        // Exactly one root menu with id 1 is expected, read as a JSON integer, and its only child
        // carries the url /system.
        assertThat(roots).extracting(m -> m.get("menuId")).containsExactly(1);
        assertThat((List<Map<String, Object>>) roots.get(0).get("subMenus")).extracting(m -> m.get("url"))
                .containsExactly("/system");
    }

    @Test
    void aWrongPasswordGivesNoUsableToken() {
        // A refused sign-in has code "1" and no data key at all, so no token can be read from it.
        assertThat(SignIn.answer(rest, SignIn.ADMIN, "wrong")).containsEntry("code", "1").doesNotContainKey("data");
    }

    @Test
    void signsUpWithThePictureCheckCodeOnce() {
        HttpHeaders client = new HttpHeaders();
        // The cache read further down uses the same string as its key, which ties the picture code
        // to this client value.
        client.set("X-Forwarded-For", "sign-in-test-client");
        // {c} is a URI template variable, filled from the last argument of each exchange call.
        String url = "/users/signup/token/get?loginName=admin&passWord=Admin@2026&appCode=authority&vfCode={c}";

        assertThat(rest.exchange("/user/users/signup/getPicVfCode", HttpMethod.POST, new HttpEntity<>(client), Map.class)
                .getBody()).containsEntry("code", "0");
        String code = cacheClient.get("sign-in-test-client");
        // The stored code with one extra character is refused with the same message that the
        // reused code gets at the end.
        assertThat(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(client), Map.class, code + "x").getBody())
                .containsEntry("message", "验证码失效");
        // The correct code signs in, and the token sits under data.token.
        Map<String, Object> signedUp = rest.exchange(url, HttpMethod.GET, new HttpEntity<>(client), Map.class, code).getBody();
        String token = (String) ((Map<String, Object>) signedUp.get("data")).get("token");
        assertThat(data("/auth/getUserInfo", SignIn.as(token))).containsEntry("userName", "admin");
        // Sending the code that has already succeeded is refused, so each code works only once.
        assertThat(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(client), Map.class, code).getBody())
                .containsEntry("message", "验证码失效");
    }

    @Test
    void keepsTheExpiryTimeOfAToken() {
        // The update carries userId and loginSource, but the read below sends only the token
        // string.
        Map<String, Object> token = ImmutableMap.of("token", "sign-in-test-token", "userId", 1, "loginSource", "web");
        // Taken before the update, so the stored expiry must lie after this instant.
        long before = System.currentTimeMillis();

        assertThat(rest.postForObject("/login/updateLoginExpTime", token, Map.class)).containsEntry("code", "0");
        Map<String, Object> expiry = rest.postForObject("/login/getLoginExpTime", ImmutableMap.of("token", "sign-in-test-token"), Map.class);
        // A JSON number may be read as Integer or Long, so it is compared through Number.
        assertThat(((Number) expiry.get("expTime")).longValue()).isGreaterThan(before);
    }

    @Test
    void loadsAUserWithItsMenusAndPermissionsForAnApplication() {
        // The path holds the user id and then the application code, and the call is made without a
        // token.
        Map<String, Object> user = (Map<String, Object>) rest.postForObject("/loadUserByUserId/1/authority", null, Map.class).get("data");

        assertThat(user).containsEntry("username", "admin");
        // menus is a map keyed by application code.
        assertThat((Map<String, Object>) user.get("menus")).containsKey("authority");
        assertThat((List<Map<String, Object>>) user.get("permission")).extracting(p -> p.get("key")).contains("auth:system:manage");
    }

    @Test
    void aUserWhoseTenantIsNotFoundSignsInAndLoads() {
        // REPLACE keeps the row the same across runs; the test relies on there being no tenant
        // with id 9004.
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, name, initial_password, type, status, org_id, tenant_id) VALUES "
                + "(9004, 'sign-in-test-no-tenant', 'no tenant', 'Init#1', 'auth:default:manage', 0, 1, 9004)");

        // This user has only initial_password set, and the sign-in uses that value.
        String token = SignIn.token(rest, "sign-in-test-no-tenant", "Init#1");
        assertThat(data("/auth/getUserInfo", SignIn.as(token))).containsEntry("userName", "sign-in-test-no-tenant");
        assertThat((Map<String, Object>) rest.postForObject("/loadUserByUserId/9004/authority", null, Map.class).get("data"))
                .containsEntry("username", "sign-in-test-no-tenant");
    }

    @Test
    void signInChecksTheAccountAndItsGrants() {
        // INSERT IGNORE keeps an existing row 9001; its path 1-9001- puts it directly under the
        // root.
        jdbc.update("INSERT IGNORE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status) "
                + "VALUES (9001, 'sign-in-test-org', 1, 2, '1-9001-', 1, 0)");
        // Three users differ in status and type: 9001 is active with a type, 9002 has status 1 and
        // 9003 has a NULL type. Only the first may sign in.
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, name, initial_password, type, status, org_id, tenant_id) VALUES "
                + "(9001, 'sign-in-test-member', 'member', 'Init#1', 'auth:default:manage', 0, 9001, 1), "
                + "(9002, 'sign-in-test-stopped', 'stopped', 'Init#1', 'auth:default:manage', 1, 9001, 1), "
                + "(9003, 'sign-in-test-untyped', 'untyped', 'Init#1', NULL, 0, 9001, 1)");
        // Clears a grant left by an interrupted run, so the member starts without
        // auth:system:manage.
        jdbc.update("DELETE FROM auth_auth_distribute WHERE auth_id = 9001");

        String member = SignIn.token(rest, "sign-in-test-member", "Init#1");
        assertThat(data("/auth/getUserInfo", SignIn.as(member))).containsEntry("userName", "sign-in-test-member");
        assertThat(data("/auth/havePerms?authority=auth:system:manage", SignIn.as(member))).containsEntry("auth:system:manage", false);
        assertThat(SignIn.answer(rest, "sign-in-test-stopped", "Init#1")).containsEntry("code", "1").doesNotContainKey("data");
        assertThat(SignIn.answer(rest, "sign-in-test-untyped", "Init#1")).containsEntry("code", "1").doesNotContainKey("data");

        // A grant to the root organisation that extends below reaches the member of an organisation under it.
        jdbc.update("INSERT INTO auth_auth_distribute (auth_id, role_id, org_tree_path, dis_flag, org_extend) VALUES (9001, 1, '1-', 3, 0)");
        // The finally block removes the grant even when an assertion fails, so it does not outlive
        // this test.
        try {
            // A fresh token is taken after each change to the grant rows, so each check sees the
            // grants as they stand at sign-in.
            member = SignIn.token(rest, "sign-in-test-member", "Init#1");
            assertThat(data("/auth/havePerms?authority=auth:system:manage", SignIn.as(member))).containsEntry("auth:system:manage", true);
            // With org_extend 1, the same grant on path 1- no longer reaches the member in
            // 1-9001-, so the reach described above holds only for org_extend 0.
            jdbc.update("UPDATE auth_auth_distribute SET org_extend = 1 WHERE auth_id = 9001");
            member = SignIn.token(rest, "sign-in-test-member", "Init#1");
            assertThat(data("/auth/havePerms?authority=auth:system:manage", SignIn.as(member))).containsEntry("auth:system:manage", false);
        } finally {
            jdbc.update("DELETE FROM auth_auth_distribute WHERE auth_id = 9001");
        }
    }
}
