/*
 * Checks the data-source handlers under /DataSourceTest and the configuration endpoints that fetch
 * data from a source url. The urls are built from rest.getRootUri(), so the server calls back into
 * itself on this run's port. The tree handler serves organisations 18001 to 18003, which
 * StationCalls seeds as a chain under the root; that chain gives the expected children and
 * hadSublevel flags.
 */
package com.quanovio.authority.station;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** The data-source test handlers, read through the post configurations that are given their address. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class StationDataSourceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private StationCalls calls;

    @BeforeEach
    void signIn() {
        calls = new StationCalls(rest, jdbc);
    }

    // Absolute url of the tree handler on this run's port, saved as a source url so the server can
    // fetch from it.
    private String tree() {
        return rest.getRootUri() + "/DataSourceTest/treeTest";
    }

    @Test
    void readsTheOrganisationTreeAndTheUsersAsDataSources() {
        String list = rest.getRootUri() + "/DataSourceTest/listTest";
        calls.ok("/stationBusiness/save", "busiCode", "b18-r", "busiName", "业务18-r", "applicationCode", "authority");
        calls.ok("/stationSource/save", "busiCode", "b18-r", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1, "url", tree());
        calls.ok("/stationSource/save", "busiCode", "b18-r", "sourceTypeCode", "user", "sourceTypeName", "用户", "dataType", 3, "url", list);
        // The list url with a query appended matches no saved source url, so the request is
        // refused with a message instead of being fetched.
        assertThat(calls.form("/stationConfig/getListData", "url", list + "?other")).containsEntry("message", "数据源地址未配置");
        // The only child of 18001 is 18002, and 18002 has child 18003, so hadSublevel is true;
        // dataId comes back as a string.
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/getTreeData", "url", tree(), "parentId", 18001).get("data"))
                .singleElement().satisfies(row -> assertThat(row).containsEntry("dataId", "18002")
                        .containsEntry("dataName", "机构18乙").containsEntry("hadSublevel", true));
        // The only child of 18002, organisation 18003, has no children, so its flag is false; this
        // call goes to the handler directly.
        assertThat((List<Map<String, Object>>) calls.ok("/DataSourceTest/treeTest", "parentId", 18002).get("data"))
                .extracting("hadSublevel").containsExactly(false);
        // The user list includes user 18002 and leaves out 18001, the signed-in system manager.
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/getListData", "url", list).get("data")).extracting("dataId").contains("18002").doesNotContain("18001");
    }

    @Test
    void aConfigurationOfATreeNodeTakesAllNodesBelowIt() {
        calls.ok("/stationBusiness/save", "busiCode", "b18-t", "busiName", "业务18-t", "applicationCode", "authority");
        calls.ok("/stationSource/save", "busiCode", "b18-t", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1, "url", tree());

        // With isthrough 0, a configuration on tree node 18001 stores that node and each node
        // below it.
        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-t", "sourceTypeCode", "org", "dataId", "18001",
                "dataName", "机构18甲", "isthrough", 0);

        // The order is not fixed, so the three rows are matched in any order.
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/search", "stationCode", "s18-a").get("rows"))
                .extracting("dataId", "dataName").containsExactlyInAnyOrder(tuple("18001", "机构18甲"),
                        tuple("18002", "机构18乙"), tuple("18003", "机构18丙"));
    }

    @Test
    void aShortCutTakesTheAddressFromTheDomainOfTheApplicationSystem() {
        String apps = "FROM auth_application WHERE application_code = 'system'";
        // Gray-switch rows that refer to the application are deleted before the application
        // itself.
        jdbc.update("DELETE FROM auth_gray_switch WHERE apply_id IN (SELECT application_id " + apps + ")");
        jdbc.update("DELETE " + apps);
        try {
            calls.ok("/application/save", "applicationCode", "system", "applicationName", "门户18", "domain", "http://portal18");
            calls.ok("/stationBusiness/save", "busiCode", "b18-c", "busiName", "业务18-c", "applicationCode", "authority");
            calls.ok("/stationSource/save", "busiCode", "b18-c", "sourceTypeCode", "user", "sourceTypeName", "用户", "shortCutUrl", 2);
            assertThat(jdbc.queryForMap("SELECT url, data_type FROM auth_station_source WHERE busi_code = 'b18-c'"))
                    .containsEntry("url", "http://portal18/rest/authority/DataSourceTest/listTest").containsEntry("data_type", 3);
        } finally {
            // The cleanup also runs when an assertion fails, so no system application saved by
            // this test is left behind.
            jdbc.update("DELETE FROM auth_gray_switch WHERE apply_id IN (SELECT application_id " + apps + ")");
            jdbc.update("DELETE " + apps);
        }
    }
}
