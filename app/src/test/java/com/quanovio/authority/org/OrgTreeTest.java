/*
 * Covers the organisation tree through several interfaces. These are the form endpoints under
 * /org, the JSON second form under /udp/org, and the separate /api/organizations tree kept in
 * auth_dict_organization. The file also covers external-id and region lookups, granting roles to
 * an organisation, and listing tenants. Before each test, everything below root 1 on the path
 * 1-15001- is removed and parent 15001 is inserted again, then one administrator sign-in supplies
 * the headers. addChild creates children through the API and finds their ids by reading back the
 * parent's children. The static map helper is shared with OrgStoreTest.
 */
package com.quanovio.authority.org;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.quanovio.authority.SignIn;
import com.quanovio.authority.organisation.bo.SelectExtOrgReqBO;
import com.quanovio.authority.organisation.service.SelectExtOrgWebService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class OrgTreeTest {

    // The organisation id inserted before each test, which acts as the parent of everything the
    // tests add.
    static final long PARENT = 15001L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private SelectExtOrgWebService selectExtOrgWebService;

    // Set once per test. form and json copy these headers before setting a content type, so this
    // shared instance is never changed.
    private HttpHeaders headers;

    @BeforeEach
    void parentOrganisation() {
        // The pattern also matches 15001's own path, so the parent is removed together with its
        // subtree.
        jdbc.update("DELETE FROM auth_organisation WHERE org_tree_path LIKE '1-15001-%'");
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, sort)"
                + " VALUES (15001, 'T15 上级机构', 1, 2, '1-15001-', 1, 0, 1)");
        headers = SignIn.admin(rest).getHeaders();
    }

    /** Posts the parameters as a form, signed in as the administrator. */
    Map<String, Object> form(String url, String... keyValues) {
        // Arguments are read in key, value pairs. An odd count makes the last lookup at i + 1
        // throw ArrayIndexOutOfBoundsException.
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add(keyValues[i], keyValues[i + 1]);
        }
        HttpHeaders formHeaders = new HttpHeaders();
        formHeaders.putAll(headers);
        formHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return rest.postForObject(url, new HttpEntity<>(body, formHeaders), Map.class);
    }

    Map<String, Object> json(String url, Object body) {
        HttpHeaders jsonHeaders = new HttpHeaders();
        jsonHeaders.putAll(headers);
        jsonHeaders.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject(url, new HttpEntity<>(body, jsonHeaders), Map.class);
    }

    List<Map<String, Object>> children(long parentId) {
        // Returns the direct children listed under treePathRspBOList.
        return (List<Map<String, Object>>) form("/org/getOrgByParentId", "parentId", String.valueOf(parentId))
                .get("treePathRspBOList");
    }

    long addChild(String title) {
        assertThat(form("/org/add", "parentId", String.valueOf(PARENT), "title", title, "tenantIdReq", "1"))
                .containsEntry("code", "0");
        // The id is found by title among the parent's children. If several share the title, the
        // first one wins, and if none matches, get throws NoSuchElementException.
        return children(PARENT).stream().filter(o -> title.equals(o.get("title")))
                .map(o -> ((Number) o.get("organisationId")).longValue()).findFirst().get();
    }

    @Test
    void addsReadsUpdatesAndDeletesAnOrganisationInTheTree() {
        long id = addChild("T15 门店一");

        Map<String, Object> org = form("/org/select", "organisationId", String.valueOf(id));
        // The new organisation's path extends the parent's with its own id, and its deep of 3 is
        // one more than the parent's 2.
        assertThat(org).containsEntry("orgTreePath", "1-15001-" + id + "-").containsEntry("deep", 3)
                .containsEntry("tenantName", "平台");
        assertThat(children(PARENT).get(0)).containsEntry("isParent", 1);
        assertThat(children(1L)).anySatisfy(o -> assertThat(o).containsEntry("organisationId", 15001)
                .containsEntry("isParent", 0));

        // The update response is not checked. The select after it confirms the new title.
        form("/org/update", "organisationId", String.valueOf(id), "title", "T15 门店二", "tenantId", "1");
        assertThat(form("/org/select", "organisationId", String.valueOf(id))).containsEntry("title", "T15 门店二");

        List<Map<String, Object>> path = (List<Map<String, Object>>) form("/org/qryParent", "orgIdReq", String.valueOf(id))
                .get("treePathRspBOList");
        // The ancestors are listed from the root down to the direct parent, without the
        // organisation itself.
        assertThat(path).extracting(o -> o.get("title")).containsExactly("平台", "T15 上级机构");

        // Search is narrowed by a tree path prefix, so only organisations under 15001 can match.
        Map<String, Object> found = form("/org/search", "title", "T15 门店二", "orgTreePath", "1-15001-");
        assertThat((List<Map<String, Object>>) found.get("rows")).singleElement().satisfies(o -> assertThat(o)
                .containsEntry("title", "T15 门店二").containsEntry("status", 0).containsEntry("orgTreePath", "1-15001-" + id + "-"));

        assertThat(form("/org/delete", "organisationId", String.valueOf(id))).containsEntry("code", "0");
        assertThat(children(PARENT)).isEmpty();
    }

    @Test
    void deletingTheOnlyOrganisationAManagerManagesTakesBackHisManagerRole() {
        long id = addChild("T15 托管机构");
        // Clears the manager's rows from earlier runs. REPLACE then rewrites the user even if the
        // row is still there.
        jdbc.update("DELETE FROM auth_auth_distribute WHERE user_id = 15002");
        jdbc.update("DELETE FROM auth_manager_org WHERE user_id = 15002");
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, name, status, tenant_id, type)"
                + " VALUES (15002, 't15.manager', 'T15 管理员', 0, 1, 'auth:org:manage')");
        // The user manages only the new organisation and holds role 5, which the delete should
        // take away.
        jdbc.update("INSERT INTO auth_manager_org (user_id, org_id) VALUES (15002, ?)", id);
        jdbc.update("INSERT INTO auth_auth_distribute (role_id, user_id, dis_flag) VALUES (5, 15002, 1)");

        assertThat(form("/org/delete", "organisationId", String.valueOf(id))).containsEntry("code", "0");
        // After the delete, the user's type falls back to the default manager type and every role
        // distribution is gone.
        assertThat(jdbc.queryForObject("SELECT type FROM auth_user WHERE user_id = 15002", String.class)).isEqualTo("auth:default:manage");
        assertThat(jdbc.queryForList("SELECT role_id FROM auth_auth_distribute WHERE user_id = 15002", Long.class)).isEmpty();
        jdbc.update("DELETE FROM auth_user WHERE user_id = 15002");
    }

    @Test
    void refusesATwinNameAndDeletingABranchAndKeepsAStoppedBranchClosed() {
        long id = addChild("T15 分部");
        // A second child with the same title under the same parent is refused with code "1".
        assertThat(form("/org/add", "parentId", String.valueOf(PARENT), "title", "T15 分部", "tenantIdReq", "1"))
                .containsEntry("code", "1").containsEntry("message", "相同父级节点下机构名称不能重复");

        // 15001 still has the child made above, so deleting it is refused.
        assertThat(form("/org/delete", "organisationId", String.valueOf(PARENT)).get("message"))
                .isEqualTo("当前机构下面有子机构或者用户，禁止删除该机构");

        // Stopping the parent also sets the child's status to 1.
        form("/org/stop", "organisationId", String.valueOf(PARENT));
        assertThat(jdbc.queryForObject("SELECT status FROM auth_organisation WHERE org_id = ?", Integer.class, id))
                .isEqualTo(1);
        // The child cannot reopen on its own while its parent is stopped. Reopening the parent
        // brings the child back to status 0.
        assertThat(form("/org/reopen", "organisationId", String.valueOf(id)).get("message"))
                .isEqualTo("当前机构不可启用，请检查上级状态是否有效");
        form("/org/reopen", "organisationId", String.valueOf(PARENT));
        assertThat(form("/org/select", "organisationId", String.valueOf(id))).containsEntry("status", 0);
    }

    @Test
    void theSecondFormOfTheTreeAddsUpdatesAndDeletesWithItsOwnRules() {
        // The second form takes name, parentId, type and sort. The next two calls repeat first the
        // name, then the sort of 7, and each repeat is refused.
        Map<String, Object> added = json("/udp/org/add2", map("name", "T15 部门", "parentId", "15001", "type", "1", "sort", 7));
        assertThat(added).containsEntry("code", "0");
        assertThat(json("/udp/org/add2", map("name", "T15 部门", "parentId", "15001", "type", "1", "sort", 8)))
                .containsEntry("message", "组织已存在");
        assertThat(json("/udp/org/add2", map("name", "T15 部门二", "parentId", "15001", "type", "1", "sort", 7)))
                .containsEntry("message", "排序号重复，请重新输入。");
        // Only one child exists, so the first entry is the department just added.
        String id = String.valueOf(children(PARENT).get(0).get("organisationId"));

        assertThat(json("/udp/org/update2", map("id", id, "name", "T15 部门改", "parentId", "15001", "type", "2", "sort", 9)))
                .containsEntry("code", "0");
        // The type is stored in field2. The path is unchanged because the parent is still 15001.
        assertThat(jdbc.queryForMap("SELECT title, field2, org_tree_path FROM auth_organisation WHERE org_id = ?", Long.valueOf(id)))
                .containsEntry("title", "T15 部门改").containsEntry("field2", "2").containsEntry("org_tree_path", "1-15001-" + id + "-");

        // The parent cannot be pre-deleted while it holds a department.
        assertThat(json("/udp/org/pre-delete", map("ids", new String[] {"15001"})))
                .containsEntry("message", "当前组织存在部门数据，不允许删除。");
        assertThat(json("/udp/org/delete2", map("ids", new String[] {id}))).containsEntry("code", "0");
        assertThat(children(PARENT)).isEmpty();
        // Stopping and reopening the parent does not bring the deleted department back. A second
        // delete2 then reports it as missing.
        form("/org/stop", "organisationId", String.valueOf(PARENT));
        form("/org/reopen", "organisationId", String.valueOf(PARENT));
        assertThat(children(PARENT)).isEmpty();
        assertThat(json("/udp/org/delete2", map("ids", new String[] {id}))).containsEntry("message", "不存在的组织，请刷新后重试。");
    }

    @Test
    void theSecondFormMovesADepartmentWithItsNewNameAndSort() {
        json("/udp/org/add2", map("name", "T15 上级部门", "parentId", "15001", "type", "1", "sort", 7));
        json("/udp/org/add2", map("name", "T15 下级部门", "parentId", "15001", "type", "1", "sort", 8));
        Map<Object, Object> ids = new java.util.HashMap<>();
        // Maps each child's title to its id, so the test does not depend on the order the children
        // are listed in.
        children(PARENT).forEach(o -> ids.put(o.get("title"), ((Number) o.get("organisationId")).longValue()));
        Object upper = ids.get("T15 上级部门");
        Object lower = ids.get("T15 下级部门");

        // Moving the lower department under the upper one rebuilds its path. For example, upper 20
        // and lower 21 give "1-15001-20-21-".
        assertThat(json("/udp/org/update2", map("id", String.valueOf(lower), "name", "T15 下级部门改", "parentId", String.valueOf(upper),
                "type", "1", "sort", 9))).containsEntry("code", "0");
        assertThat(jdbc.queryForMap("SELECT parent_id, title, sort, org_tree_path FROM auth_organisation WHERE org_id = ?", lower))
                .containsEntry("parent_id", upper).containsEntry("title", "T15 下级部门改").containsEntry("sort", 9)
                .containsEntry("org_tree_path", "1-15001-" + upper + "-" + lower + "-");
    }

    @Test
    void theSecondFormsTreeReadsTheFirstFormsOrganisationsAndTheTypes() {
        addChild("T15 分部");
        json("/udp/org/add2", map("name", "T15 部门", "parentId", "15001", "type", "1", "sort", 7));
        // Ids in this tree are strings, which is why 15001 is matched as "15001".
        List<Map<String, Object>> tree = (List<Map<String, Object>>) json("/udp/org/treeData", map()).get("data");
        // Children made through the first form and the second form appear side by side under
        // 15001, in the order asserted.
        assertThat(tree).filteredOn(o -> "15001".equals(o.get("id"))).singleElement().satisfies(o -> assertThat(
                (List<Map<String, Object>>) o.get("children")).extracting(c -> c.get("name")).containsExactly("T15 分部", "T15 部门"));

        Map<String, Object> types = rest.exchange("/udp/org/type/enum", org.springframework.http.HttpMethod.GET,
                new HttpEntity<>(headers), Map.class).getBody();
        // The enum list is expected to hold an entry equal to this two-key map. Map equality
        // compares only content, so the map type does not matter.
        assertThat((List<Map<String, Object>>) types.get("data")).contains(map("code", "1", "name", "部门"));
    }

    @Test
    void findsAnOrganisationByItsOutsideIdAndByItsRegion() {
        // REPLACE lets the row be written again on every run without a key clash.
        jdbc.update("REPLACE INTO auth_ext_sys_org (org_id, ext_org_id, ext_system_type, state, default_status)"
                + " VALUES (15001, 'T15-ext', 'T15sys', 1, 0)");
        jdbc.update("UPDATE auth_organisation SET region_code = 'T15R' WHERE org_id = 15001");
        assertThat(form("/org/selectOrgByExtOrg", "extOrgId", "T15-ext", "extSystemType", "T15sys"))
                .containsEntry("orgId", 15001).containsEntry("state", 1).containsEntry("defaultStatus", 0);
        SelectExtOrgReqBO byOrg = new SelectExtOrgReqBO();
        byOrg.setOrgId(PARENT);
        assertThat(selectExtOrgWebService.selectExtOrg(byOrg).getExtOrgId()).isEqualTo("T15-ext");

        Map<String, Object> region = json("/AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service."
                + "SelectOrgByRegionCodeWebService/selectByRegionCode", map("regionCode", "T15R"));
        assertThat((List<Map<String, Object>>) region.get("orgByRegionCodeBOS")).extracting("orgId", "title", "orgTreePath")
                .containsExactly(tuple(15001, "T15 上级机构", "1-15001-"));
    }

    @Test
    void grantsARoleToAnOrganisationAndTakesItBack() {
        jdbc.update("DELETE FROM auth_auth_distribute WHERE org_tree_path = '1-15001-'");
        jdbc.update("DELETE FROM auth_role WHERE role_id = 15001");
        jdbc.update("INSERT INTO auth_role (role_id, role_name, auth_identity, role_type, status) VALUES (15001, 'T15 店员', 't15:clerk', 1, 0)");

        // grantDetail maps role id 15001 to "1,0", which grants the role. Sending "-1,0" for the
        // same role below takes it back.
        form("/org/grantToOrg", "orgTreePath", "1-15001-", "manaOrgTreePath", "1-", "grantDetail", "{\"15001\":\"1,0\"}");
        Map<String, Object> roles = form("/org/alreadyAndNorRoles", "orgTreePath", "1-15001-", "manaOrgTreePath", "1-");
        assertThat((List<Map<String, Object>>) roles.get("hasGrantRoles")).extracting(r -> r.get("roleName")).containsExactly("T15 店员");
        assertThat((List<Map<String, Object>>) roles.get("notGrantRoles")).extracting(r -> r.get("roleName")).doesNotContain("T15 店员");

        form("/org/grantToOrg", "orgTreePath", "1-15001-", "manaOrgTreePath", "1-", "grantDetail", "{\"15001\":\"-1,0\"}");
        assertThat((List<?>) form("/org/alreadyAndNorRoles", "orgTreePath", "1-15001-", "manaOrgTreePath", "1-")
                .get("hasGrantRoles")).isEmpty();
    }

    @Test
    void walksTheTreeFromTheRootTheTenantAndAParent() {
        long id = addChild("T15 叶子");
        // Without a tenant, the root path includes 15001. With tenant 1, only the platform root is
        // returned.
        assertThat((List<Map<String, Object>>) form("/org/rootPath").get("treePathRspBOList"))
                .anySatisfy(o -> assertThat(o).containsEntry("organisationId", 15001));
        assertThat((List<Map<String, Object>>) form("/org/rootPath", "tenantId", "1").get("treePathRspBOList"))
                .singleElement().satisfies(o -> assertThat(o).containsEntry("title", "平台").containsEntry("isParent", 0));
        assertThat((List<Map<String, Object>>) form("/org/getAllOrgByParentId", "parentId", "15001").get("treePathRspBOList"))
                .extracting(o -> o.get("title")).containsExactly("T15 叶子");
        // A leaf is reported with hadSublevel false, and its id comes back as a string.
        assertThat((List<Map<String, Object>>) form("/org/selectOrgIdAndNameData", "parentId", "15001").get("data"))
                .singleElement().satisfies(o -> assertThat(o).containsEntry("dataId", String.valueOf(id)).containsEntry("hadSublevel", false));
        assertThat((List<Map<String, Object>>) form("/org/queryOrgTreePathByParentId", "parentId", "15001").get("data"))
                .extracting(o -> o.get("orgTreePath")).containsExactly("1-15001-" + id + "-");
        // 15001 gets type org_type_3 before the detail query. The expected parent id tree then
        // lists 15001 only, leaving out root 1 and the leaf itself.
        jdbc.update("UPDATE auth_organisation SET `type` = 'org_type_3' WHERE org_id = 15001");
        Map<String, Object> detail = json("/dev/1.0.0/com.quanovio.authority.organisation.ability.OrgTreeQueryDetailAbilityService/orgTreeQueryDetail",
                map("mOrgPath", "1-", "mTenantId", 1, "orgTreePathS", new String[] {"1-15001-" + id + "-"}));
        assertThat((Map<String, Object>) ((Map<String, Object>) detail.get("orgIdMap")).get(String.valueOf(id)))
                .containsEntry("parentIdTree", "15001-").containsEntry("parentNameTree", "T15 上级机构");

        // The merchant delete applies the same rule as the form delete and refuses a parent that
        // has a child.
        Map<String, Object> deleted = json("/dev/1.0.0/com.quanovio.authority.organisation.ability.DeleteOrganizationAbilityServer/deleteMerchantOrganization",
                map("organisationId", 15001));
        assertThat(deleted).containsEntry("respCode", "9999").containsEntry("respDesc", "当前机构下面有子机构或者用户，禁止删除该机构");
    }

    @Test
    void listsTheUsersOfADepartmentAndKeepsADepartmentWithUsers() {
        // Clears user 15001 from a run that failed before its own cleanup at the end.
        jdbc.update("DELETE FROM auth_user WHERE user_id = 15001");
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name, cell_phone, status, org_id, tenant_id, create_time)"
                + " VALUES (15001, 't15.clerk', 'T15 店员', '13900015001', 0, 15001, 1, NOW())");
        // The name filter "店员" is part of the user's name "T15 店员". rowNumber 1 is the first row
        // of page 1.
        Map<String, Object> users = (Map<String, Object>) json("/udp/org/department/query",
                map("deptId", "15001", "name", "店员", "pageNo", 1, "pageSize", 10)).get("data");
        assertThat((List<Map<String, Object>>) users.get("list")).singleElement().satisfies(u -> assertThat(u)
                .containsEntry("account", "t15.clerk").containsEntry("department", "T15 上级机构").containsEntry("rowNumber", 1));
        // A department that holds a user is refused at pre-delete. The user is removed only after
        // this assertion.
        assertThat(json("/udp/org/pre-delete", map("ids", new String[] {"15001"}))).containsEntry("message", "当前组织存在用户，不允许删除。");
        jdbc.update("DELETE FROM auth_user WHERE user_id = 15001");
    }

    @Test
    void theOrganisationsApiAddsListsAndDeletesItsOwnTree() {
        // This API keeps its own tree in auth_dict_organization, apart from auth_organisation.
        jdbc.update("DELETE FROM auth_dict_organization WHERE name LIKE 'T15 %'");
        // parentId "-1" places the entry at the top level. The second add repeats the name and is
        // refused.
        assertThat(json("/api/organizations/add", map("name", "T15 研究所", "parentId", "-1", "type", "1", "sort", 15))).containsEntry("code", "0");
        assertThat(json("/api/organizations/add", map("name", "T15 研究所", "parentId", "-1", "type", "1", "sort", 16)))
                .containsEntry("message", "组织已存在");
        Long id = jdbc.queryForObject("SELECT id FROM auth_dict_organization WHERE name = 'T15 研究所'", Long.class);
        assertThat(json("/api/organizations/add", map("name", "T15 一室", "parentId", String.valueOf(id), "type", "1", "sort", 1)))
                .containsEntry("code", "0");

        List<Map<String, Object>> tree = (List<Map<String, Object>>) rest.exchange("/api/organizations/treeData",
                org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody().get("data");
        assertThat(tree).filteredOn(o -> "T15 研究所".equals(o.get("name"))).singleElement()
                .satisfies(o -> assertThat((List<Map<String, Object>>) o.get("children")).extracting(c -> c.get("name")).containsExactly("T15 一室"));

        assertThat(json("/api/organizations/delete", map("ids", new String[] {String.valueOf(id)})))
                .containsEntry("message", "当前组织存在部门数据，不允许删除。");
    }

    @Test
    void theOrganisationsApiTakesOneWithoutAParentAsATopLevelOne() {
        jdbc.update("DELETE FROM auth_dict_organization WHERE name = 'T15 无上级'");
        // Without any parentId, the entry is also taken as a top-level one.
        assertThat(json("/api/organizations/add", map("name", "T15 无上级", "type", "1", "sort", 17))).containsEntry("code", "0");
        List<Map<String, Object>> tree = (List<Map<String, Object>>) rest.exchange("/api/organizations/treeData",
                org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody().get("data");
        // The row is removed before the assertion, so it is cleaned up even when the assertion
        // fails.
        jdbc.update("DELETE FROM auth_dict_organization WHERE name = 'T15 无上级'");
        assertThat(tree).extracting(o -> o.get("name")).contains("T15 无上级");
    }

    @Test
    void listsTheTenantsOfTheOrganisations() {
        // The key is read exactly as the response spells it. The platform tenant's root is
        // organisation 1.
        List<Map<String, Object>> tenants = (List<Map<String, Object>>) form("/org/selectTenant").get("tenanNameRspBOList");
        assertThat(tenants).filteredOn(t -> "平台".equals(t.get("tenantName"))).singleElement()
                .satisfies(t -> assertThat(t).containsEntry("orgRootId", 1));
    }

    // Builds a LinkedHashMap from key, value pairs, keeping insertion order. A non-String key
    // throws ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException.
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
