package com.fenlato.periodmanage.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text. Days are yyyy-MM-dd and times yyyy-MM-dd HH:mm:ss, both zero-padded, so they sort
 * and compare as strings.
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static Date getNow() {
        return new Date();
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return dateToStr(getNow());
    }

    /**
     * 现在 yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDate() {
        return new SimpleDateFormat(TIME, Locale.US).format(getNow());
    }

    /**
     * 现在 HH:mm
     */
    public static String getTimeShort() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(getNow());
    }

    public static String dateToStr(Date date) {
        return new SimpleDateFormat(DAY, Locale.US).format(date);
    }

    /**
     * A trailing time after the day is ignored. Null when the text is not a day.
     */
    public static Date strToDate(String day) {
        return formatToDate(day, DAY);
    }

    public static Date formatToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * day plus n days (n below 0 goes back), or "" when day is not a day.
     */
    public static String getPreDay(String day, int n) {
        Date date = strToDate(day);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return dateToStr(calendar.getTime());
    }

    /**
     * Days from b to a (a - b), or 0 when either is not a day. A time after the day is ignored.
     */
    public static int getTwoDay(String a, String b) {
        Date dateA = strToDate(a);
        Date dateB = strToDate(b);
        if (dateA == null || dateB == null) {
            return 0;
        }
        // Rounded, so a daylight-saving hour does not lose a day.
        return (int) Math.round((double) (dateA.getTime() - dateB.getTime()) / DAY_MILLIS);
    }

    /**
     * time plus n seconds, or "" when time is not a time.
     */
    public static String getPreSec(String time, int n) {
        Date date = formatToDate(time, TIME);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(TIME, Locale.US).format(new Date(date.getTime() + n * 1000L));
    }

    /**
     * Seconds from b to a (a - b), or 0 when either is not a time.
     */
    public static long getTwoSec(String a, String b) {
        Date dateA = formatToDate(a, TIME);
        Date dateB = formatToDate(b, TIME);
        if (dateA == null || dateB == null) {
            return 0;
        }
        return (dateA.getTime() - dateB.getTime()) / 1000;
    }

    /**
     * {year, month, day}, the month counted from 1.
     */
    public static int[] getYearMonthDay(String day) {
        String[] parts = day.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].substring(0, 2))};
    }
}
