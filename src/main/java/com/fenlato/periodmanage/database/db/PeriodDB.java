/*
 * Creates and opens the SQLite file period.db, the same file for every PeriodDB instance. On first
 * creation, onCreate builds six tables, each keyed by an autoincrement integer id. Day and time
 * values are stored as varchar text, so ordering and comparisons on them compare strings. The
 * schema version passed is 1.
 */
package com.fenlato.periodmanage.database.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PeriodDB extends SQLiteOpenHelper {
    private final static String DB_NAME = "period.db";
    /**
     * SQLiteOpenHelper opens or creates the file lazily, on the first getReadableDatabase or
     * getWritableDatabase call, and runs onCreate only when the file does not yet exist.
     */
    public PeriodDB(Context context){
       super(context,DB_NAME, null, 1);
    }

    /**
     * 初始化数据，设置，周期，行房
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //设置参数表
        db.execSQL("create table setting (id integer primary key autoincrement, keys varchar(20), value varchar(20))");
        //设置周期表
        db.execSQL("create table period (id integer primary key autoincrement, startTime varchar(20), endTime varchar(20), durationOfMenstrual integer, menstrualCycle integer)");
        //设置行房表
        db.execSQL("create table sexual_love (id integer primary key autoincrement, day varchar(20), time varchar(20), type integer, dayDesc varchar(60))");
        //设置经期记录
        db.execSQL("create table period_record (id integer primary key autoincrement, day varchar(20), color integer, flow integer, dysmenorrhea integer)");

        //设置身体症状记录
        db.execSQL("create table period_symptom (id integer primary key autoincrement, day varchar(20), dayDesc varchar(60), body varchar(20), skin varchar(20), privateParts varchar(20), stomach varchar(20), diet varchar(20))");

        //设置日常记录记录
        db.execSQL("create table period_data (id integer primary key autoincrement, " +
                "day varchar(20), " +
                "dayDesc varchar(60), " +
                "body varchar(20), " +
                "weight varchar(20), " +
                "temperature varchar(20), water varchar(" +
                "20), mood integer(20), remark varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
