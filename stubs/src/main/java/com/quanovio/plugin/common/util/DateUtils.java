// Stand-in for the outside framework's date helper (no registry serves it).
package com.quanovio.plugin.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Parses dates (a text that does not match gives null) and moves them by days. */
public final class DateUtils {

    private DateUtils() {
    }

    public static Date strToDate(String text) {
        return strToDate(text, "yyyy-MM-dd");
    }

    public static Date strToDateLong(String text) {
        return strToDate(text, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date strToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).parse(text, new ParsePosition(0));
    }

    public static Date getDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }
}
