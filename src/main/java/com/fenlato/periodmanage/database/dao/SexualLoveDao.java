/*
 * Stores and reads records in the sexual_love table through PeriodDB, and labels days against a
 * menstrual Period. Each data method gets a database from the helper on every call; insert, update
 * and deleteByDay close it afterwards, and saveAll just loops over insert. The counting helpers
 * work on lists returned by findAll or listByTime. sectionByPeriod walks back through earlier
 * periods via PeriodDao to find the one to measure a day against. calculationDateType then builds
 * that period's ranges and returns the label of the first range that holds the day.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 行房的数据库操作
 */
public class SexualLoveDao {
    /**
     * One helper per DAO instance; every method asks it for a database on demand rather than
     * keeping one open.
     */
    private PeriodDB periodDB;
    private static final String TABLE_NAME = "sexual_love";
    /**
     * The cursor loops read columns through this array by position, index 0 being id through 4
     * being dayDesc, so reordering it changes which setter receives which column.
     */
    private String[] columns = new String[]{"id", "day", "time", "type", "dayDesc"};

    public SexualLoveDao(Context context){
        periodDB = new PeriodDB(context);
    }

    /**
     * 插入
     * @param sexualLove
     */
    public void insert(SexualLove sexualLove){
        // Opened and closed within the call, so each insert commits on its own; id is not put, so
        // the autoincrement key assigns it.
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("day", sexualLove.getDay());
        contentValues.put("time", sexualLove.getTime());
        contentValues.put("type", sexualLove.getType());
        contentValues.put("dayDesc", sexualLove.getDayDesc());

        db.insert(TABLE_NAME, null, contentValues);
        db.close();
    }


    /**
     * 更新
     * @param sexualLove
     */
    public int update(SexualLove sexualLove){
        SQLiteDatabase db = periodDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        // Only non-empty fields are written, so a blank day, time or dayDesc leaves the stored
        // value as it was and cannot clear it; type is skipped only when null.
        if(!StringUtils.isEmpty(sexualLove.getDay())){
            contentValues.put("day", sexualLove.getDay());
        }
        if(!StringUtils.isEmpty(sexualLove.getTime())){
            contentValues.put("time", sexualLove.getTime());
        }
        if(!StringUtils.isEmpty(sexualLove.getDayDesc())){
            contentValues.put("dayDesc", sexualLove.getDayDesc());
        }
        if(sexualLove.getType()!=null) {
            contentValues.put("type", sexualLove.getType());
        }

        // With nothing to set, 0 rows is returned without calling update, since Android rejects an
        // update whose ContentValues is empty.
        if(contentValues.size() == 0){
            db.close();
            return 0;
        }
        // Matches on the primary key, so the result is 1 when the id exists and 0 otherwise.
        int updateFlag = db.update(TABLE_NAME, contentValues, "id =?", new String[]{String.valueOf(sexualLove.getId())});
        db.close();
        return updateFlag;
    }

    /**
     * 根据时间删除
     * @param day
     */
    public int deleteByDay(String day){
        SQLiteDatabase db = periodDB.getWritableDatabase();
        // Removes every record stored for that day, not just one, and returns how many rows went.
        int delResult = db.delete(TABLE_NAME, "day =?", new String[]{day});
        db.close();
        return delResult;
    }

