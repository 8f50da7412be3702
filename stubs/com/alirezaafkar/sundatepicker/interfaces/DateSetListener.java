/*
 * Stand-in for SunDatePicker's DateSetListener (com.alirezaafkar.sundatepicker, not served): receives the
 * picker's id, the chosen day as a Calendar, and that day's Persian (Jalali) year, month (1-12) and day.
 */
package com.alirezaafkar.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {
    void onDateSet(int id, Calendar calendar, int year, int month, int day);
}
