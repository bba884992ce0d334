/*
 * Checks the administrator-manager handlers: making a user manager of an organisation and removing
 * it, refusing a non-administrator, granting roles and posts to an organisation's manager, and
 * publishing roles and menus to a manager identity. The class inherits from Calls, whose
 * @BeforeEach signs in as administrator and writes organisation 16001 and users 16001 and 16002.
 * JUnit runs that method before setUp here, which clears earlier grants and writes role 16001 and
 * posts 16001 and 16002. Grants are sent as a json map of id to flag and read back through the
 * matching list handlers.
 */
package com.quanovio.authority.role;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;
import com.quanovio.authority.SignIn;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class AdminManagerTest extends Calls {

    @BeforeEach
    void setUp() {
        // Grants from earlier runs are deleted so each test starts with users 16001 and 16002
        // managing nothing and path 1-16001- holding no role or post.
        jdbc.update("DELETE FROM auth_manager_org WHERE user_id IN (16001, 16002)");
        jdbc.update("DELETE FROM auth_auth_distribute WHERE user_id IN (16001, 16002)");
        jdbc.update("DELETE FROM auth_org_role WHERE org_tree_path = '1-16001-'");
        jdbc.update("DELETE FROM auth_org_station WHERE org_tree_path = '1-16001-'");
        jdbc.update("DELETE FROM auth_manager_role WHERE role_id = 16001 OR menu_id = 16001 OR role_identity = 'r16:manage'");
        // REPLACE keeps role 16001 and both posts at the same values on every run.
        jdbc.update("REPLACE INTO auth_role (role_id, role_name, auth_identity, role_type, status) VALUES (16001, 'r16 管理角色', 'r16:managed', 1, 0)");
        jdbc.update("REPLACE INTO auth_station (station_id, station_code, station_name, org_id, tenant_id)"
                + " VALUES (16001, 'r16a', 'r16 岗位一', 1, 1), (16002, 'r16b', 'r16 岗位二', 1, 1)");
    }

    /**
     * Collects the given id field from each row of the list under key, keeping the list's order.
     */
    private List<Object> ids(Map<String, Object> answer, String key, String id) {
        return ((List<Map<String, Object>>) answer.get(key)).stream().map(r -> r.get(id)).collect(Collectors.toList());
    }

    @Test
    void addsFindsAndDeletesAManager() {
        // Making 16001 manager of organisation 16001 changes its type to auth:org:manage.
        assertThat(form("/adminManager/addManager", "mgrUserId", 16001, "orgIds", "[16001]")).containsEntry("code", "0");
        assertThat(jdbc.queryForObject("SELECT type FROM auth_user WHERE user_id = 16001", String.class)).isEqualTo("auth:org:manage");

        // Searching by the login name r16a finds that one manager row, with the organisation title
        // written by Calls.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) form("/adminManager/search", "usernameReq", "r16a").get("rows");
        assertThat(rows).singleElement().satisfies(m -> assertThat(m).containsEntry("userId", 16001)
                .containsEntry("orgId", 16001).containsEntry("orgName", "r16 机构"));

        // 16001 cannot also manage organisation 1; the message asks to check whether it already
        // manages a lower organisation. An empty orgIds list is refused because the organisation
        // id is missing.
        assertThat(form("/adminManager/addManager", "mgrUserId", 16001, "orgIds", "[1]"))
                .containsEntry("message", "该用户不可管理，请检查是否已管理下级机构");
        assertThat(form("/adminManager/addManager", "mgrUserId", 16002, "orgIds", "[]")).containsEntry("message", "机构ID不能为空");

        // updateManager sets m_org_id of 16001 to 1.
        json("/AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.UpdateManagerOrgService/updateManager",
                ImmutableMap.of("userId", 16001, "mOrgId", 1));
        assertThat(jdbc.queryForObject("SELECT m_org_id FROM auth_user WHERE user_id = 16001", Long.class)).isEqualTo(1L);

        // Each entry is a user id and an organisation id joined by a hyphen. After deleting
        // 16001-16001 the search is empty and the type is back to auth:default:manage.
        form("/adminManager/del", "userAndOrgIds", "[\"16001-16001\"]");
        assertThat((List<Object>) form("/adminManager/search", "usernameReq", "r16a").get("rows")).isEmpty();
        assertThat(jdbc.queryForObject("SELECT type FROM auth_user WHERE user_id = 16001", String.class)).isEqualTo("auth:default:manage");
    }

    @Test
    void aUserWithoutManagerAuthorityGrantsNoRole() {
        // Gives 16002 a password to sign in with. The database stores the SHA-256 hex of the
        // SHA-256 hex of R16@pass followed by the salt.
        jdbc.update("UPDATE auth_user SET type = 'auth:default:manage', source = 0, valid_flag = '0', salt = 'r16salt', "
                + "password = SHA2(CONCAT(SHA2('R16@pass', 256), 'r16salt'), 256) WHERE user_id = 16002");
        // Signed in as r16b rather than the administrator. The json value is passed as a URI
        // variable for {j}, so its braces are filled in and encoded instead of being read as a
        // template.
        Map<String, Object> answer = rest.exchange("/adminManager/grantRoleToManager?orgTreePath=1-16001-&json={j}", HttpMethod.GET,
                SignIn.as(SignIn.token(rest, "r16b", "R16@pass")), Map.class, "{\"16001\":1}").getBody();
        // The refusal says administrator authority is needed, and the path is left with no granted
        // role.
        assertThat(answer).containsEntry("message", "权限不足，需要管理员权限");
        assertThat(ids(form("/adminManager/alreadyAndNorRolesByOrgTreePath", "orgTreePath", "1-16001-"), "hasGrantRoles", "roleId")).isEmpty();
    }

    @Test
    void grantsRolesAndPostsToAnOrganisationsManager() {
        // A role id mapped to 1 grants it to the path, and mapped to -1 withdraws it.
        form("/adminManager/grantRoleToManager", "orgTreePath", "1-16001-", "json", "{\"16001\":1}");
        Map<String, Object> roles = form("/adminManager/alreadyAndNorRolesByOrgTreePath", "orgTreePath", "1-16001-");
        assertThat(ids(roles, "hasGrantRoles", "roleId")).containsExactly(16001);
        form("/adminManager/grantRoleToManager", "orgTreePath", "1-16001-", "json", "{\"16001\":-1}");
        roles = form("/adminManager/alreadyAndNorRolesByOrgTreePath", "orgTreePath", "1-16001-");
        assertThat(ids(roles, "hasGrantRoles", "roleId")).isEmpty();

        form("/adminManager/grantStationToManager", "orgTreePath", "1-16001-", "json", "{\"16001\":1}");
        // The post lists sit under data, unlike the role lists; 16001 is granted and 16002 stays
        // among the posts not granted.
        Map<String, Object> posts = (Map<String, Object>) form("/adminManager/alreadyAndNorStationsByOrgTreePath",
                "orgTreePath", "1-16001-").get("data");
        assertThat(ids(posts, "hasGrantStations", "stationId")).containsExactly(16001);
        assertThat(ids(posts, "notGrantStations", "stationId")).contains(16002).doesNotContain(16001);
    }

    @Test
    void publishesRolesAndMenusToAManagerIdentity() {
        // Role 16001 published to r16:manage shows as granted and not among the ungranted roles.
        form("/adminManager/publishRolesSave", "roleIdentity", "r16:manage", "json", "{\"16001\":1}");
        Map<String, Object> roles = form("/adminManager/publishRolesInitial", "authIdentity", "r16:manage");
        assertThat(ids(roles, "hasGrantRoles", "roleId")).containsExactly(16001);
        assertThat(ids(roles, "notGrantRoles", "roleId")).doesNotContain(16001);

        // Menus 1, 2 and 3 are set and then 3 is cleared with 0. Only menu 2 among the first
        // root's children is then selected, and the manager tree holds root 1 with child 2.
        form("/adminManager/publishMenusSave", "roleIdentity", "r16:manage", "json", "{\"1\":1,\"2\":1,\"3\":1}");
        form("/adminManager/publishMenusSave", "roleIdentity", "r16:manage", "json", "{\"3\":0}");
        List<Map<String, Object>> tree = (List<Map<String, Object>>) form("/adminManager/publishMenusInitial",
                "applicationCode", "authority", "roleIdentity", "r16:manage").get("menuTreeRspBOS");
        List<Map<String, Object>> children = (List<Map<String, Object>>) tree.get(0).get("children");
        assertThat(children).filteredOn("hasSel", true).extracting("menuId").containsExactly(2);
        tree = (List<Map<String, Object>>) json("/AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMgrMenuTreeBusiService/selectMgrMenuTree",
                ImmutableMap.of("roleIdentity", "r16:manage", "applicationCode", "authority")).get("menuTreeRspBOS");
        assertThat(tree).extracting("menuId").containsExactly(1);
        assertThat((List<Map<String, Object>>) tree.get(0).get("children")).extracting("menuId").containsExactly(2);

        // In the manager config, 0 withdraws a role, where the grant calls above use -1.
        form("/adminManager/saveMgrConfig", "mgrUserId", 16001, "configDetail", "{\"16001\":1}");
        Map<String, Object> granted = form("/adminManager/alreadyAndNorRoles", "mgrUserId", 16001);
        assertThat(ids(granted, "hasGrantRoles", "roleId")).containsExactly(16001);
        form("/adminManager/saveMgrConfig", "mgrUserId", 16001, "configDetail", "{\"16001\":0}");
        assertThat(ids(form("/adminManager/alreadyAndNorRoles", "mgrUserId", 16001), "hasGrantRoles", "roleId")).isEmpty();
    }
}
