/*
 * Stores one record per day in the period_data table, holding a day description, weight,
 * temperature, water, mood and remark, and turns lists of these records into summary maps for
 * display. save picks update or insert by whether the record has an id, and update writes only the
 * fields that are filled in. listByTime and findByDay read rows back into PeriodData objects. The
 * get and group methods then count or rank the values of such a list without touching the
 * database, using PeriodDataDialog.getMoodDesc to turn mood codes into text.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.dialog.PeriodDataDialog;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodDataDao {

    private PeriodDB periodDB;
    private static final String TABLE_NAME = "period_data";

    /**
     * Column names by position (0 id, 1 day, 2 dayDesc, 3 weight, 4 temperature, 5 water, 6 mood,
     * 7 remark); every method below reaches them by index.
     */
    private String[] columns = {
            "id",
            "day",
            "dayDesc",
            "weight",
            "temperature",
            "water",
            "mood",
            "remark"
    };

    public PeriodDataDao(Context context) {
        periodDB = new PeriodDB(context);
    }

    /**
     * All seven value columns are written as given, including nulls; the id column is not written.
     */
    public void insert(PeriodData periodData) {
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(columns[1], periodData.getDay());
        values.put(columns[2], periodData.getDayDesc());
        values.put(columns[3], periodData.getWeight());
        values.put(columns[4], periodData.getTemperature());
        values.put(columns[5], periodData.getWater());
        values.put(columns[6], periodData.getMood());
        values.put(columns[7], periodData.getRemark());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    /**
     * Partial update by id. String fields are written only when non-empty and mood only when
     * non-null, so an empty value keeps the stored one instead of clearing it. If no field
     * qualifies, the database is closed and 0 is returned without running a query.
     */
    public int update(PeriodData periodData){
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        if(!StringUtils.isEmpty(periodData.getDay())){
            values.put(columns[1], periodData.getDay());
        }
        if(!StringUtils.isEmpty(periodData.getDayDesc())){
            values.put(columns[2], periodData.getDayDesc());
        }
        if(!StringUtils.isEmpty(periodData.getWeight())){
            values.put(columns[3], periodData.getWeight());
        }
        if(!StringUtils.isEmpty(periodData.getTemperature())){
            values.put(columns[4], periodData.getTemperature());
        }
        if(!StringUtils.isEmpty(periodData.getWater())){
            values.put(columns[5], periodData.getWater());
        }
        if(periodData.getMood() != null){
            values.put(columns[6], periodData.getMood());
        }
        if(!StringUtils.isEmpty(periodData.getRemark())){
            values.put(columns[7], periodData.getRemark());
        }
        if(values.size() == 0){
            db.close();
            return 0;
        }
        int updated = db.update(TABLE_NAME, values, columns[0] + " =?", new String[]{String.valueOf(periodData.getId())});
        db.close();
        return updated;
    }

    /**
     * Looks up the record whose day equals the given value exactly, returning null when no row
     * matches.
     */
    public PeriodData findByDay(String day) {
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " = ? limit 1", new String[]{String.valueOf(day)});
        PeriodData period = null;
        while (cursor.moveToNext()) {
            period = new PeriodData();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setWeight(cursor.getString(cursor.getColumnIndex(columns[3])));
            period.setTemperature(cursor.getString(cursor.getColumnIndex(columns[4])));
            period.setWater(cursor.getString(cursor.getColumnIndex(columns[5])));
            period.setMood(cursor.getInt(cursor.getColumnIndex(columns[6])));
            period.setRemark(cursor.getString(cursor.getColumnIndex(columns[7])));
        }
        cursor.close();
        return period;
    }

    /**
     * Chooses by id alone: a non-null id updates that row and a null id inserts a new one. The
     * update count is dropped, so a non-null id that matches no row saves nothing.
     */
    public void save(PeriodData periodData){
        if(periodData.getId() != null){
            update(periodData);
        }else{
            insert(periodData);
        }
    }

    /**
     * Returns records whose day is strictly after the time, newest first, or an empty list when
     * none match.
     */
    public List<PeriodData> listByTime(String time){
        List<PeriodData> periods = new ArrayList<>();
        SQLiteDatabase db = periodDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + columns[1] + " > ? order by " + columns[1] +" desc", new String[]{String.valueOf(time)});
        while (cursor.moveToNext()) {
            PeriodData period = new PeriodData();
            period.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            period.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            period.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[2])));
            period.setWeight(cursor.getString(cursor.getColumnIndex(columns[3])));
            period.setTemperature(cursor.getString(cursor.getColumnIndex(columns[4])));
            period.setWater(cursor.getString(cursor.getColumnIndex(columns[5])));
            period.setMood(cursor.getInt(cursor.getColumnIndex(columns[6])));
            period.setRemark(cursor.getString(cursor.getColumnIndex(columns[7])));
            periods.add(period);
        }
        cursor.close();
        return periods;
    }

    /**
     * Weights are stored as text, and the sort parses each one with Double.valueOf, so a
     * non-numeric weight throws NumberFormatException. weight holds the largest value. Example:
     * 50.5, 49 and 50.5 sort to 50.5, 50.5, 49, giving weight 50.5, maxWeight 50.5 and minWeight
     * 49. When all weights are equal, both bounds become empty strings while weight keeps the
     * value. Returns null when no record has a weight.
     */
    public Map<String, String> getWeightData(List<PeriodData> periodDataList){
        List<String> weightList = new ArrayList<>();
        for(PeriodData periodData: periodDataList){
            if(!StringUtils.isEmpty(periodData.getWeight())){
                weightList.add(periodData.getWeight());
            }
        }
        Map<String, String> weightData = null;
        if(weightList.size() > 0){
            Collections.sort(weightList, (o1, o2) -> Double.compare(Double.valueOf(o2), Double.valueOf(o1)));
            String maxWeight = weightList.get(0);
            String minWeight = weightList.get(weightList.size() - 1);
            if(maxWeight.equals(minWeight)) {
                maxWeight = "";
                minWeight = "";
            }
            weightData = new HashMap<>();
            weightData.put("weight", weightList.get(0));
            weightData.put("maxWeight", maxWeight);
            weightData.put("minWeight", minWeight);
        }
        return weightData;
    }

    /**
     * Uses the same scheme as getWeightData for temperature, and adds time, the number of records
     * that had a temperature. Example: 36.5 and 37.1 give time 2, temperature 37.1, maxTemperature
     * 37.1 and minTemperature 36.5; a single reading leaves both bounds empty.
     */
    public Map<String, String> getTemperatureData(List<PeriodData> periodDataList){
        List<String> temperatureList = new ArrayList<>();
        for(PeriodData periodData: periodDataList){
            if(!StringUtils.isEmpty(periodData.getTemperature())){
                temperatureList.add(periodData.getTemperature());
            }
        }
        Map<String, String> temperatureData = null;
        if(temperatureList.size() > 0){
            Collections.sort(temperatureList, (o1, o2) -> Double.compare(Double.valueOf(o2), Double.valueOf(o1)));
            String maxTemperature = temperatureList.get(0);
            String minTemperature = temperatureList.get(temperatureList.size() - 1);
            if(maxTemperature.equals(minTemperature)){
                maxTemperature = "";
                minTemperature = "";
            }
            temperatureData = new HashMap<>();
            temperatureData.put("time", temperatureList.size() + "");
            temperatureData.put("temperature", temperatureList.get(0));
            temperatureData.put("maxTemperature", maxTemperature);
            temperatureData.put("minTemperature", minTemperature);
        }
        return temperatureData;
    }

    /**
     * Counts each non-null, non-zero mood code and describes the one or two most frequent. Returns
     * null when no record has a mood.
     */
    public Map<String, String> getMoodData(List<PeriodData> periodDataList){
        Map<Integer, Integer> moodCountMap = new HashMap<>();
        int total = 0;
        for(PeriodData periodData: periodDataList){
            if(periodData.getMood() != null && periodData.getMood() != 0){
                int count = 1;
                if(moodCountMap.containsKey(periodData.getMood())){
                    count = moodCountMap.get(periodData.getMood()) + 1;
                }
                moodCountMap.put(periodData.getMood(), count);
                total ++;
            }
        }
        Map<String, String> moodData = null;
        if(moodCountMap.size() > 0){
            List<Map.Entry<Integer, Integer>> moodList = new ArrayList<>(moodCountMap.entrySet());
            //降序排序
            Collections.sort(moodList, (o1, o2) -> o2.getValue() - o1.getValue());
            moodData = new HashMap<>();
            moodData.put("time", total + "");
            // desc is the top mood's text, followed by a comma and the runner-up's text when a
            // second mood exists. Collections.sort is stable, so moods with equal counts stay in
            // HashMap iteration order. Example: moods 2, 2, 3 and 1 give time 4, with mood 2's
            // text first and then either 3 or 1.
            moodData.put("desc", PeriodDataDialog.getMoodDesc(moodList.get(0).getKey())+(moodList.size() > 1 ? "," + PeriodDataDialog.getMoodDesc(moodList.get(1).getKey()): ""));
        }
        return moodData;
    }

    /**
     * Tallies how often each non-empty water string occurs. desc is the most frequent value
     * itself, and time is the number of records that had water. Example: 500, 500 and 300 give
     * time 3 and desc 500. Returns null when no record has water.
     */
    public Map<String, String> getWaterData(List<PeriodData> periodDataList){
        Map<String, Integer> map = new HashMap<>();
        int total = 0;
        for(PeriodData periodData: periodDataList){
            if(!StringUtils.isEmpty(periodData.getWater())){
                int count = 1;
                if(map.containsKey(periodData.getWater())){
                    count = map.get(periodData.getWater()) + 1;
                }
                map.put(periodData.getWater(), count);
                total ++;
            }
        }
        Map<String, String> waterData = null;
        if(map.size() > 0){
            List<Map.Entry<String, Integer>> waterList = new ArrayList<>(map.entrySet());
            //降序排序
            Collections.sort(waterList, (o1, o2) -> o2.getValue() - o1.getValue());
            waterData = new HashMap<>();
            waterData.put("time", total + "");
            waterData.put("desc", waterList.get(0).getKey());
        }
        return waterData;
    }

    /**
     * Unlike getMoodData, no record is filtered out, so null and zero moods form their own groups.
     * Each group holds title from getMoodDesc and time, a count kept as a string and reparsed on
     * each hit. Example: moods 1, 1 and 2 give group 1 with time 2 and group 2 with time 1.
     */
    public Map<Integer, Map<String, String>> groupMoodByType(List<PeriodData> periodDataList){
        Map<Integer, Map<String, String>> map = new HashMap<>();
        for(PeriodData periodData: periodDataList){
            Map<String, String> obj = map.get(periodData.getMood());
            String time;
            if(obj == null){
                obj = new HashMap<>();
                obj.put("title", PeriodDataDialog.getMoodDesc(periodData.getMood()));
                time = 1+"";
            }else{
                time = 1 + Integer.valueOf(obj.get("time")) + "";
            }
            obj.put("time", time);
            map.put(periodData.getMood(), obj);
        }
        return map;
    }

    /**
     * Groups records by their water string, with title built by appending ML to it. Records
     * without water are also grouped, under a null key. Example: 500 and 500 give one group titled
     * 500ML with time 2.
     */
    public Map<String, Map<String, String>> groupWaterByType(List<PeriodData> periodDataList){
        Map<String, Map<String, String>> map = new HashMap<>();
        for(PeriodData periodData: periodDataList){
            String key = periodData.getWater();
            Map<String, String> obj = map.get(key);
            String time;
            if(obj == null){
                obj = new HashMap<>();
                obj.put("title", key+"ML");
                time = 1+"";
            }else{
                time = 1 + Integer.valueOf(obj.get("time")) + "";
            }
            obj.put("time", time);
            map.put(key, obj);
        }
        return map;
    }

}
