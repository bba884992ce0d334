package com.quanovio.authority.util;

import com.quanovio.plugin.common.util.DateUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Calendar arithmetic behind the workday services. Days are whole dates ("yyyy-MM-dd"), and a
 * range includes both its first and its last day.
 */
public class WorkDayUtils {

    /**
     * Number of calendar days from startTime to endTime.
     */
    public static Long workdayCount(String startTime, String endTime) {
        return ChronoUnit.DAYS.between(toLocalDate(startTime), toLocalDate(endTime)) + 1;
    }

    /**
     * Number of Saturdays and Sundays from startTime to endTime.
     */
    public static int getWeekends(Date startTime, Date endTime) {
        return (int) days(toLocalDate(startTime), toLocalDate(endTime)).filter(WorkDayUtils::isWeekend).count();
    }

    /**
     * Day of the week as Calendar counts it: 1 for Sunday up to 7 for Saturday.
     */
    public static int getDayofweek(String day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.strToDate(day));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Every date from startTime to endTime, in order, as "yyyy-MM-dd".
     */
    public static List<String> getBetweenDate(String startTime, String endTime) {
        return days(toLocalDate(startTime), toLocalDate(endTime)).map(LocalDate::toString).collect(Collectors.toList());
    }

    /**
     * The Saturdays and Sundays from startTime to endTime, in order, as "yyyy-MM-dd".
     */
    public static List<String> getBetweenWeekendsDate(String startTime, String endTime) {
        return days(toLocalDate(startTime), toLocalDate(endTime)).filter(WorkDayUtils::isWeekend)
                .map(LocalDate::toString).collect(Collectors.toList());
    }

    private static Stream<LocalDate> days(LocalDate start, LocalDate end) {
        return Stream.iterate(start, day -> day.plusDays(1)).limit(Math.max(0, ChronoUnit.DAYS.between(start, end) + 1));
    }

    private static boolean isWeekend(LocalDate day) {
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    private static LocalDate toLocalDate(String day) {
        return toLocalDate(DateUtils.strToDate(day));
    }

    private static LocalDate toLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
