/*
 * Exercises the application handlers against a started server, using the Calls of this package to
 * send the requests and JdbcTemplate to seed and read auth_application and its related tables.
 * Before each test two applications, t17a with id 17101 and t17b with id 17102, are seeded with
 * neighbouring orders, after removing every t17 application and the gray switches, menu and tenant
 * settings that refer to them. The tests cover saving with a generated secret key and a gray
 * switch, updating, soft delete and reopening, lookups, reordering, the tenant and user filters,
 * and the refusal to remove an application that still has menus.
 */
package com.quanovio.authority.menu;

import static com.quanovio.authority.menu.Calls.ok;
import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class ApplicationJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void applicationsOfTheirOwn() {
        // Gray switches are found through the applications' ids, so they have to go before the
        // applications themselves are deleted.
        jdbc.update("DELETE FROM auth_gray_switch WHERE apply_id IN (SELECT application_id FROM auth_application"
                + " WHERE application_code LIKE 't17%')");
        jdbc.update("DELETE FROM auth_menu WHERE menu_id = 17100");
        jdbc.update("DELETE FROM auth_tenant_app_config WHERE tenant_id = 17100");
        jdbc.update("DELETE FROM auth_application WHERE application_code LIKE 't17%'");
        // order is quoted with backticks because it is a reserved word in MySQL.
        jdbc.update("INSERT INTO auth_application (application_id, application_code, application_name, `order`, is_del)"
                + " VALUES (17101, 't17a', 'A17a', 1700001, 0), (17102, 't17b', 'A17b', 1700002, 0)");
        calls = new Calls(rest);
    }

    /**
     * Reads the stored row keyed by column names, which the assertions below use.
     */
    private Map<String, Object> app(String code) {
        return jdbc.queryForMap("SELECT * FROM auth_application WHERE application_code = ?", code);
    }

    private static List<Map<String, Object>> list(Map<String, Object> answer, String key) {
        return (List<Map<String, Object>>) answer.get(key);
    }

    @Test
    void savesAnApplicationWithAClosedGraySwitchAndACodeOfItsOwn() {
        // Saving also creates a gray switch from contentPath and grayDomain with status 1 and
        // operater "1", and stores a 32-character secret key.
        ok(calls.form("/application/save?applicationCode=t17s&contentPath=/s17&grayDomain=g17&applicationName=A17s&url=/s17.html"
                + "&domain=http://s17/&order=1700003&isExt=1"));
        Map<String, Object> saved = app("t17s");
        assertThat((String) saved.get("secret_key")).hasSize(32);
        assertThat(saved).containsEntry("application_name", "A17s").containsEntry("url", "/s17.html")
                .containsEntry("domain", "http://s17/").containsEntry("order", 1700003).containsEntry("is_ext", 1);
        assertThat(jdbc.queryForMap("SELECT * FROM auth_gray_switch WHERE apply_id = ?", saved.get("application_id")))
                .containsEntry("status", 1).containsEntry("context_path", "/s17").containsEntry("gray_domain", "g17")
                .containsEntry("operater", "1");
        // The same code sent again, here through the /udp prefix, is refused with a message.
        assertThat(calls.form("/udp/application/save?applicationCode=t17s")).containsEntry("message", "系统编码不能重复");
        assertThat(list(ok(calls.form("/application/list")), "rows")).extracting("applicationCode").contains("t17s", "t17a");
    }

    @Test
    void updatesStopsAndReopensAnApplication() {
        jdbc.update("INSERT INTO auth_gray_switch (switch_id, apply_id, status) VALUES (17101, 17101, 1)");
        // An update that sends no name keeps the stored A17a, so fields left out are not cleared;
        // the second update then sets them.
        ok(calls.form("/application/update?applicationId=17101&applicationCode=t17a&contentPath=/u17&grayDomain=gu17"));
        assertThat(app("t17a")).containsEntry("content_path", "/u17").containsEntry("application_name", "A17a");
        ok(calls.form("/application/update?applicationId=17101&applicationCode=t17a&applicationName=A17u&url=/u17.html"
                + "&domain=http://u17/&order=1700009&isExt=1"));
        assertThat(app("t17a")).containsEntry("application_name", "A17u").containsEntry("url", "/u17.html")
                .containsEntry("domain", "http://u17/").containsEntry("order", 1700009).containsEntry("is_ext", 1);
        // Both updates reach the seeded gray switch, which holds the latest contentPath and
        // grayDomain.
        assertThat(jdbc.queryForMap("SELECT * FROM auth_gray_switch WHERE switch_id = 17101"))
                .containsEntry("context_path", "/u17").containsEntry("gray_domain", "gu17");
        // Taking the code of the other application is refused.
        assertThat(calls.form("/application/update?applicationId=17101&applicationCode=t17b"))
                .containsEntry("message", "系统编码不能重复");

        // delete only sets is_del to 1, so the row stays, select leaves it out, and reOpen lists
        // it again.
        ok(calls.form("/application/delete?applicationId=17101"));
        assertThat(app("t17a")).containsEntry("is_del", 1);
        assertThat(list(ok(calls.form("/application/select")), "applicationBOS")).extracting("applicationCode")
                .contains("t17b").doesNotContain("t17a");
        ok(calls.form("/application/reOpen?applicationId=17101"));
        assertThat(list(ok(calls.form("/application/select")), "applicationBOS")).extracting("applicationCode")
                .contains("t17a");
    }

    @Test
    void findsAnApplicationByIdAndByCode() {
        assertThat((Map<String, Object>) ok(calls.form("/application/selectById?applicationId=17102")).get("applicationBO"))
                .containsEntry("applicationCode", "t17b");
        assertThat((Map<String, Object>) ok(calls.form("/application/selectByCode?applicationCode=t17a")).get("applicationBO"))
                .containsEntry("applicationId", 17101);
        assertThat(ok(calls.form("/application/selectByCode?applicationCode=t17none")).get("applicationBO")).isNull();
    }

    @Test
    void movesAnApplicationUpAndDown() {
        // With the neighbouring orders 1700001 and 1700002, up swaps them so t17b takes 1700001;
        // down swaps them back.
        ok(calls.form("/application/up?applicationId=17102"));
        assertThat(app("t17b")).containsEntry("order", 1700001);
        assertThat(app("t17a")).containsEntry("order", 1700002);
        ok(calls.form("/application/down?applicationId=17102"));
        assertThat(app("t17b")).containsEntry("order", 1700002);
    }

    @Test
    void givesTheApplicationsOfATenantAndThoseTheUserHasMenusIn() {
        jdbc.update("INSERT INTO auth_tenant_app_config (tenant_id, application_id, flag) VALUES (17100, 17102, 1)");
        // Only applications configured for the tenant come back, and this tenant has t17b alone.
        assertThat(list(ok(calls.json("/udp/application/selectByUser", ImmutableMap.of("tenantId", 17100))), "applicationBOS"))
                .extracting("applicationCode").containsExactly("t17b");

        // With a tenant, the answer holds only applications that are both configured for it and
        // ones the user has menus in: t17b is configured but has no menus, so the list stays empty
        // until application 1 is added, which then gives authority alone.
        assertThat(list(ok(calls.form("/application/selectforUserHave")), "applicationBOS"))
                .extracting("applicationCode").contains("authority");
        assertThat(list(ok(calls.form("/application/selectforUserHave?tenantId=17100")), "applicationBOS")).isEmpty();
        jdbc.update("INSERT INTO auth_tenant_app_config (tenant_id, application_id, flag) VALUES (17100, 1, 1)");
        assertThat(list(ok(calls.form("/application/selectforUserHave?tenantId=17100")), "applicationBOS"))
                .extracting("applicationCode").containsExactly("authority");
    }

    @Test
    void deletesAnApplicationWithoutMenusAndItsGraySwitch() {
        jdbc.update("INSERT INTO auth_gray_switch (switch_id, apply_id, status) VALUES (17101, 17101, 1)");
        // A menu linked by application_code blocks the physical delete; once it is gone the
        // application and its gray switch are both removed.
        jdbc.update("INSERT INTO auth_menu (menu_id, menu_name, menu_code, application_code) VALUES (17100, 'M17', 'm17', 't17a')");
        assertThat(calls.form("/application/phyDel?applicationId=17101")).containsEntry("message", "该子系统有下级模块，不允许删除");
        jdbc.update("DELETE FROM auth_menu WHERE menu_id = 17100");
        ok(calls.form("/application/phyDel?applicationId=17101"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_application WHERE application_id = 17101", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_gray_switch WHERE apply_id = 17101", Integer.class)).isZero();
    }
}
