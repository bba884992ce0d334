/*
 * Exercises the JSON-bodied post endpoints under /station/dyc and /stationConfig/dyc through
 * StationCalls. StationCalls signs in lazily as the seeded system manager and clears the s18- and
 * b18- rows when it is built. Each test creates its own posts, businesses, sources or
 * configurations, reads them back through the paging and lookup endpoints, and deletes them.
 * JdbcTemplate is used only to look up generated ids by code.
 */
package com.quanovio.authority.station;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** The Dyc API of posts (/station/dyc/*, /stationConfig/dyc/*), handing on to the post services. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class DycStationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Rebuilt before every test, so each test starts from cleaned tables with no token; the first
    // call signs in.
    private StationCalls calls;

    @BeforeEach
    void signIn() {
        // Construction seeds organisations 18001 to 18003, users 18001 and 18002 and role 18001,
        // then deletes leftover post rows, so it must come before any call.
        calls = new StationCalls(rest, jdbc);
    }

    // json() has already asserted code "0"; this only unwraps the page rows.
    private List<Map<String, Object>> rows(String path, Map<String, Object> body) {
        return (List<Map<String, Object>>) calls.json(path, body).get("rows");
    }

    @Test
    void savesFindsStopsAndDeletesAPost() {
        // The save sends no id, so the generated id is read back from auth_station by code.
        calls.json("/station/dyc/saveStation", ImmutableMap.of("stationName", "岗位18-甲", "stationCode", "s18-a", "tenantIdReq", 1));
        Long id = calls.stationId("s18-a");
        // A save that carries stationId updates that post instead of creating a second one; the
        // code s18-a stays, as the page below shows.
        calls.json("/station/dyc/saveStation", ImmutableMap.of("stationId", id, "stationName", "岗位18-乙", "tenantIdReq", 1));

        assertThat(calls.json("/station/dyc/stationSelectById", ImmutableMap.of("stationId", id)))
                .containsEntry("stationName", "岗位18-乙").containsEntry("message", "岗位查询成功");
        calls.json("/station/dyc/UpdateStatusStation", ImmutableMap.of("stationIds", Collections.singletonList(id), "status", 1));
        // The filter 岗位18- matches the longer saved name, so the name filter is a partial match.
        assertThat(rows("/station/dyc/selectStationPage", ImmutableMap.of("stationName", "岗位18-", "status", 1)))
                .extracting("stationCode").containsExactly("s18-a");
        // Only user 18001 is returned for organisation 18001; user 18002, who belongs to child
        // organisation 18002, is not listed.
        assertThat((List<Map<String, Object>>) calls.json("/station/dyc/selectUserByStation", ImmutableMap.of("orgId", 18001)).get("userList"))
                .extracting("userId").containsExactly((int) StationCalls.USER);
        // A member-name filter for station18_user within 18001 finds nothing, because that user
        // belongs to 18002.
        assertThat((List<Map<String, Object>>) calls.json("/station/dyc/selectUserByStation",
                ImmutableMap.of("orgId", 18001, "memName", "station18_user")).get("userList")).isEmpty();

        calls.json("/station/dyc/deleteStation", ImmutableMap.of("stationIds", Collections.singletonList(id)));
        // No status filter is sent, so the empty page means the post is gone, not just stopped.
        assertThat(rows("/station/dyc/selectStationPage", ImmutableMap.of("stationName", "岗位18-"))).isEmpty();
    }

    @Test
    void savesFindsAndDeletesABusinessWithItsSources() {
        // The source below is tied to this business only through busiCode, so the business is
        // saved first.
        calls.json("/station/dyc/saveStationBusiness", ImmutableMap.of("busiCode", "b18-d", "busiName", "业务18-d", "applicationCode", "authority"));
        calls.json("/station/dyc/save", ImmutableMap.of("busiCode", "b18-d", "sourceTypeCode", "user", "sourceTypeName", "用户", "dataType", 3));
        Long business = calls.businessId("b18-d");
        Long source = calls.sourceId("b18-d");

        assertThat(rows("/station/dyc/selectStationBusinessPage", ImmutableMap.of("busiName", "业务18-d"))).extracting("busiCode")
                .containsExactly("b18-d");
        // This lookup takes the business id under the name authId and returns the business with
        // its sources.
        Map<String, Object> found = calls.json("/station/dyc/selectStationBusinessNew", ImmutableMap.of("authId", business));
        assertThat(found).containsEntry("busiName", "业务18-d");
        assertThat((List<Map<String, Object>>) found.get("stationSources")).extracting("sourceTypeCode").containsExactly("user");
        assertThat(rows("/station/dyc/selectSourcePage", ImmutableMap.of("busiCode", "b18-d"))).hasSize(1);
        // Given the source id as authId, this call answers with source fields such as
        // sourceTypeName and dataType.
        assertThat(calls.json("/station/dyc/selectStationBusiness", ImmutableMap.of("authId", source)))
                .containsEntry("sourceTypeName", "用户").containsEntry("dataType", 3);
        // An empty body is accepted, and only the success message is checked.
        assertThat(calls.json("/station/dyc/qryStationBusinessFunctionModuleList", ImmutableMap.of())).containsEntry("message", "查询成功");

        // The source is deleted before its business; StationBusinessTest shows that a business
        // that still has a source cannot be deleted.
        calls.json("/station/dyc/delete", ImmutableMap.of("authId", source));
        calls.json("/station/dyc/deleteStationBusines", ImmutableMap.of("authId", business));
        assertThat(rows("/station/dyc/selectStationBusinessPage", ImmutableMap.of("busiName", "业务18-d"))).isEmpty();
    }

    @Test
    void savesPagesAndDeletesAConfigurationWithItsRuleScope() {
        calls.json("/station/dyc/saveStationBusiness", ImmutableMap.of("busiCode", "b18-d", "busiName", "业务18-d", "applicationCode", "authority"));
        // The configuration ties post code s18-a, business b18-d and source type user to data id
        // 18001, with scope type "1" and "30" sent as dateScope.
        calls.json("/stationConfig/dyc/savedStationConfigSave", ImmutableMap.builder().put("stationCode", "s18-a")
                .put("busiCode", "b18-d").put("sourceTypeCode", "user").put("dataId", 18001).put("dataName", "用户18")
                .put("scopeType", "1").put("dateScope", "30").build());

        List<Map<String, Object>> configs = rows("/stationConfig/dyc/selectStationConfigPage", ImmutableMap.of("stationCode", "s18-a"));
        // The dateScope sent is read back as dataScope, and the row carries the business name
        // joined from b18-d.
        assertThat(configs).singleElement().satisfies(row -> assertThat(row).containsEntry("dataId", 18001)
                .containsEntry("scopeType", "1").containsEntry("dataScope", "30").containsEntry("busiName", "业务18-d"));

        // The configuration's id is known only from the page row, under authId.
        calls.json("/stationConfig/dyc/deleteStationConfig", ImmutableMap.of("authId", configs.get(0).get("authId")));
        assertThat(rows("/stationConfig/dyc/selectStationConfigPage", ImmutableMap.of("stationCode", "s18-a"))).isEmpty();
    }
}
