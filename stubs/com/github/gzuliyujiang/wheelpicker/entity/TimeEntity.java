// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: a time
// of day.
package com.github.gzuliyujiang.wheelpicker.entity;

public class TimeEntity {
    private int hour;
    private int minute;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
