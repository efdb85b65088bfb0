/*
 * Stores and reads daily rows in the period_record table, each holding colour, flow and pain-level
 * codes, and summarises a period from them. Each write opens a writable database from the PeriodDB
 * helper and closes it when done. save picks insert or update by whether the record has an id.
 * getPeriodRecordDesc reads the period's days through betweenDay, counts each non-zero code, and
 * turns the most frequent code of each kind into text through the three static lookup methods.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.database.entity.PeriodRecord;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 来月经记录dao
 */
public class PeriodRecordDao {

    /**
     * Database helper created once per DAO; every method gets its database handle from it.
     */
    private PeriodDB periodDB;

    private static final String TABLE_NAME = "period_record";

    /**
     * Column names in table order; the read methods find each cursor column by these names, so
     * they must match the schema.
     */
    private String[] columns = {"id", "day", "color", "flow", "dysmenorrhea"};

    public PeriodRecordDao(Context context) {
        this.periodDB = new PeriodDB(context);
    }

    /**
     * 插入信息
     * @param periodRecord
     */
    public void insert(PeriodRecord periodRecord) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Nulls are stored as given; the table assigns the id, which is not put here.
        contentValues.put("day", periodRecord.getDay());
        contentValues.put("color", periodRecord.getColor());
        contentValues.put("flow", periodRecord.getFlow());
        contentValues.put("dysmenorrhea", periodRecord.getDysmenorrhea());
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues );
        sqLiteDatabase.close();
    }

    /**
     * 根据id更新信息
     * @param periodRecord
     * @return
     */
    public int update(PeriodRecord periodRecord) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only supplied fields are written: a null code, or an empty day, leaves the stored value
        // as it is. A code of 0 is still written.
        if (!StringUtils.isEmpty(periodRecord.getDay())) {
            values.put("day", periodRecord.getDay());
        }

        if (periodRecord.getColor() != null) {
            values.put("color", periodRecord.getColor());
        }

        if (periodRecord.getFlow() != null) {
            values.put("flow", periodRecord.getFlow());
        }

        if (periodRecord.getDysmenorrhea() != null) {
            values.put("dysmenorrhea", periodRecord.getDysmenorrhea());
        }

        // With nothing to change, it returns 0 without running an UPDATE.
        if (values.size() == 0) {
            sqLiteDatabase.close();
            return 0;
        }
        // Matches on the record's id and returns the number of rows changed; a null id becomes the
        // text "null" and matches no row.
        int result = sqLiteDatabase.update(TABLE_NAME, values, "id =?", new String[]{ String.valueOf(periodRecord.getId()) });
        sqLiteDatabase.close();
        return result;
    }

    /**
     * 根据日期查询
     * @param day
     * @return
     */
    public PeriodRecord findByDay(String day) {
        SQLiteDatabase sqLiteDatabase = periodDB.getReadableDatabase();
        // limit 1 gives at most one row, so the loop runs once or not at all and the result is
        // null when the day has no record.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from period_record where day = ? limit 1", new String[]{ String.valueOf(day) });
        PeriodRecord periodRecord = null;
        while(cursor.moveToNext()) {// 有数据
            periodRecord = new PeriodRecord();
            // Colour, flow and pain are read as int, so a stored NULL comes back as 0.
            periodRecord.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            periodRecord.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            periodRecord.setColor(cursor.getInt(cursor.getColumnIndex(columns[2])));
            periodRecord.setFlow(cursor.getInt(cursor.getColumnIndex(columns[3])));
            periodRecord.setDysmenorrhea(cursor.getInt(cursor.getColumnIndex(columns[4])));
        }

        cursor.close();
        return periodRecord;
    }

    /**
     * 获取两个日期之间的记录
     * @param startDay
     * @param endDay
     * @return
     */
    public List<PeriodRecord> betweenDay(String startDay, String endDay) {
        List<PeriodRecord> periodRecords = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = periodDB.getReadableDatabase();
        // Bounds compare the stored day text, so the range follows text order: start is inclusive
        // and end is exclusive. An empty range gives an empty list, never null.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from period_record where day >= ? and day < ?", new String[]{ String.valueOf(startDay), String.valueOf(endDay) });
        while(cursor.moveToNext()) {// 有数据
            PeriodRecord periodRecord = new PeriodRecord();
            periodRecord.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            periodRecord.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            periodRecord.setColor(cursor.getInt(cursor.getColumnIndex(columns[2])));
            periodRecord.setFlow(cursor.getInt(cursor.getColumnIndex(columns[3])));
            periodRecord.setDysmenorrhea(cursor.getInt(cursor.getColumnIndex(columns[4])));
            periodRecords.add(periodRecord);
        }
        cursor.close();
        return periodRecords;
    }

    public void save(PeriodRecord periodRecord) {
        // An id means the row already exists, so it is updated; otherwise a new row is inserted.
        // The update count is dropped.
        if (periodRecord.getId() != null) {
            this.update(periodRecord);
        } else {
            this.insert(periodRecord);
        }
    }

    /**
     * Returns a map with the keys dysmenorrhea, color and flow, each the text of that measure's
     * most frequent code across the period's days, or an empty string when no day has a non-zero
     * value.
     */
    public Map<String, String> getPeriodRecordDesc(Period period) {
        String color = "";
        String flow = "";
        String dysmenorrhea = "";
        Map<String, String> result = new HashMap<>();
        String startDay = period.getStartTime();
        // The exclusive end bound for betweenDay is derived by DateUtil.getPreDay from the start
        // time and the menstrual duration.
        String endDay = DateUtil.getPreDay(period.getStartTime(), period.getDurationOfMenstrual());
        if (!StringUtils.isEmpty(startDay) && !StringUtils.isEmpty(endDay)) {
            List<PeriodRecord> betweenDays = this.betweenDay(startDay, endDay);
            if (betweenDays != null && betweenDays.size() > 0) {
                Map<String, Integer> colorMap = new HashMap<>();
                Map<String, Integer> flowMap = new HashMap<>();
                Map<String, Integer> dysmenorrheaMap = new HashMap<>();
                for (PeriodRecord periodRecord : betweenDays) {
                    // Null and 0 are skipped, so unrecorded days do not count toward any code.
                    if (periodRecord.getColor() != null && periodRecord.getColor() != 0) {
                        // The key is the measure name plus the code, e.g. colour 2 gives "color2";
                        // the prefix is stripped again below to recover the code.
                        String key = "color" + periodRecord.getColor();
                        // Counts each code: days with colour 2, 2 and 3 give {color2=2, color3=1}.
                        int colorCount = colorMap.containsKey(key) ? colorMap.get(key) + 1 : 1;
                        colorMap.put(key, colorCount);
                    }
                    if (periodRecord.getFlow() != null && periodRecord.getFlow() != 0) {
                        String key = "flow" + periodRecord.getFlow();
                        int flowCount = flowMap.containsKey(key) ? flowMap.get(key) + 1 : 1;
                        flowMap.put(key, flowCount);
                    }
                    if (periodRecord.getDysmenorrhea() != null && periodRecord.getDysmenorrhea() != 0) {
                        String key = "dysmenorrhea" + periodRecord.getDysmenorrhea();
                        int dysmenorrheaCount = dysmenorrheaMap.containsKey(key) ? dysmenorrheaMap.get(key) + 1 : 1;
                        dysmenorrheaMap.put(key, dysmenorrheaCount);
                    }
                }
                if (colorMap.size() > 0) {
                    List<Map.Entry<String, Integer>> colorList = new ArrayList<>(colorMap.entrySet());
                    // Sorts by count, highest first; on a tie the winner is whichever entry the
                    // hash map yielded first.
                    Collections.sort(colorList, (o1, o2) -> (o2.getValue() - o1.getValue()));
                    // Continuing the example, "color2" becomes "2" and getColorDesc("2") gives
                    // that colour's name.
                    color = getColorDesc(colorList.get(0).getKey().replaceAll("color", ""));
                }
                if (flowMap.size() > 0) {
                    List<Map.Entry<String, Integer>> flowList = new ArrayList<>(flowMap.entrySet());
                    Collections.sort(flowList, (o1, o2) -> (o2.getValue() - o1.getValue()));
                    flow = getFlowDesc(flowList.get(0).getKey().replaceAll("flow", ""));
                }
                if (dysmenorrheaMap.size() > 0) {
                    List<Map.Entry<String, Integer>> dysmenorrheaList = new ArrayList<>(dysmenorrheaMap.entrySet());
                    Collections.sort(dysmenorrheaList, (o1, o2) -> (o2.getValue() - o1.getValue()));
                    dysmenorrhea = getDysmenorrheaDesc(dysmenorrheaList.get(0).getKey().replaceAll("dysmenorrhea", ""));
                }
            }
        }

        // All three keys are always present, even when the start time or end day is empty.
        result.put("dysmenorrhea", dysmenorrhea);
        result.put("color", color);
        result.put("flow", flow);
        return result;
    }

    /**
     * Maps pain codes "1" to "4" to labels from no pain to severe pain; any other code, including
     * null, gives an empty string.
     */
    public static String getDysmenorrheaDesc(String code) {
        if ("1".equals(code)) {
            return "无痛感";
        } else if ("2".equals(code)) {
            return "轻微痛感";
        } else if ("3".equals(code)) {
            return "中度痛感";
        } else if ("4".equals(code)) {
            return "重度痛感";
        }
        return "";
    }

    /**
     * Maps flow codes "1" to "3" to light, normal and heavy; any other code gives an empty string.
     */
    public static String getFlowDesc(String code) {
        if ("1".equals(code)) {
            return "流量小";
        } else if ("2".equals(code)) {
            return "流量正常";
        } else if ("3".equals(code)) {
            return "流量大";
        }
        return "";
    }

    /**
     * Maps colour codes "1" to "6" to colour names; any other code gives an empty string.
     */
    public static String getColorDesc(String code) {
        if ("1".equals(code)) {
            return "粉红色";
        } else if ("2".equals(code)) {
            return "橙红色";
        } else if ("3".equals(code)) {
            return "鲜红色";
        } else if ("4".equals(code)) {
            return "暗红色";
        }  else if ("5".equals(code)) {
            return "褐红色";
        } else if ("6".equals(code)) {
            return "黑红色";
        }
        return "";
    }
}
