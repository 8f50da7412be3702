package com.zalvitro.utility;

import java.util.Calendar;
import java.util.Date;

/**
 * An Iranian (Jalali) date and its Gregorian day.
 */
public class JalaliCalendar {

    private int year;
    private int month;
    private int day;

    public JalaliCalendar() {
    }

    /**
     * month is 1-12.
     */
    public void set(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Midnight (local time) of the Gregorian day of the Iranian date "year/month/day".
     */
    public Date getGregorianDate(String jalaliDate) {
        String[] parts = jalaliDate.trim().split("/");
        set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        int[] g = JDF.jalaliToGregorian(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(g[0], g[1] - 1, g[2]);
        return calendar.getTime();
    }
}
