/*
 * Exercises the workday handlers and web services against a started server, with special dates
 * added through the handlers and cleared by setUp for the whole month. A holiday on the 1st and a
 * worked Saturday on the 4th are enough to check that counts and lists skip holidays and weekends
 * but include worked weekend days. The second test checks that a day can be recorded once,
 * renamed, read back and deleted.
 */
package com.quanovio.authority.dic;

import static org.assertj.core.api.Assertions.assertThat;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/** Special dates in January 2031: the 1st is a Wednesday, the 4th a Saturday. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings("unchecked")
class WorkdayTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private Calls calls;

    @BeforeEach
    void setUp() {
        jdbc.update("DELETE FROM auth_special_date WHERE special_day BETWEEN '2031-01-01' AND '2031-01-31'");
        calls = new Calls(rest);
    }

    private Long dayId(String day) {
        // DATE() compares only the day, so a stored time of day does not stop the match.
        return jdbc.queryForObject("SELECT day_id FROM auth_special_date WHERE DATE(special_day) = ?", Long.class, day);
    }

    @Test
    void countsWorkdaysWithHolidaysAndWorkedWeekends() {
        calls.ok("/workday/addSpecialDate?specialDay=2031-01-01&dayType=1&dayName={n}", "元旦");
        calls.ok("/workday/addSpecialDate?specialDay=2031-01-04&dayType=3&dayName={n}", "补班");

        assertThat((List<Map<String, Object>>) calls.ok("/workday/query?startTime=2031-01-01&endTime=2031-01-31")
                .get("specialDateBOList")).extracting(day -> day.get("dayName")).containsExactly("元旦", "补班");
        // From the 1st to the 3rd the holiday drops out, leaving the 2nd and 3rd, so 2 workdays.
        assertThat(calls.ok("/workday/selectworkday?startTime=2031-01-01&endTime=2031-01-03")).containsEntry("workdays", 2);
        // Counting three workdays after the day before the 1st skips the holiday and takes the
        // 2nd, the 3rd and then the worked Saturday, so the end is the 4th.
        assertThat((String) calls.ok("/workday/selectEndWorkday?startDate=2030-12-31&workdays=3").get("endDate"))
                .startsWith("2031-01-04");

        Map<String, String> week = ImmutableMap.of("startTime", "2031-01-01", "endTime", "2031-01-07");
        // For the 1st to the 7th the holiday and Sunday the 5th drop out while the worked Saturday
        // stays, leaving five days, which the handle-days count also gives.
        assertThat(web("SelectWorkDaysWebService/selectWorkDays", week).get("workdays"))
                .isEqualTo(Arrays.asList("2031-01-02", "2031-01-03", "2031-01-04", "2031-01-06", "2031-01-07"));
        assertThat(web("SelectWorkDayCountWebService/selectWorkDayCount", ImmutableMap.of("startTime", "2031-01-01",
                "endTime", "2031-01-03"))).containsEntry("workdays", 2);
        assertThat(web("SelectHandleWorkdayCountWebService/selectHandleDays", week)).containsEntry("workdays", 5);
    }

    private Map<String, Object> web(String call, Map<String, String> body) {
        return rest.postForObject("/AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service." + call, body, Map.class);
    }

    @Test
    void refusesADayTwiceAndUpdatesAndDeletes() {
        // A second record on the same day is refused whatever its name.
        calls.ok("/workday/addSpecialDate?specialDay=2031-01-10&dayType=2&dayName=t19");
        assertThat(calls.refused("/workday/addSpecialDate?specialDay=2031-01-10&dayType=2&dayName=again"))
                .isEqualTo("该日期已被记录");
        Long day = dayId("2031-01-10");

        calls.ok("/workday/updateSpecialDate?dayId={d}&dayName=t19new", day);
        // type comes back as 1 although the call does not send it.
        assertThat(calls.ok("/workday/selectSpecialDate?dayId={d}", day)).containsEntry("dayName", "t19new")
                .containsEntry("dayType", 2).containsEntry("type", 1);
        // Ids go as a bracketed list in one parameter.
        calls.ok("/workday/deleteSpecialDate?dayIds={ids}", "[" + day + "]");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_special_date WHERE day_id = ?", Integer.class, day)).isZero();
    }
}
