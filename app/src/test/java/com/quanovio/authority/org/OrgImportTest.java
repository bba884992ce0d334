/*
 * Tests the scheduled organisation import from start to finish. Each test writes a spreadsheet
 * into the import folder under the configured file root, inserts an upload record naming it, and
 * calls FileUploadTask.doExecute directly. The first test polls the database until the created
 * organisation and the refused row appear, because they can arrive after doExecute returns. The
 * second test shows that a run leaves alone a lock it finds already taken. Both tests share the
 * cache key lock_file_flag and clear it first, so the task is not blocked by a lock left behind by
 * an earlier run.
 */
package com.quanovio.authority.org;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.organisation.service.FileUploadTask;
import com.quanovio.plugin.cache.CacheClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * All four test classes here boot the full application on a random port with this same property
 * override, so Spring's test context cache can share one context between them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
class OrgImportTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FileUploadTask fileUploadTask;

    @Autowired
    private CacheClient cacheClient;

    @Value("${file.root}")
    private File fileRoot;

    @Value("${oss.auth.comm.filePath}")
    private String importFolder;

    /** A sheet whose rows from the fifth on are organisations: title in column 1, parent name in column 3. */
    void layFile(String name, String... titles) throws Exception {
        File file = new File(new File(fileRoot, importFolder), name);
        // The result of mkdirs is ignored because the folder may already exist from an earlier
        // run.
        file.getParentFile().mkdirs();
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < titles.length; i++) {
                // Data rows start at index 4, the fifth sheet row. For example, two titles go to
                // rows 4 and 5, and rows 0 to 3 stay empty.
                XSSFRow row = sheet.createRow(4 + i);
                row.createCell(1).setCellValue(titles[i]);
                // The parent name matches the title of organisation 15201 that the test inserts.
                // Column 13 carries the address that the test later expects as org_addr.
                row.createCell(3).setCellValue("T15 导入上级");
                row.createCell(13).setCellValue("T15 导入地址");
            }
            book.write(out);
        }
    }

    @Test
    void theNightlyImportCreatesTheOrganisationsOfAnUploadedFileAndRecordsTheRowsItRefuses() throws Exception {
        // Clears what earlier runs left under the tree path 1-15201-, including 15201 itself,
        // whose own path matches, so the insert below cannot clash.
        jdbc.update("DELETE FROM auth_organisation WHERE org_tree_path LIKE '1-15201-%'");
        jdbc.update("INSERT INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status)"
                + " VALUES (15201, 'T15 导入上级', 1, 2, '1-15201-', 1, 0)");
        jdbc.update("DELETE FROM auth_file_fail_record WHERE title LIKE 'T15 导入%'");
        jdbc.update("DELETE FROM auth_file_upload_record WHERE id = 15201");
        String name = "t15-import-" + System.nanoTime() + ".xlsx";
        // The same title is written twice. The first row should create the organisation and the
        // second should be refused as a repeated name under the same parent.
        layFile(name, "T15 导入门店", "T15 导入门店");
        // The record starts with status '1'. The test expects '0' once the run has processed the
        // file.
        jdbc.update("INSERT INTO auth_file_upload_record (id, file_name, status, creat_user_id) VALUES (15201, ?, '1', '1')", name);

        cacheClient.delete("lock_file_flag");
        fileUploadTask.doExecute();

        List<Map<String, Object>> created = null;
        // Polls at most 50 times 200 ms, about 10 seconds, and stops at the first non-empty
        // result.
        for (int i = 0; i < 50 && (created == null || created.isEmpty()); i++) {
            Thread.sleep(200);
            created = jdbc.queryForList("SELECT title, org_addr, deep FROM auth_organisation WHERE parent_id = 15201");
        }
        // The expected deep of 3 is the parent's deep of 2 plus one.
        assertThat(created).singleElement().satisfies(o -> assertThat(o).containsEntry("title", "T15 导入门店")
                .containsEntry("org_addr", "T15 导入地址").containsEntry("deep", 3));
        assertThat(jdbc.queryForObject("SELECT status FROM auth_file_upload_record WHERE id = 15201", String.class)).isEqualTo("0");
        List<Map<String, Object>> refused = null;
        for (int i = 0; i < 50 && (refused == null || refused.isEmpty()); i++) {
            Thread.sleep(200);
            refused = jdbc.queryForList("SELECT title, rsp FROM auth_file_fail_record WHERE title = 'T15 导入门店'");
        }
        assertThat(refused).singleElement().satisfies(r -> assertThat(r).containsEntry("rsp", "相同父级节点下机构名称不能重复"));
    }

    @Test
    void aRunThatFindsTheImportLockTakenLeavesItToTheRunThatHoldsIt() {
        cacheClient.delete("lock_file_flag");
        // Takes the lock under a foreign value, as if another run held it.
        cacheClient.setnx("lock_file_flag", "t15-other-run");

        fileUploadTask.doExecute();

        // The unchanged value shows that the run neither overwrote nor released a lock it did not
        // hold.
        assertThat((Object) cacheClient.get("lock_file_flag")).isEqualTo("t15-other-run");
        cacheClient.delete("lock_file_flag");
    }
}
