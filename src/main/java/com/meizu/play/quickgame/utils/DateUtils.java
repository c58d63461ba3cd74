/*
 * Static helpers for local time fields, conversion between epoch-second strings and formatted
 * dates, and coarse day and minute checks on millisecond values. timeStamp produces seconds as
 * text, timeStamp2Date formats them, and date2TimeStamp parses them back; main runs that round
 * trip.
 */
package com.meizu.play.quickgame.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final String TAG = "DateUtils";

    /**
     * 获取当前时间的分钟值
     * @return 分钟值
     */
    public static int getCurrentMinute() {
        // Calendar uses the default time zone, so the minute (0-59) is local time. getDateHours
        // likewise returns the local hour, 0-23.
        final Calendar cal = Calendar.getInstance();
        int m = cal.get(Calendar.MINUTE);
        Utils.log(TAG, "getCurrentMinute =" + m);
        return m;
    }

    /**
     * 获取当前时间的小时值
     * @return 小时值
     */
    public static int getDateHours() {
        final Calendar cal = Calendar.getInstance();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        Utils.log(TAG, "getDate =" + h);
        return h;
    }


    /**
     * Integer division truncates, so 119,999 ms gives 1.
     */
    public static long time2Minute(long time) {
        long min = time / (60 * 1000);
        return min;
    }

    /**
     * 获取当前时间（秒）
     * @return 当前时间（秒）
     */
    public static String timeStamp(){
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 时间戳转date字符串
     *
     * @param time
     * @param format 输出格式
     * @return yyyy-MM-dd HH:mm:ss 格式字符串
     */
    public static String timeStamp2Date(String time, String format) {
        // The literal text "null" is treated like a missing value and yields an empty string.
        if (null == time || time.isEmpty() || time.equals("null")) {
            return "";
        }
        if (null == format || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending three zeros turns seconds into milliseconds as text; for example, "60" becomes
        // 60000 ms. A non-numeric time makes Long.valueOf throw.
        return sdf.format(new Date(Long.valueOf(time+"000")));
    }

    /**
     * date2TimeStamp date字符串时间戳
     *
     * @param date_str   yyyy-MM-dd HH:mm:ss
     * @param format     格式
     * @return
     */
    public static String date2TimeStamp(String date_str,String format){
        // Any failure, such as an unparseable string or a null format, is caught and yields an
        // empty string. The division drops fractional seconds.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date_str).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Compares day indices, not elapsed time. Two instants one millisecond apart on either side of
     * a day boundary count as different days, while two instants 23 hours apart within one day do
     * not.
     */
    public static boolean ifTimeOverOneDay(long time) {
        return timeStampDay(System.currentTimeMillis()) != timeStampDay(time);
    }

    /**
     * Days are counted from the epoch by integer division by 86,400,000, so boundaries fall at UTC
     * midnight, not local midnight. For example, 90,000,000 ms is day 1.
     */
    public static long timeStampDay(long timeInMilis) {
        long day = timeInMilis / (24*60*60*1000);
        Utils.log(TAG, "timeStampDay day ="+ day);
        return day;
    }

    /**
     * Takes a duration, not a timestamp. Exactly 60,000 ms returns false because the comparison is
     * strict.
     */
    public static boolean ifTimeOverOneMin(long time) {
        return time > (60 * 1000);
    }

    public static void main(String[] args) {
        String time_stamp = timeStamp();
        System.out.println("timeStamp="+time_stamp);
        System.out.println(System.currentTimeMillis());
        String date = timeStamp2Date(time_stamp,"yyyy-MM-dd HH:mm:ss");
        System.out.println("date="+date);
        String ts = date2TimeStamp(date,"yyyy-MM-dd HH:mm:ss");
        System.out.println(ts);
    }
}
