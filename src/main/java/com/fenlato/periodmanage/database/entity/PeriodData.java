/*
 * Plain mutable record for one day's body data, filled and read only through its getters and
 * setters. Weight, temperature and water are kept as text, and nothing here checks their format,
 * units or ranges.
 */
package com.fenlato.periodmanage.database.entity;

/**
 * Holds one row of period_data: the day's weight, temperature, water and mood. The body
 * column has no field.
 */
public class PeriodData {
    //主键
    private Integer id;
    //时间
    private String day;
    //这一天描述，安全期，排卵期。。。
    private String dayDesc;
    //体重
    private String weight;
    //体温
    private String temperature;
    //喝水量
    private String water;
    //心情 1-5
    private Integer mood;
    //备注
    private String remark;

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

    public String getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(String dayDesc) {
        this.dayDesc = dayDesc;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public Integer getMood() {
        return mood;
    }

    /**
     * Any value is kept, though UserData.getPeriodMood indexes its icons with mood - 1 and so
     * needs 1 to 5.
     */
    public void setMood(Integer mood) {
        this.mood = mood;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
