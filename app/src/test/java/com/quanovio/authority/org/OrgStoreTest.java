/*
 * Exercises store queries and updates on one store, organisation 15101. Before each test the store
 * is inserted with province code 15110 and district code 15111, together with the two matching
 * auth_code_area rows. Most checks go through HTTP endpoints while signed in as administrator,
 * using the json and get helpers. The refresh of latitude and longitude and the storehouse lookup
 * are called directly on their service beans. The location test feeds the coordinates from the
 * address lookup back into the distance sort, so the store is compared with its own position.
 */
package com.quanovio.authority.org;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.SignIn;
import com.quanovio.authority.organisation.bo.OrgQryLocationBO;
import com.quanovio.authority.organisation.bo.SelectStorehouseReqBO;
import com.quanovio.authority.organisation.service.RefreshStoreLatAndLngService;
import com.quanovio.authority.organisation.service.SelectStoresByStoreNameService;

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

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class OrgStoreTest {

    // Stored as the store's org_addr and used again as the address to look up.
    static final String ADDRESS = "浙江省杭州市西湖区文三路15号";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RefreshStoreLatAndLngService refreshStoreLatAndLngService;

    @Autowired
    private SelectStoresByStoreNameService selectStoresByStoreNameService;

    @BeforeEach
    void aStoreInADistrict() {
        jdbc.update("DELETE FROM auth_organisation WHERE org_id = 15101");
        // field2 holds the store code '15101', which comes back as areaStoreCode in the area tree.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, `type`,"
                + " field2, org_addr, province_code, district_code) VALUES (15101, 'T15 文三路店', 1, 2, '1-15101-', 1, 0, '5', '15101', ?, '15110', '15111')",
                ADDRESS);
        jdbc.update("DELETE FROM auth_code_area WHERE area_id IN ('15110', '15111')");
        // The district's tree path extends the province's. The store's area path then appends its
        // code, which gives "15110-15111-15101".
        jdbc.update("INSERT INTO auth_code_area (area_id, area_name, area_level, parent_area_id, area_tree_path) VALUES"
                + " ('15110', 'T15 省', '2', '0', '15110-'), ('15111', 'T15 区', '4', '15110', '15110-15111-')");
    }

    // Signs in again on every call and sends the body as JSON.
    Map<String, Object> json(String url, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.putAll(SignIn.admin(rest).getHeaders());
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject(url, new HttpEntity<>(body, headers), Map.class);
    }

    Map<String, Object> get(String url, Object... values) {
        // The sign-in entity is sent as the request, and the values fill the {t} and {a} URI
        // template variables, so the Chinese text is URL-encoded.
        return rest.exchange(url, org.springframework.http.HttpMethod.GET, SignIn.admin(rest), Map.class, values).getBody();
    }

    @Test
    void anEditIsTheCallersOwn() {
        assertThat(get("/auth/org/update?organisationId=15101&title={t}", "T15 文三路店")).containsEntry("code", "0");
        // The edit records the signed-in administrator, user 1, as update_user_id.
        assertThat(jdbc.queryForObject("SELECT update_user_id FROM auth_organisation WHERE org_id = 15101", Long.class)).isEqualTo(1L);
    }

    @Test
    void listsStoresAndTheStoresOfTheAreaTree() {
        // Reuses OrgTreeTest.map to build ordered request maps.
        Map<String, Object> stores = json("/authority/org/selectStoreInfoList", OrgTreeTest.map("storeIds", new String[] {"15101"}));
        assertThat((List<Map<String, Object>>) stores.get("storeInfoList")).extracting(s -> s.get("title"))
                .containsExactly("T15 文三路店");

        Map<String, Object> tree = json("/authority/org/selectAreaStoreTree", OrgTreeTest.map("defaultQryFlag", "1", "provinceCode", "15110"));
        assertThat((List<Map<String, Object>>) tree.get("areaStoreTreeList")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("areaStoreCode", "15101").containsEntry("orgId", 15101)
                        .containsEntry("areaStoreTreePath", "15110-15111-15101"));

        Map<String, Object> byProvince = json("/authority/org/listProAndShopByName", OrgTreeTest.map("areaCode", "15110", "backEnd", "1"));
        assertThat((List<Map<String, Object>>) byProvince.get("rows")).singleElement().satisfies(p -> assertThat(
                (List<Map<String, Object>>) p.get("shopBOS")).extracting(b -> b.get("shopMdAddress")).containsExactly(ADDRESS));

        Map<String, Object> orgTree = json("/authority/org/selectOrgTree", OrgTreeTest.map("queryType", "7", "storeId", "15101"));
        assertThat((List<Map<String, Object>>) orgTree.get("orgTreeBOList")).extracting(o -> o.get("orgName")).containsExactly("T15 文三路店");
    }

    @Test
    void findsAStoreByItsAddress() {
        Map<String, Object> found = (Map<String, Object>) get("/auth/org/selectStoreAddr?storeAddr={a}", ADDRESS).get("data");
        assertThat(found).containsEntry("isExistStore", "1").containsEntry("storeName", "T15 文三路店");
        Map<String, Object> missing = (Map<String, Object>) get("/auth/org/selectStoreAddr?storeAddr={a}", "T15 无此地址").get("data");
        assertThat(missing).containsEntry("isExistStore", "0");
    }

    @Test
    void locatesAStoreAndSortsStoresByDistance() {
        // The location sits two levels deep, under data and then data again.
        Map<String, Object> location = (Map<String, Object>) ((Map<String, Object>) get("/authority/org/selectLocation?address={a}", ADDRESS)
                .get("data")).get("data");
        assertThat(location).containsEntry("province", "浙江省").containsEntry("city", "杭州市").containsEntry("district", "西湖区")
                .containsEntry("street", "文三路").containsEntry("streetNumber", "15号");

        OrgQryLocationBO refresh = new OrgQryLocationBO();
        refresh.setStoreId("15101");
        assertThat(refreshStoreLatAndLngService.refreshStoreLatAndLng(refresh).getRespCode()).isEqualTo("0000");
        Map<String, Object> stored = jdbc.queryForMap("SELECT store_latitude, store_longitude FROM auth_organisation WHERE org_id = 15101");
        // The stored column is text, so it is compared with the string form of the lat value.
        assertThat(stored.get("store_latitude")).isEqualTo(String.valueOf(location.get("lat")));

        Map<String, Object> sorted = json("/authority/org/listShopDistanceSort", OrgTreeTest.map("shopIds", new long[] {15101L},
                "lat", location.get("lat"), "lng", location.get("lng")));
        // The origin is the store's own location, so its distance is expected to be below 1.0.
        assertThat((List<Map<String, Object>>) sorted.get("rows")).singleElement()
                .satisfies(s -> assertThat(((Number) s.get("distance")).doubleValue()).isLessThan(1.0));

        // An unknown store id makes the refresh answer 9999.
        refresh.setStoreId("S15199");
        assertThat(refreshStoreLatAndLngService.refreshStoreLatAndLng(refresh).getRespCode()).isEqualTo("9999");
    }

    @Test
    void changesTheNameAndAddressOfAShopForOtherSystems() {
        assertThat(json("/authority/org/modifyShopInfo", OrgTreeTest.map("shopId", 15101, "shopName", "T15 新店名", "shopAddress", "T15 新地址")))
                .containsEntry("respCode", "0000");
        assertThat(jdbc.queryForMap("SELECT alias, org_addr FROM auth_organisation WHERE org_id = 15101"))
                .containsEntry("alias", "T15 新店名").containsEntry("org_addr", "T15 新地址");
    }

    @Test
    void asksTheStockHouseServiceForAProvince() {
        SelectStorehouseReqBO request = new SelectStorehouseReqBO();
        request.setProCode("15110");
        // The storeName field carries "15120", and the single result is expected to report it as
        // its storehouseId.
        request.setStoreName("15120");
        assertThat(selectStoresByStoreNameService.selectStorehouseByProCode(request).getData()).singleElement()
                .satisfies(h -> assertThat(h.getStorehouseId()).isEqualTo("15120"));
        // An empty request is refused with code "1" before any lookup.
        assertThat(selectStoresByStoreNameService.selectStorehouseByProCode(new SelectStorehouseReqBO()))
                .extracting("code", "message").containsExactly("1", "入参不能为空");
    }
}
