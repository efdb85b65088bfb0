/*
 * Holds one row of the period_symptom table: an id, the day it belongs to, that day's dayDesc
 * label, and free-text values for body, skin, privateParts, stomach and diet. It is a plain bean
 * with a getter and setter for each field and no checks, so any field may be null.
 */
package com.fenlato.periodmanage.database.entity;

public class PeriodSymptom {
    /**
     * Boxed, so it can stay null while no row id has been assigned.
     */
    private Integer id;
    //时间
    private String day;
    //机体
    private String body;
    //皮肤
    private String skin;
    //私处
    private String privateParts;
    //胃口
    private String stomach;
    //饮食情况
    private String diet;
    //这一天描述，安全期，排卵期。。。
    private String dayDesc;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getPrivateParts() {
        return privateParts;
    }

    public void setPrivateParts(String privateParts) {
        this.privateParts = privateParts;
    }

    public String getStomach() {
        return stomach;
    }

    public void setStomach(String stomach) {
        this.stomach = stomach;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(String dayDesc) {
        this.dayDesc = dayDesc;
    }
}
