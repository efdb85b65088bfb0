package com.fenlato.periodmanage.database.entity;

/**
 * Holds one row of setting: a key and its text value.
 */
public class Setting {
    //主键
    private Integer id;
    //键
    private String keys;
    //值
    private String value;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
