/*
 * Keeps the user's default cycle and period lengths in static fields backed by MMKV, supplies the
 * string options the pickers show, and turns stored record codes into display text. init loads the
 * saved pair at startup. setPublicParam updates the fields and the storage together, so the
 * getters and the next launch agree.
 */
package com.fenlato.periodmanage.core;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.dao.PeriodRecordDao;
import com.fenlato.periodmanage.database.entity.PeriodRecord;
import com.fenlato.periodmanage.dialog.PeriodDataDialog;
import com.fenlato.periodmanage.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户默认经期参数，保存在 MMKV，启动时读取
 */
public class UserData {

    //周期选项 16-60 天
    public static String[] mCycles = range(16, 60);
    //经期天数选项 2-14 天
    public static String[] mDays = range(2, 14);
    //预测经期的游标 yyyy-MM-dd
    public static String futureTime = "";

    /**
     * They start at 28 and 7 and change only through init or setPublicParam.
     */
    private static Integer menstrualCycle = 28;
    private static Integer durationOfMenstrual = 7;

    /**
     * Both ends are included: range(16, 60) gives 45 strings, "16" through "60".
     */
    private static String[] range(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(from + i);
        }
        return values;
    }

    /**
     * Loads the stored defaults; without them the pickers' defaults, 28 and 7, stay.
     */
    public static void init() {
        String cycle = MMKVUtils.get("menstrualCycle");
        String duration = MMKVUtils.get("durationOfMenstrual");
        // Both values must be stored before either replaces its default; if only one was saved,
        // both stay at 28 and 7.
        if (cycle != null && duration != null) {
            menstrualCycle = Integer.valueOf(cycle);
            durationOfMenstrual = Integer.valueOf(duration);
        }
    }

    public static void setPublicParam(Integer cycle, Integer duration) {
        menstrualCycle = cycle;
        durationOfMenstrual = duration;
        MMKVUtils.put("menstrualCycle", String.valueOf(cycle));
        MMKVUtils.put("durationOfMenstrual", String.valueOf(duration));
    }

    public static Integer getMenstrualCycle() {
        return menstrualCycle;
    }

    public static Integer getDurationOfMenstrual() {
        return durationOfMenstrual;
    }

    public static String getSexualLoveTypeStr(Integer type) {
        // Comparing the boxed Integer with an int unboxes it, so a null type throws
        // NullPointerException; codes outside 1 to 4 give "".
        if (type == 1) {
            return "避孕套";
        } else if (type == 2) {
            return "避孕药";
        } else if (type == 3) {
            return "体外射精";
        } else if (type == 4) {
            return "无措施";
        }
        return "";
    }

    /**
     * Colour, flow and pain labels joined with ",", leaving out what was not recorded.
     */
    public static String getPeriodRecordDesc(PeriodRecord record) {
        List<String> desc = new ArrayList<>();
        for (String s : new String[]{PeriodRecordDao.getColorDesc(String.valueOf(record.getColor())),
                PeriodRecordDao.getFlowDesc(String.valueOf(record.getFlow())),
                PeriodRecordDao.getDysmenorrheaDesc(String.valueOf(record.getDysmenorrhea()))}) {
            if (!s.isEmpty()) {
                desc.add(s);
            }
        }
        // With no labels the result is ""; two labels are joined by a bare comma with no space.
        return String.join(",", desc);
    }

    /**
     * "icon" is the mood's picture and "text" its label; mood is 1 to 5.
     */
    public static Map<String, Object> getPeriodMood(Integer mood) {
        int[] icons = {R.mipmap.mood_select_1, R.mipmap.mood_select_2, R.mipmap.mood_select_3, R.mipmap.mood_select_4, R.mipmap.mood_select_5};
        Map<String, Object> result = new HashMap<>();
        // mood must be 1 to 5: mood 3 picks mood_select_3 at index 2, and any value outside that
        // range throws ArrayIndexOutOfBoundsException.
        result.put("icon", icons[mood - 1]);
        result.put("text", PeriodDataDialog.getMoodDesc(mood));
        return result;
    }
}
