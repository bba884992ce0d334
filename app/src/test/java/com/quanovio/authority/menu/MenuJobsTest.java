/*
 * Drives the menu endpoints of a running server as the administrator and checks both the answers
 * and the rows of auth_menu and related tables. It covers adding, moving, enabling, sorting and
 * deleting menus, the menu trees of roles, managers and organisations, menu lists, the query API
 * for applications and the dictionary menus. Before each test, menus of application t17app and
 * rows tied to menu ids 17000–17999 or path 17900- are cleared, and a fixed six-menu tree is
 * rebuilt. Tree paths are ids each followed by a dash, and deep counts the ids in the path, so
 * tests can compute the expected paths and depths themselves.
 */
package com.quanovio.authority.menu;

import static com.quanovio.authority.menu.Calls.ok;
import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;
import com.quanovio.authority.SignIn;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class MenuJobsTest {
    /**
     * Every seeded menu uses this application code, so deleting by it also removes menus that
     * earlier tests created through the endpoints.
     */
    private static final String APP = "t17app";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void menusOfTheirOwn() {
        // Rows that reference menus are deleted before the menus themselves; organisation 17900 is
        // removed here because two tests insert it with a fixed id.
        jdbc.update("DELETE FROM auth_role_auto WHERE auth_id BETWEEN 17000 AND 17999 OR menu_id BETWEEN 17000 AND 17999");
        jdbc.update("DELETE FROM auth_manager_role WHERE menu_id BETWEEN 17000 AND 17999");
        jdbc.update("DELETE FROM auth_org_menu WHERE org_tree_path = '17900-' OR menu_id BETWEEN 17000 AND 17999");
        jdbc.update("DELETE FROM auth_org_role_menu WHERE org_tree_path = '17900-'");
        jdbc.update("DELETE FROM auth_organisation WHERE org_id = 17900");
        jdbc.update("DELETE FROM auth_menu WHERE application_code = ?", APP);
        // catalogue 17001 (type M) with 17002 and 17005 below it, 17003 below 17002, a button 17006 of 17002;
        // catalogue 17004
        menu(17001, null, "M17a", "17001-", "M", 1);
        // Each row's path repeats its parent's path plus its own id, and the order values 1, 2 and
        // 3 decide the sibling positions used by the up and down test.
        menu(17002, 17001L, "M17b", "17001-17002-", "C", 1);
        menu(17003, 17002L, "M17c", "17001-17002-17003-", "C", 1);
        menu(17004, null, "M17d", "17004-", "M", 2);
        menu(17005, 17001L, "M17e", "17001-17005-", "C", 2);
        menu(17006, 17002L, "M17f", "17001-17002-17006-", "F", 3);
        calls = new Calls(rest);
    }

    /**
     * Both menu_code and auth_identity are "c" followed by the id, which is why a child created
     * under 17004 gets an auth_identity starting with c17004. deep is the number of ids in the
     * path: "17001-17002-".split("-") drops the trailing empty string and gives 2.
     */
    private void menu(long id, Long parentId, String name, String path, String type, int order) {
        jdbc.update("INSERT INTO auth_menu (menu_id, parent_id, menu_name, menu_code, application_code, auth_identity,"
                + " menu_tree_path, deep, type, `order`, status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
                id, parentId, name, "c" + id, APP, "c" + id, path, path.split("-").length, type, order);
    }

    private Map<String, Object> row(long menuId) {
        return jdbc.queryForMap("SELECT * FROM auth_menu WHERE menu_id = ?", menuId);
    }

    private static List<Map<String, Object>> list(Map<String, Object> answer, String key) {
        return (List<Map<String, Object>>) answer.get(key);
    }

    @Test
    void addsACatalogueAndItsSubMenusUnderTheParentsAuthorityCode() {
        // The new catalogue's id is chosen by the server, so it is found by name in the catalogue
        // list of the application.
        ok(calls.form("/menu/addCatalog?menuName=N17a&menuCode=n17a&applicationCode={a}", APP));
        Map<String, Object> catalogue = list(ok(calls.form("/menu/selectCatalog?applicationCode={a}", APP)), "menuBOList")
                .stream().filter(m -> "N17a".equals(m.get("menuName"))).findFirst().get();
        assertThat(catalogue).containsEntry("isParent", 1);
        Long id = ((Number) catalogue.get("menuId")).longValue();
        // The expected path is built from the returned id: a top-level catalogue with id 42 has
        // path 42- and deep 1, with type M.
        assertThat(row(id)).containsEntry("menu_tree_path", id + "-").containsEntry("type", "M").containsEntry("deep", 1);

        // A button (type F) created under the catalogue gets an auth_identity that joins the
        // parent's code, its own code and buttonType with colons, giving n17a:n17b:add.
        ok(calls.form("/udp/menu/addSublevelMenu?parentId={p}&menuName=N17b&menuCode=n17b&applicationCode={a}&type=F&buttonType=add",
                id, APP));
        List<Map<String, Object>> children = list(ok(calls.form("/menu/selectByPId?parentMenuId={p}", id)), "menuBOS");
        assertThat(children).extracting("menuName").containsExactly("N17b");
        Long child = ((Number) children.get(0).get("menuId")).longValue();
        // The child's path extends the catalogue's path with its own id, so deep is 2.
        assertThat(row(child)).containsEntry("auth_identity", "n17a:n17b:add").containsEntry("deep", 2)
                .containsEntry("menu_tree_path", id + "-" + child + "-");
        assertThat((Map<String, Object>) ok(calls.form("/menu/selectByMenuId?menuId={m}", child)).get("menuBO"))
                .containsEntry("parentMenuName", "N17a");

        // Reusing menuCode n17a for another catalogue of the same application is refused with code
        // "1".
        assertThat(calls.form("/menu/addCatalog?menuName=N17c&menuCode=n17a&applicationCode={a}", APP))
                .containsEntry("code", "1").containsEntry("message", "菜单编码重复");
    }

    @Test
    void updateMovesTheSubtreeAndCarriesTheExternalCodeOfACatalogue() {
        // Moving 17002 under 17004 rewrites the path of 17002 and also that of its descendant
        // 17003, from the 17001-17002- prefix to 17004-17002-.
        ok(calls.form("/menu/update?menuId=17002&parentId=17004&menuName=M17b2"));
        assertThat(row(17002)).containsEntry("parent_id", 17004L).containsEntry("menu_name", "M17b2")
                .containsEntry("menu_tree_path", "17004-17002-");
        assertThat(row(17003)).containsEntry("menu_tree_path", "17004-17002-17003-");

        // The external code set on catalogue 17001 reaches 17005, which is still in its subtree.
        // 17003 moved away with 17002 above, so its value stays null.
        ok(calls.form("/menu/update?menuId=17001&extApplicationCode=ext17"));
        assertThat(row(17005)).containsEntry("ext_application_code", "ext17");
        assertThat(row(17003)).containsEntry("ext_application_code", null);

        // a catalogue of the top level moves under another menu with its subtree
        ok(calls.form("/menu/update?menuId=17004&parentId=17001&menuName=M17d"));
        // 17004 now holds 17002 and 17003, so moving 17004 under 17001 gives 17003 the four-level
        // path 17001-17004-17002-17003-.
        assertThat(row(17004)).containsEntry("menu_tree_path", "17001-17004-");
        assertThat(row(17003)).containsEntry("menu_tree_path", "17001-17004-17002-17003-");
    }

    @Test
    void statusGoesDownTheSubtreeAndEnablingTakesOneMenu() {
        // Disabling 17001 sets status 1 on the five menus whose path starts with 17001- (17001,
        // 17002, 17003, 17005, 17006), while 17004 in its own tree keeps status 0.
        ok(calls.form("/menu/changeStatus?menuId=17001&status=1"));
        assertThat(jdbc.queryForList("SELECT status FROM auth_menu WHERE menu_tree_path LIKE '17001-%'", Integer.class))
                .hasSize(5).containsOnly(1);
        assertThat(row(17004)).containsEntry("status", 0);

        // enableMenu takes a JSON body and changes only the named menu: 17003 becomes 0 while its
        // parent 17002 stays disabled.
        ok(calls.json("/menu/enableMenu", ImmutableMap.of("menuId", 17003)));
        assertThat(row(17003)).containsEntry("status", 0);
        assertThat(row(17002)).containsEntry("status", 1);
        ok(calls.json("/menu/disableMenu", ImmutableMap.of("menuId", 17004)));
        assertThat(row(17004)).containsEntry("status", 1);

        // An id with no menu row gets the empty-result message rather than a success code.
        assertThat(calls.json("/menu/disableMenu", ImmutableMap.of("menuId", 17999)))
                .containsEntry("message", "权限查询结果为空");
        assertThat(calls.form("/menu/changeStatus?menuId=17001")).containsEntry("message", "入参菜单状态status不能为空");
    }

    @Test
    void menusMoveAmongTheirSiblingsAndTakeTheSortTheyAreGiven() {
        // 17005 has order 2 and its sibling 17002 has order 1; up swaps them. A second up at the
        // top leaves 17005 at 1, and down swaps them back.
        ok(calls.form("/menu/up?menuId=17005"));
        assertThat(row(17005)).containsEntry("order", 1);
        assertThat(row(17002)).containsEntry("order", 2);
        ok(calls.form("/menu/up?menuId=17005"));
        assertThat(row(17005)).containsEntry("order", 1);
        ok(calls.form("/menu/down?menuId=17005"));
        assertThat(row(17005)).containsEntry("order", 2);
        assertThat(row(17002)).containsEntry("order", 1);

        // sortMenu writes each given sort value straight into the order column, even values such
        // as 6 and 7 that exceed the number of siblings.
        ok(calls.json("/menu/sortMenu", ImmutableMap.of("dycAuthMenuInfoBos", Arrays.asList(
                ImmutableMap.of("menuId", 17002, "sort", 7), ImmutableMap.of("menuId", 17005, "sort", 6)))));
        assertThat(row(17002)).containsEntry("order", 7);
        assertThat(row(17005)).containsEntry("order", 6);
        assertThat(calls.json("/menu/sortMenu", ImmutableMap.of("dycAuthMenuInfoBos", Arrays.asList())))
                .containsEntry("message", "入参[dycAuthMenuInfoBos]不能为空");
    }

    @Test
    void deletingRefusesAMenuWithChildrenUnlessItTakesThemAlong() {
        // Two grants of role 1 are added, auth 17001 on menu 17005 and auth 17002 on menu 17003,
        // so the test can check that deleting a menu drops its grants.
        jdbc.update("INSERT INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (17001, 1, 17005), (17002, 1, 17003)");
        // 17002 has children 17003 and 17006, so delete refuses it. 17005 is a leaf, so it is
        // removed together with grant 17001.
        assertThat(calls.form("/menu/delete?menuId=17002")).containsEntry("message", "该菜单有下级菜单，不允许删除");
        ok(calls.form("/menu/delete?menuId=17005"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_menu WHERE menu_id = 17005", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_role_auto WHERE auth_id = 17001", Integer.class)).isZero();

        // deleteMenu takes 17001 together with its subtree, leaving only 17004 of this
        // application, and drops grant 17002 on 17003 as well.
        ok(calls.json("/menu/deleteMenu", ImmutableMap.of("menuId", 17001)));
        assertThat(jdbc.queryForList("SELECT menu_id FROM auth_menu WHERE application_code = ?", Long.class, APP))
                .containsOnly(17004L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_role_auto WHERE auth_id = 17002", Integer.class)).isZero();
        assertThat(calls.json("/menu/deleteMenu", ImmutableMap.of())).containsEntry("message", "菜单id不能为空");
    }

    @Test
    void createsAndModifiesMenusWithNamesUniqueAmongSiblings() {
        // Created under 17004, the menu gets an auth_identity that joins the parent's code c17004
        // and its own code, menuUri is stored in the url column, and deep is 2.
        ok(calls.json("/menu/createMenu", ImmutableMap.builder().put("parentId", 17004).put("menuName", "N17x")
                .put("menuCode", "n17x").put("applicationCode", APP).put("menuType", "C").put("menuStatus", "0")
                .put("menuUri", "/x").build()));
        Map<String, Object> created = jdbc.queryForMap("SELECT * FROM auth_menu WHERE menu_code = 'n17x'");
        assertThat(created).containsEntry("auth_identity", "c17004:n17x").containsEntry("url", "/x")
                .containsEntry("menu_tree_path", "17004-" + created.get("menu_id") + "-").containsEntry("deep", 2);

        // M17b already exists under 17001, so another child with that name is refused even though
        // its code is new.
        Map<String, Object> sameName = ImmutableMap.<String, Object>builder().put("parentId", 17001)
                .put("menuName", "M17b").put("menuCode", "n17y").put("applicationCode", APP).put("menuStatus", "0").build();
        assertThat(calls.json("/menu/createMenu", sameName)).containsEntry("message", "同级菜单或目录名称不能重复！");

        // modifyMenu stores the new name, icon and status of 17005 in name, icon and status
        // columns.
        ok(calls.json("/menu/modifyMenu", ImmutableMap.of("menuId", 17005, "parentId", 17001, "menuName", "M17e2",
                "menuIcon", "i17", "menuStatus", 1)));
        assertThat(row(17005)).containsEntry("menu_name", "M17e2").containsEntry("icon", "i17").containsEntry("status", 1);
        // Renaming 17005 to M17b, the name of its sibling 17002, is refused in the same way; an id
        // with no row gets the not-found message.
        assertThat(calls.json("/menu/modifyMenu", ImmutableMap.of("menuId", 17005, "parentId", 17001, "menuName", "M17b")))
                .containsEntry("message", "同级菜单或目录名称不能重复！");
        assertThat(calls.json("/menu/modifyMenu", ImmutableMap.of("menuId", 17999))).containsEntry("message", "未查询到菜单信息");
    }

    @Test
    void givesTheMenuTreesOfTheAdministratorAndOfTheManagers() {
        // Role 17001 is granted menu 17002 only.
        jdbc.update("INSERT INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (17001, 17001, 17002)");
        List<Map<String, Object>> tree = list(ok(calls.form("/menu/selMenusByUser?applicationCode={a}&roleId=17001", APP)),
                "menuTreeRspBOS");
        // The role tree still lists both top-level catalogues. Under 17001, 17002 is marked
        // hasSel, its button 17006 appears under authButtons rather than children, and 17003 stays
        // a child.
        assertThat(tree).extracting("menuId").containsExactly(17001, 17004);
        Map<String, Object> selected = list(tree.get(0), "children").get(0);
        assertThat(selected).containsEntry("menuId", 17002).containsEntry("hasSel", true);
        assertThat(list(selected, "authButtons")).extracting("menuId").containsExactly(17006);
        assertThat(list(selected, "children")).extracting("menuId").containsExactly(17003);

        // Manager role identities are given menus: system management gets 17004, tenant management
        // gets 17001 and 17005.
        jdbc.update("INSERT INTO auth_manager_role (role_identity, menu_id) VALUES ('auth:system:manage', 17004),"
                + " ('auth:tenant:manage', 17001), ('auth:tenant:manage', 17005)");
        tree = list(ok(calls.form("/menu/selMenusToManager?applicationCode={a}&mgrUserId=1", APP)), "menuTreeRspBOS");
        // For manager user 1 the first top node (17001) is unselected and the second (17004) is
        // selected, in line with the system-management grant on 17004.
        assertThat(tree).extracting("hasSel").containsExactly(false, true);

        // configDetail maps menu ids to 1 to add and 0 to remove. The first call adds 17005 and
        // 17001, the second removes 17001, which leaves only 17005 for path 17900-.
        ok(calls.form("/menu/configMenusByOrgTreePath?orgTreePath=17900-&configDetail={c}", "{\"17005\":1,\"17001\":1}"));
        ok(calls.form("/menu/configMenusByOrgTreePath?orgTreePath=17900-&configDetail={c}", "{\"17001\":0}"));
        assertThat(jdbc.queryForList("SELECT menu_id FROM auth_org_menu WHERE org_tree_path = '17900-'", Long.class))
                .containsExactly(17005L);
        // The organisation tree still shows both catalogues, but under 17001 only 17005 is marked
        // selected.
        tree = list(ok(calls.form("/menu/selectMenusByOrgTreePath?applicationCode={a}&orgTreePath=17900-", APP)),
                "menuTreeRspBOS");
        assertThat(tree).extracting("menuId").containsExactly(17001, 17004);
        assertThat(list(tree.get(0), "children")).extracting("menuId", "hasSel").containsExactly(
                org.assertj.core.groups.Tuple.tuple(17002, false), org.assertj.core.groups.Tuple.tuple(17005, true));
    }

    @Test
    void onlyTheManagersConfigureTheMenusOfAnOrganisationTheyManage() {
        // Organisation 17900 names user 17901 as its manager through m_user_id.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, m_user_id)"
                + " VALUES (17900, 'O17', 1, 2, '17900-', 1, 0, 17901)");
        // REPLACE INTO lets this insert succeed even if the cleanup at the end of an earlier run
        // never happened.
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, name, salt, status, tenant_id, org_id, type) VALUES "
                + "(17901, 't17.manager', 'T17', 't17salt', 0, 1, 1, 'auth:org:manage')");
        // The password is computed in the database as SHA2 of the SHA2 hex of the plain text
        // followed by the user's salt.
        jdbc.update("UPDATE auth_user SET password = SHA2(CONCAT(SHA2('T17@pass', 256), salt), 256) WHERE user_id = 17901");
        jdbc.update("DELETE FROM auth_auth_distribute WHERE user_id = 17901");
        String config = "/udp/menu/configMenusByOrgTreePath?orgTreePath={p}&configDetail={c}";
        HttpEntity<Void> plain = SignIn.as(SignIn.token(rest, "t17.manager", "T17@pass"));
        // With no distribution row, the organisation manager is refused.
        assertThat(rest.exchange(config, HttpMethod.POST, plain, Map.class, "17900-", "{\"17005\":1}").getBody())
                .containsEntry("message", "用户权限不足");

        // After a distribution row with role 5 is added, the user signs in again before calling.
        jdbc.update("INSERT INTO auth_auth_distribute (role_id, user_id, dis_flag) VALUES (5, 17901, 1)");
        HttpEntity<Void> manager = SignIn.as(SignIn.token(rest, "t17.manager", "T17@pass"));
        ok(rest.exchange(config, HttpMethod.POST, manager, Map.class, "17900-", "{\"17005\":1}").getBody());
        // Path 1- is not managed by this user, so it is refused, and only 17900- ends up holding
        // menu 17005.
        assertThat(rest.exchange(config, HttpMethod.POST, manager, Map.class, "1-", "{\"17005\":1}").getBody())
                .containsEntry("message", "用户权限不足");
        assertThat(jdbc.queryForList("SELECT org_tree_path FROM auth_org_menu WHERE menu_id = 17005", String.class))
                .containsExactly("17900-");
        jdbc.update("DELETE FROM auth_auth_distribute WHERE user_id = 17901");
        jdbc.update("DELETE FROM auth_user WHERE user_id = 17901");
    }

    @Test
    void anOrganisationManagerSeesTheMenusOfTheOrganisationsItManages() {
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, m_user_id)"
                + " VALUES (17900, 'O17', 1, 2, '17900-', 1, 0, 17901)");
        // Organisation 17900 holds menus 17001 and 17002, and role 17001's grant 17003 on 17002 is
        // attached to the organisation.
        jdbc.update("INSERT INTO auth_org_menu (org_tree_path, menu_id) VALUES ('17900-', 17001), ('17900-', 17002)");
        jdbc.update("INSERT INTO auth_role_auto (auth_id, role_id, menu_id) VALUES (17003, 17001, 17002)");
        jdbc.update("INSERT INTO auth_org_role_menu (org_tree_path, role_auto_id) VALUES ('17900-', 17003)");
        // This path names a service class and its method instead of a controller route, and the
        // request goes as JSON.
        Map<String, Object> answer = calls.json("/AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service."
                + "SelectMenuTreeByUserBusiService/select", ImmutableMap.of("roleIdentity", "auth:org:manage",
                "mgrUserId", 17901, "orgTreePath", "17900-", "applicationCode", APP));
        List<Map<String, Object>> tree = list(answer, "menuTreeRspBOS");
        // Only the organisation's menus appear: 17001 with its child 17002, marked selected.
        assertThat(tree).extracting("menuId").containsExactly(17001);
        assertThat(list(tree.get(0), "children")).extracting("menuId", "hasSel").containsExactly(
                org.assertj.core.groups.Tuple.tuple(17002, true));

        // User 17902 manages no organisation, so the service refuses the call.
        assertThat(calls.json("/AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuTreeByUserBusiService/select",
                ImmutableMap.of("roleIdentity", "auth:org:manage", "mgrUserId", 17902, "orgTreePath", "17900-")))
                .containsEntry("message", "当前用户没有管理的组织机构");
    }

    @Test
    void listsMenusByConditionAndTheirDomains() {
        // Filtering by name M17c returns 17003 with the domain set above; without a name the list
        // holds the two top-level menus 17001 and 17004.
        jdbc.update("UPDATE auth_menu SET menu_domain = 'd17' WHERE menu_id = 17003");
        Map<String, Object> answer = ok(calls.json("/menu/getMenuList", ImmutableMap.of("applicationCode", APP, "menuName", "M17c")));
        assertThat(list(answer, "menuInfoBoList")).extracting("menuId", "domainCode").containsExactly(
                org.assertj.core.groups.Tuple.tuple(17003, "d17"));
        answer = ok(calls.json("/menu/getMenuList", ImmutableMap.of("applicationCode", APP)));
        assertThat(list(answer, "menuInfoBoList")).extracting("menuId").containsExactly(17001, 17004);
        assertThat(list(ok(calls.json("/menu/getMenuDomainList", ImmutableMap.of())), "menuDomainList")).contains(
                ImmutableMap.of("domainCode", "d17"));
    }

    @Test
    void anApplicationGetsTheUserItsMenusAndAuthorityCodes() {
        // User 1 is the administrator. For application authority its menus include ids 1 and 2 and
        // its codes include auth:system:manage, while for t17app it gets no menus.
        Map<String, Object> user = (Map<String, Object>) ok(calls.form("/authForApp/query/userInfo?userId=1")).get("data");
        assertThat(user).containsEntry("loginName", "admin");
        assertThat(list(ok(calls.form("/authForApp/query/loadUserMenus?userId=1&appCode=authority")), "accessMenuList"))
                .extracting("menuId").contains(1, 2);
        assertThat(list(ok(calls.form("/authForApp/query/loadUserAuthoritys?userId=1&appCode=authority")),
                "authorityMenuList")).extracting("key").contains("auth:system:manage");
        assertThat(list(ok(calls.form("/authForApp/query/loadUserMenus?userId=1&appCode={a}", APP)), "accessMenuList"))
                .isEmpty();
    }

    @Test
    void keepsTheDictionaryMenusAsATree() {
        // Dictionary menus have no fixed ids, so they are cleared by the D17 name prefix.
        jdbc.update("DELETE FROM auth_dict_menu WHERE name LIKE 'D17%'");
        ok(calls.json("/api/menu/add", ImmutableMap.of("name", "D17a", "perms", "d17:a")));
        // Name and perms are each checked for uniqueness: a repeated name is refused, and so is a
        // new name with repeated perms.
        assertThat(calls.json("/api/menu/add", ImmutableMap.of("name", "D17a", "perms", "d17:b")))
                .containsEntry("message", "该菜单名称已存在");
        assertThat(calls.json("/api/menu/add", ImmutableMap.of("name", "D17b", "perms", "d17:a")))
                .containsEntry("message", "权限字符不能重复");
        Long id = jdbc.queryForObject("SELECT id FROM auth_dict_menu WHERE name = 'D17a'", Long.class);
        ok(calls.json("/api/menu/add", ImmutableMap.of("name", "D17c", "perms", "d17:c", "parentId", id)));
        Long child = jdbc.queryForObject("SELECT id FROM auth_dict_menu WHERE name = 'D17c'", Long.class);

        // parentIds runs from the root 0 down to the menu itself, so top-level D17a gives [0, id].
        Map<String, Object> details = (Map<String, Object>) ok(calls.json("/api/menu/details", ImmutableMap.of("id", id))).get("data");
        assertThat(details).containsEntry("parentIds", Arrays.asList(0, id.intValue())).containsEntry("name", "D17a")
                .containsEntry("perms", "d17:a");
        List<Map<String, Object>> tree = (List<Map<String, Object>>) ok(calls.json("/api/menu/menuTree",
                ImmutableMap.of("flag", 1))).get("data");
        // With flag 1, the D17a node is found in the top-level list, and childFlag shows that it
        // has a child.
        Map<String, Object> node = tree.stream().filter(n -> id.equals(((Number) n.get("id")).longValue())).findFirst().get();
        assertThat(node).containsEntry("childFlag", true);

        // Both menus are made visible, and the child D17c is disabled with status 1.
        ok(calls.json("/api/menu/visible", ImmutableMap.of("ids", Arrays.asList(id, child), "visible", 1)));
        ok(calls.json("/api/menu/status", ImmutableMap.of("ids", Arrays.asList(child), "status", 1)));
        // With flag 0 and a name filter, the answer is a single root with id 0 holding D17a, which
        // in turn holds D17c with its new visible and status values.
        tree = (List<Map<String, Object>>) ok(calls.json("/api/menu/menuTree", ImmutableMap.of("flag", 0, "name", "D17"))).get("data");
        assertThat(tree).singleElement().satisfies(root -> assertThat(root).containsEntry("id", 0).containsEntry("childFlag", true));
        node = list(tree.get(0), "children").get(0);
        assertThat(node).containsEntry("name", "D17a").containsEntry("visible", 1).containsEntry("status", 0);
        assertThat(list(node, "children")).extracting("name", "visible", "status").containsExactly(
                org.assertj.core.groups.Tuple.tuple("D17c", 1, 1));
        // Filtering on status 0 leaves D17a alone, and its childFlag turns false because the
        // disabled D17c is left out.
        tree = (List<Map<String, Object>>) ok(calls.json("/api/menu/menuTree",
                ImmutableMap.of("flag", 1, "name", "D17", "status", 0))).get("data");
        assertThat(tree).extracting("name", "childFlag").containsExactly(org.assertj.core.groups.Tuple.tuple("D17a", false));

        // Keeping perms d17:a on the same menu is accepted. The later count of zero shows that
        // deleting D17a also removed its child D17c.
        ok(calls.json("/api/menu/update", ImmutableMap.of("id", id, "name", "D17d", "perms", "d17:a")));
        assertThat(jdbc.queryForObject("SELECT name FROM auth_dict_menu WHERE id = ?", String.class, id)).isEqualTo("D17d");
        ok(calls.json("/api/menu/delete", ImmutableMap.of("id", id)));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_dict_menu WHERE name LIKE 'D17%'", Integer.class)).isZero();
    }
}
