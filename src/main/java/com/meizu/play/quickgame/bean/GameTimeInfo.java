/*
 * Pairs a game's accumulated use time with its start timestamp. The only constructor takes both
 * values, so no empty instance can be made, though the setters can change either value later.
 */
package com.meizu.play.quickgame.bean;

public class GameTimeInfo {
    public long useTime;         // 游戏使用时间
    public long startTimeStamp; // 游戏开始时间戳

    /**
     * Both arguments are stored as given, with no check that useTime is non-negative.
     */
    public GameTimeInfo(long useTime, long startTimeStamp) {
        this.useTime = useTime;
        this.startTimeStamp = startTimeStamp;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    @Override public String toString() {
        return "GameTimeInfo{"
               + "useTime="
               + useTime
               + ", startTimeStamp="
               + startTimeStamp
               + '}';
    }
}
