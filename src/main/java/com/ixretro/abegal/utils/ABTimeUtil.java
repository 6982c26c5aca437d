/*
 * Formats and parses dates with SimpleDateFormat in the default time zone and locale, and corrects
 * the current time by an offset learned from the network. setNetNowTime stores the gap between
 * network and device clocks in a static field. obtainDefaultTime and the methods built on it add
 * that gap, while getNowSecondsDate and getNowTimeSecondsDate read the device clock directly.
 * Parse failures are logged and turned into null internally, then into 0, an empty string or the
 * unchanged input at the public methods. UTC strings use a separate parser that tries several
 * ISO-like patterns.
 */
package com.ixretro.abegal.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class ABTimeUtil {

    /**
     * A fixed 24-hour day; day counts built on it ignore daylight-saving shifts.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 网络时间与本机时间的差值(毫秒)
     */
    private static long netTimeOffset = 0L;

    /**
     * A new formatter per call means no SimpleDateFormat instance, which is not thread-safe, is
     * shared between callers.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    private static Date parse(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (ParseException | NullPointerException e) {
            ABLogUtil.LOGE("ABTimeUtil", "parse " + time + " by " + pattern + " : " + e, false, false);
            return null;
        }
    }

    /**
     * 记录网络时间,之后的当前时间都按网络时间校准
     *
     * @param netTime 网络时间(毫秒)
     */
    public static void setNetNowTime(long netTime) {
        // With the device clock at 1000 and the network at 1500, the offset becomes 500 and later
        // reads add it; calling again replaces the old offset.
        netTimeOffset = netTime - System.currentTimeMillis();
    }

    /**
     * 当前时间(毫秒),按网络时间校准
     */
    public static long obtainDefaultTime() {
        // Equals the device clock until setNetNowTime has been called.
        return System.currentTimeMillis() + netTimeOffset;
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String obtainCurrentItemTime() {
        return obtainCurrentItemFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前时间,按传入格式
     */
    public static String obtainCurrentItemFormat(String pattern) {
        return getDateToString(obtainDefaultTime(), pattern);
    }

    /**
     * 毫秒转 yyyy-MM-dd HH:mm:ss
     */
    public static String obtainItemTime(long millis) {
        return getDateToString(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 相册文件夹使用的当天日期 yyyy-MM-dd
     */
    public static String obtainAlbumFolderTime() {
        return obtainCurrentItemFormat("yyyy-MM-dd");
    }

    /**
     * 当前时间(毫秒)
     */
    public static long getNowSecondsDate() {
        // Reads the device clock in milliseconds without the network offset, unlike
        // obtainDefaultTime.
        return System.currentTimeMillis();
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTimeSecondsDate() {
        return getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前时区相对 UTC 的小时数,如东八区为 8.0
     */
    public static float getNowTimeZone() {
        // getOffset includes daylight saving at this instant, and India's 19800000 ms offset gives
        // 5.5.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000f);
    }

    private static String offsetText() {
        // Whole minutes of offset: -3.5 hours gives -210, which becomes sign '-' and 03:30.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000);
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        // Locale.US keeps ASCII digits whatever the default locale is.
        return String.format(Locale.US, "%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * 当前时区,如 GMT+08:00
     */
    public static String getCurrentTimeZone() {
        return "GMT" + offsetText();
    }

    /**
     * 当前时区,如 UTC+08:00
     */
    public static String getCurrentUTCTimeZone() {
        return "UTC" + offsetText();
    }

    /**
     * 时间字符串从一种格式转为另一种格式
     */
    public static String string2String(String time, String fromPattern, String toPattern) {
        // An unparsable time yields an empty string instead of an exception.
        Date date = parse(time, fromPattern);
        return date == null ? "" : format(toPattern).format(date);
    }

    /**
     * 时间字符串从一种格式转为另一种格式
     */
    public static String string2Partten(String time, String fromPattern, String toPattern) {
        return string2String(time, fromPattern, toPattern);
    }

    /**
     * 时间字符串转毫秒
     */
    public static long string2LongTime(String time, String pattern) {
        Date date = parse(time, pattern);
        // 0 means the parse failed, and it cannot be told apart from the epoch itself.
        return date == null ? 0L : date.getTime();
    }

    /**
     * 时间字符串转毫秒
     */
    public static long string2Millis(String time, String pattern) {
        return string2LongTime(time, pattern);
    }

    /**
     * 时间字符串转毫秒
     */
    public static long getStringToDate(String time, String pattern) {
        return string2LongTime(time, pattern);
    }

    /**
     * 毫秒转时间字符串
     */
    public static String getDateToString(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /**
     * 毫秒转 yyyy-MM-dd
     */
    public static String getDateTime(long millis) {
        return getDateToString(millis, "yyyy-MM-dd");
    }

    /**
     * 毫秒转 yyyy-MM-dd
     */
    public static String getDate(long millis) {
        return getDateToString(millis, "yyyy-MM-dd");
    }

    /**
     * 毫秒转 HHmmss
     */
    public static String getTime(long millis) {
        return getDateToString(millis, "HHmmss");
    }

    /**
     * 毫秒转回放使用的 yyyyMMddHHmmss
     */
    public static String getSeekDateTime(long millis) {
        return getDateToString(millis, "yyyyMMddHHmmss");
    }

    /**
     * 秒转 HHmmss
     */
    public static String getDateHourPointSeconds(long seconds) {
        // Seconds are scaled to milliseconds and formatted in the local zone, so 0 seconds shows
        // the local time of the epoch, 080000 at UTC+8.
        return getDateToString(seconds * 1000L, "HHmmss");
    }

    /**
     * 秒数转 mm:ss,超过一小时转 HH:mm:ss
     */
    public static String second2Time(int seconds) {
        // 3725 gives hour 1, minute 2 and second 5, printed 01:02:05; 125 gives 02:05.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * 两个时间相差的天数(不足一天的部分舍去)
     */
    public static long getDay(long endTime, long startTime) {
        // Integer division truncates toward zero, so 1.9 days gives 1 and -1.9 gives -1.
        return (endTime - startTime) / DAY_MILLIS;
    }

    /**
     * 两个日期相差的天数 end - start
     */
    public static long dateDiff(String startTime, String endTime, String pattern) {
        // If either string fails to parse it counts as 0, and the result becomes the other time's
        // day count from the epoch.
        return (string2LongTime(endTime, pattern) - string2LongTime(startTime, pattern)) / DAY_MILLIS;
    }

    /**
     * 某年某月的最后一天
     *
     * @param month 1-12
     */
    public static Date getLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the result is midnight of that day rather than the
        // current time of day.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum reads the month just set, so February 2024 gives day 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * 年月日,月份为 1-12
     */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months count from 0, hence the +1.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private static Date addDays(Date date, int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, distanceDay);
        return calendar.getTime();
    }

    /**
     * 距今天 distanceDay 天的日期 yyyy-MM-dd
     */
    public static String getOldDate(int distanceDay) {
        // Starts from the network-corrected now, and a negative distanceDay goes back, so -1 gives
        // yesterday.
        return getOldDate(new Date(obtainDefaultTime()), distanceDay);
    }

    /**
     * 距 date distanceDay 天的日期 yyyy-MM-dd
     */
    public static String getOldDate(Date date, int distanceDay) {
        return format("yyyy-MM-dd").format(addDays(date, distanceDay));
    }

    /**
     * 距 date distanceDay 天的日期,月日不补零 yyyy-M-d
     */
    public static String getOldDateNotZero(Date date, int distanceDay) {
        // M and d drop leading zeros, so 2024-03-05 prints as 2024-3-5.
        return format("yyyy-M-d").format(addDays(date, distanceDay));
    }

    /**
     * yyyy.MM 切换月份
     *
     * @param type 0 上一月, 1 下一月
     */
    public static String changMonthData(int type, String yearMonth) {
        Date date = parse(yearMonth, "yyyy.MM");
        if (date == null) {
            // An unparsable string comes back unchanged.
            return yearMonth;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Any type other than 0 moves forward; 2024.01 with type 0 gives 2023.12.
        calendar.add(Calendar.MONTH, type == 0 ? -1 : 1);
        return format("yyyy.MM").format(calendar.getTime());
    }

    /**
     * 当天零点的毫秒
     */
    public static long getZeroClockTimestamp(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Uses the local zone, so the result is local midnight, not UTC midnight.
        return calendar.getTimeInMillis();
    }

    /**
     * 日期是否在今天之后
     *
     * @param month 1-12
     */
    public static boolean isAfterToday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        // Compares against local midnight of the network-corrected today, and the given date is
        // also at midnight, so today itself is not after today.
        return calendar.getTimeInMillis() > getZeroClockTimestamp(obtainDefaultTime());
    }

    /**
     * 星期几,返回 一 二 三 四 五 六 日
     */
    public static String getDayOfWeek(String day) {
        Date date = parse(day, "yyyy-MM-dd");
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        // DAY_OF_WEEK is 1 for Sunday, so index 0 holds 日.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * time1 是否晚于 time2
     */
    public static boolean isBiggerTime(String time1, String time2, String pattern) {
        // An unparsable time counts as 0 on either side of the comparison.
        return string2LongTime(time1, pattern) > string2LongTime(time2, pattern);
    }

    /**
     * time1 是否不早于 time2
     */
    public static boolean isBiggerTime2(String time1, String time2, String pattern) {
        return string2LongTime(time1, pattern) >= string2LongTime(time2, pattern);
    }

    /**
     * UTC 时间字符串转毫秒,支持 yyyy-MM-dd'T'HH:mm:ss(.SSS)(Z) 与 yyyy-MM-dd HH:mm:ss
     */
    private static long utcToMillis(String time) {
        if (time == null) {
            return 0L;
        }
        // Collapses runs of whitespace, so a double space between date and time still matches the
        // last pattern.
        String value = time.trim().replaceAll("\\s+", " ");
        // Order matters because parse accepts a match that leaves trailing text. The millisecond
        // forms come first so that .123 is read rather than left over and dropped.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};
        for (String pattern : patterns) {
            SimpleDateFormat utc = new SimpleDateFormat(pattern, Locale.US);
            // Parsing in UTC makes the returned milliseconds absolute; obtainItemTime later shows
            // them in the local zone.
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return utc.parse(value).getTime();
            } catch (ParseException ignored) {
            }
        }
        ABLogUtil.LOGE("ABTimeUtil", "utcToMillis " + time, false, false);
        // 0 on failure, which the string converters below format as the local time of the epoch.
        return 0L;
    }

    /**
     * UTC 时间字符串转本地时区 yyyy-MM-dd HH:mm:ss
     */
    public static String stringTZ2String(String time) {
        return obtainItemTime(utcToMillis(time));
    }

    /**
     * UTC 时间字符串转毫秒
     */
    public static long stringTZ2Long(String time) {
        return utcToMillis(time);
    }

    /**
     * 零时区时间字符串转本地时区 yyyy-MM-dd HH:mm:ss
     */
    public static String zeroTimeZoneToDefaultTimeZone(String time) {
        return obtainItemTime(utcToMillis(time));
    }

    /**
     * 毫秒转本地时区 yyyy-MM-dd HH:mm:ss
     */
    public static String timeToDefaultTimeZone(long millis) {
        return obtainItemTime(millis);
    }
}
