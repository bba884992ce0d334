/*
 * Exercises the customer and supplier endpoints as the admin user. For a customer, it covers add,
 * read, search, stop, reopen and a repeated delete, plus the input checks. For a supplier, it
 * covers the same steps with its store list, and an add that names a missing store. Before each
 * test it makes sure the store organisation and user exist and clears customers of area 20003.
 * With INSERT IGNORE it also adds the area, the customer type and level dictionaries, and a
 * salesman of the store for the customer to point to.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.data;
import static com.quanovio.authority.retail.Calls.form;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.Optional;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class CustomerSupplierTest {
    // Area the test customer is filed under. Its customers are cleared before each test, so it
    // holds at most the one the test adds.
    private static final long AREA = 20003L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String token;

    @BeforeEach
    void signIn() {
        token = Calls.admin(rest);
        // Called for the rows it writes; the returned token is not used.
        Calls.storeUser(rest, jdbc);
        // Lets the queryForObject lookup of the new customer find exactly one row; that call
        // throws if the area holds none or several.
        jdbc.update("DELETE FROM auth_customer_info WHERE area_id = ?", AREA);
        jdbc.update("INSERT IGNORE INTO auth_code_area (area_id, area_name, area_level, parent_area_id, area_tree_path)"
                + " VALUES ('20003', 'RT区域20003', '2', '1', '1-20003-')");
        // Two parent entries, customer_type and customer_level, each with one child. The tests
        // send the child's value rt20003, and the search answers show the child's label.
        jdbc.update("INSERT IGNORE INTO auth_dictionaries (dic_id, p_id, dic_val, dic_label, `order`) VALUES"
                + " (20003, 0, 'customer_type', '客户类型', 1), (2000301, 20003, 'rt20003', 'RT类型20003', 1),"
                + " (20004, 0, 'customer_level', '客户等级', 1), (2000401, 20004, 'rt20003', 'RT等级20003', 1)");
        // Salesman 20003 belongs to the store organisation. The customer is added with this id and
        // read back with its name.
        jdbc.update("INSERT IGNORE INTO auth_salesman_info (salesman_id, salesman_name, belong_org_id, province_code,"
                + " store_id, enabled_flag, valid_flag) VALUES (20003, 'RT业务员20003', ?, '20', '20001', '1', '0')", Calls.STORE_ORG);
    }

    @Test
    void customerIsAddedReadStoppedReopenedAndDeletedOnce() {
        // belongOrgIdList names the store organisation, and the customer type and level are sent
        // as dictionary values.
        assertThat(data(form(rest, token, "/customer/add", "belongOrgIdList", Calls.STORE_ORG, "selectArea", AREA,
                "customerName", "RT客户20003", "customerType", "rt20003", "customerLevel", "rt20003", "salesmanId", 20003)))
                .containsEntry("respCode", "0000");
        Long id = jdbc.queryForObject("SELECT customer_id FROM auth_customer_info WHERE area_id = ?", Long.class, AREA);

        // On read, the organisation comes back both as a number and as a one-item list of strings.
        assertThat(data(form(rest, token, "/customer/selectCustomerById", "customerId", id)))
                .containsEntry("belongOrgId", (int) Calls.STORE_ORG).containsEntry("areaName", "RT区域20003")
                .containsEntry("belongOrgIdList", Collections.singletonList("20001")).containsEntry("customerId", id)
                .containsEntry("customerName", "RT客户20003").containsEntry("customerType", "rt20003")
                .containsEntry("customerLevel", "rt20003").containsEntry("salesmanName", "RT业务员20003");
        // The condition search and selectAll show the dictionary labels in place of the values
        // sent.
        List<Map> rows = (List<Map>) form(rest, token, "/customer/selectCustomerByCondition", "selectArea", AREA).get("rows");
        assertThat(rows).singleElement().satisfies(r -> assertThat(r).containsEntry("areaId", (int) AREA)
                .containsEntry("customerId", id).containsEntry("customerName", "RT客户20003")
                .containsEntry("customerType", "RT类型20003").containsEntry("customerLevel", "RT等级20003"));

        assertThat(data(form(rest, token, "/customer/stop", "customerId", id))).containsEntry("respCode", "0000");
        List<Map> enabled = (List<Map>) data(form(rest, token, "/customer/selectCustomerByUserInfo", "mUserLevel", "1"))
                .get("salesmanList");
        // A null list is read as empty, so the check fails only when the stopped customer's area
        // is still listed.
        assertThat(enabled == null ? Collections.<Map>emptyList() : enabled)
                .noneSatisfy(c -> assertThat(c).containsEntry("areaId", (int) AREA));
        assertThat(data(form(rest, token, "/customer/reopen", "customerId", id))).containsEntry("respCode", "0000");
        assertThat((List<Map>) form(rest, token, "/customer/selectAll").get("data"))
                .anySatisfy(c -> assertThat(c).containsEntry("areaId", (int) AREA).containsEntry("areaName", "RT区域20003")
                        .containsEntry("customerId", id).containsEntry("customerName", "RT客户20003")
                        .containsEntry("customerType", "RT类型20003").containsEntry("salesmanName", "RT业务员20003"));

        assertThat(data(form(rest, token, "/customer/delete", "customerId", id))).containsEntry("respCode", "0000");
        // A second delete of the same id answers 0002, and the customer can no longer be read.
        assertThat(data(form(rest, token, "/customer/delete", "customerId", id))).containsEntry("respCode", "0002");
        assertThat(data(form(rest, token, "/customer/selectCustomerById", "customerId", id))).containsEntry("respDesc", "查询无数据");
    }

    @Test
    void customerNeedsAnIdAKnownCompanyAndAUserLevel() {
        assertThat(data(form(rest, token, "/customer/stop"))).containsEntry("respCode", "0001");
        // 20999 names no organisation, so the add is refused with 0002.
        assertThat(data(form(rest, token, "/customer/add", "belongOrgIdList", 20999))).containsEntry("respCode", "0002")
                .containsEntry("respDesc", "选择公司信息错误");
        assertThat(data(form(rest, token, "/customer/selectCustomerByUserInfo"))).containsEntry("respDesc", "用户级别不能为空");
    }

    @Test
    void supplierIsAddedWithItsStoresReadStoppedReopenedAndDeleted() {
        String name = "RT供应商" + System.nanoTime();
        // json carries the store ids as a comma-separated string; here it holds only the store
        // organisation.
        assertThat(form(rest, token, "/supplier/addSupplier", "supplierNameReq", name, "enabledFlagReq", "1",
                "json", String.valueOf(Calls.STORE_ORG))).containsEntry("code", "0000");
        Long id = jdbc.queryForObject("SELECT supplier_id FROM auth_supplier WHERE supplier_name = ?", Long.class, name);

        // The store list reads back as the store title, and the region as 1.
        assertThat(data(form(rest, token, "/supplier/select", "supplierId", id))).containsEntry("supplierName", name)
                .containsEntry("alreadySelectStore", Calls.STORE_TITLE).containsEntry("enabledFlagCode", "已启用")
                .containsEntry("belongRegionId", "1");
        List<Map> rows = (List<Map>) form(rest, token, "/supplier/search", "pageSize", 100).get("rows");
        assertThat(rows).anySatisfy(r -> assertThat(r).containsEntry("supplierName", name).containsEntry("isEdit", "0"));

        // Renames the supplier and replaces its store list with id 1. The read below shows the new
        // name and a different store label.
        form(rest, token, "/supplier/commit", "supplierId", id, "supplierNameReq", name + "b", "json", "1");
        assertThat(data(form(rest, token, "/supplier/select", "supplierId", id))).containsEntry("supplierName", name + "b")
                .containsEntry("alreadySelectStore", "平台");
        form(rest, token, "/supplier/stop", "supplierId", id);
        // an empty selection answers no list at all
        assertThat((List<Map>) Optional.ofNullable(data(form(rest, token, "/supplier/selectByArea")).get("supplierList"))
                .orElse(Collections.emptyList()))
                .noneSatisfy(s -> assertThat(s).containsEntry("supplierName", name + "b"));
        form(rest, token, "/supplier/reopen", "supplierId", id);
        // After the reopen, selectByArea lists the supplier again.
        assertThat((List<Map>) data(form(rest, token, "/supplier/selectByArea")).get("supplierList"))
                .anySatisfy(s -> assertThat(s).containsEntry("supplierName", name + "b"));
        form(rest, token, "/supplier/delete", "supplierId", id);
        // After delete, the read answers a null data entry; stop without a supplierId is refused
        // with code 1.
        assertThat(form(rest, token, "/supplier/select", "supplierId", id)).containsEntry("data", null);
        assertThat(form(rest, token, "/supplier/stop")).containsEntry("code", "1").containsEntry("message", "供应商id不能为空");
    }

    @Test
    void aSupplierWithAStoreThatIsNotThereIsNotKept() {
        String name = "RT供应商" + System.nanoTime();
        // The list names one known and one missing organisation. The add answers 9999, and no
        // supplier row with that name is left.
        assertThat(form(rest, token, "/supplier/addSupplier", "supplierNameReq", name, "enabledFlagReq", "1",
                "json", Calls.STORE_ORG + ",20999")).containsEntry("code", "9999");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_supplier WHERE supplier_name = ?", Integer.class, name)).isZero();
    }
}
