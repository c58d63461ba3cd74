package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

/**
 * One anti-addiction rule from the game server. timeType 1 limits a time of day (startHour:startMinute
 * to endHour:endMinute), 2 limits the play duration in minutes, counted for this game (anaType 1) or
 * for all games (anaType 2). tip is the text shown when the rule applies.
 */
public class AddictedBean extends DataSupportBase {
    public int timeType;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public String tip;
    public int duration;
    public int anaType;

    public int getTimeType() {
        return timeType;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public String getTip() {
        return tip;
    }

    public int getDuration() {
        return duration;
    }

    public int getAnaType() {
        return anaType;
    }

    @Override public String toString() {
        return "AddictedBean{" + "timeType=" + timeType + ", startHour=" + startHour + ", startMinute=" + startMinute
               + ", endHour=" + endHour + ", endMinute=" + endMinute + ", tip='" + tip + '\'' + ", duration="
               + duration + ", anaType=" + anaType + '}';
    }
}
