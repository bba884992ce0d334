/*
 * Exercises the dictionary handlers end to end against a started server and the real database,
 * with Calls making each request as the signed-in administrator and JdbcTemplate reading back the
 * ids the handlers assign. Catalogues are top-level rows of auth_dictionaries with p_id 0, and
 * entries hang under them by p_id; every value the tests create starts with t19 so setUp can wipe
 * them before each test. The helpers go in order: catalogue first, then addEntry with the id it
 * returns, then entries to read the catalogue back as a value-to-label map. The last test signs in
 * as a separately seeded user to check that its writes are refused.
 */
package com.quanovio.authority.dic;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

import com.google.common.collect.ImmutableMap;
import com.quanovio.authority.SignIn;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Fixes protal.domain so the settings web service has a known value to answer in
 * answersTheReadableSettingsOnly.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class DictionariesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void setUp() {
        // Deletes the test catalogues and their entries in one statement; the parent ids are read
        // through a derived table because MySQL refuses a subquery on the table a DELETE is
        // changing unless that subquery is wrapped this way.
        jdbc.update("DELETE FROM auth_dictionaries WHERE dic_val LIKE 't19%' OR p_id IN (SELECT dic_id FROM "
                + "(SELECT dic_id FROM auth_dictionaries WHERE dic_val LIKE 't19%') c)");
        // A fresh Calls signs in again before each test.
        calls = new Calls(rest);
    }

    /**
     * Creates a catalogue labelled with its value plus a suffix, so catalogue("t19colour") gets
     * the label "t19colour目录" that the first test searches by, and returns its id read back from
     * the top level.
     */
    private Long catalogue(String value) {
        calls.ok("/dic/saveDicCode?dicVal={v}&dicLabel={l}", value, value + "目录");
        return jdbc.queryForObject("SELECT dic_id FROM auth_dictionaries WHERE dic_val = ? AND p_id = 0", Long.class, value);
    }

    /**
     * Adds an entry under a catalogue and returns its id, found by parent id and value, the same
     * pair the duplicate check in refusesDuplicatesAndStopsStartsAndDeletes guards.
     */
    private Long addEntry(Long catalogue, String value, String label, int order) {
        calls.ok("/dic/creatDetail?pId={p}&dicVal={v}&dicLabel={l}&order={o}", catalogue, value, label, order);
        return jdbc.queryForObject("SELECT dic_id FROM auth_dictionaries WHERE p_id = ? AND dic_val = ?", Long.class,
                catalogue, value);
    }

    /**
     * Reads a catalogue's entries as a value-to-label map; containsExactly on it also checks
     * order, since the JSON object is read into an insertion-ordered map.
     */
    private Map<String, Object> entries(String catalogue) {
        return (Map<String, Object>) calls.ok("/dic/query?pDicVal={v}", catalogue).get("dicMap");
    }

    @Test
    void keepsCataloguesAndTheirEntriesInOrder() {
        Long catalogue = catalogue("t19colour");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) calls.ok("/dic/selectDicCatalog?dicLabel={l}",
                "t19colour目录").get("rows");
        assertThat(rows).extracting(row -> row.get("dicVal")).containsExactly("t19colour");

        // Red gets order 1 and blue order 2, so both views list red first until it is moved.
        Long red = addEntry(catalogue, "red", "红", 1);
        addEntry(catalogue, "blue", "蓝", 2);
        assertThat(entries("t19colour")).containsExactly(entry("red", "红"), entry("blue", "蓝"));
        assertThat((List<Map<String, Object>>) calls.ok("/dic/detailUpdate?pId={p}", catalogue).get("rows"))
                .extracting(row -> row.get("dicVal")).containsExactly("red", "blue");
        // The catalogue list for parent 0 marks t19colour as having a sublevel because its two
        // entries now exist.
        Map<String, Object> data = calls.ok("/dic/selectDicCatalogData?parentId=0");
        assertThat((List<Map<String, Object>>) data.get("dicCatalogList"))
                .contains(ImmutableMap.of("dataId", "t19colour", "dataName", "t19colour目录", "hadSublevel", true));

        // Moving red down swaps it with blue; moving it up afterwards puts it back at order 1,
        // which detailInfos then reports.
        calls.ok("/dic/down?dicId={d}", red);
        assertThat(entries("t19colour")).containsExactly(entry("blue", "蓝"), entry("red", "红"));
        calls.ok("/dic/up?dicId={d}", red);
        // Only the label changes; the value stays red.
        calls.ok("/dic/commite?dicId={d}&dicLabel={l}", red, "朱红");
        assertThat((Map<String, Object>) calls.ok("/dic/detailInfos?dicId={d}", red).get("dictionariesBO"))
                .containsEntry("dicVal", "red").containsEntry("dicLabel", "朱红").containsEntry("order", 1);

        // The web service finds the entry by catalogue id and value rather than by entry id, and
        // answers true here.
        assertThat(rest.postForObject("/AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.UpdateDictionariesByDicCodeService/"
                + "updateByDicCode", ImmutableMap.of("pId", catalogue, "dicVal", "blue", "dicLabel", "湛蓝"), Boolean.class)).isTrue();
        assertThat(entries("t19colour")).containsExactly(entry("red", "朱红"), entry("blue", "湛蓝"));
    }

    @Test
    void answersTheReadableSettingsOnly() {
        String path = "/AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.QryApplicationPropertyWebService/qryApplicationProperty";
        // A property named in the request comes back with its value, while the data source
        // password comes back as null, so not every setting can be read this way.
        assertThat(rest.postForObject(path, ImmutableMap.of("key", "protal.domain"), Map.class)).containsEntry("value", "http://portal/");
        assertThat(rest.postForObject(path, ImmutableMap.of("key", "spring.datasource.password"), Map.class)).containsEntry("value", null);
    }

    @Test
    void refusesDuplicatesAndStopsStartsAndDeletes() {
        Long catalogue = catalogue("t19size");
        // A second catalogue with the same value is refused, and so is a second entry with value s
        // in the same catalogue.
        assertThat(calls.refused("/dic/saveDicCode?dicVal=t19size&dicLabel=again")).isEqualTo("字典目录类型重复！");
        Long small = addEntry(catalogue, "s", "小", 1);
        addEntry(catalogue, "l", "大", 2);
        assertThat(calls.refused("/dic/creatDetail?pId={p}&dicVal=s&dicLabel=again", catalogue)).isEqualTo("字典键值重复！");

        // detailDelete only hides the entry: startDic brings the same id back into the listing,
        // which a removed row could not do.
        calls.ok("/dic/detailDelete?dicIds={d}", small);
        assertThat(entries("t19size")).containsOnlyKeys("l");
        calls.ok("/dic/startDic?dicId={d}", small);
        assertThat(entries("t19size")).containsOnlyKeys("s", "l");

        // A catalogue with entries cannot be removed as a single row, but an entry can;
        // deleteByPid then removes the catalogue together with everything under it, which the
        // count over both id and parent confirms.
        assertThat(calls.refused("/dic/phyDeleteByDicId?dicId={d}", catalogue)).isEqualTo("该字典有子集，不可删除");
        calls.ok("/dic/phyDeleteByDicId?dicId={d}", small);
        assertThat(entries("t19size")).containsOnlyKeys("l");
        calls.ok("/dic/deleteByPid?dicId={d}", catalogue);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_dictionaries WHERE dic_id = ? OR p_id = ?",
                Integer.class, catalogue, catalogue)).isZero();
    }

    @Test
    void aUserWithoutManagerAuthorityChangesNothing() {
        // INSERT IGNORE keeps a rerun from failing on the existing user 19001, and the UPDATE then
        // resets its password and status either way.
        jdbc.update("INSERT IGNORE INTO auth_user (user_id, login_name, name, salt, type, source, status, valid_flag, "
                + "org_id, tenant_id) VALUES (19001, 't19user', 't19', 't19salt', 'auth:default:manage', 0, 0, '0', 1, 1)");
        // The stored password is the SHA-256 of the password's own SHA-256 hex followed by the
        // salt, the form the sign-in below has to accept.
        jdbc.update("UPDATE auth_user SET password = SHA2(CONCAT(SHA2('T19@pass', 256), salt), 256), status = 0 "
                + "WHERE user_id = 19001");
        HttpEntity<Void> user = SignIn.as(SignIn.token(rest, "t19user", "T19@pass"));

        Map<String, Object> answer = rest.exchange("/dic/saveDicCode?dicVal=t19denied&dicLabel=x", HttpMethod.GET, user,
                Map.class).getBody();
        // Only this first refusal is read; the calls after it ignore their answers and are judged
        // by the database counts at the end.
        assertThat(answer).containsEntry("code", "1").containsEntry("message", "权限不足，需要系统管理员权限");
        rest.exchange("/workday/addSpecialDate?specialDay=2031-02-02&dayType=2&dayName=t19denied", HttpMethod.GET, user,
                Map.class);
        rest.exchange("/dic/creatDetail?pId=19001&dicVal=t19denied&dicLabel=x", HttpMethod.GET, user, Map.class);
        // REPLACE seeds special date 19001 with a known name whatever earlier runs left, so a
        // refused update or delete leaves exactly this row.
        jdbc.update("REPLACE INTO auth_special_date (day_id, special_day, day_type, day_name, type) "
                + "VALUES (19001, '2031-02-03', 1, 't19day', 1)");
        rest.exchange("/workday/updateSpecialDate?dayId=19001&dayName=t19denied", HttpMethod.GET, user, Map.class);
        rest.exchange("/workday/deleteSpecialDate?dayIds={d}", HttpMethod.GET, user, Map.class, "[19001]");
        // The row still exists, so the delete was refused, and the zero count shows that neither
        // the added date, the dictionary entry nor the rename to t19denied got through.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_special_date WHERE day_id = 19001", Integer.class)).isOne();
        assertThat(jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM auth_dictionaries WHERE dic_val = 't19denied') + "
                + "(SELECT COUNT(*) FROM auth_special_date WHERE day_name = 't19denied')", Integer.class)).isZero();
    }
}
