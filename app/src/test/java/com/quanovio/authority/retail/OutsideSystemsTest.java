/*
 * Drives the application's jobs that reach other systems (the download centre, the report and
 * export calls, the store list, the portal upload, and the organisation and user sync) over HTTP
 * on a random port. It checks both their success answers and their error messages. Before each
 * test the administrator signs in and Calls.storeUser runs; every call then sends the
 * administrator's token. Rows are written and read straight through JdbcTemplate. syncHolds puts
 * organisations into the sync system at sync.sy.api.host so that a following sync request finds
 * them.
 */
package com.quanovio.authority.retail;

import static com.quanovio.authority.retail.Calls.data;
import static com.quanovio.authority.retail.Calls.form;
import static com.quanovio.authority.retail.Calls.json;
import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;
import com.quanovio.authority.SignIn;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/** The jobs that call the outside systems, answered by the stand-ins that .ci/services starts. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class OutsideSystemsTest {
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Administrator token taken before each test; passed to every form and json call and copied
    // into the upload headers.
    private String token;

    // Base address of the sync system; syncHolds writes to it directly, not through the
    // application under test.
    @Value("${sync.sy.api.host}")
    private String syncHost;

    @BeforeEach
    void signIn() {
        token = Calls.admin(rest);
        // The value storeUser returns is not kept, so the token the tests use stays the
        // administrator's.
        Calls.storeUser(rest, jdbc);
    }

    @Test
    void downloadTaskIsCommittedAndItsProgressRead() {
        // The commit answer echoes functionId, businessCenterId and requestParam. It also carries
        // the taskId and taskName that the progress read below needs.
        Map<String, Object> task = data(form(rest, token, "/download/fscTaskCommit", "functionId", 20001,
                "businessCenterId", "retail", "requestParam", "{\"orgId\":20001}"));
        assertThat(task).containsEntry("functionId", 20001).containsEntry("businessCenterId", "retail");
        assertThat((String) task.get("requestParam")).contains("\"orgId\":20001");

        // Progress is read through the generic service path with the committed taskId under the
        // same business centre; progressRate comes back as the string 100, not a number.
        Map<String, Object> progress = json(rest, token, "/AUTH_GROUP/1.0.0/com.quanovio.authority.download.service."
                + "DownloadCenterTaskAppService/fscTaskProgress", ImmutableMap.of("taskId", task.get("taskId"), "businessCenterId", "retail"));
        assertThat(progress).containsEntry("taskName", task.get("taskName")).containsEntry("progressRate", "100");
        // The same taskId asked under business centre other is answered with code 1 and the
        // message that calling the file generation centre to submit the download task failed.
        assertThat(json(rest, token, "/AUTH_GROUP/1.0.0/com.quanovio.authority.download.service.DownloadCenterTaskAppService"
                + "/fscTaskProgress", ImmutableMap.of("taskId", task.get("taskId"), "businessCenterId", "other")))
                .containsEntry("code", "1").containsEntry("message", "调用文件生成中心提交文件下载任务失败");
        // Leaving out functionId is rejected with the message that the function id must not be
        // empty.
        assertThat(form(rest, token, "/download/fscTaskCommit", "businessCenterId", "retail"))
                .containsEntry("message", "功能id不能为空");
    }

    @Test
    void exportIsHandedToTheReportApiAndItsParametersRead() {
        // respCode 0000 marks an accepted export; the answer also holds the exportId read back
        // below.
        Map<String, Object> export = json(rest, token, "/api/exportComm", ImmutableMap.of("exportCode", "retail", "orgId", 20001));
        assertThat(export).containsEntry("respCode", "0000");
        // The stored parameters come back as their names in the order they were sent:
        // ImmutableMap.of keeps insertion order, so exportCode then orgId.
        assertThat(json(rest, token, "/api/qryExportParams", ImmutableMap.of("exportId", export.get("exportId"))))
                .containsEntry("data", java.util.Arrays.asList("exportCode", "orgId"));
    }

    @Test
    void theExportCentreWritesTheFileAndReadsTheColumnsThroughTheGenericCall() {
        // The export answer sits under data; for exportCode rt20001 the file path is
        // export/rt20001- followed by a suffix ending in .csv.
        Map<String, Object> export = (Map<String, Object>) form(rest, token, "/expComm/expExcel", "exportCode", "rt20001",
                "json", "{}").get("data");
        assertThat(export).containsEntry("respCode", "0000");
        assertThat((String) export.get("filePath")).startsWith("export/rt20001-").endsWith(".csv");
        // The generic query with exportMapTableName auth_user answers rows holding just that table
        // name.
        assertThat((Map<String, Object>) form(rest, token, "/expComm/qryExp", "exportMapTableName", "auth_user").get("data"))
                .containsEntry("rows", Collections.singletonList("auth_user"));
    }

    @Test
    void storesAreListedForOtherSystems() {
        // a store is an organisation of type 5 whose shop id is field2
        jdbc.update("REPLACE INTO auth_organisation (org_id, title, alias, type, parent_id, deep, org_tree_path, tenant_id, status, field2)"
                + " VALUES (20009, 'RT门店20009', 'RT门店20009', '5', 1, 2, '1-20009-', 1, 0, '20009')");
        // The row is written with REPLACE, so reruns overwrite it. Asking for shop 20009 must give
        // exactly that store, with its shopName taken from the title.
        Map<String, Object> answer = json(rest, token, "/api/listShopInfo",
                ImmutableMap.of("shopIds", Collections.singletonList(20009)));
        assertThat((List<Map>) answer.get("rows")).singleElement()
                .satisfies(s -> assertThat(s).containsEntry("shopId", 20009).containsEntry("shopName", "RT门店20009"));
    }

    @Test
    void portalUploadStoresTheFileInTheObjectStore() {
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own, so the anonymous subclass supplies
        // rt20001.txt and the part is sent as a file. The answer's name and type follow from that
        // name: rt20001.txt gives type txt.
        body.add("files", new ByteArrayResource("retail 20001".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "rt20001.txt";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        // The headers SignIn.as builds for the token are copied first and the content type is set
        // after, so multipart form data is the type sent.
        headers.putAll(SignIn.as(token).getHeaders());
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        Map<String, Object> result = (Map<String, Object>) data(rest.postForObject("/udp/static/file/upload",
                new HttpEntity<>(body, headers), Map.class)).get("result");
        assertThat(result).containsEntry("name", "rt20001.txt").containsEntry("type", "txt");
        // A plain RestTemplate fetches the returned absolute url with no sign-in headers, and the
        // body must be the uploaded text unchanged.
        assertThat(new RestTemplate().getForObject((String) result.get("url"), String.class)).isEqualTo("retail 20001");
    }

    @Test
    void syncWithNothingNewAnswersThatNoDataCame() {
        // Long.MAX_VALUE / 2 is 4611686018427387903, far above the millisecond sync ids syncHolds
        // uses. Neither sync gets any rows, and each answers code 1 with its own empty-data
        // message.
        assertThat(form(rest, token, "/sync/syncOrgInfo", "startSyncId", Long.MAX_VALUE / 2))
                .containsEntry("code", "1").containsEntry("message", "组织同步返回数据为空");
        assertThat(form(rest, token, "/sync/syncUserInfo", "startSyncId", Long.MAX_VALUE / 2))
                .containsEntry("code", "1").containsEntry("message", "用户同步返回数据为空");
    }

    /** The sync system holds an organisation of the given sync id. */
    private void syncHolds(long syncId, long orgId, long parentId) {
        // One row the sync system will return: for orgId 20101 the code is rt20101 and the name
        // RT20101; updateTime is the current time in milliseconds.
        Map<String, Object> row = ImmutableMap.<String, Object>builder().put("syncId", syncId).put("orgId", orgId)
                .put("orgCode", "rt" + orgId).put("orgName", "RT" + orgId).put("parentId", parentId).put("showFlag", 0)
                .put("updateTime", System.currentTimeMillis()).build();
        // The rows are PUT as a one-element list; the answer is not checked.
        rest.exchange(syncHost + "/moap/ws/rest/fullOrgs", HttpMethod.PUT, new HttpEntity<>(Collections.singletonList(row)), Map.class);
    }

    @Test
    void syncFindsTheParentOfAnOrganisationInAnEarlierPage() {
        // Clearing both ids first lets the sync insert them afresh whatever an earlier run left.
        jdbc.update("DELETE FROM auth_organisation WHERE org_id IN (20101, 20102)");
        // The current time in milliseconds is the start sync id, so the rows added here at page +
        // 1 and page + 2 lie above it.
        long page = System.currentTimeMillis();
        syncHolds(page + 1, 20101, 0);
        assertThat(form(rest, token, "/sync/syncOrgInfo", "startSyncId", page)).containsEntry("code", "0");
        // Syncing from page + 1 fetches only the row at page + 2, so the parent 20101 is not in
        // that page and must come from the earlier sync. The expected path 1-20101-20102- with
        // deep 2 shows it did.
        syncHolds(page + 2, 20102, 20101);
        assertThat(form(rest, token, "/sync/syncOrgInfo", "startSyncId", page + 1)).containsEntry("code", "0");
        assertThat(jdbc.queryForMap("SELECT org_tree_path, deep FROM auth_organisation WHERE org_id = 20102"))
                .containsEntry("org_tree_path", "1-20101-20102-").containsEntry("deep", 2);
        // This line is reached only when the checks above pass, which is why the same delete also
        // opens the test.
        jdbc.update("DELETE FROM auth_organisation WHERE org_id IN (20101, 20102)");
    }
}
