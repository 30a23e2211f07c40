package com.vellelia.butlerAndroid.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Reformatting takes (output format, date text, input format); parsing without a
 * format accepts "-" or "/" separated dates, with or without unpadded hours, minutes and seconds.
 */
public class DateUtils {

    private static final String[] PATTERNS = {"yyyy/M/d H:m:s", "yyyy/M/d H:m", "yyyy/M/d"};

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String formatDate(Calendar calendar, String format) {
        return formatDate(calendar.getTime(), format);
    }

    /**
     * Empty text gives ""; text that does not match inFormat is returned unchanged.
     */
    public static String formatDate(String outFormat, String date, String inFormat) {
        if (StringUtils.isEmpty(date)) return "";
        try {
            return formatDate(new SimpleDateFormat(inFormat, Locale.CHINA).parse(date), outFormat);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convertFormat(String outFormat, String date, String inFormat) {
        return formatDate(outFormat, date, inFormat);
    }

    public static String convertDateFormat(String outFormat, String date, String inFormat) {
        return formatDate(outFormat, date, inFormat);
    }

    public static String reformat(String outFormat, String date, String inFormat) {
        return formatDate(outFormat, date, inFormat);
    }

    public static String format(String format) {
        return formatDate(new Date(), format);
    }

    public static String formatNow(String format) {
        return format(format);
    }

    public static String getCurrentDate(String format) {
        return format(format);
    }

    public static String getCurrentTime(String format) {
        return format(format);
    }

    public static String getNowString(String format) {
        return format(format);
    }

    public static String formatCalendar(Calendar calendar, String format) {
        return formatDate(calendar, format);
    }

    public static String formatCalendar(Calendar calendar) {
        return formatDate(calendar, "yyyy-MM-dd");
    }

    /**
     * Null when the text is not a date.
     */
    public static Date parse(String date) {
        if (StringUtils.isEmpty(date)) return null;
        String text = date.trim().replace('-', '/');
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static Date parseDateTime(String date) {
        return parse(date);
    }

    /**
     * The parsed date, or now when the text is not a date.
     */
    public static Calendar parseCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        Date d = parse(date);
        if (d != null) calendar.setTime(d);
        return calendar;
    }

    /**
     * Epoch milliseconds; 0 when the text is not a date.
     */
    public static long toMillis(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    public static long parseMillis(String date) {
        return toMillis(date);
    }

    public static long parseToMillis(String date) {
        return toMillis(date);
    }

    /**
     * Milliseconds from the second date to the first (negative when the first is earlier).
     */
    public static long getTimeSpan(String date, String since) {
        return toMillis(date) - toMillis(since);
    }

    public static long getTimeDiff(String date, String since) {
        return getTimeSpan(date, since);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * First day of the current month, yyyy-MM-dd.
     */
    public static String getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatCalendar(calendar);
    }

    /**
     * Last day of the current month, yyyy-MM-dd.
     */
    public static String getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatCalendar(calendar);
    }

    /**
     * The default query range: from the first of this month to today, yyyy-MM-dd.
     */
    public static String getDefaultStartDate() {
        return getMonthStart();
    }

    public static String getDefaultEndDate() {
        return format("yyyy-MM-dd");
    }
}
