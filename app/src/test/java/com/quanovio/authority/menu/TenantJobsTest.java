/*
 * Tests the tenant endpoints as the administrator: creating a tenant with its root organisation,
 * stopping, renaming and restarting it, configuring its applications, listing the tenants a user
 * may see, and deleting it. Setup removes user 17200, tenants named T17 and their application
 * configs, and root organisations titled T17 under organisation 1. This keeps tenant names from
 * earlier runs from tripping the unique-name check. Tenant ids are chosen by the server, so tests
 * create tenants through `created` and read the rows back by name.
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
class TenantJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void tenantsOfTheirOwn() {
        jdbc.update("DELETE FROM auth_user WHERE user_id = 17200");
        // Application configs are removed through the tenant names before the tenants themselves,
        // while those ids can still be looked up.
        jdbc.update("DELETE FROM auth_tenant_app_config WHERE tenant_id IN (SELECT tenant_id FROM auth_tenant"
                + " WHERE tenant_name LIKE 'T17%')");
        jdbc.update("DELETE FROM auth_organisation WHERE title LIKE 'T17%' AND parent_id = 1");
        jdbc.update("DELETE FROM auth_tenant WHERE tenant_name LIKE 'T17%'");
        calls = new Calls(rest);
    }

    private Map<String, Object> tenant(String name) {
        return jdbc.queryForMap("SELECT * FROM auth_tenant WHERE tenant_name = ?", name);
    }

    /**
     * The creation goes through `ok`, so a refused name fails the test before the row is read.
     */
    private Map<String, Object> created(String name) {
        ok(calls.form("/tenant/create?tenantName={n}&remark=r17", name));
        return tenant(name);
    }

    private Map<String, Object> org(Object orgId) {
        return jdbc.queryForMap("SELECT * FROM auth_organisation WHERE org_id = ?", orgId);
    }

    @Test
    void createsATenantWithItsRootOrganisationAndANameOfItsOwn() {
        Map<String, Object> tenant = created("T17a");
        assertThat(tenant).containsEntry("status", 0).containsEntry("remark", "r17");
        // The root organisation sits under organisation 1 at deep 2 and has the tenant's name and
        // id; its path is 1- followed by the root id and a dash.
        assertThat(org(tenant.get("org_root_id"))).containsEntry("parent_id", 1L).containsEntry("title", "T17a")
                .containsEntry("tenant_id", tenant.get("tenant_id")).containsEntry("deep", 2)
                .containsEntry("org_tree_path", "1-" + tenant.get("org_root_id") + "-");
        // Creating a second tenant named T17a is refused.
        assertThat(calls.form("/tenant/create?tenantName=T17a")).containsEntry("message", "租户名称不能重复!");

        // The page size of 100 is meant to hold every tenant, so both T17a and the platform tenant
        // appear in the rows.
        Map<String, Object> page = ok(calls.form("/tenant/search?pageNo=1&pageSize=100"));
        assertThat((List<Map<String, Object>>) page.get("rows")).extracting("tenantName").contains("T17a", "平台");
        assertThat((Map<String, Object>) ok(calls.form("/tenant/select?tenantId={t}", tenant.get("tenant_id"))).get("data"))
                .containsEntry("tenantName", "T17a").containsEntry("status", 0);
    }

    @Test
    void stopsRenamesAndRestartsATenantWithItsRootOrganisation() {
        Object id = created("T17b").get("tenant_id");
        // Stop sets status 2 on the tenant and its root organisation. add with an existing
        // tenantId renames both to T17c, and restart sets both back to 0.
        ok(calls.form("/tenant/stop?tenantId={t}", id));
        ok(calls.form("/tenant/add?tenantId={t}&tenantName=T17c", id));
        Map<String, Object> tenant = tenant("T17c");
        assertThat(tenant).containsEntry("status", 2);
        assertThat(org(tenant.get("org_root_id"))).containsEntry("status", 2).containsEntry("title", "T17c");
        ok(calls.form("/tenant/restart?tenantId={t}", id));
        assertThat(tenant("T17c")).containsEntry("status", 0);
        assertThat(org(tenant.get("org_root_id"))).containsEntry("status", 0);
    }

    @Test
    void configuresTheApplicationsOfATenant() {
        Object id = created("T17d").get("tenant_id");
        // configDetail maps application ids to 1 to add and -1 to remove, so after both calls only
        // application 1 is listed, with flag true.
        ok(calls.form("/tenant/configApp?tenantId={t}&configDetail={c}", id, "{\"1\":1,\"17201\":1}"));
        ok(calls.form("/tenant/configApp?tenantId={t}&configDetail={c}", id, "{\"17201\":-1}"));
        Map<String, Object> config = (Map<String, Object>) ok(calls.form("/tenant/selectconfigApp?tenantId={t}", id)).get("data");
        assertThat((List<Map<String, Object>>) config.get("rspBOList")).extracting("applicationId", "flag")
                .containsExactly(org.assertj.core.groups.Tuple.tuple(1, true));
    }

    @Test
    void givesAUserTheTenantsItMaySee() {
        Object id = created("T17e").get("tenant_id");
        // User 1 sees every tenant, including T17e and the platform tenant.
        Map<String, Object> answer = (Map<String, Object>) ok(calls.form("/tenant/selectUserTenant?userId=1")).get("data");
        assertThat((List<Map<String, Object>>) answer.get("tenantInfoWebBOS")).extracting("tenantName").contains("T17e", "平台");

        // A user of type auth:default:manage placed in tenant T17e sees only that one tenant.
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name, type, status, tenant_id) VALUES"
                + " (17200, 'u17200', 'U17', 'auth:default:manage', 0, ?)", id);
        answer = (Map<String, Object>) ok(calls.form("/tenant/selectUserTenant?userId=17200")).get("data");
        assertThat((List<Map<String, Object>>) answer.get("tenantInfoWebBOS")).extracting("tenantName").containsExactly("T17e");
    }

    @Test
    void deletesATenantWhoseRootOrganisationHasNoUsers() {
        Map<String, Object> tenant = created("T17f");
        // A user in the root organisation blocks deletion. Once that user is removed, delete drops
        // both the tenant and its root organisation.
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name, status, org_id) VALUES (17200, 'u17200', 'U17', 0, ?)",
                tenant.get("org_root_id"));
        assertThat(calls.form("/tenant/delete?tenantId={t}", tenant.get("tenant_id")))
                .containsEntry("message", "该租户下有下级机构或用户，不能删除");
        jdbc.update("DELETE FROM auth_user WHERE user_id = 17200");
        ok(calls.form("/tenant/delete?tenantId={t}", tenant.get("tenant_id")));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_tenant WHERE tenant_name = 'T17f'", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_organisation WHERE org_id = ?", Integer.class,
                tenant.get("org_root_id"))).isZero();
    }
}
