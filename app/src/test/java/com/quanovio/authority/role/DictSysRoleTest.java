/*
 * Drives the dictionary-role endpoints under /api/roles against a running server, checking results
 * both in the returned maps and directly in the tables through jdbc. Before each test, setUp seeds
 * two menus and one user with fixed ids. It then removes every role named with the "r16 " prefix,
 * or holding sort 61 or 62, together with that role's user and menu links, so each test can reuse
 * the same names, codes and sorts. Tests call an endpoint, read any new id back with SQL, and
 * assert on the answer's code and message entries.
 */
package com.quanovio.authority.role;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/** The roles of /api/roles, kept in the dictionary role tables. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class DictSysRoleTest extends Calls {

    @BeforeEach
    void setUp() {
        // REPLACE makes the seed repeatable across runs, because a row with the same id is
        // overwritten instead of failing on its key. Menu 16002 sits under 16001, and these are
        // the two ids that role() sends as menuIds.
        jdbc.update("REPLACE INTO auth_dict_menu (id, parent_id, name) VALUES (16001, NULL, 'r16 目录'), (16002, 16001, 'r16 菜单')");
        jdbc.update("REPLACE INTO auth_sys_user (user_id, name, login_name) VALUES (16001, 'r16 字典甲', 'r16dict')");
        // Link rows are deleted before the roles because these joins need the role rows to find
        // them. Deleting the roles first would leave the links behind.
        jdbc.update("DELETE u FROM auth_user_role u JOIN auth_dict_role r ON r.id = u.role_id WHERE r.name LIKE 'r16 %'");
        jdbc.update("DELETE m FROM auth_dict_role_menu m JOIN auth_dict_role r ON r.id = m.role_id WHERE r.name LIKE 'r16 %'");
        // Sorts 61 and 62 are cleared as well because the tests reuse them, and a leftover role
        // holding either one would trip the duplicate-sort check.
        jdbc.update("DELETE FROM auth_dict_role WHERE name LIKE 'r16 %' OR sort IN (61, 62)");
    }

    /**
     * The code is derived from the sort, so sort 61 gives code "r16:61". Two roles with different
     * sorts therefore never clash on code unless a test overrides it.
     */
    private Map<String, Object> role(String name, int sort) {
        return ImmutableMap.of("name", name, "code", "r16:" + sort, "sort", sort, "status", 0,
                "menuIds", Arrays.asList("16001", "16002"));
    }

    @Test
    void addsListsUpdatesAndDeletesARole() {
        // The add answer carries no id, so the id is looked up by the unique test name and kept as
        // a string for later request bodies.
        assertThat(json("/api/roles/add", role("r16 字典角色", 61))).containsEntry("code", "0");
        String id = String.valueOf(jdbc.queryForObject("SELECT id FROM auth_dict_role WHERE name = 'r16 字典角色'", Long.class));

        // The map is copied into a HashMap because the immutable map from role() rejects put.
        Map<String, Object> update = new java.util.HashMap<>(role("r16 字典角色改", 62));
        update.put("id", id);
        assertThat(json("/api/roles/update", update)).containsEntry("code", "0");
        json("/api/roles/assign-data-scope", ImmutableMap.of("roleId", id, "dataScope", "1", "deptIds", Arrays.asList("16001")));
        Map<String, Object> page = (Map<String, Object>) json("/api/roles/list", ImmutableMap.of("name", "r16 字典")).get("data");
        assertThat((List<Map<String, Object>>) page.get("list")).singleElement().satisfies(r -> assertThat(r)
                .containsEntry("name", "r16 字典角色改").containsEntry("code", "r16:62").containsEntry("sort", 62)
                .containsEntry("status", 0).containsEntry("menuIds", Arrays.asList("16001", "16002"))
                .containsEntry("deptIds", Arrays.asList("16001")));
        assertThat((List<Map<String, Object>>) get("/api/roles/all").get("data")).extracting("id").contains(id);

        json("/api/roles/switch-status", ImmutableMap.of("ids", Arrays.asList(id)));
        assertThat(jdbc.queryForObject("SELECT status FROM auth_dict_role WHERE id = ?", Integer.class, id)).isEqualTo(1);

        json("/api/roles/assign-users/add", ImmutableMap.of("roleId", id, "ids", Arrays.asList("16001")));
        Map<String, Object> ids = ImmutableMap.of("ids", Arrays.asList(id));
        // Delete is refused while user 16001 holds the role. The export in between decodes as
        // ISO-8859-1, which maps each byte to one char, so its first two bytes can be compared
        // with the ZIP signature "PK".
        assertThat(json("/api/roles/delete", ids)).containsEntry("message", "当前角色存在用户数据，不允许删除。");
        assertThat(new String(bytes("/api/roles/export", ids), java.nio.charset.StandardCharsets.ISO_8859_1)).startsWith("PK");
        json("/api/roles/assign-users/cancel", ImmutableMap.of("roleId", id, "ids", Arrays.asList("16001")));
        // Once the user is unassigned, pre-delete and delete both succeed. A third call on the
        // same id reports the role as missing instead of succeeding again.
        assertThat(json("/api/roles/pre-delete", ids)).containsEntry("code", "0");
        assertThat(json("/api/roles/delete", ids)).containsEntry("code", "0");
        assertThat(json("/api/roles/delete", ids)).containsEntry("message", "不存在的角色，请刷新后重试。");
    }

    @Test
    void addsARoleWithoutMenus() {
        Map<String, Object> role = new java.util.HashMap<>(role("r16 无菜单", 61));
        role.put("menuIds", Arrays.asList());
        assertThat(json("/api/roles/add", role)).containsEntry("code", "0");
        // Even with an empty menuIds list, the add must create the role while writing no menu link
        // rows.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_dict_role_menu m JOIN auth_dict_role r ON r.id = m.role_id"
                + " WHERE r.name = 'r16 无菜单'", Integer.class)).isZero();
    }

    @Test
    void refusesATakenNameCodeOrSort() {
        // Each later add matches the first role in exactly one field, so each message pins that
        // field. The first matches only the name (sort 62, code r16:62), the second only the code
        // r16:61, and the third only sort 61.
        json("/api/roles/add", role("r16 占用", 61));
        assertThat(json("/api/roles/add", role("r16 占用", 62))).containsEntry("message", "已存在角色名称");
        Map<String, Object> sameCode = new java.util.HashMap<>(role("r16 别名", 62));
        sameCode.put("code", "r16:61");
        assertThat(json("/api/roles/add", sameCode)).containsEntry("message", "已存在角色标识");
        sameCode.put("code", "r16:other");
        sameCode.put("sort", 61);
        assertThat(json("/api/roles/add", sameCode)).containsEntry("message", "排序号重复，请重新输入");
    }
}
