/*
 * Exercises the district handlers against a started server as the administrator, reading ids and
 * organisation codes back with JdbcTemplate. Districts use t19 codes, and a single organisation
 * 19001 refers to one of them by region_code, so setUp removes both before each test. The tests
 * check that levels and parent names follow from parentRegionCode, and that changing or deleting a
 * district carries over to the organisation row.
 */
package com.quanovio.authority.dic;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class DistrictsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void setUp() {
        // Only rows this class creates are removed: codes with the t19 prefix and the one
        // organisation.
        jdbc.update("DELETE FROM auth_sys_area WHERE region_code LIKE 't19%'");
        jdbc.update("DELETE FROM auth_organisation WHERE org_id = 19001");
        calls = new Calls(rest);
    }

    private Integer id(String regionCode) {
        return jdbc.queryForObject("SELECT id FROM auth_sys_area WHERE region_code = ?", Integer.class, regionCode);
    }

    private String orgRegion() {
        return jdbc.queryForObject("SELECT region_code FROM auth_organisation WHERE org_id = 19001", String.class);
    }

    @Test
    void keepsDistrictsUnderTheirParents() {
        // A district under parent 0 gets level 1 and its child level 2, as the search rows show.
        calls.ok("/districts/add?regionCode=t19p&regionName={n}&parentRegionCode=0", "T19省");
        calls.ok("/districts/add?regionCode=t19c&regionName={n}&parentRegionCode=t19p", "T19市");

        List<Map<String, Object>> rows = (List<Map<String, Object>>) calls.ok("/districts/search?regionCode=t19").get("rows");
        assertThat(rows).extracting(row -> row.get("regionCode") + ":" + row.get("regionLevel"))
                .containsExactly("t19c:2", "t19p:1");
        assertThat(calls.ok("/districts/selectById?id={i}", id("t19c"))).containsEntry("regionName", "T19市")
                .containsEntry("parentRegionName", "T19省");
        assertThat((List<Map<String, Object>>) calls.ok("/districts/qryRegNameByParent?parentRegionCode=t19p")
                .get("regionNameListBO")).extracting(row -> row.get("regionCode") + ":" + row.get("isParent"))
                .containsExactly("t19c:1");
        // The ancestors of the city hold only the province; parent 0 is not returned as a row.
        List<Map<String, Object>> parents = rest.postForObject("/AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service."
                + "SelectParentWebService/selectParentAll", Collections.singletonMap("regionCode", "t19c"), List.class);
        assertThat(parents).extracting(row -> row.get("regionCode")).containsExactly("t19p");
    }

    @Test
    void refusesADuplicateCodeAndCarriesTheCodeToTheOrganisations() {
        calls.ok("/districts/add?regionCode=t19q&regionName=q&parentRegionCode=0");
        assertThat(calls.refused("/districts/add?regionCode=t19q&regionName=again&parentRegionCode=0"))
                .isEqualTo("行政编码重复");
        // The organisation points at t19q by code, not by id, so the update and delete below have
        // to follow the code.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, region_code) VALUES (19001, 't19org', 't19q')");

        // Changing the code to t19r rewrites the organisation's region_code, and deleting t19r
        // then clears it to null.
        calls.ok("/districts/update?id={i}&regionCode=t19r&regionName=r&parentRegionCode=0", id("t19q"));
        assertThat(orgRegion()).isEqualTo("t19r");
        // Ids go as a bracketed list in one parameter, as in "[42]"; with no ids at all the call
        // is refused.
        calls.ok("/districts/delete?ids={ids}", "[" + id("t19r") + "]");
        assertThat(orgRegion()).isNull();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_sys_area WHERE region_code LIKE 't19%'", Integer.class))
                .isZero();
        assertThat(calls.refused("/districts/delete")).isEqualTo("入参行政区划ids不能为空");
    }
}
