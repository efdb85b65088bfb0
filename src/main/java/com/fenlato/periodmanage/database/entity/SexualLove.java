package com.fenlato.periodmanage.database.entity;

/**
 * Holds one row of sexual_love. select and selectType are list state only and are not stored:
 * select marks the expanded row, selectType whether it shows the type options.
 */
public class SexualLove {
    //主键
    private Integer id;
    //时间
    private String day;
    //时分 HH:mm
    private String time;
    //措施 1-4
    private Integer type;
    //这一天描述，安全期，排卵期。。。
    private String dayDesc;
    //是否展开
    private boolean select;
    //展开措施还是时间
    private boolean selectType;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(String dayDesc) {
        this.dayDesc = dayDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelectType() {
        return selectType;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }
}
