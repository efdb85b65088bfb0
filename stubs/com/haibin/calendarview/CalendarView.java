// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a month grid that
// paints each marked day in its colour with its text, lets a day be selected and moves between
// months. Each day cell is tagged with its yyyyMMdd key.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Months change here only through the arrow cells, not by swiping pages as in the library, and
 * onCalendarOutOfRange is never called because no date range is kept.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private String selectedKey;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView monthTitle;
    private final LinearLayout weeks;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = year = now.get(java.util.Calendar.YEAR);
        curMonth = month = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selectedKey = key(curYear, curMonth, curDay);

        LinearLayout header = new LinearLayout(context);
        TextView previous = cell(context, "<");
        previous.setOnClickListener(v -> moveMonth(-1));
        monthTitle = cell(context, "");
        TextView next = cell(context, ">");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        LinearLayout weekRow = new LinearLayout(context);
        for (String name : WEEK) {
            weekRow.addView(cell(context, name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekRow);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        showMonth();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        return view;
    }

    private static String key(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }

    private void moveMonth(int offset) {
        int index = year * 12 + month - 1 + offset;
        year = index / 12;
        month = index % 12 + 1;
        showMonth();
    }

    private void showMonth() {
        monthTitle.setText(year + "年" + month + "月");
        weeks.removeAllViews();
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                weeks.addView(row);
            }
            int day = i - blank + 1;
            TextView view = cell(getContext(), "");
            if (day >= 1 && day <= days) {
                paintDay(view, day);
            }
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void paintDay(TextView view, int day) {
        String key = key(year, month, day);
        Calendar scheme = schemes.get(key);
        view.setTag(key);
        view.setText(scheme == null || scheme.getScheme() == null ? String.valueOf(day) : day + "\n" + scheme.getScheme());
        GradientDrawable background = new GradientDrawable();
        background.setColor(scheme == null ? Color.TRANSPARENT : scheme.getSchemeColor());
        if (key.equals(selectedKey)) {
            background.setStroke(4, Color.rgb(0x33, 0x33, 0x33));
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setBackground(background);
        view.setOnClickListener(v -> {
            selectedKey = key;
            showMonth();
            // Only a tap reaches onCalendarSelect, always with isClick true, whereas the library
            // also calls it with false when paging between months.
            if (selectListener != null) {
                Calendar calendar = scheme != null ? scheme : new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day);
                selectListener.onCalendarSelect(calendar, true);
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        schemes.putAll(map);
        showMonth();
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    /** Lets the user pick a year around the given one; the calendar then shows that year. */
    public void showYearSelectLayout(int year) {
        // A dialog of 21 years, from year - 10 to year + 10, stands in for the library's year
        // grid. Picking one keeps the month already shown and only changes the year.
        String[] years = new String[21];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(year - 10 + i);
        }
        new AlertDialog.Builder(getContext()).setItems(years, (dialog, which) -> {
            this.year = year - 10 + which;
            showMonth();
            if (yearChangeListener != null) {
                yearChangeListener.onYearChange(this.year);
            }
        }).show();
    }
}
