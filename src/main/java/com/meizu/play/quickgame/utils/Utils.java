/*
 * Static helpers for the quick-game runtime: dp and px conversion, dotted version comparison, fen
 * and yuan price formatting, tagged logging, Activity and soft-keyboard checks, a lazily created
 * main-thread Handler, and a reflective process-name lookup. The only state they keep is the
 * SHOW_LOG switch read by DebugLog and the cached Handler. The other utilities in this package
 * write their output through log.
 */
package com.meizu.play.quickgame.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 工具类
 */
public class Utils {

    public static final String SUB_TAG = "Utils";

    public static final String TAG = "MzQuickGameRuntime";
    /**
     * Only DebugLog reads this flag; log and logE always write.
     */
    public static boolean SHOW_LOG = false;//控制log开关
    public String mSd;

    public static Handler sMainThreadHandler;

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 3 gives 33.33 + 0.5, which truncates to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 功能描述：判断是否为flyme系统
     */
    public static boolean isMeizu() {
        // Exact, case-sensitive match on the manufacturer string.
        if (android.os.Build.MANUFACTURER.equals("meizu")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断版本号是否大于最低版本号
     */
    public static int isExceedCurrentVersion(String versionName) {
        // Fixed reference version; the result is compareVersion's 1, 0 or -1 against it.
        String currentVersionName = "3.1.0";
        log(TAG, "isExceedCurrentVersion versionName =" + versionName + "  currentVersionName = " + currentVersionName);
        int futher = compareVersion(versionName, currentVersionName);
        return futher;
    }

    /**
     * versionName 代表当前要比较的版本号
     * oldVersionName代表当前的版本号
     */
    public static int compareVersion(String versionName, String oldVersionName) {
        log(TAG, "compareVersion versionName =" + versionName + "  oldVersionName = " + oldVersionName);
        // Null or empty input counts as older and returns -1. oldVersionName is not checked and
        // must be non-null.
        if (TextUtils.isEmpty(versionName)) {
            log(TAG, "Error versionName is null");
            return -1;
        }
        String[] arr1 = versionName.split("\\.");
        String[] arr2 = oldVersionName.split("\\.");
        int i = 0, j = 0;
        int len1 = arr1.length;
        int len2 = arr2.length;
        // Walks both arrays together and treats a missing segment as 0, so "3.1" equals "3.1.0".
        // Example, "3.2" against "3.1.0": 3 equals 3, then 2 exceeds 1, so the result is 1. A
        // non-numeric segment makes parseInt throw NumberFormatException.
        while (i < len1 || j < len2) {
            int num1, num2;
            num1 = i < len1 ? Integer.parseInt(arr1[i]) : 0;
            num2 = j < len2 ? Integer.parseInt(arr2[j]) : 0;
            if (num1 > num2) {
                log(TAG, "isExceedCurrentVersion true");
                return 1;
            } else if (num1 == num2) {
                i++;
                j++;
                continue;
            } else {
                log(TAG, "isExceedCurrentVersion false");
                return -1;
            }
        }
        log(TAG, "version is same");
        return 0;//版本相同
    }

    public static int compareAppVersion(String versionName, String currentVersionName) {
        if (versionName == null || currentVersionName == null) {
            log(TAG, "compareAppVersion version1  =" + versionName + "version2 =" + currentVersionName);
            return -1;
        }
        String[] versionNames = versionName.split("\\.");
        String[] currentVersionNames = currentVersionName.split("\\.");
        // Compares segments without parsing them. A longer segment wins first, so "10" beats "9",
        // and segments of equal length compare by character. The result is the raw difference, not
        // normalised to -1, 0 or 1.
        int num = Math.min(versionNames.length, currentVersionNames.length);
        int diff = 0;
        for (int i = 0; i < num; i++) {
            diff = versionNames[i].length() - currentVersionNames[i].length();
            if (diff != 0) {
                break;
            }
            // String compareTo()返回利用ASCII码相减后的差
            diff = versionNames[i].compareTo(currentVersionNames[i]);
            if (diff != 0) {
                break;
            }

        }
        // If every shared segment matches, the version with more segments wins: "1.2.0" against
        // "1.2" gives 1, whereas compareVersion calls them equal.
        if (diff == 0)
            diff = versionNames.length - currentVersionNames.length;

        log(TAG, "compareAppVersion version1  =" + versionName + "version2 =" + currentVersionName + "diff =" + diff);
        return diff;
    }


    public static String addQuotation(String source) {
        return "\"" + source + "\"";
    }


    /**
     * 将分换成元
     */
    public static String fenToYuan(int fen) {
        // Divides in float, then trims trailing zeros: 150 becomes "1.5", and 100 becomes "1.0"
        // and then "1".
        String fenStr = String.valueOf(fen / 100f);
        return subZeroAndDot(fenStr);
    }

    public static int yuanToFen(String yuan) {
        float yuanF = Float.parseFloat(yuan);
        // The cast truncates toward zero without rounding; a malformed string makes parseFloat
        // throw NumberFormatException.
        return (int) (yuanF * 100);
    }

    public static String subZeroAndDot(String s) {
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros.
        // The first pattern removes every trailing zero and the second removes a dot left at the
        // end.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static void logE(String tag, String msg) {
        Log.e("MzQuickGameRuntime_" + tag, " : " + msg);
    }

    public static void log(String tag, String msg) {
        Log.i(TAG + "_" + tag, " : " + msg);
    }

    /**
     * apk内部的LOG方式
     */
    public static void DebugLog(String tag, String msg) {
        if (SHOW_LOG) {
            Log.i(TAG, tag + " : " + msg);
        }
    }

    public static boolean isActivityInvalid(Activity context) {
        return context == null || context.isFinishing() || context.isDestroyed();
    }

    public static void hideSoftInput(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = context.getCurrentFocus();
        // Returns quietly when nothing has focus, because the window token comes from the focused
        // view.
        if (currentFocus == null || inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void printMap(Map map, String subTag) {
        log(TAG, "printMap size =" + map.size());
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            log(subTag, "printMap" + entry.getKey() + "=" + entry.getValue());
        }

    }

    public static Handler getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            // Created on first use and then reused; because it is bound to the main Looper, work
            // posted to it runs on the UI thread.
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

    /**
     * 获取当前进程名称
     */
    public static String getAppProcessName(Application application) {
        String processName = null;
        try {
            // Follows a public mLoadedApk field on the Application's class, then that object's
            // mActivityThread field, then its getProcessName method. Any failure along the way is
            // printed, and the method returns null.
            Class activityThreadClass = application.getClass();
            Field mLoadedApkField = activityThreadClass.getField("mLoadedApk");
            mLoadedApkField.setAccessible(true);

            Object mLoadedApk = mLoadedApkField.get(application);
            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);

            Object mActivityThread = mActivityThreadField.get(mLoadedApk);
            Method getProcessNameMethod = mActivityThread.getClass().getDeclaredMethod("getProcessName");

            processName = (String) getProcessNameMethod.invoke(mActivityThread);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
}
