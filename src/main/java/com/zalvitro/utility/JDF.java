/*
 * Converts dates between the Gregorian and Jalali calendars through plain day arithmetic, in two
 * static functions. A Calendar's date goes through gregorianToJalali and is stored as three
 * fields, which getIranianDate formats. jalaliToGregorian does the reverse, ending with a
 * month-by-month walk over Gregorian month lengths.
 */
package com.zalvitro.utility;

import java.util.Calendar;

/**
 * Converts between the Gregorian and the Iranian (Jalali) calendar, by day counts.
 */
public class JDF {

    /**
     * The cumulative days before each month in a non-leap year; the leap day comes in through the
     * year terms of gregorianToJalali.
     */
    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private final int iranianYear;
    private final int iranianMonth;
    private final int iranianDay;

    /**
     * The Iranian date of calendar's day.
     */
    public JDF(Calendar calendar) {
        // Calendar.MONTH counts from 0, so one is added to get the month 1-12 that the conversion
        // expects.
        int[] j = gregorianToJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        iranianYear = j[0];
        iranianMonth = j[1];
        iranianDay = j[2];
    }

    /**
     * "year/month/day" without leading zeros, e.g. "1403/1/1".
     */
    public String getIranianDate() {
        return iranianYear + "/" + iranianMonth + "/" + iranianDay;
    }

    /**
     * {year, month 1-12, day} in the Iranian calendar.
     */
    static int[] gregorianToJalali(int gy, int gm, int gd) {
        // From March onward the next year is used in the leap-year terms, so February 29 of gy is
        // counted for dates after it.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // A remainder above 365 inside a four-year block falls past the block's first year, which
        // has 366 days; the extra day is taken off before the remaining years are counted.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // The first six Jalali months have 31 days (6 × 31 = 186). For example, days = 40 gives
        // month 2, day 10, and days = 200 gives month 7, day 15.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /**
     * {year, month 1-12, day} in the Gregorian calendar.
     */
    static int[] jalaliToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        // Months 1-6 add 31 days each, and from month 7 on it is 186 plus 30 days for each month.
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        // 146097 is the number of days in 400 Gregorian years, and 1461 below is the number in
        // four years; each step removes whole cycles and adds their years.
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        // The standard Gregorian leap rule chooses 29 or 28 days for February in the walk below.
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Subtracts month lengths until the day fits. For example, gd = 60 in a non-leap year
        // becomes 29 after January and 1 after February, which gives March 1.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, gd};
    }
}
