/*
 * Keeps key-value settings in the setting table, with one row per stored entry. Each write opens a
 * writable database from the PeriodDB helper and closes it when done; get looks up a row by its
 * key text.
 */
package com.fenlato.periodmanage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenlato.periodmanage.database.db.PeriodDB;
import com.fenlato.periodmanage.database.entity.Setting;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 设置dao
 */
public class SettingDao {
    private PeriodDB periodDB;

    private static final String TABLE_NAME = "setting";

    /**
     * Column names in table order; get finds each cursor column by these names.
     */
    private String[] columns = {"id", "keys", "value"};

    public SettingDao(Context context) {
        this.periodDB = new PeriodDB(context);
    }

    /**
     * 插入信息
     * @param setting
     */
    public void insert(Setting setting) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Adds a new row without checking for an existing row with the same key.
        contentValues.put("keys", setting.getKeys());
        contentValues.put("value", setting.getValue());
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues );
        sqLiteDatabase.close();
    }

    /**
     * 根据id更新信息
     * @param setting
     * @return
     */
    public int update(Setting setting) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only non-empty key and value are written, so an update cannot set either to empty; with
        // neither, it returns 0 without running an UPDATE.
        if (!StringUtils.isEmpty(setting.getKeys())) {
            values.put("keys", setting.getKeys());
        }

        if (!StringUtils.isEmpty(setting.getValue())) {
            values.put("value", setting.getValue());
        }
        if (values.size() == 0) {
            sqLiteDatabase.close();
            return 0;
        }
        // Matches on id, not key, and returns the number of rows changed.
        int result = sqLiteDatabase.update(TABLE_NAME, values, "id =?", new String[]{ String.valueOf(setting.getId()) });
        sqLiteDatabase.close();
        return result;
    }

    /**
     * 根据id删除单个信息
     * @param id
     * @return
     */
    public int deleteById(Integer id) {
        SQLiteDatabase sqLiteDatabase = this.periodDB.getWritableDatabase();
        // Returns the number of rows deleted, 0 when no row has that id.
        int res = sqLiteDatabase.delete(TABLE_NAME, "id = ?", new String[]{ String.valueOf(id) });
        sqLiteDatabase.close();
        return res;
    }

    public Setting get(String key) {
        SQLiteDatabase sqLiteDatabase = periodDB.getReadableDatabase();
        // limit 1 with no ordering returns at most one row; when several rows share the key, which
        // one comes back is not fixed. The result is null when none match.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from setting where keys = ? limit 1", new String[]{ String.valueOf(key) });
        Setting setting = null;
        while(cursor.moveToNext()) {// 有数据
            setting = new Setting();
            setting.setId(cursor.getInt(cursor.getColumnIndex(columns[0])));
            setting.setKeys(cursor.getString(cursor.getColumnIndex(columns[1])));
            setting.setValue(cursor.getString(cursor.getColumnIndex(columns[2])));
        }

        cursor.close();
        return setting;
    }
}
