/*
 * Process-wide crash hook that installs itself as the default uncaught-exception handler and
 * remembers the handler it replaces. When a thread dies with an uncaught throwable, it logs it and
 * records a game-exception event through UsageRecorder, tagged with the package name and version
 * from init or setGameVersion. It then forwards the throwable to the saved handler. getInstance
 * creates one shared instance lazily, and init should follow before any crash so events carry real
 * values.
 */
package com.meizu.play.quickgame.utils;

import android.app.Application;
import android.content.Context;

public class CrashManager  implements Thread.UncaughtExceptionHandler {

    public static final String SUB_TAG = "CrashManager";
    public static  CrashManager instance;
    public String mPackageName;
    public int mVersion;
    public  Application application;
    /**
     * The handler that was default before this one. Chaining to it lets the earlier crash handling
     * still run.
     */
    public Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Every construction replaces the process default handler. Creating a second instance outside
     * getInstance would therefore chain one CrashManager behind another.
     */
    public CrashManager(Context context) {
        application = (Application) context.getApplicationContext();
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two racing threads from both constructing one.
     */
    public static CrashManager getInstance(Context context){
        if (null == instance){
            synchronized (CrashManager.class){
                if (null == instance) {
                    instance = new CrashManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Until this is called, crash events carry a null package name and the version "0".
     */
    public void init(String packageName, int mVersion){
        this.mPackageName = packageName;
        this.mVersion = mVersion;
    }

    public void setGameVersion(int version) {
        this.mVersion = version;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Utils.log(SUB_TAG, "uncaughtException thread =" + t + "  Throwable ex ="+e);
        e.printStackTrace();
        // A matching exception is only logged here; it is still reported and passed to the
        // previous handler.
        handleException(e);
        // The report is wrapped in a catch so that a failure while recording cannot stop the
        // throwable from reaching the previous handler.
        try {
            postCrashEventToUsageStats(e);
        } catch (Exception ex) {
            e.printStackTrace();
            Utils.log(SUB_TAG, "Error!!!, catch postCrashEventToUsageStats Exception , e ="+ ex);
        }
        if(mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * Returns true only when the throwable's text contains IllegalStateException; null returns
     * false.
     */
    private boolean handleException(Throwable ex) {
        if(ex == null) {
            return false;
        }
        Utils.log(SUB_TAG, "handleException ex ="+ ex.toString());
        ex.printStackTrace();
        if(ex.toString().contains("IllegalStateException")){
            return  true;
        }
        return false;
    }

    private void postCrashEventToUsageStats(Throwable e) {
        Utils.log(SUB_TAG, "postCrashEventToUsageStats e ="+ e);
        UsageRecorder.getInstance(application).actionGameException(mPackageName,String.valueOf(mVersion), 1, e.toString());
    }
}
