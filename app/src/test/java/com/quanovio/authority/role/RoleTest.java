/*
 * Covers the /role form endpoints and the service endpoints under /AUTH_GROUP/1.0.0 for roles kept
 * in auth_role. The tests cover creation, lookup, renaming, stopping, deletion, grants to users,
 * organisations and posts, menu configuration, paging per kind of administrator, batch sync by
 * authority identity, and menu unbinding. Before each test, setUp deletes the distribute, menu and
 * org links of "r16 " roles, then the roles themselves and any role whose identity starts with
 * r16:sync:. create() and role() wrap the create-then-find-id and fetch-by-id steps, and roleIds()
 * pulls the roleId column from a paged service answer.
 */
package com.quanovio.authority.role;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class RoleTest extends Calls {

    @BeforeEach
    void setUp() {
        jdbc.update("DELETE d FROM auth_auth_distribute d JOIN auth_role r ON r.role_id = d.role_id WHERE r.role_name LIKE 'r16 %'");
        jdbc.update("DELETE a FROM auth_role_auto a JOIN auth_role r ON r.role_id = a.role_id WHERE r.role_name LIKE 'r16 %'");
        // Org links join by authority identity, not by role id, so they must be deleted while the
        // role row still exists to resolve that identity.
        jdbc.update("DELETE o FROM auth_org_role o JOIN auth_role r ON r.auth_identity = o.role_auth_identity WHERE r.role_name LIKE 'r16 %'");
        // The identity clause catches synced roles, whose names such as "r16同步甲" have no space
        // after r16 and so miss the name pattern.
        jdbc.update("DELETE FROM auth_role WHERE role_name LIKE 'r16 %' OR auth_identity LIKE 'r16:sync:%'");
    }

    /**
     * creatRole's answer carries no id, so the id comes from SQL by name. If two rows had that
     * name, queryForObject would throw.
     */
    private Long create(String name) {
        assertThat(form("/role/creatRole", "roleName", name, "remark", "r")).containsEntry("code", "0");
        return jdbc.queryForObject("SELECT role_id FROM auth_role WHERE role_name = ?", Long.class, name);
    }

    private Map<String, Object> role(Long roleId) {
        return form("/role/selectRole", "roleId", roleId);
    }

    @Test
    void createsFindsRenamesStopsAndDeletesARole() {
        Long roleId = create("r16 角色甲");
        assertThat(role(roleId)).containsEntry("roleName", "r16 角色甲").containsEntry("roleType", 1).containsEntry("status", 0);

        // After setUp, only one role carries this name prefix, so the list must hold exactly that
        // row.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) form("/role/selectRoles", "roleName", "r16 角色").get("rows");
        assertThat(rows).extracting("roleName").containsExactly("r16 角色甲");

        assertThat(form("/role/updateRole", "roleId", roleId, "roleName", "r16 角色乙")).containsEntry("code", "0");
        assertThat(form("/role/stop", "roleId", roleId)).containsEntry("code", "0");
        assertThat(role(roleId)).containsEntry("roleName", "r16 角色乙").containsEntry("status", 1);
        // batchRestart takes the ids as JSON array text in a single form field, for example
        // "[123]".
        form("/role/batchRestart", "roles", "[" + roleId + "]");
        assertThat(role(roleId)).containsEntry("status", 0);

        assertThat(form("/role/delete", "roleId", roleId)).containsEntry("code", "0");
        // After deletion, selectRole still answers, but the answer has no roleId entry.
        assertThat(role(roleId).get("roleId")).isNull();
    }

    @Test
    void aRoleOfATenantTakesTheTenantsRootPath() {
        // The same name is used twice. The first role is created without a tenant, gets type 1 and
        // is deleted. The second is created with tenantIdReq 1, gets type 3 and takes that
        // tenant's root path "1-", as reported by selectOrgByTenantId.
        Long roleId = create("r16 租户角色");
        assertThat(role(roleId)).containsEntry("roleType", 1);
        form("/role/delete", "roleId", roleId);

        assertThat(form("/role/selectOrgByTenantId", "tenantIdReq", 1)).containsEntry("orgTreePath", "1-");
        form("/role/creatRole", "roleName", "r16 租户角色", "tenantIdReq", 1);
        Map<String, Object> tenantRole = form("/role/selectRoles", "roleName", "r16 租户角色", "tenantNameReq", "平台");
        assertThat((List<Map<String, Object>>) tenantRole.get("rows")).singleElement()
                .satisfies(r -> assertThat(r).containsEntry("roleType", 3).containsEntry("orgTreePath", "1-")
                        .containsEntry("tenantName", "平台"));
    }

    @Test
    void refusesARoleNameTwice() {
        create("r16 重名");
        Long other = create("r16 另一个");
        // Create and update reject the duplicate name with different messages, and both answer
        // with code "1".
        assertThat(form("/role/creatRole", "roleName", "r16 重名")).containsEntry("code", "1")
                .containsEntry("message", "角色名称不能重复");
        assertThat(form("/role/updateRole", "roleId", other, "roleName", "r16 重名")).containsEntry("code", "1")
                .containsEntry("message", "角色名称已存在");
    }

    @Test
    void grantsUsersAndOrganisationsAndConfiguresMenus() {
        Long roleId = create("r16 授权");
        // The json field maps a user id to a flag, and here it grants user 16001. The assertions
        // below rely on users 16001 and 16002 existing under organisation 16001 with logins r16a
        // and r16b.
        form("/role/authUserCommit", "roleId", roleId, "json", "{\"16001\":1}");
        Map<String, Object> users = form("/role/alreadyAndNorUsers", "roleId", roleId, "orgId", 16001);
        assertThat((List<Map<String, Object>>) users.get("hasGrantRoles")).extracting("userId", "loginName", "name")
                .containsExactly(tuple(16001, "r16a", "r16 甲"));
        assertThat((List<Map<String, Object>>) users.get("notGrantRoles")).extracting("userId", "loginName", "name")
                .containsExactly(tuple(16002, "r16b", "r16 乙"));

        // commit grants through an org tree path plus an indexed user list, so user 16002 is bound
        // via userBOList[0]. After that, no user of the organisation is left ungranted.
        form("/role/commit", "roleId", roleId, "orgTreePath", "1-16001-", "userBOList[0].userId", 16002);
        users = form("/role/alreadyAndNorUsers", "roleId", roleId, "orgId", 16001);
        assertThat((List<Map<String, Object>>) users.get("notGrantRoles")).isEmpty();

        // grantDetail maps a tree path to a two-part value. "1,0" shows the path as granted with
        // extend "0", and the later "-1,0" takes it off the granted list.
        form("/role/orgCommit", "roleId", roleId, "grantDetail", "{\"1-16001-\":\"1,0\"}");
        Map<String, Object> orgs = form("/role/alreadyAndNorOrg", "roleId", roleId, "orgId", 1);
        assertThat((List<Map<String, Object>>) orgs.get("hasGrantRoles")).extracting("orgTreePath", "extend")
                .contains(tuple("1-16001-", "0"));
        form("/role/orgCommit", "roleId", roleId, "grantDetail", "{\"1-16001-\":\"-1,0\"}");
        orgs = form("/role/alreadyAndNorOrg", "roleId", roleId, "orgId", 1);
        assertThat((List<Map<String, Object>>) orgs.get("hasGrantRoles")).isEmpty();

        // configDetail maps a menu id to 1 or 0. The first call binds menus 2 and 3, and the
        // second removes only 3, so 2 remains.
        form("/role/configMenus", "roleId", roleId, "configDetail", "{\"2\":1,\"3\":1}");
        form("/role/configMenus", "roleId", roleId, "configDetail", "{\"3\":0}");
        assertThat(jdbc.queryForList("SELECT menu_id FROM auth_role_auto WHERE role_id = ?", Long.class, roleId)).containsExactly(2L);
    }

    @Test
    void namesTheCallerAsCreatorAndListsThePostsRolesAmongTheGrantable() {
        Long roleId = create("r16 岗位角色");
        // The creator recorded is user 1, the user these calls run as.
        assertThat(jdbc.queryForObject("SELECT create_user_id FROM auth_role WHERE role_id = ?", Long.class, roleId)).isEqualTo(1L);
        // The post's role link is written straight into the table, and stationAuth is then called
        // for the post. The new role must come back as granted and be absent from a non-empty
        // not-granted list.
        jdbc.update("REPLACE INTO auth_station (station_id, station_code, station_name, org_id, tenant_id) VALUES (16500, 'r16-post', 'r16 岗位', 1, 1)");
        jdbc.update("REPLACE INTO auth_auth_station_roles (auth_id, role_id, station_id) VALUES (16500, ?, 16500)", roleId);
        form("/station/stationAuth", "stationId", 16500, "json", "{\"1\":1}");
        Map<String, Object> roles = form("/role/alreadyAndNorRoles", "stationId", 16500);
        assertThat((List<Map<String, Object>>) roles.get("hasGrantRoles")).extracting("roleId").containsExactly(roleId);
        assertThat((List<Map<String, Object>>) roles.get("notGrantRoles")).extracting("roleId").isNotEmpty().doesNotContain(roleId);
    }

    private List<Object> roleIds(String service, Object body) {
        // A service endpoint is addressed by the group and version prefix, the service's fully
        // qualified name, and the method name.
        Map<String, Object> answer = json("/AUTH_GROUP/1.0.0/com.quanovio.authority.role.service." + service, body);
        return ((List<Map<String, Object>>) answer.get("rows")).stream().map(r -> r.get("roleId"))
                .collect(Collectors.toList());
    }

    @Test
    void pagesTheRolesThatEachKindOfAdministratorSees() {
        // Only the overall role gets a distribute row for user 16001 with dis_flag 1. That is why
        // the admin page for 16001 lists just that role, while the tenant page for tenant 1 lists
        // just the role created with tenantIdReq 1.
        Long overall = create("r16 全局");
        form("/role/creatRole", "roleName", "r16 租户", "tenantIdReq", 1);
        Long tenant = jdbc.queryForObject("SELECT role_id FROM auth_role WHERE role_name = 'r16 租户'", Long.class);
        jdbc.update("INSERT INTO auth_auth_distribute (role_id, user_id, dis_flag) VALUES (?, 16001, 1)", overall);

        // The trailing space in "r16 " matches both roles created here but not the synced "r16同步"
        // roles.
        Map<String, Object> named = ImmutableMap.of("roleName", "r16 ");
        assertThat(roleIds("SelectOverAllRolesPageService/selectOverAllRolesPage", named)).containsExactlyInAnyOrder(overall, tenant);
        assertThat(roleIds("SelectTenantRolesPageService/selectTenantRolesPage",
                ImmutableMap.of("roleName", "r16 ", "tenantId", 1))).containsExactly(tenant);
        assertThat(roleIds("SelectAdminRolesPageBusiService/selectAdminRolesPage",
                ImmutableMap.of("roleName", "r16 ", "userId", 16001))).containsExactly(overall);
        assertThat(roleIds("SelectByRoleNameWebService/selectRoleInfo", named)).containsExactlyInAnyOrder(overall, tenant);
        // INSERT IGNORE keeps an existing manager link instead of failing on it. The org link ties
        // the tenant role's identity to path 1-16001-, so the org page for manager 16001 returns
        // just that role.
        jdbc.update("INSERT IGNORE INTO auth_manager_org (user_id, org_id) VALUES (16001, 16001)");
        jdbc.update("INSERT INTO auth_org_role (org_tree_path, role_auth_identity) SELECT '1-16001-', auth_identity FROM auth_role WHERE role_id = ?", tenant);
        assertThat(roleIds("SelectOrgRolesPageService/selectOrgRolesPage",
                ImmutableMap.of("roleName", "r16 ", "mUserId", 16001))).containsExactly(tenant);

        Map<String, Object> userRoles = json("/AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectUserRolesBusiService/selectUserRoles",
                ImmutableMap.of("userId", 16001));
        assertThat((List<Map<String, Object>>) userRoles.get("userRoles")).extracting("roleId").contains(overall);
    }

    @Test
    void grantsRolesToAnOrganisationThroughTheServiceEndpoints() {
        Long roleId = create("r16 机构角色");
        String service = "/AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.";
        // grantDetail here maps the role id to "1,1" on path 1-16001-, and the role must then
        // appear among that path's granted roles.
        json(service + "SaveOrgGrantRolesBusiService/saveOrgGrantRoles", ImmutableMap.of(
                "orgTreePath", "1-16001-", "grantDetail", "{\"" + roleId + "\":\"1,1\"}"));
        Map<String, Object> roles = json(service + "SelectOrgAlreadyRolesBusiService/selectOrgAlreadyRoles",
                ImmutableMap.of("orgTreePath", "1-16001-"));
        assertThat((List<Map<String, Object>>) roles.get("hasGrantRoles")).extracting("roleId").contains(roleId);
    }

    @Test
    void syncsABatchOfRolesByTheirIdentities() {
        String sync = "/AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleBusiService/dealSyncRoleOpsBatch";
        // A two-item ADD succeeds. Re-adding identity r16:sync:a under a new name then fails with
        // a message that names the duplicate identity.
        assertThat(json(sync, ImmutableMap.of("opeType", "ADD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步甲", "opsAuthIdentity", "r16:sync:a", "opsStatus", "01"),
                ImmutableMap.of("opsRoleName", "r16同步乙", "opsAuthIdentity", "r16:sync:b", "opsStatus", "01")))))
                .containsEntry("code", "0");
        assertThat(json(sync, ImmutableMap.of("opeType", "ADD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步丙", "opsAuthIdentity", "r16:sync:a", "opsStatus", "01")))))
                .containsEntry("message", "角色新增失败:角色编码不能重复[r16:sync:a]");

        // This UPD renames role a and sends opsStatus "02", and the row reads back with status 1.
        assertThat(json(sync, ImmutableMap.of("opeType", "UPD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步丁", "opsAuthIdentity", "r16:sync:a", "opsStatus", "02")))))
                .containsEntry("code", "0");
        assertThat(jdbc.queryForMap("SELECT role_name, status FROM auth_role WHERE auth_identity = 'r16:sync:a'"))
                .containsEntry("role_name", "r16同步丁").containsEntry("status", 1);
        // Renaming a to the name already held by b is refused, and the message quotes the taken
        // name.
        assertThat(json(sync, ImmutableMap.of("opeType", "UPD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步乙", "opsAuthIdentity", "r16:sync:a")))))
                .containsEntry("message", "角色更新失败:角色名称已被使用，不可更新为:r16同步乙");

        // a batch fails whole: the first item's new name is not kept when a later item fails
        assertThat(json(sync, ImmutableMap.of("opeType", "UPD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步戊", "opsAuthIdentity", "r16:sync:a"),
                ImmutableMap.of("opsRoleName", "r16同步己", "opsAuthIdentity", "r16:sync:x"))))).containsEntry("code", "1");
        // The first item of the failed batch would have renamed a, but the name is still the one
        // from the earlier update, so the whole batch was undone.
        assertThat(jdbc.queryForObject("SELECT role_name FROM auth_role WHERE auth_identity = 'r16:sync:a'", String.class))
                .isEqualTo("r16同步丁");
        // Two new roles with the same name in one ADD batch fail together, and neither row is
        // kept.
        assertThat(json(sync, ImmutableMap.of("opeType", "ADD", "roleList", java.util.Arrays.asList(
                ImmutableMap.of("opsRoleName", "r16同步庚", "opsAuthIdentity", "r16:sync:c", "opsStatus", "01"),
                ImmutableMap.of("opsRoleName", "r16同步庚", "opsAuthIdentity", "r16:sync:d", "opsStatus", "01"))))).containsEntry("code", "1");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_role WHERE role_name = 'r16同步庚'", Integer.class)).isZero();
    }

    @Test
    void unbindingARolesLastPageTakesTheMenuAndCatalogueAboveAlong() {
        // The three menus form a chain: catalogue 16101 (type M) above menu 16102, above page
        // 16103. Any earlier rows and links with these ids are cleared so the inserts cannot
        // clash.
        jdbc.update("DELETE FROM auth_role_auto WHERE menu_id BETWEEN 16101 AND 16103");
        jdbc.update("DELETE FROM auth_menu WHERE menu_id BETWEEN 16101 AND 16103");
        jdbc.update("INSERT INTO auth_menu (menu_id, parent_id, menu_name, deep, type) VALUES (16101, NULL, 'r16 目录', 1, 'M'),"
                + " (16102, 16101, 'r16 菜单', 2, 'C'), (16103, 16102, 'r16 页面', 3, 'C')");
        assertThat(json("/AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleBusiService/dealSyncRoleOpsBatch",
                ImmutableMap.of("opeType", "ADD", "roleList", java.util.Arrays.asList(ImmutableMap.of(
                        "opsRoleName", "r16资源角色", "opsAuthIdentity", "r16:sync:res", "opsStatus", "01"))))).containsEntry("code", "0");
        Long roleId = jdbc.queryForObject("SELECT role_id FROM auth_role WHERE auth_identity = 'r16:sync:res'", Long.class);
        jdbc.update("INSERT INTO auth_role_auto (role_id, menu_id) VALUES (?, 16101), (?, 16102), (?, 16103)", roleId, roleId, roleId);

        // Only page 16103, the role's last page, is unbound. The role still ends with no rows at
        // all, because menu 16102 and catalogue 16101 go along with it.
        assertThat(json("/AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleResBusiService/dealSyncRoleResOpsBatch",
                ImmutableMap.of("opeType", "DEL", "roleResList", java.util.Arrays.asList(ImmutableMap.of(
                        "opsRoleCode", "r16:sync:res", "opsMenuId", 16103))))).containsEntry("code", "0");
        assertThat(jdbc.queryForList("SELECT menu_id FROM auth_role_auto WHERE role_id = ?", Long.class, roleId)).isEmpty();
    }

    @Test
    void findsTheRolesOfAPost() {
        // Post 16009 is linked to role 1, and selectRoleStation must return exactly that role
        // together with the post's name.
        jdbc.update("REPLACE INTO auth_station (station_id, station_code, station_name, tenant_id) VALUES (16009, 'r16-s9', 'r16 岗位', 1)");
        jdbc.update("REPLACE INTO auth_auth_station_roles (auth_id, role_id, station_id) VALUES (16001, 1, 16009)");
        Map<String, Object> roles = json("/AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleStationService/selectRoleStation",
                ImmutableMap.of("stationId", 16009));
        assertThat((List<Map<String, Object>>) roles.get("rows")).extracting("roleId", "stationName").containsExactly(tuple(1, "r16 岗位"));
    }

    @Test
    void listsTheStartedRolesOfALevel() {
        Long roleId = create("r16 县级角色");
        // role_level is set directly in the table. Only started roles are listed, so once the role
        // is stopped, the same query returns an empty list.
        jdbc.update("UPDATE auth_role SET role_level = 'r16L' WHERE role_id = ?", roleId);
        Map<String, Object> byLevel = ImmutableMap.of("roleLevel", "r16L");
        assertThat((List<Map<String, Object>>) json("/authority/org/selectRolesByLevel", byLevel).get("rolesList"))
                .extracting("roleName", "roleLevel").containsExactly(tuple("r16 县级角色", "r16L"));
        form("/role/stop", "roleId", roleId);
        assertThat((List<?>) json("/authority/org/selectRolesByLevel", byLevel).get("rolesList")).isEmpty();
    }
}