    /**
     * 这一天的
     * @return
     */
    public List<SexualLove> findAll(String day){
        List<SexualLove> sexualLoves = new ArrayList<>();
        SQLiteDatabase db = periodDB.getReadableDatabase();
        // Exact text match on day; time is varchar, so ascending order is text order, which
        // follows clock order only when times share a fixed-width format.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where day = ? order by time asc" , new String[]{String.valueOf(day)});
        SexualLove sexualLove;
        while (cursor.moveToNext()){
            sexualLove = new SexualLove();
            sexualLove.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            sexualLove.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            sexualLove.setTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            sexualLove.setType(cursor.getInt(cursor.getColumnIndex(columns[3])));
            sexualLove.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[4])));
            sexualLoves.add(sexualLove);
        }

        cursor.close();
        return sexualLoves;
    }


    /**
     * 保存
     * @param sexualLoves
     */
    public void saveAll(Set<SexualLove> sexualLoves){
        // Each element goes through insert, opening and closing the database per record without a
        // transaction, so a failure midway keeps the records already inserted.
        for(SexualLove sexualLove: sexualLoves){
            insert(sexualLove);
        }
    }

    /**
     * 根据时间返回数据
     * @return
     */
    public List<SexualLove> listByTime(String day){
        List<SexualLove> sexualLoves = new ArrayList<>();
        SQLiteDatabase db = periodDB.getReadableDatabase();
        // day is text, so "greater than" is a string comparison that selects later days only if
        // stored days use a format whose text order follows date order; rows come back by day
        // descending, then time descending within a day.
        Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where day > ? order by day desc,time desc", new String[]{String.valueOf(day)});
        SexualLove sexualLove;
        while (cursor.moveToNext()){
            sexualLove = new SexualLove();
            sexualLove.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            sexualLove.setDay(cursor.getString(cursor.getColumnIndex(columns[1])));
            sexualLove.setTime(cursor.getString(cursor.getColumnIndex(columns[2])));
            sexualLove.setType(cursor.getInt(cursor.getColumnIndex(columns[3])));
            sexualLove.setDayDesc(cursor.getString(cursor.getColumnIndex(columns[4])));
            sexualLoves.add(sexualLove);
        }

        cursor.close();
        return sexualLoves;
    }


    /**
     * 不避孕的次数
     * @param list
     * @return
     */
    public int getNoMeasureLen(List<SexualLove> list){
        int len = 0;
        for(SexualLove sexualLove:list){
            // Counts records whose type equals 4, and getWithMeasureLen counts the rest, so for
            // one list the two results add up to its size; type is unboxed here, so a null type
            // throws NullPointerException.
            if(sexualLove.getType() == 4){
                len++;
            }
        }
        return len;
    }

    /**
     * 排卵期同房的次数
     * @param list
     * @return
     */
    public int getOvulationTime(PeriodDao periodDao, Period period ,List<SexualLove> list){
        int len = 0;
        for(SexualLove sexualLove:list){
            // Counts records whose stored dayDesc is one of the two labels calculationDateType
            // produces for ovulation; the literal is the receiver, so a null dayDesc is simply not
            // counted.
            if("排卵期".equals(sexualLove.getDayDesc()) || "排卵日".equals(sexualLove.getDayDesc())){
                len++;
            }
        }
        return len;
    }

    /**
     * 采取措施的
     * @param list
     * @return
     */
    public int getWithMeasureLen(List<SexualLove> list){
        int len = 0;
        for(SexualLove sexualLove:list){
            if(sexualLove.getType() != 4){
                len++;
            }
        }
        return len;
    }

    /**
     * 计算开启关闭日期，用来使用
     * @param period
     * @return
     */
    private String[] jisuanTime(Period period){
        // Repeats the range arithmetic of calculationDateType for one period and returns two
        // bounds: index 0 is the first non-empty value among ovulationStart, ovulationDay and
        // yellowStart, and index 1 is yellowEnd, each "" when its branch set nothing.
        String startTimeStr = period.getStartTime();
        Integer menstrualCycle = period.getMenstrualCycle();
        String timeEnd = DateUtil.getPreDay(startTimeStr, period.getDurationOfMenstrual() - 1);
        String nextTime = DateUtil.getPreDay(startTimeStr, menstrualCycle - 1);
        String ovulationStart = "";
        String ovulationDay = "";
        String ovulationEnd = "";

        String yellowStart = "";
        String yellowEnd = "";
        String safeTimeTwoStart = "";
        int menstrualLen = DateUtil.getTwoDay(nextTime, timeEnd);
        if(menstrualLen < 14){ //不到两周
            if(menstrualLen < 10){ //不到10天
                safeTimeTwoStart = DateUtil.getPreDay(timeEnd, 1);
            }else {
                yellowStart = DateUtil.getPreDay(timeEnd, 1);
                yellowEnd = DateUtil.getPreDay(nextTime, -8);
                yellowEnd = DateUtil.getPreDay(yellowEnd, -1);
            }
        }else { //两周及以上
            ovulationDay = DateUtil.getPreDay(nextTime, -13);
            yellowStart = DateUtil.getPreDay(ovulationDay, 1);
            safeTimeTwoStart = DateUtil.getPreDay(ovulationDay, 4);
            safeTimeTwoStart = DateUtil.getPreDay(safeTimeTwoStart, 1);
            int lxTime = DateUtil.getTwoDay(ovulationDay, timeEnd);
            if(lxTime < 6){//与上次月经期没有连续6天以上
                ovulationStart = DateUtil.getPreDay(timeEnd, 1);
                ovulationEnd = DateUtil.getPreDay(ovulationDay, -1);
            }else {
                ovulationStart = DateUtil.getPreDay(ovulationDay, -5);
                ovulationEnd = DateUtil.getPreDay(ovulationDay, -1);
            }
            yellowEnd = DateUtil.getPreDay(safeTimeTwoStart, -1);
        }
        if(StringUtils.isEmpty(ovulationStart)){
            ovulationStart = "";
        }
        if(StringUtils.isEmpty(ovulationStart)){
            if(!StringUtils.isEmpty(ovulationDay)) {
                ovulationStart = ovulationDay;
            }
        }
        // Example: a menstrualLen of 12 leaves ovulationStart and ovulationDay empty, so index 0
        // becomes yellowStart; with a menstrualLen of 8 both stay empty and index 0 is "".
        if(StringUtils.isEmpty(ovulationStart)){
            if(!StringUtils.isEmpty(yellowStart)) {
                ovulationStart = yellowStart;
            }
        }

        if (StringUtils.isEmpty(yellowEnd)) {
            yellowEnd = "";
        }
        return new String[]{ovulationStart, yellowEnd};
    }


    /**
     * 默认每个月的情况
     * @param period
     * @param sexualLove
     * @return
     */
    public String sectionByPeriod(Period period, PeriodDao periodDao, SexualLove sexualLove){
        // A positive getTwoDay(start, day) moves to the period that findBeforePeriod returns and
        // tries again. The walk stops when the value is no longer positive, which classifies the
        // day within that period, or when no earlier period is left.
        int flag = DateUtil.getTwoDay(period.getStartTime(), sexualLove.getDay());
        if(flag > 0){
            period = periodDao.findBeforePeriod(period.getStartTime());
            // With no earlier period, "安全期" is returned without computing any ranges.
            if(period == null){
                return "安全期";
            }
            // Recursion depth equals the number of periods stepped back.
            return sectionByPeriod(period, periodDao, sexualLove);
        }else {
            return calculationDateType(period, sexualLove.getDay());
        }
    }


    /**
     * 根据情况获取其日期情况
     * @param period
     * @param day
     * @return
     */
    public String calculationDateType(Period period, String day) {
        // Every bound starts as "" and keeps that value unless its branch sets it; each check
        // below skips a range with an empty bound, so labels come only from ranges that this
        // period's lengths produce.
        String yellowStart = "";
        String yellowEnd = "";
        String ovulationStart = "";
        String ovulationDay = "";
        String ovulationEnd = "";
        String safeTimeOneStart = "";
        String safeTimeOneEnd = "";
        String safeTimeTwoStart = "";
        String startTimeStr = period.getStartTime();
        Integer menstrualCycle = period.getMenstrualCycle();
        // timeEnd is startTime offset by durationOfMenstrual - 1, and nextTime is startTime offset
        // by menstrualCycle - 1, both through DateUtil.getPreDay; menstrualCycle is unboxed, so it
        // must not be null.
        String timeEnd = DateUtil.getPreDay(startTimeStr, period.getDurationOfMenstrual() - 1);
        String nextTime = DateUtil.getPreDay(startTimeStr, menstrualCycle - 1);
        int menstrualLen = DateUtil.getTwoDay(nextTime, timeEnd);
        // The branch depends on menstrualLen. Below 10, only the second safe span is set. From 10
        // to 13, a yellow window is added. At 14 or more, there is also an ovulation day at offset
        // -13 from nextTime. For example, a menstrualLen of 12 takes the middle branch.
        if(menstrualLen < 14){ //不到两周
            if(menstrualLen < 10){ //不到10天
                safeTimeTwoStart = DateUtil.getPreDay(timeEnd, 1);
            }else {
                yellowStart = DateUtil.getPreDay(timeEnd, 1);
                safeTimeTwoStart = DateUtil.getPreDay(nextTime, -8);
                yellowEnd = DateUtil.getPreDay(safeTimeTwoStart, -1);
            }
        }else { //两周及以上
            ovulationDay = DateUtil.getPreDay(nextTime, -13);
            yellowStart = DateUtil.getPreDay(ovulationDay, 1);
            safeTimeTwoStart = DateUtil.getPreDay(ovulationDay, 4);
            safeTimeTwoStart = DateUtil.getPreDay(safeTimeTwoStart, 1);
            int lxTime = DateUtil.getTwoDay(ovulationDay, timeEnd);
            // When lxTime is below 6, the ovulation span starts at timeEnd offset 1. Otherwise it
            // starts at ovulationDay offset -5, and the days from timeEnd offset 1 up to it become
            // the first safe span.
            if(lxTime < 6){//与上次月经期没有连续6天以上
                ovulationStart = DateUtil.getPreDay(timeEnd, 1);
                ovulationEnd = DateUtil.getPreDay(ovulationDay, -1);
            }else {
                ovulationStart = DateUtil.getPreDay(ovulationDay, -5);
                ovulationEnd = DateUtil.getPreDay(ovulationDay, -1);
                safeTimeOneStart = DateUtil.getPreDay(timeEnd, 1);
                // If the first safe span would begin exactly where ovulation begins, its end stays
                // "" and the first-safe check below is skipped.
                if(!safeTimeOneStart.equals(ovulationStart)) { //不等于
                    safeTimeOneEnd = DateUtil.getPreDay(ovulationStart, -1);
                }
            }
            yellowEnd = DateUtil.getPreDay(safeTimeTwoStart, -1);
        }

        // The checks run in priority order and the first match wins, so a day inside the menstrual
        // range is "月经期" even if another range also covers it. Each test brackets the day with a
        // lower bound through getTwoDay(day, lower) > -1 and an upper bound through
        // getTwoDay(upper, day) > -1.
        if(!StringUtils.isEmpty(startTimeStr)&&!StringUtils.isEmpty(timeEnd)&&DateUtil.getTwoDay(day, startTimeStr)>-1&&DateUtil.getTwoDay(timeEnd,day)>-1){
            return "月经期";
        }
        if(!StringUtils.isEmpty(safeTimeOneStart)&&!StringUtils.isEmpty(safeTimeOneEnd)&&DateUtil.getTwoDay(day, safeTimeOneStart)>-1&&DateUtil.getTwoDay(safeTimeOneEnd,day)>-1){
            return "安全期";
        }
        if(!StringUtils.isEmpty(ovulationStart)&&!StringUtils.isEmpty(ovulationEnd)&&DateUtil.getTwoDay(day, ovulationStart)>-1&&DateUtil.getTwoDay(ovulationEnd,day)>-1){
            return "排卵期";
        }
        if(!StringUtils.isEmpty(ovulationDay) &&  DateUtil.getTwoDay(day, ovulationDay) == 0){
            return "排卵日";
        }
        // The yellow window is also reported as "排卵期", so getOvulationTime counts days in it as
        // well.
        if(!StringUtils.isEmpty(yellowStart)&&!StringUtils.isEmpty(yellowEnd)&&DateUtil.getTwoDay(day, yellowStart)>-1&&DateUtil.getTwoDay(yellowEnd,day)>-1){
            return "排卵期";
        }
        if(!StringUtils.isEmpty(safeTimeTwoStart)&&!StringUtils.isEmpty(nextTime)&&DateUtil.getTwoDay(day, safeTimeTwoStart)>-1&&DateUtil.getTwoDay(nextTime,day)>-1){
            return "安全期";
        }
        // Any day outside every range ends here, including days outside the menstrual and second
        // safe spans when menstrualLen is below 10 and those are the only spans set.
        return "安全期";
    }



}
