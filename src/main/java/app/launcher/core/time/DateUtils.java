/*
 * Finds the epoch millisecond of today's local midnight and tells whether a timestamp falls at or
 * after it.
 */
package app.launcher.core.time;

import java.util.TimeZone;

public class DateUtils {

    /**
     * 判断时间是否在当天0点之后
     *
     * @param time 传入的时间戳
     * @return 一天开始之后返回 true
     */
    public static boolean isAfterDayStart(long time) {
        long diff = time - getDayStartTime();
        return diff >= 0;
    }

    /**
     * 获取当天开始时间
     *
     * @return 时间戳
     */
    public static long getDayStartTime() {
        long daySize = 24 * 60 * 60 * 1000;
        long rawOffset = TimeZone.getDefault().getRawOffset();
        // Adding the zone's raw offset lets the whole-day division drop the local time of day; the
        // final subtraction turns local midnight back into epoch time.
        long timeUnit = (System.currentTimeMillis() + rawOffset) / daySize;
        long dayStartZero = timeUnit * daySize;
        return dayStartZero - rawOffset;
    }
}
