/*
 * Exercises the salesman handlers as the store user. It covers adding, reading, listing, stopping,
 * reopening and deleting one salesman, and the rules on store and on names within a province. It
 * also covers repeated adds that bring in more stores, a batch add written in the background, and
 * the spreadsheet import built on the downloaded template. Before each test the store user signs
 * in and brand 20001 is upserted. SALES_OBJS ties each salesman to store 20001 in province 20, and
 * uniqueName keeps names from colliding across runs, which matters because duplicate names in one
 * province are refused.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.data;
import static com.quanovio.authority.retail.Calls.form;
import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class SalesmanTest {
    // Store list sent as one form parameter: a JSON array holding store 20001, named STORE_TITLE,
    // with province code 20.
    private static final String SALES_OBJS = "[{\"relRegionName\":\"" + Calls.STORE_TITLE
            + "\",\"belongOrgId\":\"20001\",\"belongOrgType\":\"1\",\"provinceCode\":\"20\",\"storeCode\":\"20001\"}]";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Root folder of imported files; the import test writes its workbook under import/ below it.
    @Value("${file.root}")
    private String fileRoot;

    private String token;

    @BeforeEach
    void signIn() {
        // Unlike the other test classes, this one keeps the token storeUser returns. The brand
        // upsert also clears province_code, so a value left by an earlier run is reset.
        token = Calls.storeUser(rest, jdbc);
        jdbc.update("INSERT INTO auth_info_saleman_brand (brand_id, brand_name) VALUES (20001, 'RT品牌20001')"
                + " ON DUPLICATE KEY UPDATE brand_name = VALUES(brand_name), province_code = NULL");
    }

    private static String uniqueName() {
        // At most eight digits of nanoTime follow RT: nanoTime 123456789012 gives 56789012 and the
        // name RT56789012.
        return "RT" + System.nanoTime() % 100000000L;
    }

    private Map<String, Object> add(String name) {
        // Adds a salesman with brand 20001 and business post 1 for the store in SALES_OBJS.
        return form(rest, token, "/salesman/add", "salesmanName", name, "busiPost", "1", "brandId", 20001,
                "salesObjs", SALES_OBJS);
    }

    @Test
    void salesmanIsAddedReadListedStoppedReopenedAndDeleted() {
        String name = uniqueName();
        Map<String, Object> added = data(add(name));
        assertThat(added).containsEntry("respCode", "0000").containsEntry("salesmanName", name);
        Object id = added.get("salesmanId");

        // Reading by id joins in the store title, the brand name and the text 已启用 (enabled), and
        // lists the one store from SALES_OBJS.
        Map<String, Object> read = data(form(rest, token, "/salesman/selectSalesmanById", "salesmanId", id));
        assertThat(read).containsEntry("belongOrgName", Calls.STORE_TITLE).containsEntry("brandName", "RT品牌20001")
                .containsEntry("enabledFlagStr", "已启用");
        assertThat((List<Map>) read.get("infoSalesmanObjectBOList"))
                .singleElement().satisfies(o -> assertThat(o).containsEntry("relRegionName", Calls.STORE_TITLE));
        // Page 1 of size 5, filtered by the unique name, holds only this salesman, with its store
        // title as applyShopStr and isUpdate 1.
        List<Map> page = (List<Map>) data(form(rest, token, "/salesman/selectSalesmanByCondition", "current", 1,
                "pageSize", 5, "salesmanName", name)).get("rows");
        assertThat(page).singleElement().satisfies(s -> assertThat(s).containsEntry("salesmanId", id)
                .containsEntry("applyShopStr", Calls.STORE_TITLE).containsEntry("isUpdate", "1"));
        // The same condition query under /authority/org finds the same id.
        assertThat((List<Map>) data(form(rest, token, "/authority/org/selectSalesmanByCondition", "current", 1, "pageSize", 5,
                "salesmanName", name)).get("rows")).extracting(s -> s.get("salesmanId")).containsExactly(id);
        assertThat((List<Map>) data(form(rest, token, "/salesman/selectSalesmanInfoByUserInfo")).get("salesmanList"))
                .anySatisfy(s -> assertThat(s).containsEntry("salesmanId", id));

        // The update answer is not checked; the selectAll read after reopen shows its new name and
        // busiPost 2.
        form(rest, token, "/salesman/update", "salesmanId", id, "salesmanName", name + "b", "busiPost", "2",
                "salesObjs", SALES_OBJS);
        // Once stopped, the salesman drops out of selectAll with belongOrgId 2, and after reopen
        // appears there again.
        form(rest, token, "/salesman/stop", "salesmanId", id);
        assertThat((List<Map>) form(rest, token, "/salesman/selectAll", "belongOrgId", "2").get("data"))
                .noneSatisfy(s -> assertThat(s).containsEntry("salesmanId", id));
        form(rest, token, "/salesman/reopen", "salesmanId", id);
        assertThat((List<Map>) form(rest, token, "/salesman/selectAll", "belongOrgId", "2").get("data"))
                .anySatisfy(s -> assertThat(s).containsEntry("salesmanId", id).containsEntry("salesmanName", name + "b")
                        .containsEntry("busiPost", "2"));
        form(rest, token, "/salesman/delete", "salesmanId", id);
        // After delete, reading by id answers code 1 with the message that the query found no
        // data.
        assertThat(form(rest, token, "/salesman/selectSalesmanById", "salesmanId", id))
                .containsEntry("code", "1").containsEntry("message", "查询数据为空");
    }

    @Test
    void salesmanNeedsAStoreAndAUniqueNameInTheProvince() {
        String name = uniqueName();
        // Without salesObjs the add is refused because the salesman's store is missing.
        assertThat(form(rest, token, "/salesman/add", "salesmanName", name, "busiPost", "1"))
                .containsEntry("message", "业务员所属门店不能为空！");
        data(add(name));
        // A second add of the same name for a store in the same province is refused as a duplicate
        // in that province.
        assertThat(add(name)).containsEntry("code", "1").containsEntry("message", "同省份业务员不能重复！");
    }

    @Test
    void aSecondAddGivesTheSalesmanTheStoresHeLacks() {
        // Store 20052 also sits in province 20; on a rerun only its title is rewritten.
        jdbc.update("INSERT INTO auth_organisation (org_id, title, type, parent_id, deep, org_tree_path, tenant_id, status,"
                + " province_code, field2) VALUES (20052, 'RT门店20052', '1', 1, 2, '1-20052-', 1, 0, '20', '20052')"
                + " ON DUPLICATE KEY UPDATE title = VALUES(title)");
        String name = uniqueName();
        Object id = data(add(name)).get("salesmanId");
        // Appends a second object for store 20052 by replacing the array's closing }].
        String twoStores = SALES_OBJS.replace("}]", "},{\"relRegionName\":\"RT门店20052\",\"belongOrgId\":\"20052\","
                + "\"belongOrgType\":\"1\",\"provinceCode\":\"20\",\"storeCode\":\"20052\"}]");
        // Both adds reuse the name with ackAgain 1 and succeed. The first brings in store 20052,
        // and the second, listing only the first store, leaves 20052 in place, so the stores end
        // as STORE_TITLE then 20052.
        for (String stores : new String[] {twoStores, SALES_OBJS}) {
            assertThat(data(form(rest, token, "/salesman/add", "salesmanName", name, "busiPost", "1", "salesObjs", stores,
                    "ackAgain", "1"))).containsEntry("respCode", "0000");
        }
        assertThat((List<Map>) data(form(rest, token, "/salesman/selectSalesmanById", "salesmanId", id))
                .get("infoSalesmanObjectBOList")).extracting(o -> o.get("relRegionName"))
                .containsExactly(Calls.STORE_TITLE, "RT门店20052");
    }

    @Test
    void salesmenAreAddedInBatchInTheBackground() throws InterruptedException {
        String name = uniqueName();
        // salesObjs goes inside the batch as a JSON string, so its quotes are escaped.
        // String.replace works literally, and each quote mark becomes three backslashes followed
        // by the quote mark.
        String batch = "[{\"salesmanName\":\"" + name + "\",\"busiPost\":\"1\",\"ackAgain\":\"0\",\"salesObjs\":\""
                + SALES_OBJS.replace("\"", "\\\\\\\"") + "\"}]";
        assertThat(data(form(rest, token, "/salesman/addBatch", "successBOs", batch))).containsEntry("respCode", "0000");
        // The count is polled every 100 ms, up to 50 times or about five seconds, stopping at the
        // first non-zero count; exactly one row must then exist.
        Integer count = 0;
        for (int i = 0; i < 50 && count == 0; i++) {
            Thread.sleep(100);
            count = jdbc.queryForObject("SELECT COUNT(*) FROM auth_salesman_info WHERE salesman_name = ? AND belong_org_id = ?",
                    Integer.class, name, Calls.STORE_ORG);
        }
        assertThat(count).isEqualTo(1);
    }

    @Test
    void brandsTemplateAndSpreadsheetImport() throws Exception {
        assertThat((List<Map>) form(rest, token, "/salesman/selectSalesmanBrand").get("data"))
                .anySatisfy(b -> assertThat(b).containsEntry("brandName", "RT品牌20001"));
        Map<String, Object> template = data(form(rest, token, "/salesman/getActCommModelTemp"));
        assertThat(template).containsEntry("respCode", "0000");
        // The template answer's data is a download address, fetched here as raw bytes.
        byte[] templateFile = rest.getForObject((String) template.get("data"), byte[].class);

        String fileName = "salesman-" + System.nanoTime() + ".xlsx";
        // The file name is unique per run, and mkdirs creates the import folder if it is not there
        // yet.
        File file = new File(fileRoot, "import/" + fileName);
        file.getParentFile().mkdirs();
        // the shipped template's header rows are left as they are: only the rows below them are read
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(templateFile));
             OutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = book.getSheetAt(0);
            // Row indexes count from 0, so the row created at 4 is spreadsheet row 5; the failures
            // below give rowNum 5, 6 and 7 for these three rows.
            Row unknownStore = sheet.createRow(4);
            unknownStore.createCell(1).setCellValue(uniqueName());
            unknownStore.createCell(2).setCellValue("店员");
            // The store column names a store that does not exist, giving 适用门店不存在 (store not found)
            // for row 5.
            unknownStore.createCell(3).setCellValue("RT无此门店");
            unknownStore.createCell(6).setCellValue("13800020001");
            unknownStore.createCell(7).setCellValue("男");
            unknownStore.createCell(8).setCellValue("1990-01-01");
            unknownStore.createCell(10).setCellValue("2020-01-01");
            unknownStore.createCell(13).setCellValue("终端人员");
            // Row 6 fills only name, post and a real store, leaving the person type in column 13
            // empty.
            Row noType = sheet.createRow(5);
            noType.createCell(1).setCellValue(uniqueName());
            noType.createCell(2).setCellValue("店员");
            noType.createCell(3).setCellValue(Calls.STORE_TITLE);
            // Row 7 writes its cells from column 1 on. 3,000 lands in column 12 as text and is
            // rejected as a wrongly formatted basic wage, while the person type lands in column 13
            // as in row 5.
            Row textWage = sheet.createRow(6);
            String[] cells = {uniqueName(), "店员", Calls.STORE_TITLE, "", "", "13800020001", "男", "1990-01-01", "", "2020-01-01",
                    "", "3,000", "终端人员"};
            for (int i = 0; i < cells.length; i++) {
                textWage.createCell(i + 1).setCellValue(cells[i]);
            }
            book.write(out);
        }
        // Only the file name is sent; the import finds the workbook written under import/ above.
        Map<String, Object> imported = data(form(rest, token, "/salesman/excelImport", "fileName", fileName));
        assertThat(imported).containsEntry("respCode", "0000");
        assertThat((List<Map>) imported.get("failuresBOs")).extracting(f -> f.get("rowNum") + ":" + f.get("desc"))
                .containsExactlyInAnyOrder("5:适用门店不存在", "6:人员类型不能为空", "7:基本工资格式错误");
        // A file name that was never written answers respCode 0014.
        assertThat(data(form(rest, token, "/salesman/excelImport", "fileName", "missing.xlsx")))
                .containsEntry("respCode", "0014");
    }
}
