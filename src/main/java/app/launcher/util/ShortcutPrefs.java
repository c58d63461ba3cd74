/*
 * Stores per-app shortcut state in the SharedPreferences that AppInfoRepository loads for a
 * package: refusal and use timestamps, daily use counts and durations, menu and push settings, and
 * a forbidden time. Timestamp lists are stored as comma-joined millisecond strings and trimmed to
 * a cap by dropping the oldest entries. Each daily counter keeps a value plus the time of its last
 * write, and it resets when DateUtils.isAfterDayStart on that time is false. Some accessors first
 * call the hidden startReloadIfChangedUnexpectedly through reflection, and recordUse also queues a
 * ShortcutUsageTask on the IO pool.
 */
package app.launcher.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.launcher.core.time.DateUtils;
import ext.game.platform.core.runtime.registry.AppInfoRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShortcutPrefs {

    //app信息存储的sp文件
    public static SharedPreferences getPreferences(String packageName) {
        // Each call goes through AppInfoRepository.of(packageName).load(); no helper in this class
        // holds on to the returned preferences.
        return AppInfoRepository.of(packageName).load().getPreferences();
    }

    //app信息存储的sp文件
    public static SharedPreferences getReloadedPreferences(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        try {
            // The four reflection exceptions caught below are printed and swallowed, and the
            // preferences are returned either way, with or without the reload.
            Class clazz = Class.forName("android.app.SharedPreferencesImpl");
            Method method = clazz.getDeclaredMethod("startReloadIfChangedUnexpectedly");
            method.setAccessible(true);
            method.invoke(pref);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return pref;
    }

    /**
     * Appends the current time and keeps only the newest recordCount entries; with recordCount 3
     * and stored "t1,t2,t3" the result is "t2,t3,now". A recordCount of 0 or less empties the
     * list.
     */
    public static void addRefusedRecord(String packageName, int recordCount) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        List<String> records = getRefusedRecords(packageName);
        records.add(String.valueOf(System.currentTimeMillis()));
        // 添加完时间戳后保留recordCount条记录
        while (records.size() > recordCount) {
            records.remove(0);
        }
        saveRefusedRecords(packageName, records);
    }

    public static void recordDailyUse(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        // A missing timestamp defaults to now; with no stored count, either branch below yields 1.
        int count = pref.getInt("pref_key_shortcut_used_record_per_day", 0);
        long lastUseTime = pref.getLong("pref_key_shortcut_used_record_per_day_latest_time", System.currentTimeMillis());
        if (DateUtils.isAfterDayStart(lastUseTime)) {
            count++;
        } else {
            count = 1;
        }
        // Count and timestamp are written by two separate apply calls rather than one edit, so
        // they are not committed together.
        pref.edit().putInt("pref_key_shortcut_used_record_per_day", count).apply();
        pref.edit().putLong("pref_key_shortcut_used_record_per_day_latest_time", System.currentTimeMillis()).apply();
    }

    public static void saveRefusedRecords(String packageName, List<String> records) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putString("pref_key_shortcut_refused_record", TextUtils.join(",", records)).apply();
    }

    /**
     * Uses the same reset rule as recordDailyUse: with 300 stored and a time of 120, the same day
     * gives 420 and a new day gives 120.
     */
    public static void addDailyUsedTime(String packageName, long time) {
        long totalTime = 0L;
        SharedPreferences pref = getPreferences(packageName);
        totalTime = pref.getLong("pref_key_shortcut_used_time_per_day", 0);
        long lastUseTime = pref.getLong("pref_key_shortcut_used_time_per_day_latest_time", System.currentTimeMillis());
        if (DateUtils.isAfterDayStart(lastUseTime)) {
            totalTime += time;
        } else {
            totalTime = time;
        }
        pref.edit().putLong("pref_key_shortcut_used_time_per_day", totalTime).apply();
        pref.edit().putLong("pref_key_shortcut_used_time_per_day_latest_time", System.currentTimeMillis()).apply();
    }

    public static void setConfigUrlRedirect(String packageName, boolean urlRedirect) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Unlike most setters here, this one reloads before writing; setConfigPush and markUpdated
        // do the same.
        SharedPreferences pref = getReloadedPreferences(packageName);
        pref.edit().putBoolean("config_url_redirect", urlRedirect).apply();
    }

    public static void setMenuConfig(String packageName, String menuConfig) {
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putString("menu_config", menuConfig).apply();
    }

    public static void setMenuConfigUpdateTime(String packageName, long updateTime) {
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putLong("menu_config_update_time", updateTime).apply();
    }

    public static void saveUseRecords(String packageName, List<String> useRecords) {
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putString("use_record", TextUtils.join(",", useRecords)).apply();
    }

    public static List<String> loadUseRecords(String packageName, boolean reload) {
        SharedPreferences pref;
        if (reload) {
            pref = getReloadedPreferences(packageName);
        } else {
            pref = getPreferences(packageName);
        }
        String state = pref.getString("use_record", "");
        // TextUtils.split returns an empty array for an empty string, so an absent key yields an
        // empty list, not one empty entry; the ArrayList copy lets callers add and remove.
        String[] rs = TextUtils.split(state, ",");
        List<String> records = new ArrayList<>(Arrays.asList(rs));
        return records;
    }

    public static void setMzMenuPosition(String packageName, String position) {
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putString("mz_menu_position", position).apply();
    }

    public static void setForbiddenTime(String packageName, long forbiddenTime) {
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putLong("shortcut_forbidden_time", forbiddenTime).apply();
    }

    public static void setTipsMzMenuDraggable(String packageName, boolean draggable) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        SharedPreferences pref = getPreferences(packageName);
        pref.edit().putBoolean("tips_mz_menu_draggable", draggable).apply();
    }

    public static void setConfigPush(String packageName, boolean configPush) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        SharedPreferences pref = getReloadedPreferences(packageName);
        pref.edit().putBoolean("config_push", configPush).apply();
    }

    public static boolean isUrlRedirectEnabled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        SharedPreferences pref = getReloadedPreferences(packageName);
        // Defaults to true when the key was never written; an empty package name returns false
        // without loading preferences.
        return pref.getBoolean("config_url_redirect", true);
    }

    public static String getMenuConfig(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        return pref.getString("menu_config", "");
    }

    public static long getMenuConfigUpdateTime(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        return pref.getLong("menu_config_update_time", 0L);
    }

    public static String getMzMenuPosition(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        SharedPreferences pref = getPreferences(packageName);
        // Returns null both for an empty package name and for a position that was never set.
        return pref.getString("mz_menu_position", null);
    }

    public static List<String> getRefusedRecords(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        String state = pref.getString("pref_key_shortcut_refused_record", "");
        String[] rs = TextUtils.split(state, ",");
        List<String> records = new ArrayList<>(Arrays.asList(rs));
        return records;
    }

    public static long getForbiddenTime(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        long lastForbiddenTime = pref.getLong("shortcut_forbidden_time", 0L);
        return lastForbiddenTime;
    }

    /**
     * Reports 1, not 0, when the stored timestamp is not after the day start, which is the value
     * recordDailyUse would write next; getDailyUsedTime reports 0 in the same case.
     */
    public static int getDailyUsedCount(String packageName) {
        SharedPreferences pref = getPreferences(packageName);
        int count = pref.getInt("pref_key_shortcut_used_record_per_day", 0);
        long lastUseTime = pref.getLong("pref_key_shortcut_used_record_per_day_latest_time", System.currentTimeMillis());
        if (!DateUtils.isAfterDayStart(lastUseTime)) {
            count = 1;
        }
        return count;
    }


    public static long getDailyUsedTime(String packageName) {
        long totalTime = 0L;
        SharedPreferences pref = getPreferences(packageName);
        long lastUseTime = pref.getLong("pref_key_shortcut_used_time_per_day_latest_time", System.currentTimeMillis());
        totalTime = pref.getLong("pref_key_shortcut_used_time_per_day", 0L);
        if (!DateUtils.isAfterDayStart(lastUseTime)) {
            totalTime = 0L;
        }
        return totalTime;
    }

    public static List<String> getUseRecords(String packageName) {
        return loadUseRecords(packageName, false);
    }

    public static boolean isTipsMzMenuDraggable(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        SharedPreferences pref = getPreferences(packageName);
        boolean draggable = pref.getBoolean("tips_mz_menu_draggable", true);
        return draggable;
    }

    /**
     * Stamps the current time under update_record after a forced reload; no method in this class
     * reads that key.
     */
    public static void markUpdated(String packageName) {
        SharedPreferences pref = getReloadedPreferences(packageName);
        pref.edit().putLong("update_record", System.currentTimeMillis()).apply();
    }

    public static boolean isConfigPush(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        SharedPreferences pref = getReloadedPreferences(packageName);
        return pref.getBoolean("config_push", true);
    }


    /**
     * Keeps the three newest use timestamps, so "a,b,c" becomes "b,c,now", then queues a
     * ShortcutUsageTask; the preference edit is issued on the calling thread before the task is
     * queued.
     */
    public static void recordUse(String packageName) {
        List<String> useRecords = getUseRecords(packageName);
        useRecords.add(String.valueOf(System.currentTimeMillis()));
        while (useRecords.size() > 3) {
            useRecords.remove(0);
        }
        saveUseRecords(packageName, useRecords);
        ThreadUtils.executeIo(new ShortcutUsageTask(packageName));
    }
}
