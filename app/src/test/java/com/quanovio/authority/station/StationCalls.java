package com.quanovio.authority.station;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.SignIn;

import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Calls the post jobs as a system manager of their own (user 18001, role 18001 with the menus of
 * auth:system:manage only, in organisation 18001 under the root; 18002 and 18003 below it hold
 * user 18002): the seeded administrator also carries auth:org:manage, which the post
 * handlers refuse for adding, editing and stopping. Before each test it removes the rows that the
 * post tests made (codes s18-..., business codes b18-..., names 岗位18-...).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class StationCalls {
    static final long USER = 18001L;
    static final long ROLE = 18001L;

    private final TestRestTemplate rest;
    private final JdbcTemplate jdbc;
    private String token;

    StationCalls(TestRestTemplate rest, JdbcTemplate jdbc) {
        this.rest = rest;
        this.jdbc = jdbc;
        jdbc.update("INSERT IGNORE INTO auth_organisation (org_id, auto_code, title, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (18001, 'o18a', '机构18甲', 1, 2, '1-18001-', 1, 0), (18002, 'o18b', '机构18乙', 18001, 3, '1-18001-18002-', 1, 0),"
                + " (18003, 'o18c', '机构18丙', 18002, 4, '1-18001-18002-18003-', 1, 0)");
        jdbc.update("INSERT IGNORE INTO auth_user (user_id, login_name, name, password, salt, type, source, status, valid_flag, org_id, tenant_id)"
                + " VALUES (18001, 'station18_sys', '岗位18系统管理员', SHA2(CONCAT(SHA2('Station@18', 256), 's18salt'), 256), 's18salt',"
                + " 'auth:system:manage', 0, 0, '0', 18001, 1), (18002, 'station18_user', '岗位18用户', NULL, NULL,"
                + " 'auth:default:manage', 0, 0, '0', 18002, 1)");
        jdbc.update("INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status)"
                + " VALUES (18001, '岗位18系统管理员', 'auth:system:manage', 4, '1-', 0)");
        jdbc.update("INSERT IGNORE INTO auth_auth_distribute (auth_id, role_id, user_id, dis_flag) VALUES (18001, 18001, 18001, 1)");
        jdbc.update("INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (18001, 18001, 1), (18002, 18001, 2)");
        jdbc.update("DELETE FROM auth_auth_station_roles WHERE user_id = 18001"
                + " OR station_id IN (SELECT station_id FROM auth_station WHERE station_code LIKE 's18-%' OR station_name LIKE '岗位18-%')");
        jdbc.update("DELETE FROM auth_auth_station_roles WHERE role_id = 18001");
        jdbc.update("DELETE FROM auth_station_config WHERE station_code LIKE 's18-%' OR busi_code LIKE 'b18-%'");
        jdbc.update("DELETE FROM auth_station_bind WHERE station_code LIKE 's18-%' OR busi_code LIKE 'b18-%'");
        jdbc.update("DELETE FROM auth_station_source WHERE busi_code LIKE 'b18-%'");
        jdbc.update("DELETE FROM auth_station_business WHERE busi_code LIKE 'b18-%'");
        jdbc.update("DELETE FROM auth_station WHERE station_code LIKE 's18-%' OR station_name LIKE '岗位18-%'");
    }

    /** Calls the jobs as another user from here on. */
    StationCalls as(String loginName, String password) {
        token = SignIn.token(rest, loginName, password);
        return this;
    }

    private HttpHeaders headers(MediaType type) {
        if (token == null) {
            token = SignIn.token(rest, "station18_sys", "Station@18");
        }
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(type);
        return headers;
    }

    /** Posts form fields (name, value, name, value ...) and gives the answer. */
    Map<String, Object> form(String path, Object... fields) {
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], String.valueOf(fields[i + 1]));
        }
        return rest.postForObject(path, new HttpEntity<>(body, headers(MediaType.APPLICATION_FORM_URLENCODED)), Map.class);
    }

    /** Posts form fields and checks that the answer is a success. */
    Map<String, Object> ok(String path, Object... fields) {
        Map<String, Object> answer = form(path, fields);
        assertThat(answer).containsEntry("code", "0");
        return answer;
    }

    /** Posts a JSON body and checks that the answer is a success. */
    Map<String, Object> json(String path, Object body) {
        Map<String, Object> answer = rest.postForObject(path, new HttpEntity<>(body, headers(MediaType.APPLICATION_JSON)), Map.class);
        assertThat(answer).containsEntry("code", "0");
        return answer;
    }

    Long stationId(String code) {
        return jdbc.queryForObject("SELECT station_id FROM auth_station WHERE station_code = ?", Long.class, code);
    }

    Long businessId(String code) {
        return jdbc.queryForObject("SELECT auth_id FROM auth_station_business WHERE busi_code = ?", Long.class, code);
    }

    Long sourceId(String busiCode) {
        return jdbc.queryForObject("SELECT auth_id FROM auth_station_source WHERE busi_code = ?", Long.class, busiCode);
    }
}
