/*
 * Exercises the login and operation log handlers against a started server, reading and seeding log
 * rows with JdbcTemplate. Login logs are tied to the two test hosts and operation logs to a t19
 * module name or to request data containing t19log, so setUp can remove exactly what the tests
 * write, plus the district the third test adds. The third test relies on a logged handler writing
 * its operation log in the background, so it polls the table before querying the log pages.
 */
package com.quanovio.authority.dic;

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
class LoggerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void setUp() {
        jdbc.update("DELETE FROM auth_login_log WHERE host IN ('10.19.0.1', '10.19.0.2')");
        jdbc.update("DELETE FROM auth_operate_log WHERE module_name LIKE 't19%' OR req_data LIKE '%t19log%'");
        jdbc.update("DELETE FROM auth_sys_area WHERE region_code = 't19log'");
        calls = new Calls(rest);
    }

    /**
     * Pulls the rows list out of a paged answer.
     */
    private static List<Map<String, Object>> rows(Map<String, Object> page) {
        return (List<Map<String, Object>>) page.get("rows");
    }

    @Test
    void savesALoginLogWithTheAccountsNameAndOrganisation() {
        // Only name, host and browser are sent, yet the saved log carries the title and
        // organisation tree path of the admin account, so these are looked up from the login name.
        calls.ok("/logger/saveLoginLog?loginName=admin&host=10.19.0.1&browser=t19");

        List<Map<String, Object>> logs = rows(calls.ok("/logger/qryLoginLogPage?pageNo=1&host=10.19.0.1"));
        assertThat(logs).hasSize(1);
        assertThat(logs.get(0)).containsEntry("loginName", "admin").containsEntry("browser", "t19")
                .containsEntry("title", "平台").containsEntry("orgTreePath", "1-").containsKey("loginTime");
        // The noauth page takes its filters as a JSON body instead of query parameters and finds
        // the same single row.
        Map<String, Object> noauth = rest.postForObject("/logger/noauth/qryLoginLogPage",
                ImmutableMap.of("host", "10.19.0.1", "orgIdWeb", 1), Map.class);
        assertThat(rows(noauth)).hasSize(1);
        // dayCount=1 asks for today only, so exactly one day comes back, dated today and counting
        // at least the log just saved.
        List<Map<String, Object>> counts = (List<Map<String, Object>>) calls.ok("/logger/qryLoginLogCount?dayCount=1")
                .get("loginCountList");
        assertThat(counts).hasSize(1);
        assertThat(counts.get(0)).containsEntry("loginDate", java.time.LocalDate.now().toString());
        assertThat(((Number) counts.get(0).get("loginCount")).intValue()).isPositive();
    }

    @Test
    void aLoginLogWithoutAnOrganisationNameShowsItsTitle() {
        // The row has a title but no organisation, so orgFullName falls back to that title.
        jdbc.update("INSERT INTO auth_login_log (log_id, login_name, host, login_time, title) VALUES (19002, 'u19', '10.19.0.2', NOW(), '机构19')");
        assertThat(rows(calls.ok("/logger/qryLoginLogPage?pageNo=1&host=10.19.0.2"))).singleElement()
                .satisfies(log -> assertThat(log).containsEntry("orgFullName", "机构19"));
    }

    @Test
    void aLoggedHandlerSavesAnOperationLogWithItsDetails() throws InterruptedException {
        calls.ok("/districts/add?regionCode=t19log&regionName=t19log&parentRegionCode=0");
        calls.ok("/logger/saveOperateLog?moduleName=t19module&operat=t19op&operater=1&tenantId=1");
        // Polls up to 50 times at 100 ms, about five seconds, until the district add has been
        // logged; the loop ends as soon as one such row exists.
        for (int wait = 0; wait < 50 && jdbc.queryForObject(
                "SELECT COUNT(*) FROM auth_operate_log WHERE req_data LIKE '%t19log%'", Integer.class) == 0; wait++) {
            Thread.sleep(100); // the business log is written in the background
        }

        List<Map<String, Object>> logs = rows(calls.ok("/logger/qryOperateLogPage?pageNo=1&moduleName={m}&orgIdWeb=1",
                "行政区划管理"));
        // The page may hold other district logs, so the one from this test is picked by its
        // request data.
        Map<String, Object> added = logs.stream().filter(log -> String.valueOf(log.get("reqData")).contains("t19log"))
                .findFirst().get();
        assertThat(added).containsEntry("operat", "新增").containsEntry("operater", 1)
                .hasEntrySatisfying("createTime", time -> assertThat(time).isNotNull());
        Map<String, Object> detail = (Map<String, Object>) calls.ok("/logger/operateLoggerDetail?logId={l}",
                added.get("logId")).get("data");
        // The detail names the controller method that produced the log and repeats the list's
        // creation time.
        assertThat(detail).containsEntry("className",
                "com.quanovio.authority.controller.districts.DistrictsController.add")
                .containsEntry("createTime", added.get("createTime"));
        // The directly saved log comes back with the operater id given in the request.
        assertThat(rows(calls.ok("/logger/qryOperateLogPage?pageNo=1&moduleName=t19module&operat=t19op")))
                .extracting(log -> log.get("operater")).containsExactly(1);
    }
}
