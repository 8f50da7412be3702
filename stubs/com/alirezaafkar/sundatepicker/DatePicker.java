/*
 * Stand-in for SunDatePicker (com.alirezaafkar.sundatepicker, not served): a dialog with Persian (Jalali) year,
 * month and day wheels. It opens on the given date; years run from minYear to this year (to this year + 10 when
 * future dates are allowed), and without future dates a day after today is taken back to today. OK hands the
 * listener the chosen day as a Calendar (at 00:00 local time) with its Jalali year, month and day.
 * Jalali leap years follow the 33-year arithmetic rule, exact for the years this app can show.
 */
package com.alirezaafkar.sundatepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Shows day, month and year as three number wheels, where the library's dialog shows a month of
 * days on a grid and a separate year list.
 */
public class DatePicker extends DialogFragment {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** 1 Farvardin 1400 fell on 21 March 2021. */
    private static final int ANCHOR_YEAR = 1400;
    private static final long ANCHOR_EPOCH_DAY = epochDay(2021, Calendar.MARCH, 21);
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private int id;
    private boolean future;
    private int minYear = 1300;
    private boolean showYearFirst;
    private Calendar date;
    private DateSetListener listener;

    public static class Builder {
        private final DatePicker picker = new DatePicker();

        public Builder id(int id) {
            picker.id = id;
            return this;
        }

        public Builder future(boolean future) {
            picker.future = future;
            return this;
        }

        public Builder minYear(int minYear) {
            picker.minYear = minYear;
            return this;
        }

        public Builder showYearFirst(boolean showYearFirst) {
            picker.showYearFirst = showYearFirst;
            return this;
        }

        /** The real picker closes its year list after a pick; the wheels here need no closing. */
        public Builder closeYearAutomatically(boolean close) {
            return this;
        }

        public Builder date(Calendar date) {
            picker.date = date;
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            picker.listener = listener;
            return picker;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] today = toJalali(epochDay(Calendar.getInstance()));
        int[] start = toJalali(epochDay(date != null ? date : Calendar.getInstance()));
        NumberPicker year = wheel(Math.min(minYear, today[0]), today[0] + (future ? 10 : 0), start[0]);
        NumberPicker month = wheel(1, 12, start[1]);
        month.setDisplayedValues(MONTHS);
        NumberPicker day = wheel(1, monthLength(start[0], start[1]), start[2]);
        NumberPicker.OnValueChangeListener clampDay = (picker, oldValue, newValue) -> {
            day.setMaxValue(monthLength(year.getValue(), month.getValue()));
        };
        year.setOnValueChangedListener(clampDay);
        month.setOnValueChangedListener(clampDay);

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        // Here showYearFirst only sets the wheel order; in the library it opens the dialog on its
        // year list.
        NumberPicker[] order = showYearFirst ? new NumberPicker[]{year, month, day} : new NumberPicker[]{day, month, year};
        for (NumberPicker wheel : order) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton("تایید", (dialog, which) -> onChosen(year.getValue(), month.getValue(), day.getValue()))
                .setNegativeButton("انصراف", null)
                .create();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private void onChosen(int year, int month, int day) {
        long chosen = toEpochDay(year, month, day);
        long today = epochDay(Calendar.getInstance());
        if (!future && chosen > today) {
            chosen = today;
        }
        int[] jalali = toJalali(chosen);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(chosen * DAY_MS);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        if (listener != null) {
            listener.onDateSet(id, calendar, jalali[0], jalali[1], jalali[2]);
        }
    }

    private static long epochDay(int year, int month, int day) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        return utc.getTimeInMillis() / DAY_MS;
    }

    private static long epochDay(Calendar calendar) {
        return epochDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static boolean isLeap(int year) {
        return (25 * year + 11) % 33 < 8;
    }

    private static int yearLength(int year) {
        return isLeap(year) ? 366 : 365;
    }

    private static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    private static long toEpochDay(int year, int month, int day) {
        long days = ANCHOR_EPOCH_DAY;
        for (int y = ANCHOR_YEAR; y < year; y++) {
            days += yearLength(y);
        }
        for (int y = year; y < ANCHOR_YEAR; y++) {
            days -= yearLength(y);
        }
        int dayOfYear = month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return days + dayOfYear + Math.min(day, monthLength(year, month)) - 1;
    }

    /** The Jalali {year, month, day} of an epoch day. */
    private static int[] toJalali(long epochDay) {
        int year = ANCHOR_YEAR;
        long yearStart = ANCHOR_EPOCH_DAY;
        while (epochDay < yearStart) {
            year--;
            yearStart -= yearLength(year);
        }
        while (epochDay >= yearStart + yearLength(year)) {
            yearStart += yearLength(year);
            year++;
        }
        int dayOfYear = (int) (epochDay - yearStart);
        if (dayOfYear < 186) {
            return new int[]{year, dayOfYear / 31 + 1, dayOfYear % 31 + 1};
        }
        return new int[]{year, (dayOfYear - 186) / 30 + 7, (dayOfYear - 186) % 30 + 1};
    }
}
