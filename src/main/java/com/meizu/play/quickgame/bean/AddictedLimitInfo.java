/*
 * Plain mutable holder: setters fill it and getters read it back with no checks, so keeping the
 * time range, the duration and the two messages consistent is up to whoever fills it. timeType,
 * startMinute and endMinute have setters but no getters; they are read through the fields or
 * toString.
 */
package com.meizu.play.quickgame.bean;

/**
 * The anti-addiction limits in force, built from the server's rules: the time-of-day range with its
 * message (msg1) and the duration limit with its message (msg2).
 */
public class AddictedLimitInfo {
    /**
     * Stored as given; no setter checks it against the kinds of limit.
     */
    public int timeType;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public String msg1;
    public String msg2;
    public int duration;
    /**
     * Counting scope copied from the server rule, as in AddictedBean's anaType.
     */
    public int anaType;

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAnaType() {
        return anaType;
    }

    public void setAnaType(int anaType) {
        this.anaType = anaType;
    }

    /**
     * Lists every field, both messages included, for logging.
     */
    @Override public String toString() {
        return "AddictedLimitInfo{" + "timeType=" + timeType + ", startHour=" + startHour + ", startMinute=" + startMinute + ", endHour=" + endHour
               + ", endMinute=" + endMinute + ", msg1='" + msg1 + '\'' + ", msg2='" + msg2 + '\'' + ", duration="
               + duration + ", anaType=" + anaType + '}';
    }
}
