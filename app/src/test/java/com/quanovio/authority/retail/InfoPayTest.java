/*
 * Exercises the payment-account endpoints as the admin user. A test creates an account for
 * organisation 20004, reads it by id, by organisation and by search, then stops, reopens, renames
 * and deletes it. Another test checks the answers when the id is missing. Before each test, the
 * organisation's accounts are removed and the organisation is added under parent 1 if absent.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.form;
import static org.assertj.core.api.Assertions.assertThat;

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
class InfoPayTest {
    // Organisation the accounts belong to. Its accounts are wiped before each test, so the
    // by-organisation list holds only this run's account.
    private static final long ORG = 20004L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String token;

    @BeforeEach
    void signIn() {
        token = Calls.admin(rest);
        jdbc.update("DELETE FROM auth_info_pay WHERE belong_org_id = ?", ORG);
        jdbc.update("INSERT IGNORE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (?, 'RT机构20004', 1, 2, '1-20004-', 1, 0)", ORG);
    }

    @Test
    void paymentAccountIsCreatedReadStoppedReopenedUpdatedAndDeleted() {
        Map<String, Object> created = form(rest, token, "/infopay/createInfoPay", "payName", "RT账户", "bankName", "RT银行",
                "bankAccount", "6200020004", "belongOrgId", ORG, "payType", "1");
        // This endpoint puts code and payId at the top level of the answer, not under data.
        assertThat(created).containsEntry("code", "0000");
        Object id = created.get("payId");

        assertThat(form(rest, token, "/infopay/selectInfoPayById", "payId", id)).containsEntry("bankAccount", "6200020004")
                .containsEntry("enableFlagName", "已启用").containsEntry("validFlagName", "有效");
        form(rest, token, "/infopay/stopInfoPayByPayId", "payId", id);
        // The list holds the one account, now shown with its stopped name.
        assertThat((List<Map>) form(rest, token, "/infopay/selectInfoPayByOrgId", "belongOrgId", ORG).get("infoPayBOList"))
                .singleElement().satisfies(p -> assertThat(p).containsEntry("enableFlagName", "已停用"));
        // A search from organisation 1 with enableFlag 1 leaves the stopped account out.
        List<Map> enabled = (List<Map>) form(rest, token, "/infopay/searchInfoPay", "belongOrgId", 1, "enableFlag", "1",
                "pageSize", 100).get("rows");
        assertThat(enabled).noneSatisfy(p -> assertThat(p).containsEntry("payId", id));

        form(rest, token, "/infopay/reopenInfoPayByPayId", "payId", id);
        form(rest, token, "/infopay/updateInfoPay", "payId", id, "payName", "RT账户b");
        // enableFlag ALL lists accounts in any state. The row shows the new name and is enabled
        // again after the reopen.
        List<Map> all = (List<Map>) form(rest, token, "/infopay/searchInfoPay", "belongOrgId", 1, "enableFlag", "ALL",
                "pageSize", 100).get("rows");
        assertThat(all).anySatisfy(p -> assertThat(p).containsEntry("payId", id).containsEntry("payName", "RT账户b")
                .containsEntry("enableFlag", "1"));

        form(rest, token, "/infopay/deleteInfoPay", "payId", id);
        // After delete, the row is still readable by id with a changed validity name, while the
        // by-organisation list comes back null.
        assertThat(form(rest, token, "/infopay/selectInfoPayById", "payId", id)).containsEntry("validFlagName", "失效");
        assertThat(form(rest, token, "/infopay/selectInfoPayByOrgId", "belongOrgId", ORG)).containsEntry("infoPayBOList", null);
    }

    @Test
    void paymentAccountCallsNeedAnId() {
        assertThat(form(rest, token, "/infopay/deleteInfoPay")).containsEntry("code", "1").containsEntry("message", "账户ID为空");
        // Reopen without a payId also answers code 1; only the code is checked here.
        assertThat(form(rest, token, "/infopay/reopenInfoPayByPayId")).containsEntry("code", "1");
    }
}
