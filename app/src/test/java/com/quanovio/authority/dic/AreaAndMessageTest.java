/*
 * Runs against the started application and seeds its database directly through JdbcTemplate.
 * Before each test it replaces the area rows whose ids start with 191 by a three-level chain and
 * deletes system messages whose sysid or messageid falls in 19000 to 19999. The tests then check
 * the area tree and child queries, unread-message counting and marking read, and the email
 * endpoint's input checks.
 */
package com.quanovio.authority.dic;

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
@SuppressWarnings("unchecked")
class AreaAndMessageTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void setUp() {
        // Deleting first makes the insert repeatable from test to test; the province's parent
        // 19000 is not among the rows inserted here.
        jdbc.update("DELETE FROM auth_code_area WHERE area_id LIKE '191%'");
        // Each row's path lists its ancestors and itself, each followed by a hyphen, and the level
        // goes 2, 3, 4 down the chain.
        jdbc.update("INSERT INTO auth_code_area VALUES ('19100', 't19 province', '2', '19000', '19000-19100-'), "
                + "('19110', 't19 city', '3', '19100', '19000-19100-19110-'), "
                + "('19111', 't19 district', '4', '19110', '19000-19100-19110-19111-')");
        // Clearing by either id also removes rows that the message endpoints wrote for these ids
        // during an earlier run.
        jdbc.update("DELETE FROM auth_system_message WHERE sysid BETWEEN 19000 AND 19999 OR messageid BETWEEN 19000 AND 19999");
        calls = new Calls(rest);
    }

    private List<String> areas(Map<String, Object> answer) {
        // The area codes sit in data.areaTreeList, and their order is kept so containsExactly can
        // check it.
        List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) answer.get("data")).get("areaTreeList");
        return list.stream().map(area -> (String) area.get("areaCode")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    void givesTheAreasOfATreeOfAParentAndOfAnOrganisationType() {
        // A province code with level 3 gives the province and the city but not the district, a
        // city code gives the city and its district, and a parent id gives only direct children.
        assertThat(areas(calls.ok("/area/selectAreaTree?defaultQryFlag=1&provinceCode=19100&level=3")))
                .containsExactly("19100", "19110");
        assertThat(areas(calls.ok("/area/selectAreaTree?defaultQryFlag=1&cityCode=19110"))).containsExactly("19110", "19111");
        assertThat(areas(calls.ok("/area/selectArea?parentAreaId=19110"))).containsExactly("19111");
        assertThat(areas(calls.ok("/area/selectAreaByOrgType?orgType=3&provinceCode=19100"))).containsExactly("19110");
        // A parent with no children is answered with respCode "0100" inside data.
        assertThat((Map<String, Object>) calls.ok("/area/selectArea?parentAreaId=19111").get("data"))
                .containsEntry("respCode", "0100");
    }

    @Test
    void countsUnreadMessagesHandsOnSystemMessagesAndMarksAllRead() {
        // Only 19001 and 19004 are expected on the unread page; 19002 and 19003 each differ from
        // 19001 in one column, and 19004 has no customer.
        jdbc.update("INSERT INTO auth_system_message VALUES (19001, 1, 19001, 0, 0, 0), (19002, 1, 19002, 1, 0, 0), "
                + "(19003, 1, 19003, 0, 0, 1), (19004, NULL, 19004, 0, 0, 0)");
        int before = ((Number) calls.ok("/message/selectNoReadMessage").get("data")).intValue();

        // Reading the unread page leaves exactly one row for customer 1 and message 19004, and the
        // unread count then rises by one from the count taken before.
        List<Map<String, Object>> unread = (List<Map<String, Object>>) calls.ok("/message/selectNoReadMessagePage?pageNo=1")
                .get("rows");
        assertThat(unread).extracting(message -> message.get("messageId")).contains(19001, 19004).doesNotContain(19002, 19003);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_system_message WHERE customerid = 1 AND messageid = 19004",
                Integer.class)).isOne();
        assertThat(((Number) calls.ok("/message/selectNoReadMessage").get("data")).intValue()).isEqualTo(before + 1);
        // After allHaveRead the count is the integer 0.
        calls.ok("/message/allHaveRead");
        assertThat(calls.ok("/message/selectNoReadMessage")).containsEntry("data", 0);
    }

    @Test
    void refusesAMailWithoutAddresseeOrContent() {
        // The first mail has subject and content but no addressee, the second an addressee but no
        // content, so the addressee is checked before the content and each fails with code "1" and
        // its own message.
        Map<String, Object> answer = rest.postForObject(
                "/AUTH_GROUP/1.0.0/com.quanovio.authority.email.service.EamilServcie/sendEmail",
                com.google.common.collect.ImmutableMap.of("subject", "t19", "content", "t19"), Map.class);
        assertThat(answer).containsEntry("code", "1").containsEntry("message", "接收人邮箱不可为空！");
        answer = rest.postForObject("/AUTH_GROUP/1.0.0/com.quanovio.authority.email.service.EamilServcie/sendEmail",
                com.google.common.collect.ImmutableMap.of("toEmail", "t19@localhost"), Map.class);
        assertThat(answer).containsEntry("message", "邮件内容不可为空！");
    }
}
