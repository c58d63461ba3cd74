/*
 * Carries the counters for one limit type: a daily count with its timestamp, and a short-window
 * count with its own timestamp. Every field is public and can be changed through setters, and each
 * ad class below receives an instance through its constructor.
 */
package app.ad.bean;

public class LimitBean {

    //type 限制类型
    public int type;
    //dayCount 计数
    public int dayCount;
    //dayTime 计数时间戳
    public long dayTime;
    //shortCount 短时间段计数
    public int shortCount;
    //shortTime 短时间计数时间戳
    public long shortTime;

    public int getDayCount() {
        return dayCount;
    }


    public int getShortCount() {
        return shortCount;
    }

    public void setShortCount(int shortCount) {
        this.shortCount = shortCount;
    }

    public long getShortTime() {
        return shortTime;
    }

    /**
     * type and dayTime have setters but no getters, so readers use the public fields directly.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public void setShortTime(long shortTime) {
        this.shortTime = shortTime;
    }

    @Override
    public String toString() {
        return "LimitBean{" +
                "type=" + type +
                ", dayCount=" + dayCount +
                ", dayTime=" + dayTime +
                ", shortCount=" + shortCount +
                ", shortTime=" + shortTime +
                '}';
    }
}
