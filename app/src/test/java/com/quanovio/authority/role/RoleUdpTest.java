/*
 * Exercises the /udp/role endpoints that take JSON: create, list, update with menus, data scope,
 * status, user assignment and lookup, export, and delete. Before each test, setUp removes every
 * "r16u " role with its distribute, menu and org links. create() sends a role with status 0 and
 * data scope "0" and returns the new id read back by name. listed() returns the first row of a
 * name-filtered page, and exported() collects the XML of the export workbook's sheets so the tests
 * can search its text.
 */
package com.quanovio.authority.role;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.util.StreamUtils;

/** The roles of /udp/role that take JSON: create and update with menus, data scope, users, export, delete. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class RoleUdpTest extends Calls {

    @BeforeEach
    void setUp() {
        jdbc.update("DELETE d FROM auth_auth_distribute d JOIN auth_role r ON r.role_id = d.role_id WHERE r.role_name LIKE 'r16u %'");
        jdbc.update("DELETE a FROM auth_role_auto a JOIN auth_role r ON r.role_id = a.role_id WHERE r.role_name LIKE 'r16u %'");
        jdbc.update("DELETE o FROM auth_org_role o JOIN auth_role r ON r.auth_identity = o.role_auth_identity WHERE r.role_name LIKE 'r16u %'");
        jdbc.update("DELETE FROM auth_role WHERE role_name LIKE 'r16u %'");
    }

    private String create(String name, String code, String... menuIds) {
        // Arrays.asList over the varargs means a call with no menu ids sends an empty list.
        Map<String, Object> answer = json("/udp/role/create", ImmutableMap.of("name", name, "code", code, "status", 0,
                "dataScope", "0", "menuIds", Arrays.asList(menuIds)));
        assertThat(answer).containsEntry("code", "0");
        return String.valueOf(jdbc.queryForObject("SELECT role_id FROM auth_role WHERE role_name = ?", Long.class, name));
    }

    private Map<String, Object> listed(String name) {
        Map<String, Object> page = (Map<String, Object>) json("/udp/role/list", ImmutableMap.of("name", name)).get("data");
        // get(0) throws when the filter matches nothing, so callers must pass a name that some
        // role carries.
        return ((List<Map<String, Object>>) page.get("list")).get(0);
    }

    @Test
    void createsListsAndUpdatesARoleWithItsMenusAndDataScope() {
        String roleId = create("r16u 角色", "r16u:role", "1", "2");
        // The filter "r16u 角" is only part of the name and still finds the role, and the menus
        // come back as the id strings that were sent.
        assertThat(listed("r16u 角")).containsEntry("id", roleId).containsEntry("menuIds", Arrays.asList("1", "2"))
                .containsEntry("code", "r16u:role").containsEntry("status", 0).containsEntry("dataScope", "0");

        json("/udp/role/update", ImmutableMap.of("id", roleId, "name", "r16u 角色改", "code", "r16u:role", "status", 0,
                "menuIds", Arrays.asList("2")));
        json("/udp/role/assign-data-scope", ImmutableMap.of("roleId", roleId, "dataScope", "1", "deptIds", Arrays.asList("16001")));
        assertThat(listed("r16u 角色改")).containsEntry("menuIds", Arrays.asList("2")).containsEntry("deptIds", Arrays.asList("16001"));

        assertThat(json("/udp/role/update", ImmutableMap.of("id", roleId, "name", "r16u 角色改", "code", "r16u:role", "status", 0,
                "menuIds", Arrays.asList()))).containsEntry("code", "0");
        // After menus are cleared, the listing leaves menuIds null rather than returning an empty
        // list.
        assertThat(listed("r16u 角色改").get("menuIds")).isNull();

        json("/udp/role/switch-status", ImmutableMap.of("ids", Arrays.asList(roleId)));
        assertThat(jdbc.queryForObject("SELECT status FROM auth_role WHERE role_id = ?", Integer.class, roleId)).isEqualTo(1);
        assertThat((List<Map<String, Object>>) json("/udp/role/all", ImmutableMap.of()).get("data")).extracting("id").contains(roleId);
        // The data-scope enum must include codes "0" and "1", the values this test sends.
        assertThat((List<Map<String, Object>>) get("/udp/role/data-scope/enum").get("data")).extracting("code").contains("0", "1");
    }

    @Test
    void refusesADuplicateAndACustomScopeWithoutOrganisations() {
        String roleId = create("r16u 唯一", "r16u:only", "2");
        assertThat(json("/udp/role/create", ImmutableMap.of("name", "r16u 唯一", "code", "r16u:other", "status", 0,
                "menuIds", Arrays.asList("2")))).containsEntry("code", "1").containsEntry("message", "已存在角色名称");
        assertThat(json("/udp/role/create", ImmutableMap.of("name", "r16u 另一", "code", "r16u:only", "status", 0,
                "menuIds", Arrays.asList("2")))).containsEntry("message", "已存在角色标识");
        // Custom scope "1" with an empty deptIds list is refused with code "1".
        assertThat(json("/udp/role/assign-data-scope", ImmutableMap.of("roleId", roleId, "dataScope", "1",
                "deptIds", Arrays.asList()))).containsEntry("code", "1").containsEntry("message", "数据权限不能为空");
    }

    @Test
    void assignsUsersFindsThemAndDeletesOnlyARoleWithoutUsers() {
        String roleId = create("r16u 用户", "r16u:users", "1", "2");
        json("/udp/role/assign-users/add", ImmutableMap.of("roleId", roleId, "ids", Arrays.asList("16001", "16002")));

        // The userName filter matches part of user 16001's name. The test relies on users 16001
        // and 16002 having accounts r16a and r16b.
        List<Map<String, Object>> byName = (List<Map<String, Object>>) json("/udp/role/queryUserByRole",
                ImmutableMap.of("roleId", roleId, "userName", "甲")).get("data");
        assertThat(byName).extracting("userAccount").containsExactly("r16a");
        // With pageSize 1, the page holds one row while total still counts both assigned users.
        Map<String, Object> page = (Map<String, Object>) json("/udp/role/page/queryUserByRole",
                ImmutableMap.of("roleId", roleId, "pageSize", 1)).get("data");
        assertThat(page).containsEntry("total", 2);
        assertThat((List<Object>) page.get("list")).hasSize(1);
        assertThat((List<Map<String, Object>>) json("/udp/role/queryUserByRoleCode",
                ImmutableMap.of("roleCode", "r16u:users")).get("data")).extracting("userAccount").containsExactly("r16a", "r16b");

        // The sheets must contain the role name, the assigned user's account, and the two further
        // names asserted here.
        assertThat(exported(roleId)).contains("r16u 用户", "r16a", "权限管理", "系统管理");

        Map<String, Object> ids = ImmutableMap.of("ids", Arrays.asList(roleId));
        // pre-delete refuses while users are assigned. Once they are cancelled, delete2 succeeds,
        // and a second call reports the role as missing.
        assertThat(json("/udp/role/pre-delete", ids)).containsEntry("message", "当前角色存在用户数据，不允许删除。");
        json("/udp/role/assign-users/cancel", ImmutableMap.of("roleId", roleId, "ids", Arrays.asList("16001", "16002")));
        assertThat(json("/udp/role/delete2", ids)).containsEntry("code", "0");
        assertThat(json("/udp/role/delete2", ids)).containsEntry("message", "不存在的角色，请刷新后重试。");
    }

    /** The text of the exported workbook's sheets. */
    private String exported(String roleId) {
        StringBuilder text = new StringBuilder();
        try {
            // ZipFile reads from a file, so the downloaded bytes are written to a temp file first.
            Path file = Files.createTempFile("r16", ".xlsx");
            Files.write(file, bytes("/udp/role/export", ImmutableMap.of("ids", Arrays.asList(roleId))));
            try (ZipFile zip = new ZipFile(file.toFile())) {
                // Only entries under xl/worksheets/ are read, and their XML is concatenated as
                // UTF-8, so cell text is found wherever it sits in a sheet.
                zip.stream().filter(e -> e.getName().startsWith("xl/worksheets/")).forEach(e -> {
                    try {
                        text.append(StreamUtils.copyToString(zip.getInputStream(e), StandardCharsets.UTF_8));
                    } catch (IOException ex) {
                        // forEach takes a lambda that cannot throw the checked IOException, so it
                        // is wrapped in an unchecked exception.
                        throw new IllegalStateException(ex);
                    }
                });
            }
            Files.delete(file);
        } catch (IOException e) {
            // Any I/O failure ends the test as an IllegalStateException instead of returning
            // partial text.
            throw new IllegalStateException(e);
        }
        return text.toString();
    }
}
