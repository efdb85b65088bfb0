/*
 * Reads and writes the period table of the SQLite database opened by PeriodDB, mapping each row to
 * a Period with start time, end time, menstrual duration and cycle length. Writes build
 * ContentValues from the entity and close the database afterwards. Reads run a query, copy each
 * cursor row into a new Period and close the cursor. Most lookups order rows by startTime and take
 * one row on either side of a given time string, so callers can find the period a moment belongs
 * to and its neighbours. statisticsPeriod works only on a list passed in and turns it into
 * averages, maxima and minima.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.Period;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodDao {

    /**
     * Helper that opens the database; each method below gets its own handle from it rather than
     * keeping one open in a field.
     */
    private PeriodDB periodDB;
    private static final String TABLE_NAME = "period";

    /**
     * Column names by position (0 id, 1 startTime, 2 endTime, 3 durationOfMenstrual, 4
     * menstrualCycle); every query and ContentValues key reaches them by index, so reordering this
     * array changes which column each line targets.
     */
    private String[] columns = {
        "id",
        "startTime",
        "endTime",
        "durationOfMenstrual",
        "menstrualCycle"
    };

    public PeriodDao(Context context) {
        periodDB = new PeriodDB(context);
    }

    /**
     * The id column is not written here, so any id already set on the Period is ignored.
     */
    public void insert(Period period) {
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(columns[1], period.getStartTime());
        values.put(columns[2], period.getEndTime());
        values.put(columns[3], period.getDurationOfMenstrual());
        values.put(columns[4], period.getMenstrualCycle());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    /**
     * Partial update keyed by id. startTime is written only when non-empty, and duration and cycle
     * only when non-null, so unset fields keep their stored values. endTime is always written, so
     * passing a null end time clears the stored one.
     */
    public int update(Period period){
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        if(!StringUtils.isEmpty(period.getStartTime())){
            values.put(columns[1], period.getStartTime());
        }
        values.put(columns[2], period.getEndTime());
        if(period.getDurationOfMenstrual() != null){
            values.put(columns[3], period.getDurationOfMenstrual());
        }
        if(period.getMenstrualCycle() != null){
            values.put(columns[4], period.getMenstrualCycle());
        }
        if(values.size() == 0){
            return 0;
        }
        // Returns the row count SQLite reports, which is 0 when no row has this id.
        int updated = db.update(TABLE_NAME, values, columns[0] + " =?", new String[]{String.valueOf(period.getId())});
        db.close();
        return updated;
    }

    /**
     * Returns the number of rows removed, 0 when the id is not in the table.
     */
    public int deleteById(Integer id) {
        SQLiteDatabase db = periodDB.getWritableDatabase();
        int deleted = db.delete(TABLE_NAME, columns[0] + " = ?", new String[]{String.valueOf(id)});
        db.close();
        return deleted;
    }

    /**
     * Takes the most recent period by start time. Descending order with limit 1 leaves at most one
     * row, so the loop runs zero or one time and null means the table is empty.
     */
    public Period findLastPeriod(){
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, "", null, null, null, columns[1] + " desc", "1");
        Period period = null;
        while (cursor.moveToNext()) {
            period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }
        cursor.close();
        return period;
    }

    /**
     * Returns every period with the newest start first; an empty table gives an empty list rather
     * than null.
     */
    public List<Period> findAll() {
        List<Period> periods = new ArrayList<>();
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, "", null, null, null, columns[1] + " desc");
        while (cursor.moveToNext()) {
            Period period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
            periods.add(period);
        }
        cursor.close();
        return periods;
    }

    /**
     * Collects the periods around a time: first the latest one starting at or before it, then the
     * earliest one starting at or after it. For starts A < B < C and a time between B and C the
     * list is [B, C]. A time before A gives [A], and a time after C gives [C]. A time equal to B
     * makes both queries return B, and it is listed only once.
     */
    public List<Period> findBetweenPeriod(String time){
        List<Period> periods = new ArrayList<>();
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " <= ? order by " + columns[1] +" desc limit 1", new String[]{String.valueOf(time)});
        Period first = null;
        while (cursor.moveToNext()) {
            first = new Period();
            first.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            first.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            first.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            first.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            first.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
            periods.add(first);
        }
        cursor.close();
        // The condition ? <= startTime means the same as startTime >= ?; ascending order with
        // limit 1 picks the nearest start on or after the time.
        Cursor afterCursor = db.rawQuery("select * from " + TABLE_NAME + " where ? <= " + columns[1] + " order by " + columns[1] +" asc limit 1", new String[]{String.valueOf(time)});
        while (afterCursor.moveToNext()) {
            Integer id = afterCursor.getInt(afterCursor.getColumnIndex(columns[0]));
            // skip the period already found by the first query
            if (first != null && id.equals(first.getId())) {
                break;
            }
            Period period = new Period();
            period.setId(id);
            period.setStartTime(afterCursor.getString(afterCursor.getColumnIndex(columns[1])));
            period.setEndTime(afterCursor.getString(afterCursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(afterCursor.getInt(afterCursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(afterCursor.getInt(afterCursor.getColumnIndex(columns[4])));
            periods.add(period);
        }
        afterCursor.close();
        return periods;
    }

    /**
     * Earliest period whose start is on or after the time, or null if every start is earlier.
     */
    public Period findAfterPeriodByTime(String time) {
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " >= ? order by " + columns[1] +" asc limit 1", new String[]{String.valueOf(time)});
        Period period = null;
        while (cursor.moveToNext()) {
            period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }
        cursor.close();
        return period;
    }

    /**
     * Latest period whose start is on or before the time, or null if the time precedes every
     * start. endTime is not checked, so the result may be a period that has already ended.
     */
    public Period findCurrentPeriodByTime(String time) {
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " <= ? order by " + columns[1] +" desc limit 1", new String[]{String.valueOf(time)});
        Period period = null;
        while (cursor.moveToNext()) {
            period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }
        cursor.close();
        return period;
    }

    /**
     * Like findAfterPeriodByTime, but strict: a period starting exactly at the time is skipped. No
     * sort direction is given, so SQL sorts ascending and the nearest later start wins.
     */
    public Period findAfterPeriod(String time) {
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " > ? order by " + columns[1] +" limit 1", new String[]{String.valueOf(time)});
        Period period = null;
        while (cursor.moveToNext()) {
            period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }
        cursor.close();
        return period;
    }

    /**
     * Latest period starting strictly before the time. Unlike findCurrentPeriodByTime, the
     * condition ? > startTime excludes a period that starts exactly at the time.
     */
    public Period findBeforePeriod(String time) {
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, "? > " + columns[1], new String[]{time}, null, null, columns[1] + " desc", "1");
        Period period = null;
        while (cursor.moveToNext()) {
            period = new Period();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setStartTime(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setEndTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setDurationOfMenstrual(cursor.getInt(cursor.getColumnIndex(columns[3])));
            period.setMenstrualCycle(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }
        cursor.close();
        return period;
    }

    /**
     * Pure computation on the given list with no database access. It returns average, maximum and
     * minimum cycle length and menstrual duration under six fixed keys.
     */
    public Map<String, Integer> statisticsPeriod(List<Period> periods){
        Map<String, Integer> map = new HashMap<>();
        int avgMenstrualCycle = 0, maxMenstrualCycle = 0, minMenstrualCycle = 0, avgDurationOfMenstrual = 0, maxDurationOfMenstrual = 0, minDurationOfMenstrual = 0;
        List<Integer> menstrualCycleList = new ArrayList<>(), durationOfMenstrualList = new ArrayList<>();
        int menstrualCycleSum = 0, menstrualCycleCount = 0, durationOfMenstrualSum = 0, durationOfMenstrualCount = 0;
        for(Period period: periods){
            // Null and zero values are skipped, so they count toward neither the sum, the count
            // nor the max/min lists.
            if(period.getMenstrualCycle() != null && period.getMenstrualCycle() != 0){
                menstrualCycleSum += period.getMenstrualCycle();
                menstrualCycleList.add(period.getMenstrualCycle());
                menstrualCycleCount ++;
            }
            if(period.getDurationOfMenstrual() != null && period.getDurationOfMenstrual() != 0){
                durationOfMenstrualSum += period.getDurationOfMenstrual();
                durationOfMenstrualList.add(period.getDurationOfMenstrual());
                durationOfMenstrualCount ++;
            }
        }
        // This guard keeps the division from running with a zero count; with no usable values all
        // three results stay 0. Example: cycles 28, 30 and 29 sum to 87, and 87 / 3 gives an
        // average of 29. Integer division truncates, so 28 and 29 would average 28. Sorting
        // descending gives 30, 29, 28, so max is 30 and min is 28.
        if(menstrualCycleSum != 0){
            avgMenstrualCycle = menstrualCycleSum / menstrualCycleCount;
            Collections.sort(menstrualCycleList, (o1, o2) -> o2 - o1);
            maxMenstrualCycle = menstrualCycleList.get(0);
            minMenstrualCycle = menstrualCycleList.get(menstrualCycleList.size() - 1);
        }
        if(durationOfMenstrualSum != 0){
            avgDurationOfMenstrual = durationOfMenstrualSum / durationOfMenstrualCount;
            Collections.sort(durationOfMenstrualList, (o1, o2) -> o2 - o1);
            maxDurationOfMenstrual = durationOfMenstrualList.get(0);
            minDurationOfMenstrual = durationOfMenstrualList.get(durationOfMenstrualList.size() - 1);
        }
        // All six keys are always put, even when their value is 0, so callers can read any of them
        // from the returned map.
        map.put("avgCycle", avgMenstrualCycle);
        map.put("maxCycle", maxMenstrualCycle);
        map.put("minCycle", minMenstrualCycle);
        map.put("avgDurationOfMenstrual", avgDurationOfMenstrual);
        map.put("maxDurationOfMenstrual", maxDurationOfMenstrual);
        map.put("minDurationOfMenstrual", minDurationOfMenstrual);
        return map;
    }

}
