/*
 * Drives the merchant ability endpoints over HTTP while signed in as administrator. It covers
 * adding a merchant organisation with or without an account, the validation messages for repeats
 * and wrong parents, deleting a merchant, and the two-step batch import, which parses a sheet and
 * then inserts the parsed rows. Before each test, a mall organisation 15500 and a department 15501
 * are laid down. Merchant titles carry the per-instance run suffix. The import test first PUTs
 * code tables to the configured code-table URL, so the names in the sheet can be turned into
 * codes.
 */
package com.quanovio.authority.org;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.SignIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/** Merchants and the organisation batch import, which ask the merchant system (the HTTP stand-in) too. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class OrgMerchantTest {

    // Endpoints are addressed as this prefix plus the service's simple name and method, for
    // example ABILITY + "MerchantAddAbilityService/addMerchant".
    static final String ABILITY = "/dev/1.0.0/com.quanovio.authority.organisation.ability.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${file.root}")
    private File fileRoot;

    @Value("${MERCHANT_ESCAPECODE_BYPARENTCODE_URL}")
    private String codeTableUrl;

    // Rebuilt before each test from a fresh administrator sign-in, with the JSON content type
    // added.
    private HttpHeaders headers;

    /** Unique per run: the merchant system remembers the merchants of earlier runs. */
    private final String run = String.valueOf(System.nanoTime());

    @BeforeEach
    void mall() {
        // Distribution rows go first because they are found through the users that the next
        // statement deletes.
        jdbc.update("DELETE FROM auth_auth_distribute WHERE user_id IN (SELECT user_id FROM auth_user WHERE login_name LIKE 't15b-%')");
        jdbc.update("DELETE FROM auth_user WHERE login_name LIKE 't15b-%'");
        // The LIKE pattern does not match 15501's path 1-15501-, so that organisation is named
        // separately.
        jdbc.update("DELETE FROM auth_organisation WHERE org_tree_path LIKE '1-15500-%' OR org_id = 15501");
        // The mall has type org_type_3 and the department org_type_2. The tests show that a
        // merchant may be added under 15500 but not under 15501.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, `type`, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (15500, 'T15b 商场', 'org_type_3', 1, 2, '1-15500-', 1, 0), (15501, 'T15b 部门', 'org_type_2', 1, 2, '1-15501-', 1, 0)");
        headers = new HttpHeaders();
        headers.putAll(SignIn.admin(rest).getHeaders());
        headers.setContentType(MediaType.APPLICATION_JSON);
    }

    // Adds the caller context (organisation path "1-", tenant 1, user 1) into the given map
    // itself, overwriting any of those keys it already holds, before posting it.
    Map<String, Object> call(String url, Map<String, Object> body) {
        body.put("mOrgPath", "1-");
        body.put("mTenantId", 1);
        body.put("mUserId", 1);
        return rest.postForObject(url, new HttpEntity<>(body, headers), Map.class);
    }

    Map<String, Object> merchant(String title, long parentId, String loginName, String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("parentId", parentId);
        body.put("type", "01");
        body.put("address", "上海市黄浦区南京路1号");
        body.put("contactName", "T15b 联系人");
        body.put("contactPhone", phone);
        body.put("contactEmail", "t15b@example.com");
        // The flag follows the login name: "01" with a name, "00" with null, which makes the
        // merchant without an account.
        body.put("isCreateUser", loginName == null ? "00" : "01");
        body.put("loginNameReq", loginName);
        return call(ABILITY + "MerchantAddAbilityService/addMerchant", body);
    }

    @Test
    void addsAMerchantWithItsAccountRefusesRepeatsAndDeletesAMerchantWithout() {
        String title = "T15b 商户" + run;
        assertThat(merchant(title, 15500, "t15b-merchant", "13900015501")).containsEntry("respCode", "0000");
        Map<String, Object> org = jdbc.queryForMap("SELECT org_id, `type`, org_tree_path, ext_json FROM auth_organisation WHERE title = ?", title);
        // The merchant's path is the parent's path plus its own id and a dash. For example, id 99
        // gives "1-15500-99-".
        assertThat(org).containsEntry("type", "org_type_5");
        assertThat((String) org.get("org_tree_path")).isEqualTo("1-15500-" + org.get("org_id") + "-");
        // role_id is compared as 4L because the JDBC driver returns the column as a Long.
        assertThat(jdbc.queryForMap("SELECT u.org_id, u.cell_phone, d.role_id FROM auth_user u JOIN auth_auth_distribute d ON d.user_id = u.user_id"
                + " WHERE u.login_name = 't15b-merchant'")).containsEntry("org_id", org.get("org_id"))
                .containsEntry("cell_phone", "13900015501").containsEntry("role_id", 4L);

        // Each of these calls changes only one of title, login name and phone from the first call,
        // so each call triggers exactly one refusal message. Every message ends in "|".
        assertThat(merchant(title, 15500, "t15b-other", "13900015505")).containsEntry("respDesc", "商户名称已存在|");
        assertThat(merchant(title + "b", 15500, "t15b-merchant", "13900015505")).containsEntry("respDesc", "用户名已存在|");
        assertThat(merchant(title + "b", 15500, "t15b-other", "13900015501")).containsEntry("respDesc", "手机号已存在|");
        // 15501 is the department, a parent type that may not hold merchants.
        assertThat(merchant(title + "c", 15501, null, "13900015505")).containsEntry("respDesc", "上级机构不能创建商户,请重新指定|");
        // The parent here is the merchant created above, and a merchant may not sit under another
        // merchant.
        assertThat(merchant(title + "d", (Long) org.get("org_id"), null, "13900015505")).containsEntry("respDesc", "上级机构为商户,不能继续创建商户|");
        // The pattern title + "_" matches the title followed by any one character, so it covers
        // the b, c and d attempts. It runs before the "e" merchant exists, so a zero count shows
        // none of the refused calls wrote a row.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_organisation WHERE title LIKE ?", Long.class, title + "_")).isZero();

        // The "e" merchant has no account, and it is the one the delete call below removes.
        assertThat(merchant(title + "e", 15500, null, "13900015505")).containsEntry("respCode", "0000");
        long plain = jdbc.queryForObject("SELECT org_id FROM auth_organisation WHERE title = ?", Long.class, title + "e");
        Map<String, Object> id = new HashMap<>();
        id.put("organisationId", plain);
        assertThat(call(ABILITY + "DeleteOrganizationAbilityServer/deleteMerchantOrganization", id)).containsEntry("respCode", "0000");
        // The row must either be gone or no longer have status 0.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_organisation WHERE org_id = ? AND status = 0", Long.class, plain)).isZero();
    }

    /** The merchant system's code tables that the import translates the names of the sheet with. */
    void codeTables() {
        // Each row carries a parentCode table name, a code and the display title that the sheet
        // uses. The response of the PUT is not checked.
        List<Map<String, String>> rows = new ArrayList<>();
        String[][] codes = {{"MERCHANT_LEVEL", "01", "T15b 个体"}, {"MERCHANT_TYPE", "02", "T15b 餐饮"},
                {"MERCHANT_MARKET_MODE", "03", "T15b 自营"}, {"ATTRIBUTION_AREA_TYPE", "04", "T15b 一层"}};
        for (String[] c : codes) {
            Map<String, String> row = new HashMap<>();
            row.put("parentCode", c[0]);
            row.put("code", c[1]);
            row.put("codeTitle", c[2]);
            rows.add(row);
        }
        rest.exchange(codeTableUrl, HttpMethod.PUT, new HttpEntity<>(rows), Map.class);
    }

    /** One sheet row a merchant, from the third row on, in the columns that the import reads. */
    String laySheet(String[]... merchants) throws Exception {
        // The path is relative to the file root and is returned so the parse call can pass it as
        // filePath.
        String path = "import/t15b-merchants-" + run + ".xlsx";
        File file = new File(fileRoot, path);
        file.getParentFile().mkdirs();
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < merchants.length; i++) {
                // Merchants start at index 2. The failures report rowNum as index plus one, so the
                // second and third merchants at indices 3 and 4 come back as rows 4 and 5.
                XSSFRow row = sheet.createRow(2 + i);
                // Per merchant array, element 0 fills column 0 (title), element 1 column 5 (type
                // name), element 2 column 21 (contact phone) and element 3 column 27 (login name).
                // Columns 3, 6 and 13 use titles from the code tables.
                String[] cells = {merchants[i][0], "T15b 商场", "15500", "T15b 个体", "", merchants[i][1], "T15b 一层", "品牌",
                        "简介", "09:00-21:00", "02112345678", "上海市黄浦区南京路2号", "80", "T15b 自营", "是", "是", "否",
                        "户主", "6222000015500", "银行", "T15b 联系人", merchants[i][2], "店长", "女", "wx15b", "",
                        "是", merchants[i][3], "t15b@example.com"};
                for (int c = 0; c < cells.length; c++) {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            book.write(out);
        }
        return path;
    }

    @Test
    void importsTheMerchantsOfASheetAndRecordsTheRowsItRefuses() throws Exception {
        codeTables();
        String title = "T15b 批导" + run;
        // The third sheet row reuses this user's login name and phone, so its refusal lists both
        // repeats as well as its unknown type.
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name, cell_phone, status, org_id, tenant_id) VALUES (15502, 't15b-taken', 'T15b', '13900015503', 0, 15500, 1)");
        Map<String, Object> file = new HashMap<>();
        file.put("filePath", laySheet(new String[] {title, "T15b 餐饮", "13900015502", "t15b-import"},
                new String[] {title + "b", "T15b 餐饮", "12345", "t15b-import2"},
                new String[] {title + "c", "T15b 没有", "13900015503", "t15b-taken"}));
        file.put("token", "t");
        Map<String, Object> parsed = call(ABILITY + "OrgBatchImportAbilityService/parseOrgExcel", file);
        assertThat(parsed).containsEntry("respCode", "0000");
        List<Map<String, Object>> good = (List<Map<String, Object>>) parsed.get("successBOs");
        assertThat(good).singleElement().satisfies(m -> assertThat(m).containsEntry("title", title)
                .containsEntry("type", "02").containsEntry("level", "01").containsEntry("desc", "解析成功"));
        // Row 4 fails only on the malformed phone "12345". Row 5 collects three messages, each
        // ending in "|".
        assertThat((List<Map<String, Object>>) parsed.get("failuresBOs")).extracting(m -> m.get("rowNum") + " " + m.get("desc"))
                .containsExactlyInAnyOrder("4 联系电话格式不正确|", "5 商户类型不存在|用户名已存在|手机号已存在|");

        Map<String, Object> insert = new HashMap<>();
        insert.put("lists", good);
        insert.put("token", "t");
        assertThat(call(ABILITY + "OrgBatchImportAbilityService/batchImportInsert", insert)).containsEntry("respCode", "0000");
        Map<String, Object> org = jdbc.queryForMap("SELECT org_id, `type`, parent_id FROM auth_organisation WHERE title = ?", title);
        assertThat(org).containsEntry("type", "org_type_5").containsEntry("parent_id", 15500L);
        assertThat(jdbc.queryForObject("SELECT org_id FROM auth_user WHERE login_name = 't15b-import'", Long.class)).isEqualTo(org.get("org_id"));

        // Inserting the same parsed list a second time is refused as a whole, and the count below
        // shows no duplicate row was written.
        assertThat(call(ABILITY + "OrgBatchImportAbilityService/batchImportInsert", insert))
                .containsEntry("respCode", "9999").containsEntry("respDesc", "机构批导新增业务服务,信息校验失败");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_organisation WHERE title = ?", Long.class, title)).isEqualTo(1L);
    }
}
