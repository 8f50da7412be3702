/*
 * Converts between the server's timestamp text, Calendar and Date objects, and Persian display
 * strings. Server strings are parsed and formatted with DATE_FORMAT_SERVER under Locale.US. Parsed
 * Calendars go to JDF, whose slash-separated getIranianDate() text is either returned as is or
 * rearranged around a name from mPersianMonthNames. The public get… methods chain a parse step
 * into a display step, so a parse failure becomes a null Calendar and then the display method's
 * "-". Failures come back as "", "-" or null rather than as exceptions.
 */
package com.zalvitro.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    /**
     * 24-hour time with no zone part, so text is parsed and formatted in the device's default time
     * zone.
     */
    public final static String DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss";
    public final static String DATE_FORMAT_SERVER_COMMENT = "yyyy-MM-dd'T'hh:mm:ss'+00:00'";

    /**
     * Twelve names in calendar order, indexed by the month field from getIranianDate() minus one.
     */
    private static String[] mPersianMonthNames;

    static {
        mPersianMonthNames = new String[]{
                "فروردین",
                "اردیبهشت",
                "خرداد",
                "تیر",
                "مرداد",
                "شهریور",
                "مهر",
                "آبان",
                "آذر",
                "دی",
                "بهمن",
                "اسفند"
        };
    }

    public static String convertCalendarToBirthday(Calendar calendar) {
        if (calendar == null)
            return "";
        Date date = calendar.getTime();
        return convertDateToServerTime(date);
    }

    public static String convertDateToServerTime(Date date) {
        if (date == null)
            return "";
        try {
            // Locale.US keeps the output in ASCII digits whatever the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_SERVER, Locale.US);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Null input or text that does not match the pattern returns null.
     * SimpleDateFormat.parse(String) stops once the pattern is satisfied, so trailing text such as
     * a zone suffix is ignored.
     */
    public static Calendar convertBirthdayToCalendar(String birthday) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_SERVER, Locale.US);
            Date date = dateFormat.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    private static Calendar convertCineplexCommentToCalendar(String comment) {
        try {
            // Expects an English month abbreviation, a two-digit day, 24-hour time and then the
            // year; this is a different layout from the server pattern.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US);
            Date date = dateFormat.parse(comment);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    private static String convertCineplexCommentCalendarToPersian(Calendar calendar) {
        if (calendar == null)
            return "-";
        try {
            JDF jdf = new JDF(calendar);
            // getIranianDate() must give three slash-separated fields with a numeric month in the
            // middle; fewer fields, a non-numeric month or one outside 1..12 throws and yields "".
            String[] array = jdf.getIranianDate().split("/");
            // Reorders the fields as third, month name, first: "a/7/b" becomes "b", the seventh
            // name and "a", joined by spaces.
            return array[2] + ' ' + mPersianMonthNames[Integer.valueOf(array[1]) - 1] + ' ' + array[0];
        } catch (Exception e) {
            return "";
        }
    }

    public static String convertCalendarToPersian(Calendar calendar) {
        if (calendar == null)
            return "-";
        try {
            JDF jdf = new JDF(calendar);
            // Returns JDF's slash-separated text unchanged, unlike the comment variant, which
            // spells out the month.
            return jdf.getIranianDate();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPersianCineplexComment(String comment) {
        Calendar calendar = convertCineplexCommentToCalendar(comment);
        return convertCineplexCommentCalendarToPersian(calendar);
    }

    public static String getPersianCineplexComment(Calendar calendar) {
        return convertCineplexCommentCalendarToPersian(calendar);
    }

    public static String getPersianBirthday(String birthday) {
        Calendar calendar = convertBirthdayToCalendar(birthday);
        return convertCalendarToPersian(calendar);
    }

    public static String getDateAndTime(String birthday) {
        Calendar calendar = convertBirthdayToCalendar(birthday);
        if (calendar == null)
            return "-";
        // Fields are not zero-padded, so 9 hours, 5 minutes and 0 seconds reads "9:5:0".
        String time = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
        String date = convertCalendarToPersian(calendar);
        // Time comes before the Persian date, and the result ends with a space.
        return String.format("%s %s ", time, date);
    }

}
