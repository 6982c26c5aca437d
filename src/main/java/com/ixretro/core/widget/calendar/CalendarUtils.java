package com.ixretro.core.widget.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the pickers: splitting a date into year, month (1-12) and day, month lengths and
 * two-digit formatting.
 */
public class CalendarUtils {

    /**
     * @return {year, month 1-12, day of month} of the date in the default time zone
     */
    public static int[] splitDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    public static int[] getYearMonthDay(Date date) {
        return splitDate(date);
    }

    /**
     * @param month 1-12
     * @return the number of days, or 0 for a month outside 1-12
     */
    public static int getDaysInMonth(int year, int month) {
        if (month < 1 || month > 12) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Pads to at least two digits: 5 gives "05", 12 gives "12".
     */
    public static String formatTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static String formatDigits(int value) {
        return formatTwoDigits(value);
    }

    public static String formatDisplayNumber(int value) {
        return formatTwoDigits(value);
    }

    public static String formatTimeUnit(int value) {
        return formatTwoDigits(value);
    }

    public static String toTwoDigitString(int value) {
        return formatTwoDigits(value);
    }
}
