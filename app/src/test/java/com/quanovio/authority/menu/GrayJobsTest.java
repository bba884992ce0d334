/*
 * Exercises the gray-release endpoints against a running server and the database it uses. It
 * covers the switch of each application, the main switch that locks those switches while open, and
 * granting gray users by tenant, organisation path or user id. Before each test, rows with ids
 * 17000–17999 are deleted, and tenant 17300 is reseeded with its organisation and two users, plus
 * user 17303 in organisation 1. This means tests do not depend on what another test left behind.
 * Calls are made as the administrator through `Calls`, and results are checked both in the answers
 * and by reading the tables directly.
 */
package com.quanovio.authority.menu;

import static com.quanovio.authority.menu.Calls.ok;
import static org.assertj.core.api.Assertions.assertThat;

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
class GrayJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void graySwitchesAndUsersOfTheirOwn() {
        // Deletes run before the inserts below so that rows left by an earlier run do not collide
        // with the fixed ids about to be inserted.
        jdbc.update("DELETE FROM auth_gray_switch WHERE switch_id BETWEEN 17000 AND 17999");
        jdbc.update("DELETE FROM auth_gray_config WHERE apply_id = 17300");
        jdbc.update("DELETE FROM auth_user WHERE user_id IN (17301, 17302, 17303)");
        jdbc.update("DELETE FROM auth_organisation WHERE org_id = 17300");
        jdbc.update("DELETE FROM auth_tenant WHERE tenant_id = 17300");
        jdbc.update("INSERT INTO auth_tenant (tenant_id, tenant_name, org_root_id, status) VALUES (17300, 'G17', 17300, 0)");
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (17300, 'G17', 1, 2, '1-17300-', 17300, 0)");
        // Users 17301 and 17302 belong to tenant and organisation 17300, while 17303 sits in
        // organisation 1 of tenant 1. A grant by tenant or by path can therefore be told apart
        // from a grant of that one user.
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name, status, org_id, tenant_id) VALUES"
                + " (17301, 'g17a', 'G17a', 0, 17300, 17300), (17302, 'g17b', 'G17b', 0, 17300, 17300),"
                + " (17303, 'g17c', 'G17c', 0, 1, 1)");
        calls = new Calls(rest);
    }

    private Map<String, Object> graySwitch() {
        return jdbc.queryForMap("SELECT * FROM auth_gray_switch WHERE switch_id = 17301");
    }

    private List<Object> grantedUsers() {
        return jdbc.queryForList("SELECT user_id FROM auth_gray_config WHERE apply_id = 17300 ORDER BY user_id", Object.class);
    }

    @Test
    void keepsTheSwitchOfEachApplication() {
        // The switch is created with status 1 (stopped). Update sends only grayDomain, so
        // context_path must keep the value given at insert; start then sets status 0 and stop sets
        // it back to 1.
        ok(calls.form("/gray/insert?switchId=17301&applyId=1&grayDomain=g17&status=1&contextPath=/g17&operater=1"));
        ok(calls.form("/gray/update?switchId=17301&grayDomain=g17b"));
        assertThat(graySwitch()).containsEntry("gray_domain", "g17b").containsEntry("context_path", "/g17");
        ok(calls.form("/gray/start?switchId=17301"));
        assertThat(graySwitch()).containsEntry("status", 0);
        ok(calls.form("/gray/stop?switchId=17301"));
        assertThat(graySwitch()).containsEntry("status", 1);

        Map<String, Object> data = (Map<String, Object>) ok(calls.form("/gray/allData")).get("data");
        List<Map<String, Object>> switches = (List<Map<String, Object>>) ((Map<String, Object>) data.get("dataList")).get("rspList");
        // allData lists every switch in the table, so the check is narrowed to switchId 17301 to
        // stay clear of switches that other data may hold.
        assertThat(switches).filteredOn("switchId", 17301).extracting("applicationName").containsExactly("权限中心");
        assertThat(calls.form("/gray/insert?applyId=1")).containsEntry("message", "入参switchId不能为空");
    }

    @Test
    void theOpenMainSwitchHoldsTheApplicationSwitchesUntilItIsClosed() {
        jdbc.update("INSERT INTO auth_gray_switch (switch_id, apply_id, status) VALUES (17301, 1, 1)");
        // The history count is taken before opening, so the later check can show that one open and
        // close cycle adds exactly one history row.
        int histories = jdbc.queryForObject("SELECT COUNT(*) FROM auth_gray_history", Integer.class);
        // The main switch is closed in finally so that a failing assertion does not leave it open,
        // which would refuse start and stop in later tests.
        try {
            ok(calls.form("/gray/open?version=v17"));
            assertThat(((Map<String, Object>) ok(calls.form("/gray/allData")).get("data"))).containsEntry("flag", true);
            assertThat(calls.form("/gray/start?switchId=17301")).containsEntry("message", "灰度总开关已开启，当前操作被限制");
            assertThat(calls.form("/gray/stop?switchId=17301")).containsEntry("message", "灰度总开关已开启，当前操作被限制");
        } finally {
            ok(calls.form("/gray/close"));
        }
        assertThat(((Map<String, Object>) ok(calls.form("/gray/allData")).get("data"))).containsEntry("flag", false);
        // The newest history row carries the version given at open, with user 1 as both the
        // publishing and the closing user.
        assertThat(jdbc.queryForMap("SELECT * FROM auth_gray_history ORDER BY history_id DESC LIMIT 1"))
                .containsEntry("version", "v17").containsEntry("gray_publish_user", 1L).containsEntry("gray_close_user", 1L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_gray_history", Integer.class)).isEqualTo(histories + 1);
        // Once the main switch is closed, start on the same switch is accepted again.
        ok(calls.form("/gray/start?switchId=17301"));
        assertThat(graySwitch()).containsEntry("status", 0);
    }

    @Test
    void grantsGrayUsersByTenantOrganisationOrName() {
        // The JSON array is passed as a URI variable so the template encodes its brackets and
        // commas; grayWay 2 grants the listed user ids.
        ok(calls.form("/gray/grayConfigCommit?applyId=17300&grayWay=2&userIds={u}", "[17303]"));
        assertThat(grantedUsers()).containsExactly(17303L);
        // grayWay 0 grants every user of tenant 17300 and keeps the earlier grant of 17303: 1 + 2
        // = 3 rows.
        ok(calls.form("/gray/grayConfigCommit?applyId=17300&grayWay=0&tenantIdReq=17300"));
        assertThat(grantedUsers()).containsExactly(17301L, 17302L, 17303L);
        // grayWay 1 by path 1-17300- covers 17301 and 17302 again, yet the count stays at 3, so a
        // repeated grant adds no duplicate rows.
        ok(calls.form("/gray/grayConfigCommit?applyId=17300&grayWay=1&orgTreePath=1-17300-"));
        assertThat(grantedUsers()).hasSize(3);
        // Each way needs its own parameter: a tenant id for way 0 and a tree path for way 1.
        assertThat(calls.form("/gray/grayConfigCommit?applyId=17300&grayWay=0")).containsEntry("message", "租户id不能为空");
        assertThat(calls.form("/gray/grayConfigCommit?applyId=17300&grayWay=1")).containsEntry("message", "组织机构树路径不能为空");

        // With pageSize 2 and path 1-17300-, recordsTotal is 2, so the page is filtered by path
        // and 17303 of organisation 1 is left out.
        Map<String, Object> page = ok(calls.form("/gray/grayGrantUsers?applyId=17300&pageNo=1&pageSize=2&orgTreePath=1-17300-"));
        assertThat(page).containsEntry("recordsTotal", 2);
        assertThat((List<Map<String, Object>>) page.get("rows")).extracting("name").containsExactly("G17a", "G17b");
        page = ok(calls.form("/gray/grayGrantUsers?applyId=17300&pageNo=1&pageSize=10&loginName=g17c"));
        // Filtering by login name g17c finds 17303, whose organisation 1 has the title expected
        // here.
        assertThat((List<Map<String, Object>>) page.get("rows")).extracting("title").containsExactly("平台");

        // Removing 17301 and 17303 from the three granted users leaves only 17302.
        ok(calls.form("/gray/deleteGrantUsers?applyId=17300&grayUserIds={u}", "[17301,17303]"));
        assertThat(grantedUsers()).containsExactly(17302L);
    }

    @Test
    void findsTheUsersToGrantByCondition() {
        // nameWeb narrows the users of tenant 17300 by name, so only g17b comes back, with the
        // tree path of organisation 17300.
        Map<String, Object> data = (Map<String, Object>) ok(calls.form("/gray/usersByCond?tenantId=17300&nameWeb=G17b")).get("data");
        assertThat((List<Map<String, Object>>) data.get("userInfoRspBOS")).extracting("loginName", "orgPath")
                .containsExactly(org.assertj.core.groups.Tuple.tuple("g17b", "1-17300-"));
    }
}
