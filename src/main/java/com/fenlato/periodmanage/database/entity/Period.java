package com.fenlato.periodmanage.database.entity;

/**
 * Holds one row of period: a start day, the day before the next start (empty while the
 * period is still open), and the bleeding days and cycle length in days.
 */
public class Period {
    //主键
    private Integer id;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //经期天数
    private Integer durationOfMenstrual;
    //周期天数
    private Integer menstrualCycle;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getDurationOfMenstrual() {
        return durationOfMenstrual;
    }

    public void setDurationOfMenstrual(Integer durationOfMenstrual) {
        this.durationOfMenstrual = durationOfMenstrual;
    }

    public Integer getMenstrualCycle() {
        return menstrualCycle;
    }

    public void setMenstrualCycle(Integer menstrualCycle) {
        this.menstrualCycle = menstrualCycle;
    }
}
