/*
 * Checks the /roleTag endpoints that create and page tags, attach them to role 16001 and delete
 * them. Before each test, setUp clears role 16001's tag links and every tag whose code starts with
 * r16, then re-seeds role 16001 with REPLACE so each run starts from the same rows. tag() resolves
 * a tag code to its id through SQL. That id is sent in requests and compared with the entries that
 * tagIds() extracts from a distribution answer.
 */
package com.quanovio.authority.role;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class RoleTagTest extends Calls {

    @BeforeEach
    void setUp() {
        // Links are removed before the tags so that no link is left pointing at a deleted tag.
        jdbc.update("DELETE FROM auth_r_role_tag WHERE role_id = 16001");
        jdbc.update("DELETE FROM auth_role_tag WHERE tag_code LIKE 'r16%'");
        jdbc.update("REPLACE INTO auth_role (role_id, role_name, auth_identity, role_type, status) VALUES (16001, 'r16 标签角色', 'r16:tagged', 1, 0)");
    }

    private String tag(String code) {
        // The id is turned into a string because the distribution answers' tagId values compare
        // equal to this string form. If no tag has the code, queryForObject throws.
        return String.valueOf(jdbc.queryForObject("SELECT tag_id FROM auth_role_tag WHERE tag_code = ?", Long.class, code));
    }

    /**
     * Collects the tagId of every entry in one list of a distribution answer, such as
     * hasDistributionTags or hasNoDistributionTags.
     */
    private List<Object> tagIds(Map<String, Object> distribution, String key) {
        return ((List<Map<String, Object>>) distribution.get(key)).stream().map(t -> t.get("tagId"))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    void createsTagsTagsARoleAndDeletesATag() {
        assertThat(form("/roleTag/create", "tagName", "r16 标签一", "tagCode", "r16a", "orgId", 1)).containsEntry("code", "0");
        form("/roleTag/create", "tagName", "r16 标签二", "tagCode", "r16b", "orgId", 1);
        Map<String, Object> page = form("/roleTag/selectRoleTagPage", "tagName", "r16 标签一");
        assertThat((List<Map<String, Object>>) page.get("rows")).singleElement()
                .satisfies(t -> assertThat(t).containsEntry("tagCode", "r16a").containsEntry("tagType", "1").containsEntry("status", 0));

        // The tagIds parameter takes a single id string here.
        form("/roleTag/sign", "roleId", 16001, "tagIds", tag("r16a"));
        Map<String, Object> distribution = form("/roleTag/selectRoleTagDistribution", "roleId", 16001);
        // the platform's tags and those of the caller's tenant: for the platform's tenant, the same ones
        assertThat(tagIds(distribution, "hasDistributionTags")).containsOnly(tag("r16a"));
        assertThat(tagIds(distribution, "hasNoDistributionTags")).contains(tag("r16b")).doesNotContain(tag("r16a"));

        // The id is captured before the delete because tag() can no longer find the row
        // afterwards.
        String deleted = tag("r16a");
        form("/roleTag/delete", "tagId", deleted);
        distribution = form("/roleTag/selectRoleTagDistribution", "roleId", 16001);
        // Deleting the tag removes it from the role's assigned list as well as from the unassigned
        // list.
        assertThat(tagIds(distribution, "hasDistributionTags")).isEmpty();
        assertThat(tagIds(distribution, "hasNoDistributionTags")).doesNotContain(deleted);
    }

    @Test
    void aTagWithoutOrganisationBelongsToTheCallers() {
        // With no orgId sent, the row is stored with org 1 and creator 1, the values this test
        // expects for its caller.
        form("/roleTag/create", "tagName", "r16 无机构", "tagCode", "r16f");
        assertThat(jdbc.queryForMap("SELECT org_id, create_user_id FROM auth_role_tag WHERE tag_code = 'r16f'"))
                .containsEntry("org_id", 1L).containsEntry("create_user_id", 1L);
        // The page reports orgId as the string "1", although the column reads back as the long 1.
        assertThat((List<Map<String, Object>>) form("/roleTag/selectRoleTagPage", "tagName", "r16 无机构").get("rows"))
                .extracting("orgId").containsExactly("1");
    }

    @Test
    void refusesATagNameOrCodeTwice() {
        form("/roleTag/create", "tagName", "r16 重复", "tagCode", "r16c", "orgId", 1);
        assertThat(form("/roleTag/create", "tagName", "r16 重复", "tagCode", "r16d", "orgId", 1))
                .containsEntry("message", "标签名称已存在");
        assertThat(form("/roleTag/create", "tagName", "r16 不重复", "tagCode", "r16c", "orgId", 1))
                .containsEntry("message", "标签编码已存在");
        // An empty name gets its own message, even though the code r16e is unused.
        assertThat(form("/roleTag/create", "tagName", "", "tagCode", "r16e")).containsEntry("message", "角色标签名称不能为空");
    }
}
