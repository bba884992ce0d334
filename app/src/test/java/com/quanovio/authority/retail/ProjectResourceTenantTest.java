/*
 * Checks the project and resource-tenant handlers end to end: adding, listing, reading, changing
 * status, the users saved on a project, and the activities granted to a user. Each test signs in
 * as administrator, runs Calls.storeUser, and then calls the handlers with the administrator's
 * token. Ids and organisation status that the answers do not show are read straight from the
 * database. Names get a System.nanoTime suffix so each run's rows are found alone by name.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.form;
import static com.quanovio.authority.retail.Calls.json;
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
@SuppressWarnings({"unchecked", "rawtypes"})
class ProjectResourceTenantTest {
    // Prefix of the generic service paths; it has no leading slash, so callers add one.
    private static final String PROJECT = "AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String token;

    @BeforeEach
    void signIn() {
        token = Calls.admin(rest);
        Calls.storeUser(rest, jdbc);
    }

    @Test
    void projectIsAddedListedReadUpdatedAndItsUsersSaved() {
        String name = "RT项目" + System.nanoTime();
        assertThat(form(rest, token, "/project/authProjectAdd", "projectName", name, "orgIdWeb", Calls.STORE_ORG))
                .containsEntry("code", "0");
        // The new project's id is looked up by its unique name, which is why the name carries a
        // nanoTime suffix.
        Long id = jdbc.queryForObject("SELECT project_id FROM auth_project_info WHERE project_name = ?", Long.class, name);
        List<Map> rows = (List<Map>) form(rest, token, "/project/authProjectQryList", "projectName", name).get("rows");
        // The listed row shows status 有效 (valid) and orgId equal to STORE_ORG; the cast matches
        // the Integer the JSON map holds for a small number.
        assertThat(rows).singleElement().satisfies(p -> assertThat(p).containsEntry("projectId", id)
                .containsEntry("statusStr", "有效").containsEntry("orgId", (int) Calls.STORE_ORG));
        // Filtering on status 1 must leave the new project out, since it lists as valid.
        assertThat((List<Map>) form(rest, token, "/project/authProjectQryList", "projectName", name, "status", 1).get("rows"))
                .isEmpty();

        // Setting status 1 through the generic update service makes the detail read show 无效
        // (invalid).
        assertThat(json(rest, token, "/" + PROJECT + "AuthProjectUpdateService/authProjectUpdate",
                ImmutableMap.of("projectId", id, "status", 1))).containsEntry("code", "0");
        assertThat(form(rest, token, "/project/authProjectQryDetail", "projectId", id))
                .containsEntry("projectName", name).containsEntry("statusStr", "无效").containsEntry("orgIdWeb", (int) Calls.STORE_ORG);

        // The json maps a user id to 1 to add that user and to -1 to remove it. The save answers
        // are not checked, only the list read after each one.
        form(rest, token, "/project/saveProjectAuthUser", "projectId", id, "json", "{\"20001\":1}");
        assertThat((List<Map>) json(rest, token, "/" + PROJECT + "AuthProjectQryAuthUserListAbilityService/getProjectAuthUserList",
                ImmutableMap.of("projectId", id)).get("allUser")).extracting(u -> u.get("userId")).containsExactly(20001);
        form(rest, token, "/project/saveProjectAuthUser", "projectId", id, "json", "{\"20001\":-1}");
        assertThat((List<Map>) json(rest, token, "/" + PROJECT + "AuthProjectQryAuthUserListAbilityService/getProjectAuthUserList",
                ImmutableMap.of("projectId", id)).get("allUser")).isEmpty();
    }

    @Test
    void projectNeedsANameAndAnId() {
        // Without projectName the add answers code 1 and names the missing field; a detail read
        // without projectId also answers code 1.
        assertThat(form(rest, token, "/project/authProjectAdd")).containsEntry("code", "1")
                .containsEntry("message", "入参项目名称[projectName]不能为空");
        assertThat(form(rest, token, "/project/authProjectQryDetail")).containsEntry("code", "1");
    }

    @Test
    void resourceTenantIsAddedListedReadStoppedAndDeleted() {
        String name = "RT资源租户" + System.nanoTime();
        assertThat(form(rest, token, "/resourceTenant/addResTenant", "resTenantName", name, "orgIdWeb", Calls.STORE_ORG))
                .containsEntry("message", "资源租户新增成功");
        // The tenant is found alone by its unique name; its row supplies the resTenantId used
        // below.
        List<Map> rows = (List<Map>) form(rest, token, "/resourceTenant/qryResTenantList", "resTenantName", name).get("rows");
        assertThat(rows).singleElement().satisfies(r -> assertThat(r).containsEntry("statusStr", "有效"));
        Map row = rows.get(0);
        assertThat((List<Map>) form(rest, token, "/resourceTenant/qryResTenantList", "resTenantName", name, "status", 1)
                .get("rows")).isEmpty();
        assertThat(json(rest, token, "/AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantQryDetailService"
                + "/qryResTenantDetail", ImmutableMap.of("resTenantId", row.get("resTenantId")))).containsEntry("resTenantName", name);

        String update = "/AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantUpdateService/updateResTenant";
        // COALESCE reads a null status as 0, so an organisation with no status set compares as 0.
        String orgStatus = "SELECT COALESCE(status, 0) FROM auth_organisation WHERE org_id = ?";
        // org_id_web of the new tenant row is the organisation whose status the updates below
        // change.
        Long own = jdbc.queryForObject("SELECT org_id_web FROM auth_resource_tenant WHERE res_tenant_name = ?", Long.class, name);
        // Status 1 sets that organisation's status to 1, while STORE_ORG and the root organisation
        // 1 stay at 0.
        assertThat(json(rest, token, update, ImmutableMap.of("resTenantId", row.get("resTenantId"), "status", 1))).containsEntry("code", "0");
        assertThat(jdbc.queryForObject(orgStatus, Integer.class, own)).isEqualTo(1);
        assertThat(jdbc.queryForObject(orgStatus, Integer.class, Calls.STORE_ORG)).isZero();
        assertThat(jdbc.queryForObject(orgStatus, Integer.class, 1)).isZero();
        // Status 2 removes the organisation row; queryForList is used because queryForObject
        // throws when no row is found.
        assertThat(json(rest, token, update, ImmutableMap.of("resTenantId", row.get("resTenantId"), "status", 2))).containsEntry("code", "0");
        assertThat(jdbc.queryForList(orgStatus, Integer.class, own)).isEmpty();
        assertThat(jdbc.queryForObject(orgStatus, Integer.class, Calls.STORE_ORG)).isZero();
        // The tenant itself stays listed and readable, shown as 删除 (deleted).
        Map list = form(rest, token, "/resourceTenant/qryResTenantList", "resTenantName", name);
        assertThat(list).containsEntry("code", "0");
        assertThat((List<Map>) list.get("rows")).singleElement().satisfies(r -> assertThat(r).containsEntry("statusStr", "删除"));
        assertThat(form(rest, token, "/resourceTenant/qryResTenantDetail", "resTenantId", row.get("resTenantId")))
                .containsEntry("code", "0").containsEntry("statusStr", "删除");
    }

    @Test
    void activitiesOfAUser() {
        // INSERT IGNORE leaves rows from an earlier run as they are instead of failing on a
        // duplicate key.
        jdbc.update("INSERT IGNORE INTO auth_active (active_code, active_name, active_desc, created_date, active_id)"
                + " VALUES ('rt20001', 'RT活动20001', 'RT', '2026-01-02', 20001)");
        jdbc.update("INSERT IGNORE INTO auth_auth_user_actives (active_id, auth_level, user_id) VALUES (20001, 2, 20001)");
        // This path starts with AUTH-GROUP-PROD, and the JSON body is the bare user id 20001.
        List<Map> rows = (List<Map>) json(rest, token,
                "/AUTH-GROUP-PROD/1.0.0/com.quanovio.authority.actives.service.ActivesService/selectActivesByUser", 20001)
                .get("rows");
        // The answer mixes key styles: auth_level keeps its column name while the others are camel
        // case, and createdDate comes back as the stored date text.
        assertThat(rows).singleElement().satisfies(r -> assertThat(r).containsEntry("activeCode", "rt20001")
                .containsEntry("auth_level", 2).containsEntry("createdDate", "2026-01-02"));
    }
}
