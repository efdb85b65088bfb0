/*
 * Stores daily symptom rows in the period_symptom table and builds statistics from them. Each
 * symptom column holds comma-separated numeric codes. getSymptomTime counts every code under a
 * "type_code" key, with types 1 to 5 for body, skin, private parts, stomach and diet, and reports
 * the total and the most frequent one. groupByType counts the same codes under named keys with a
 * display title. Write methods open a writable database from PeriodDB and close it when done.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.dialog.PeriodSymptomDialog;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经期的症状dao
 */
public class PeriodSymptomDao {
    private PeriodDB periodDB;

    private static final String TABLE_NAME = "period_symptom";

    /**
     * Column names in table order; the read methods find each cursor column by these names.
     */
    private String[] columns = {"id", "day", "dayDesc", "body", "skin", "privateParts", "stomach", "diet"};

    public PeriodSymptomDao(Context context) {
        this.periodDB = new PeriodDB(context);
    }

    /**
     * 插入信息
     * @param periodSymptom
     */
    public void insert(PeriodSymptom periodSymptom) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day", periodSymptom.getDay());
        contentValues.put("dayDesc", periodSymptom.getDayDesc());
        contentValues.put("body", periodSymptom.getBody());
        contentValues.put("skin", periodSymptom.getSkin());
        contentValues.put("privateParts", periodSymptom.getPrivateParts());
        contentValues.put("stomach", periodSymptom.getStomach());
        contentValues.put("diet", periodSymptom.getDiet());
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues );
        sqLiteDatabase.close();
    }

    /**
     * 根据id更新信息
     * @param periodSymptom
     * @return
     */
    public int update(PeriodSymptom periodSymptom) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only non-empty fields are written, so an update cannot clear a stored field to empty.
        if (!StringUtils.isEmpty(periodSymptom.getDay())) {
            values.put("day", periodSymptom.getDay());
        }
        if (!StringUtils.isEmpty(periodSymptom.getDayDesc())) {
            values.put("dayDesc", periodSymptom.getDayDesc());
        }

        if (!StringUtils.isEmpty(periodSymptom.getBody())) {
            values.put("body", periodSymptom.getBody());
        }

        if (!StringUtils.isEmpty(periodSymptom.getSkin())) {
            values.put("skin", periodSymptom.getSkin());
        }

        if (!StringUtils.isEmpty(periodSymptom.getPrivateParts())) {
            values.put("privateParts", periodSymptom.getPrivateParts());
        }

        if (!StringUtils.isEmpty(periodSymptom.getStomach())) {
            values.put("stomach", periodSymptom.getStomach());
        }

        if (!StringUtils.isEmpty(periodSymptom.getDiet())) {
            values.put("diet", periodSymptom.getDiet());
        }

        // With nothing to change, it returns 0 without running an UPDATE.
        if (values.size() == 0) {
            return 0;
        }
        int result = sqLiteDatabase.update(TABLE_NAME, values, "id =?", new String[]{ String.valueOf(periodSymptom.getId()) });
        sqLiteDatabase.close();
        return result;
    }

    public PeriodSymptom findByDay(String day) {
        SQLiteDatabase sqLiteDatabase = periodDB.getReadableDatabase();
        // At most one row comes back; the result is null when the day has no record.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from period_symptom where day = ? limit 1", new String[]{ String.valueOf(day) });
        PeriodSymptom periodSymptom = null;
        while(cursor.moveToNext()) {// 有数据
            periodSymptom = new PeriodSymptom();
            periodSymptom.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            periodSymptom.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            periodSymptom.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[2])));
            periodSymptom.setBody(cursor.getString(cursor.getColumnIndex(columns[3])));
            periodSymptom.setSkin(cursor.getString(cursor.getColumnIndex(columns[4])));
            periodSymptom.setPrivateParts(cursor.getString(cursor.getColumnIndex(columns[5])));
            periodSymptom.setStomach(cursor.getString(cursor.getColumnIndex(columns[6])));
            periodSymptom.setDiet(cursor.getString(cursor.getColumnIndex(columns[7])));
        }

        cursor.close();
        return periodSymptom;
    }

    public List<PeriodSymptom> listByTime(String startDay) {
        List<PeriodSymptom> result = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.periodDB.getReadableDatabase();
        // Takes rows strictly after startDay by day text, newest first; an empty match gives an
        // empty list.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from period_symptom where day > ? order by day desc", new String[]{ String.valueOf(startDay) });
        while(cursor.moveToNext()) {// 有数据
            PeriodSymptom periodSymptom = new PeriodSymptom();
            periodSymptom.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            periodSymptom.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            periodSymptom.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[2])));
            periodSymptom.setBody(cursor.getString(cursor.getColumnIndex(columns[3])));
            periodSymptom.setSkin(cursor.getString(cursor.getColumnIndex(columns[4])));
            periodSymptom.setPrivateParts(cursor.getString(cursor.getColumnIndex(columns[5])));
            periodSymptom.setStomach(cursor.getString(cursor.getColumnIndex(columns[6])));
            periodSymptom.setDiet(cursor.getString(cursor.getColumnIndex(columns[7])));
            result.add(periodSymptom);
        }
        cursor.close();
        return result;
    }

    public void save(PeriodSymptom periodSymptom) {
        // An id means the row exists and is updated; otherwise a new row is inserted.
        if (periodSymptom.getId() != null) {
            this.update(periodSymptom);
        } else {
            this.insert(periodSymptom);
        }
    }

    /**
     * Example: one day with body "1,3" and skin "2", plus a day with body "3", gives {1_1=1,
     * 1_3=2, 2_2=1}, so total is 4, maxTime is 2, and maxDesc comes from getValueZH(1, 3).
     */
    public Map<String, Object> getSymptomTime(List<PeriodSymptom> periodSymptoms) {
        int totalTime = 0;
        Map<String, Object> result = new HashMap<>();
        Map<String, Integer> map = new HashMap<>();
        for (PeriodSymptom periodSymptom : periodSymptoms) {
            totalTime += calculationFrequency(1, map, periodSymptom.getBody());
            totalTime += calculationFrequency(2, map, periodSymptom.getSkin());
            totalTime += calculationFrequency(3, map, periodSymptom.getPrivateParts());
            totalTime += calculationFrequency(4, map, periodSymptom.getStomach());
            totalTime += calculationFrequency(5, map, periodSymptom.getDiet());
        }

        List<Map.Entry<String, Integer>> list = new ArrayList<>(map.entrySet());
        // Highest count first; on a tie the winner is whichever entry the hash map yielded first.
        Collections.sort(list, (o1, o2) -> o2.getValue() - o1.getValue());
        Integer maxType = 0;
        Integer maxSymptom = 0;
        Integer maxFrequency = 0;
        // With no symptoms at all, total and maxTime stay 0 and getValueZH gets type 0 and symptom
        // 0.
        if (list.size() > 0) {
            String[] keyData = list.get(0).getKey().split("_");
            // The key splits back into type and code, so codes must be integer text or
            // Integer.valueOf throws NumberFormatException.
            maxType = Integer.valueOf(keyData[0]);
            maxSymptom = Integer.valueOf(keyData[1]);
            maxFrequency = list.get(0).getValue();
        }
        result.put("total", totalTime);
        result.put("maxTime", maxFrequency);
        result.put("maxDesc", PeriodSymptomDialog.getValueZH(maxType, maxSymptom));
        return result;
    }

    /**
     * 统计症状次数
     * @param type
     * @param map
     * @param typeStr
     * @return
     */
    public int calculationFrequency(int type, Map<String, Integer> map, String typeStr) {
        // Returns how many codes the field holds and adds each to the map; null or empty counts as
        // 0. String.split drops trailing empty pieces, so "1,2," counts 2.
        if (!StringUtils.isEmpty(typeStr)) {
            String[] split = typeStr.split(",");
            calculationTypeFrequency(type, map, split);
            return split.length;
        }
        return 0;
    }

    public void calculationTypeFrequency(int type, Map<String, Integer> map, String[] split) {
        for (String s : split) {
            // The type number keeps equal codes from different fields apart, e.g. body 3 is "1_3"
            // and skin 3 is "2_3".
            String key = type + "_" + s;
            increaseMapValue(map, key);
        }
    }

    private void increaseMapValue(Map<String, Integer> map, String key) {
        int count = map.containsKey(key) ? map.get(key) + 1 : 1;
        map.put(key, count);
    }

    /**
     * Result keys look like "body_3". Each inner map holds "title", the display name of that
     * symptom, and "time", the number of days it appears, stored as text.
     */
    public Map<String, Map<String, String>> groupByType(List<PeriodSymptom> periodSymptoms) {
        Map<String,Map<String,String>> result = new HashMap<>();
        for (PeriodSymptom periodSymptom : periodSymptoms) {
            setSymptomDescTime(result, periodSymptom.getBody(), "body_", 1);
            setSymptomDescTime(result, periodSymptom.getSkin(), "skin_", 2);
            setSymptomDescTime(result, periodSymptom.getPrivateParts(), "private_parts_", 3);
            setSymptomDescTime(result, periodSymptom.getStomach(), "stomach_", 4);
            setSymptomDescTime(result, periodSymptom.getDiet(), "diet_", 5);
        }

        return result;
    }

    private void setSymptomDescTime(Map<String, Map<String, String>> result, String symptoms, String keyPrefix, Integer type) {
        if (!StringUtils.isEmpty(symptoms)) {
            String[] split = symptoms.split(",");
            for (String s : split) {
                String key = keyPrefix + s;
                // The title is looked up only the first time a key is seen; later hits parse the
                // stored count and add one.
                Map<String, String> symptomMap = result.get(key);
                int time = 1;
                if (symptomMap == null) {
                    symptomMap = new HashMap<>();
                    // The code must be integer text or Integer.valueOf throws
                    // NumberFormatException.
                    symptomMap.put("title", PeriodSymptomDialog.getValueZH(type, Integer.valueOf(s)));
                } else {
                    time = Integer.valueOf(symptomMap.get("time")) + 1;
                }

                symptomMap.put("time", time + "");
                result.put(key, symptomMap);
            }
        }
    }

    public int deleteById(Integer id) {
        SQLiteDatabase sqLiteDatabase = periodDB.getWritableDatabase();
        // Returns the number of rows deleted, 0 when no row has that id.
        int delete = sqLiteDatabase.delete(TABLE_NAME, "id =?", new String[]{ id + "" });
        sqLiteDatabase.close();
        return delete;
    }
}
