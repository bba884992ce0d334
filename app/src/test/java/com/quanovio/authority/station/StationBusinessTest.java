/*
 * Exercises the form-posted business, source and configuration endpoints through StationCalls,
 * signed in as the seeded system manager. Every test starts with business b18-x saved in the
 * BeforeEach, after StationCalls has cleared earlier s18- and b18- rows, so the same codes can be
 * reused on every run. Success paths go through ok(), which asserts code "0". Refusals go through
 * form() and are checked for code "1" and the exact message. Deletion of a business or source is
 * first tried while something still refers to it, and the reference is removed before the real
 * delete.
 */
package com.quanovio.authority.station;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Post businesses, their data sources, the data-permission configurations and business binds of posts. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class StationBusinessTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private StationCalls calls;

    @BeforeEach
    void signIn() {
        // Building StationCalls deletes b18- businesses first, so this save never meets an
        // existing b18-x.
        calls = new StationCalls(rest, jdbc);
        calls.ok("/stationBusiness/save", "busiCode", "b18-x", "busiName", "业务18-x", "applicationCode", "authority");
    }

    // Reads the one source of b18-x; queryForObject in sourceId throws when the business has zero
    // sources or more than one.
    private Map<String, Object> source() {
        return calls.ok("/stationSource/selectById", "authId", calls.sourceId("b18-x"));
    }

    @Test
    void savesFindsUpdatesAndDeletesABusiness() {
        Long id = calls.businessId("b18-x");

        // select takes the id as businessId and wraps the result in stationBusinessBO, with
        // applicationName filled in from application code authority.
        assertThat((Map<String, Object>) calls.ok("/stationBusiness/select", "businessId", id).get("stationBusinessBO"))
                .containsEntry("busiName", "业务18-x").containsEntry("applicationName", "权限中心");
        // update takes the id as authId, and only the name is sent; the code b18-x is kept, as
        // selectByAppCode shows below.
        calls.ok("/stationBusiness/update", "authId", id, "busiName", "业务18-y");
        // Searching for 业务18- finds the renamed business, so the name search is a partial match.
        assertThat((List<Map<String, Object>>) calls.ok("/stationBusiness/search", "busiName", "业务18-").get("rows"))
                .extracting("busiName").containsExactly("业务18-y");
        assertThat((List<Map<String, Object>>) calls.ok("/stationBusiness/selectByAppCode", "applicationCode", "authority")
                .get("stationBusinessBOS")).extracting("busiCode").contains("b18-x");

        calls.ok("/stationBusiness/deleteById", "authId", id);
        // The delete is checked in the table itself, since no read endpoint is used after it.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_station_business WHERE busi_code = 'b18-x'", Integer.class)).isZero();
    }

    @Test
    void refusesADuplicateBusinessCodeAndDeletingABusinessInUse() {
        // b18-x is already taken by the BeforeEach save, so a second save with that code is
        // refused.
        assertThat(calls.form("/stationBusiness/save", "busiCode", "b18-x", "busiName", "业务18-z", "applicationCode", "authority"))
                .containsEntry("code", "1").containsEntry("message", "岗位业务编码不能重复");
        // An update with no authId is refused, and the message names that field.
        assertThat(calls.form("/stationBusiness/update", "busiName", "业务18-z"))
                .containsEntry("code", "1").containsEntry("message", "入参authId不能为空");

        // A source under b18-x puts the business in use, so deleting the business is then refused.
        calls.ok("/stationSource/save", "busiCode", "b18-x", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1);
        assertThat(calls.form("/stationBusiness/deleteById", "authId", calls.businessId("b18-x")))
                .containsEntry("code", "1").containsEntry("message", "该业务已被使用，不可删除");
    }

    @Test
    void savesFindsUpdatesAndDeletesADataSource() {
        // The url is stored as given and is read back unchanged below.
        calls.ok("/stationSource/save", "busiCode", "b18-x", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1,
                "url", "http://example/tree");

        assertThat(source()).containsEntry("busiName", "业务18-x").containsEntry("applicationName", "权限中心")
                .containsEntry("url", "http://example/tree");
        // The id is looked up again by business code; it is the same single source.
        calls.ok("/stationSource/update", "authId", calls.sourceId("b18-x"), "sourceTypeName", "机构树");
        assertThat((List<Map<String, Object>>) calls.ok("/stationSource/selectSourcePage", "busiCode", "b18-x").get("rows"))
                .extracting("sourceTypeName").containsExactly("机构树");
        assertThat((List<Map<String, Object>>) calls.ok("/stationSource/selectByBusiCode", "busiCode", "b18-x")
                .get("selectByBusiCodeRspBO")).hasSize(1);
        // Finds the source by business code and type code; dataType comes back as the JSON number
        // 1.
        assertThat(calls.ok("/stationSource/selectByBusiCodeAndSourceType", "busiCode", "b18-x", "sourceTypeCode", "org"))
                .containsEntry("dataType", 1);
        // A second source with the same business and type code is refused even under a different
        // name.
        assertThat(calls.form("/stationSource/save", "busiCode", "b18-x", "sourceTypeCode", "org", "sourceTypeName", "又一个"))
                .containsEntry("code", "1").containsEntry("message", "资源类型编码重复");

        // A configuration naming this business and source type puts the source in use. isthrough
        // is 1 here, and a single data id 7 is given.
        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-x", "sourceTypeCode", "org", "dataId", "7",
                "dataName", "七", "isthrough", 1);
        assertThat(calls.form("/stationSource/delete", "authId", calls.sourceId("b18-x")))
                .containsEntry("code", "1").containsEntry("message", "该资源已被使用，不可删除");
        // The configuration row is removed directly from the table, which frees the source for
        // deletion.
        jdbc.update("DELETE FROM auth_station_config WHERE busi_code = 'b18-x'");
        calls.ok("/stationSource/delete", "authId", calls.sourceId("b18-x"));
        assertThat((List<Map<String, Object>>) calls.ok("/stationSource/selectSourcePage", "busiCode", "b18-x").get("rows")).isEmpty();
    }

    @Test
    void addsSearchesAndDeletesConfigurationsOfAPost() {
        calls.ok("/stationSource/save", "busiCode", "b18-x", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1);
        // Two adds for the same post, business, source type and data id 7 leave a single row
        // holding the second name 柒, so the second add replaces the first.
        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-x", "sourceTypeCode", "org", "dataId", "7",
                "dataName", "七", "isthrough", 1);
        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-x", "sourceTypeCode", "org", "dataId", "7",
                "dataName", "柒", "isthrough", 1);

        List<Map<String, Object>> rows = (List<Map<String, Object>>) calls.ok("/stationConfig/search", "stationCode", "s18-a").get("rows");
        assertThat(rows).singleElement().satisfies(row -> assertThat(row).containsEntry("dataName", "柒")
                .containsEntry("busiName", "业务18-x").containsEntry("sourceTypeName", "机构").containsEntry("applicationName", "权限中心"));

        // The configuration is deleted by the authId taken from the search row.
        calls.ok("/stationConfig/delete", "authId", rows.get(0).get("authId"));
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/search", "stationCode", "s18-a").get("rows")).isEmpty();
    }

    @Test
    void bindsAndUnbindsBusinessesOfAPost() {
        // The post is saved first so the bind row below can show its name.
        calls.ok("/station/save", "stationName", "岗位18-甲", "stationCode", "s18-a", "tenantIdReq", 1);
        calls.ok("/stationConfig/addBusinessBind", "stationCode", "s18-a", "busiCode", "b18-x");
        // Binding the same post and business a second time is refused.
        assertThat(calls.form("/stationConfig/addBusinessBind", "stationCode", "s18-a", "busiCode", "b18-x"))
                .containsEntry("code", "1").containsEntry("message", "该业务已绑定");

        List<Map<String, Object>> binds = (List<Map<String, Object>>) calls.ok("/stationConfig/selectBusinessBind", "stationCode", "s18-a").get("rows");
        // createUserId is the signed-in system manager 18001, read back as an int, and createTime
        // is filled in by the server.
        assertThat(binds).singleElement().satisfies(row -> assertThat(row).containsEntry("stationName", "岗位18-甲")
                .containsEntry("busiName", "业务18-x").containsEntry("applicationName", "权限中心")
                .containsEntry("createUserId", (int) StationCalls.USER)
                .hasEntrySatisfying("createTime", time -> assertThat(time).isNotNull()));
        // A post with a business bind counts as in use, so physical deletion is refused; the ids
        // are sent as a JSON array string.
        assertThat(calls.form("/station/phydeleteByStationId", "stationIds", "[" + calls.stationId("s18-a") + "]"))
                .containsEntry("code", "1").containsEntry("message", "岗位已被使用，无法删除！");

        // Bind ids are also sent as a JSON array string.
        calls.ok("/stationConfig/deleteBusinessBind", "authIds", "[" + binds.get(0).get("authId") + "]");
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/selectBusinessBind", "stationCode", "s18-a").get("rows")).isEmpty();
    }
}
