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

    private String tree() {
        return rest.getRootUri() + "/DataSourceTest/treeTest";
    }

    @Test
    void readsTheOrganisationTreeAndTheUsersAsDataSources() {
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/getTreeData", "url", tree(), "parentId", 18001).get("data"))
                .singleElement().satisfies(row -> assertThat(row).containsEntry("dataId", "18002")
                        .containsEntry("dataName", "机构18乙").containsEntry("hadSublevel", true));
        assertThat((List<Map<String, Object>>) calls.ok("/DataSourceTest/treeTest", "parentId", 18002).get("data"))
                .extracting("hadSublevel").containsExactly(false);
        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/getListData", "url", rest.getRootUri() + "/DataSourceTest/listTest")
                .get("data")).extracting("dataId").contains("18002").doesNotContain("18001");
    }

    @Test
    void aConfigurationOfATreeNodeTakesAllNodesBelowIt() {
        calls.ok("/stationBusiness/save", "busiCode", "b18-t", "busiName", "业务18-t", "applicationCode", "authority");
        calls.ok("/stationSource/save", "busiCode", "b18-t", "sourceTypeCode", "org", "sourceTypeName", "机构", "dataType", 1, "url", tree());

        calls.ok("/stationConfig/add", "stationCode", "s18-a", "busiCode", "b18-t", "sourceTypeCode", "org", "dataId", "18001",
                "dataName", "机构18甲", "isthrough", 0);

        assertThat((List<Map<String, Object>>) calls.ok("/stationConfig/search", "stationCode", "s18-a").get("rows"))
                .extracting("dataId", "dataName").containsExactlyInAnyOrder(tuple("18001", "机构18甲"),
                        tuple("18002", "机构18乙"), tuple("18003", "机构18丙"));
    }
}
