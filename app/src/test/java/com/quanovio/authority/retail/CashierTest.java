/*
 * Exercises the cashier pay-type endpoints over HTTP as the admin user. The tests add a pay type,
 * find it by sort, search and detail, update it, map it to store 20002 and that store's bank
 * accounts, and remove those mappings. They also cover the answers for an unknown id and a missing
 * store id. Before each test, the store's pay-type relations and pay accounts get valid_flag '1',
 * the value a removed bank mapping is later shown to carry. The by-store containsExactly check
 * relies on this reset.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.data;
import static com.quanovio.authority.retail.Calls.form;
import static com.quanovio.authority.retail.Calls.json;
import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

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
class CashierTest {
    // Sort that each added pay type is filed under and later looked up by.
    private static final long PAY_SORT = 20001L;
    private static final long STORE = 20002L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String token;

    @BeforeEach
    void signIn() {
        token = Calls.admin(rest);
        jdbc.update("UPDATE auth_org_pay_type_rel SET valid_flag = '1' WHERE org_id = ?", STORE);
        jdbc.update("UPDATE auth_info_pay SET valid_flag = '1' WHERE belong_org_id = ?", STORE);
    }

    // Adds a pay type under PAY_SORT, flagged as bank-mapped and enabled, and returns the data of
    // the answer, which the tests send back as payTypeId.
    private Object addPaytype(String name) {
        Map<String, Object> answer = form(rest, token, "/cashier/addPaytype", "payTypeNameReq", name,
                "paySortIdReq", PAY_SORT, "paySortNameReq", "现金", "isMapBankReq", "1", "enabledFlagReq", "1");
        assertThat(answer).containsEntry("code", "0");
        return answer.get("data");
    }

    @Test
    void payTypeIsAddedFoundByItsSortAndSearchAndUpdated() {
        // The nanoTime suffix keeps the name unique across runs, which the singleElement check on
        // the name search relies on.
        String name = "RT收银" + System.nanoTime();
        Object id = addPaytype(name);

        List<Map> bySort = (List<Map>) data(form(rest, token, "/cashier/selectPaytypeByPaysort", "paySortId", PAY_SORT))
                .get("paytypeBOList");
        // Uses anySatisfy because pay types from earlier runs share the same sort.
        assertThat(bySort).anySatisfy(p -> assertThat(p).containsEntry("payTypeName", name).containsEntry("payTypeId", id));

        List<Map> rows = (List<Map>) form(rest, token, "/cashier/selectSearchByPaytypeInfo", "payTypeNameReq", name).get("rows");
        assertThat(rows).singleElement().satisfies(p -> assertThat(p).containsEntry("isMapBankName", "是")
                .containsEntry("enabledFlagName", "是"));

        // The update answer is not checked; the detail read below shows the new name and the
        // disabled flag.
        form(rest, token, "/cashier/updatePaytype", "payTypeId", id, "payTypeNameReq", name + "b", "enabledFlagReq", "0");
        assertThat(data(form(rest, token, "/cashier/selectPaytypeDetail", "payTypeId", id)))
                .containsEntry("payTypeName", name + "b").containsEntry("enabledFlag", "0");
    }

    @Test
    void payTypeIsMappedToAStoreAndItsBankAccountsAndTheMappingsRemoved() {
        Object id = addPaytype("RT收银" + System.nanoTime());
        // A pay account of the store with a bank account; the bank mapping step links it to the
        // pay type through the relId returned next.
        Map<String, Object> pay = form(rest, token, "/infopay/createInfoPay", "payName", "RT账户", "bankAccount", "6200020002",
                "belongOrgId", STORE, "payType", "1");
        Object relId = form(rest, token, "/cashier/savePaytypeMappingStore", "orgId", STORE, "payTypeId", id).get("data");

        assertThat((List<Map>) data(form(rest, token, "/cashier/selectPaytypeByStoreId", "storeId", STORE)).get("paytypeBOList"))
                .extracting(p -> p.get("payTypeId")).containsExactly(id);
        // The test expects exactly one linked id: the account created above. The rows below show
        // the relation flagged as bank-matched and the link carrying that bank account.
        assertThat((List<Long>) form(rest, token, "/cashier/savePaytypeMappingBank", "orgId", STORE, "payTypeId", id,
                "relId", relId).get("data")).hasSize(1);
        assertThat(jdbc.queryForObject("SELECT is_match_bank FROM auth_org_pay_type_rel WHERE rel_id = ?", String.class, relId))
                .isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT bank_account FROM auth_paytype_bankno_relp WHERE pay_id = ?", String.class,
                pay.get("payId"))).isEqualTo("6200020002");
        // Sent as a JSON body. This endpoint answers with respCode and top-level fields instead of
        // code and data.
        Map<String, Object> bankAccount = ImmutableMap.of("orgId", STORE, "payTypeId", id);
        assertThat(json(rest, token, "/authority/org/selectBankAccount", bankAccount)).containsEntry("respCode", "0000")
                .containsEntry("bankAccount", "6200020002").containsEntry("payId", pay.get("payId"));
        List<Map> stores = (List<Map>) form(rest, token, "/cashier/selectPaytypeForStore", "pageSize", 100).get("rows");
        // Numbers in the parsed JSON map arrive as Integer when they fit, so STORE is cast to int;
        // an Integer 20002 would not equal the Long 20002L.
        assertThat(stores).anySatisfy(s -> assertThat(s).containsEntry("storeId", (int) STORE).containsEntry("isMatchBankName", "是"));

        // Removing the store's mappings answers a count of 1. Afterwards the by-store list comes
        // back null rather than empty, the bank link row is flagged '1', and no bank account is
        // found.
        assertThat(form(rest, token, "/cashier/delPaytypeMappingStore", "orgId", STORE)).containsEntry("data", 1);
        assertThat(data(form(rest, token, "/cashier/selectPaytypeByStoreId", "storeId", STORE))).containsEntry("paytypeBOList", null);
        assertThat(jdbc.queryForObject("SELECT valid_flag FROM auth_paytype_bankno_relp WHERE pay_id = ?", String.class,
                pay.get("payId"))).isEqualTo("1");
        assertThat(json(rest, token, "/authority/org/selectBankAccount", bankAccount)).containsEntry("bankAccount", null);
    }

    @Test
    void unknownPayTypeHasNoDetailAndMappingsNeedAStore() {
        // An id with no pay type gives a null data entry.
        assertThat(form(rest, token, "/cashier/selectPaytypeDetail", "payTypeId", 20999)).containsEntry("data", null);
        // A relId alone is refused with code 1 because no orgId is sent; the store delete with no
        // parameters is refused the same way.
        assertThat(form(rest, token, "/cashier/delPaytypeMappingBank", "relId", 1))
                .containsEntry("code", "1").containsEntry("message", "门店id不能为空");
        assertThat(form(rest, token, "/cashier/delPaytypeMappingStore"))
                .containsEntry("code", "1").containsEntry("message", "门店id不能为空");
    }
}
