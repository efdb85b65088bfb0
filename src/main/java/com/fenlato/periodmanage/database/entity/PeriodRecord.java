package com.fenlato.periodmanage.database.entity;

/**
 * Holds one row of period_record: the day's blood colour, flow and pain codes. 0 or null means
 * not recorded.
 */
public class PeriodRecord {
    //主键
    private Integer id;
    //时间
    private String day;
    //颜色 1-6
    private Integer color;
    //流量 1-3
    private Integer flow;
    //痛经 1-4
    private Integer dysmenorrhea;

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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getFlow() {
        return flow;
    }

    public void setFlow(Integer flow) {
        this.flow = flow;
    }

    public Integer getDysmenorrhea() {
        return dysmenorrhea;
    }

    public void setDysmenorrhea(Integer dysmenorrhea) {
        this.dysmenorrhea = dysmenorrhea;
    }
}
