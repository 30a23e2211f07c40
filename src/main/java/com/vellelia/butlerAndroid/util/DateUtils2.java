/*
 * Date helpers built on SimpleDateFormat with the China locale. They compare a date string against
 * the current month or day, reformat dates, convert to millis, extract a month, format a minute
 * count as text and compute a whole-hours difference. Each call makes its own formatter, so no
 * formatter is shared between calls. Most parse failures are caught inside and turned into a fixed
 * fallback value instead of being thrown.
 */
package com.vellelia.butlerAndroid.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Returns true when maybeBefore falls in an earlier month than now, and false for the same or
     * a later month. A non-empty value replaces format with yyyy-MM or yyyy/MM, chosen by its
     * separator. Any failure, including null or empty input, returns true.
     */
    public static boolean isMonthBeforeNow(String maybeBefore, String format) {
        try {
            if (!StringUtils.isEmpty(maybeBefore)) {
                if (maybeBefore.contains("-")) {
                    format = "yyyy-MM";
                } else {
                    format = "yyyy/MM";
                }
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            Date maybeBeforeDate = dateFormat.parse(maybeBefore);
            // Now is formatted and parsed back with the same pattern, so both dates are cut to the
            // start of their month before comparing.
            Date nowDate = dateFormat.parse(formatNow(format));
            return !(maybeBeforeDate != null && nowDate != null && maybeBeforeDate.compareTo(nowDate) >= 0);
        } catch (Exception ignore) {
        }
        return true;
    }

    /**
     * Follows the same rules as isMonthBeforeNow at day precision: today's date string gives false
     * and yesterday's gives true.
     */
    public static boolean isDayBeforeToday(String maybeBefore, String format) {
        try {

            if (!StringUtils.isEmpty(maybeBefore)) {
                if (maybeBefore.contains("-")) {

                    format = "yyyy-MM-dd";
                } else {

                    format = "yyyy/MM/dd";
                }
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            Date maybeBeforeDate = dateFormat.parse(maybeBefore);
            Date nowDate = dateFormat.parse(formatNow(format));
            return !(maybeBeforeDate != null && nowDate != null && maybeBeforeDate.compareTo(nowDate) >= 0);
        } catch (Exception ignore) {
        }
        return true;
    }

    /**
     * 重新格式化日期，如:将2018-10-09 18:37:16格式化为：18/10/09
     *
     * @param oldDate
     * @return
     */
    public static String reformatDate(String oldDate, String oldFormat, String newFormat) {
        // Returns null for null or empty input, and also for a string that oldFormat can't parse.
        if (StringUtils.isEmpty(oldDate)) {
            return null;
        }
        try {
            Date date = (new SimpleDateFormat(oldFormat, Locale.CHINA)).parse(oldDate);
            String nDate = null;
            if (date != null) {
                nDate = new SimpleDateFormat(newFormat, Locale.CHINA).format(date);
            }
            return nDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转换为时间戳
     *
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     * @return
     */
    public static long toMillis(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        //先把所有变量都重置为0
        cal.clear();
        // monthOfYear is 0-based as in Calendar, so (2018, 9, 10) means 10 October 2018. After
        // clear(), the time of day is midnight in the default time zone.
        cal.set(year, monthOfYear, dayOfMonth);
        //再获取毫秒数
        return cal.getTimeInMillis();
    }

    /**
     * 获取某个指定日期所在月份的具体某一月（如：20181010配合yyyyMMdd格式会返回10）
     *
     * @param dateStr 日期字符串
     * @param format  格式化
     * @return 月份
     */
    public static int getMonthOfDate(String dateStr, String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            Date date = dateFormat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            // A null parse result falls back to the current month, while a parse exception returns
            // 0, so 0 marks unreadable input.
            calendar.setTime(date == null ? new Date() : date);
            // Calendar.MONTH is 0-based, hence the + 1.
            return calendar.get(Calendar.MONTH) + 1;
        } catch (Exception ignore) {
        }
        return 0;
    }

    private static String formatNow(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }


    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String formatCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    //支持格式化10.1分钟
    public static String formatDuration(String timeMinute) {
        try {
            if (StringUtils.isEmpty(timeMinute)) {
                return StringUtils.orDash(timeMinute);
            }
            int totalSeconds;
            if (timeMinute.contains(".")) {
                // The float is truncated to whole minutes before the multiplication, so "10.1"
                // gives 10 minutes, which is 600 seconds.
                totalSeconds = (int) Float.parseFloat(timeMinute) * 60;
            } else {
                totalSeconds = Integer.parseInt(timeMinute) * 60;
            }
            // For example, "1500" is 90000 seconds: that is 1 day, the 3600 seconds left make 1
            // hour, and 0 minutes remain, giving 1天1小时0分.
            long days = totalSeconds / (60 * 60 * 24);
            long hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60);
            long minutes = (totalSeconds % (60 * 60)) / 60;
            String result;
            if (days > 0) {
                result = days + "天" + hours + "小时" + minutes + "分";
            } else if (hours > 0) {
                result = hours + "小时" + minutes + "分";
            } else if (minutes > 0) {
                result = minutes + "分";
            } else {
                // A zero or negative duration yields an empty string, which goes through orDash
                // like the other results.
                result = "";
            }
            return StringUtils.orDash(result);
        } catch (NumberFormatException e) {
            // Text that isn't a number ends here and is passed through orDash as an empty string.
            return StringUtils.orDash("");
        }
    }

    /**
     * 获取时间差（只保留整的小时）
     *
     * @param from
     * @param to
     * @param format
     * @return
     */
    public static long hoursBetween(String from, String to, String format) {
        try {
            // Uses the default locale, unlike the other methods here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            long difference = (simpleDateFormat.parse(to).getTime() - simpleDateFormat.parse(from).getTime()) / 1000;
            // Only a positive gap of at least an hour counts, truncated to whole hours: 10:00 to
            // 12:59 is 179 minutes, giving 2. A reversed order, a gap under an hour or a parse
            // error returns 0.
            if (difference > 0) {
                long minutes = difference / 60;
                if (minutes >= 60) {
                    return minutes / 60;
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

}
