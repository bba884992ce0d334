/*
 * Covers the form-posted post endpoints under /station: saving and updating with name and code
 * checks, paging by status and tenant, stopping and reopening, granting posts to users and roles,
 * physical deletion, and the data ids a post yields for a business. StationCalls signs in as
 * system manager 18001 and clears earlier s18- rows. The local save creates a post and reads its
 * id back by code. Some tests insert more users, roles and grants with JdbcTemplate and switch the
 * user with calls.as, after which every later call in that test carries the new token.
 */
package com.quanovio.authority.station;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.quanovio.authority.SignIn;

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
class StationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private StationCalls calls;

    @BeforeEach
    void signIn() {
        calls = new StationCalls(rest, jdbc);
    }

    // Pages posts with filters given as alternating names and values, and returns the rows.
    private List<Map<String, Object>> page(Object... fields) {
        return (List<Map<String, Object>>) calls.ok("/station/selectStationPage", fields).get("rows");
    }

    // Saves a post under tenant 1 and organisation 1, then looks up its generated id by code.
    private Long save(String name, String code) {
        calls.ok("/station/save", "stationName", name, "stationCode", code, "tenantIdReq", 1, "orgIdNew", 1);
        return calls.stationId(code);
    }

    @Test
    void savesFindsAndUpdatesAPost() {
        Long id = save("岗位18-甲", "s18-a");

        // tenantName is resolved from tenantIdReq 1.
        assertThat(page("stationName", "岗位18-甲")).singleElement().satisfies(row -> assertThat(row)
                .containsEntry("stationCode", "s18-a").containsEntry("tenantName", "平台"));
        // The name and the code both change in one update.
        calls.ok("/station/update", "stationId", id, "stationName", "岗位18-乙", "stationCode", "s18-b", "tenantIdReq", 1);

        Map<String, Object> post = (Map<String, Object>) calls.ok("/station/selectById", "stationId", id).get("stationBO");
        assertThat(post).containsEntry("stationName", "岗位18-乙").containsEntry("stationCode", "s18-b").containsEntry("tenantName", "平台");
    }

    @Test
    void aPostWithoutCodeGetsTheTenantAndThePinyinOfItsName() {
        // No stationCode is sent, so the server has to build one.
        calls.ok("/station/save", "stationName", "岗位18-丙", "tenantIdReq", 1);

        // The built code is the tenant id 1, a colon, and the pinyin of the name with its digits
        // and hyphen kept: 1:gangwei18-bing.
        assertThat(jdbc.queryForObject("SELECT station_code FROM auth_station WHERE station_name = '岗位18-丙'", String.class))
                .isEqualTo("1:gangwei18-bing");
    }

    @Test
    void refusesASecondPostOfOneNameOrCode() {
        Long first = save("岗位18-甲", "s18-a");
        save("岗位18-乙", "s18-b");

        // The first post's name with a new code is refused by name; the next call reuses only the
        // code.
        assertThat(calls.form("/station/save", "stationName", "岗位18-甲", "stationCode", "s18-c", "tenantIdReq", 1))
                .containsEntry("code", "1").containsEntry("message", "岗位名称已存在！");
        assertThat(calls.form("/station/save", "stationName", "岗位18-丁", "stationCode", "s18-a", "tenantIdReq", 1))
                .containsEntry("code", "1").containsEntry("message", "岗位编码不能重复");
        // Renaming the first post to the second post's name is refused within the same tenant.
        assertThat(calls.form("/station/update", "stationId", first, "stationName", "岗位18-乙", "tenantIdReq", 1))
                .containsEntry("code", "1").containsEntry("message", "同租户下岗位名称已存在！");
        // Keeping its own name passes the name check, but taking the second post's code is
        // refused.
        assertThat(calls.form("/station/update", "stationId", first, "stationName", "岗位18-甲", "stationCode", "s18-b", "tenantIdReq", 1))
                .containsEntry("code", "1").containsEntry("message", "岗位编码不能重复");
    }

    @Test
    void aTenantManagerPagesThePostsOfItsTenantAndAnOrganisationManagerAddsNone() {
        save("岗位18-甲", "s18-a");
        // Tenant manager 18003 in organisation 18003, with the same password scheme as the seeded
        // manager: SHA2 over the SHA2 of the password joined with the salt.
        jdbc.update("INSERT IGNORE INTO auth_user (user_id, login_name, name, password, salt, type, source, status, valid_flag, org_id, tenant_id)"
                + " VALUES (18003, 'station18_tenant', '岗位18租户管理员', SHA2(CONCAT(SHA2('Station@18', 256), 's18salt'), 256), 's18salt',"
                + " 'auth:tenant:manage', 0, 0, '0', 18003, 1)");
        // Role 18002 with type 3 and auth:tenant:manage, given straight to the user with dis_flag
        // 1 and granted menus 1 and 4.
        jdbc.update("INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status)"
                + " VALUES (18002, '岗位18租户管理员', 'auth:tenant:manage', 3, '1-', 0)");
        jdbc.update("INSERT IGNORE INTO auth_auth_distribute (auth_id, role_id, user_id, dis_flag) VALUES (18002, 18002, 18003, 1)");
        jdbc.update("INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (18003, 18002, 1), (18004, 18002, 4)");

        // From here on, every call carries the tenant manager's token.
        calls.as("station18_tenant", "Station@18");
        assertThat(page("stationName", "岗位18-甲", "tenantId", 1)).hasSize(1);
        // Tenant filter 18000 returns nothing, even though the post exists under tenant 1.
        assertThat(page("stationName", "岗位18-甲", "tenantId", 18000)).isEmpty();

        jdbc.update("INSERT IGNORE INTO auth_user (user_id, login_name, name, password, salt, type, source, status, valid_flag, org_id, tenant_id)"
                + " VALUES (18004, 'station18_org', '岗位18机构管理员', SHA2(CONCAT(SHA2('Station@18', 256), 's18salt'), 256), 's18salt',"
                + " 'auth:org:manage', 0, 0, '0', 1, 1)");
        jdbc.update("INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status)"
                + " VALUES (18003, '岗位18机构管理员', 'auth:org:manage', 2, '1-', 0)");
        jdbc.update("INSERT IGNORE INTO auth_auth_distribute (auth_id, role_id, user_id, dis_flag) VALUES (18003, 18003, 18004, 1)");
        jdbc.update("INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (18005, 18003, 1), (18006, 18003, 5)");
        // A user of type auth:org:manage is refused when adding a post, as described in the
        // StationCalls note.
        calls.as("station18_org", "Station@18");
        assertThat(calls.form("/station/save", "stationName", "岗位18-乙", "stationCode", "s18-b", "tenantIdReq", 1))
                .containsEntry("code", "1").containsEntry("message", "机构管理员无法新增！");
    }

    @Test
    void stopsRestartsAndReopensPosts() {
        Long id = save("岗位18-甲", "s18-a");

        // Stopping sets status 1, so the post leaves the status-0 page and shows on the status-1
        // page; ids are sent as a JSON array string.
        calls.ok("/station/deleteByStationId", "stationIds", "[" + id + "]");
        assertThat(page("stationName", "岗位18-甲", "status", 0)).isEmpty();
        assertThat(page("stationName", "岗位18-甲", "status", 1)).hasSize(1);
        // restartStation takes a single id, while listReOpenByStationId below takes an array; both
        // bring the post back to status 0.
        calls.ok("/station/restartStation", "stationId", id);
        assertThat(page("stationName", "岗位18-甲", "status", 0)).hasSize(1);
        calls.ok("/station/deleteByStationId", "stationIds", "[" + id + "]");
        calls.ok("/station/listReOpenByStationId", "stationIds", "[" + id + "]");
        assertThat(page("stationName", "岗位18-甲", "status", 0)).hasSize(1);
    }

    @Test
    void distributesUsersToAPostAndDeletesOnlyAnUnusedPost() {
        Long id = save("岗位18-甲", "s18-a");

        // The json field maps a user id to 1 to give the post to that user; -1 further down takes
        // it back.
        calls.ok("/station/stationAuth", "stationId", id, "json", "{\"" + StationCalls.USER + "\":1}");
        // distributeUser splits an organisation's users into those holding the post and the rest;
        // in 18001 the only user holds it.
        Map<String, Object> users = calls.ok("/station/distributeUser", "stationId", id, "orgId", 18001);
        assertThat((List<Map<String, Object>>) users.get("hasGrantRoles")).extracting("userId", "loginName", "name")
                .containsExactly(tuple((int) StationCalls.USER, "station18_sys", "岗位18系统管理员"));
        assertThat((List<Map<String, Object>>) users.get("notGrantRoles")).isEmpty();
        // In 18002 with the name filter station18, user 18002 does not hold the post.
        users = calls.ok("/station/distributeUser", "stationId", id, "orgId", 18002, "memName", "station18");
        assertThat((List<Map<String, Object>>) users.get("hasGrantRoles")).isEmpty();
        assertThat((List<Map<String, Object>>) users.get("notGrantRoles")).extracting("userId", "loginName")
                .containsExactly(tuple(18002, "station18_user"));
        assertThat((List<Map<String, Object>>) calls.ok("/station/selectByStationCode", "stationCode", "s18-a").get("stationUsers"))
                .extracting("loginName").containsExactly("station18_sys");
        // A post still held by a user is in use and cannot be physically deleted.
        assertThat(calls.form("/station/phydeleteByStationId", "stationIds", "[" + id + "]"))
                .containsEntry("code", "1").containsEntry("message", "岗位已被使用，无法删除！");

        calls.ok("/station/stationAuth", "stationId", id, "json", "{\"" + StationCalls.USER + "\":-1}");
        // Once the user's grant is taken back, deletion succeeds, and the post is gone from a page
        // with no status filter.
        calls.ok("/station/phydeleteByStationId", "stationIds", "[" + id + "]");
        assertThat(page("stationName", "岗位18-甲")).isEmpty();
    }

    @Test
    void grantsPostsToRolesAndRolesToPosts() {
        Long id = save("岗位18-甲", "s18-a");
        save("岗位18-乙", "s18-b");

        // Same json shape as the user grant, keyed by role id.
        calls.ok("/station/saveStationRoles", "stationId", id, "json", "{\"" + StationCalls.ROLE + "\":1}");
        // Posts matching the name filter are split into those the role holds and those it does
        // not.
        Map<String, Object> split = calls.ok("/station/alreadyAndNorRoleStation", "roleId", StationCalls.ROLE, "stationName", "岗位18-");
        assertThat((List<Map<String, Object>>) split.get("hasGrantStations")).extracting("stationName").containsExactly("岗位18-甲");
        assertThat((List<Map<String, Object>>) split.get("notGrantStation")).extracting("stationName").containsExactly("岗位18-乙");

        // The reverse endpoint, keyed by post id, takes the grant back.
        calls.ok("/station/saveRoleStations", "roleId", StationCalls.ROLE, "json", "{\"" + id + "\":-1}");
        split = calls.ok("/station/alreadyAndNorRoleStation", "roleId", StationCalls.ROLE, "stationName", "岗位18-");
        assertThat((List<Map<String, Object>>) split.get("hasGrantStations")).isEmpty();
        // Taking back a grant that no longer exists is refused with the revoke-failure message.
        assertThat(calls.form("/station/saveRoleStations", "roleId", StationCalls.ROLE, "json", "{\"" + id + "\":-1}"))
                .containsEntry("code", "1").containsEntry("message", "角取消色授权岗位失败");
    }

    @Test
    void aGrantThatFailsInPartGrantsNothing() {
        Long id = save("岗位18-甲", "s18-a");
        Long other = save("岗位18-乙", "s18-b");

        // Granting one post while revoking another that was never granted is refused as a whole;
        // the final check shows the grant part was not kept either.
        assertThat(calls.form("/station/saveRoleStations", "roleId", StationCalls.ROLE, "json", "{\"" + id + "\":1,\"" + other + "\":-1}"))
                .containsEntry("code", "1").containsEntry("message", "角取消色授权岗位失败");
        // The same holds from the post's side, with role 18999 never granted.
        assertThat(calls.form("/station/saveStationRoles", "stationId", id, "json", "{\"" + StationCalls.ROLE + "\":1,\"18999\":-1}"))
                .containsEntry("code", "1").containsEntry("message", "岗位取消授权角色失败");
        assertThat((List<Map<String, Object>>) calls.ok("/station/alreadyAndNorRoleStation", "roleId", StationCalls.ROLE,
                "stationName", "岗位18-").get("hasGrantStations")).isEmpty();
    }

    @Test
    void givesTheDataIdsAndPostsOfABusinessForAUser() {
        // The user holds post s18-a, which is bound to business b18-x and configured with data id
        // 7 of source type org.
        Long id = save("岗位18-甲", "s18-a");
        calls.ok("/station/stationAuth", "stationId", id, "json", "{\"" + StationCalls.USER + "\":1}");
        calls.ok("/stationBusiness/save", "busiCode", "b18-x", "busiName", "业务18-x", "applicationCode", "authority");
        calls.ok("/stationConfig/addBusinessBind", "stationCode", "s18-a", "busiCode", "b18-x");
        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-x", "sourceTypeCode", "org", "dataId", "7",
                "dataName", "七", "isthrough", 1);

        // Data ids come from the configurations of the user's posts that are bound to the
        // business.
        assertThat((List<String>) calls.ok("/station/selectDataIdsByBusiCode", "userId", StationCalls.USER, "busiCode", "b18-x",
                "sourceTypeCode", "org").get("dataIds")).containsExactly("7");
        assertThat((List<Map<String, Object>>) calls.ok("/station/selectStationsByBusiCodeAndUserId", "userId", StationCalls.USER,
                "busiCode", "b18-x").get("rows")).extracting("stationCode").containsExactly("s18-a");

        // After the post is stopped, the user's data ids for the business come back empty; this
        // request leaves out sourceTypeCode.
        calls.ok("/station/deleteByStationId", "stationIds", "[" + id + "]");
        assertThat((List<String>) calls.ok("/station/selectDataIdsByBusiCode", "userId", StationCalls.USER, "busiCode", "b18-x")
                .get("dataIds")).isEmpty();
    }
}
