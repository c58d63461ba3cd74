/*
 * Base for locating the pay page's HTML resources and choosing where pages load from. The
 * constructor checks once whether the pay-page flag is on and the getNativePath() directory
 * exists. If so, getBaseUrl points there and load() answers at once. Otherwise load() hands a
 * ResourceLoadTask to the executor, which unpacks the bundled files to getLocalPath() and reports
 * through LoadCallback. Subclasses supply every path and the stored version.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.content.Context;

import app.device.FileUtil;
import asyncexec.ExecutorProxy;
import mzopenpay.channel.Logger;

import java.io.File;

/**
 * This class use to manager pay's native resource, process loading
 * and unzip and Load Url
 */
public abstract class HybridManager {
    public Context context;
    public boolean nativeAvailable = false;
    public ExecutorProxy executor = new ExecutorProxy();

    public HybridManager(Context context) {
        // Only the application context is kept, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
        try {
            // getNativePath() runs here before any subclass constructor body, so a subclass must
            // answer it without its own instance fields.
            if (PayPageFlags.isPayPageEnabled(this.context)) {
                nativeAvailable = new File(getNativePath()).exists();
            }
        } catch (Exception e) {
            // Any failure leaves nativeAvailable false, so the bundled resources are used.
            e.printStackTrace();
        }

    }

    public Context getContext() {
        return context;
    }

    public synchronized String getBaseUrl() {
        return isNativeAvailable() ? "file://" + getNativePath() + "views/" : "file://" + getLocalPath() + "views/";
    }

    public synchronized boolean isNativeAvailable() {
        return nativeAvailable;
    }

    public synchronized void load(Context context, LoadCallback loadCallback) {
        if (isNativeAvailable()) {
            Logger.verbose("BaseHybridManager", "use native debug...");
            // In this branch the callback runs on the caller's thread before load() returns, and
            // reports whether the directory still exists.
            loadCallback.onResult(FileUtil.fileExists(getNativePath()));
        } else {
            // In this branch the callback fires later, on the executor's thread.
            executor.execute(new ResourceLoadTask(this, context, loadCallback));
        }
    }

    public abstract String getConfigPath();

    public abstract String getZipPath();

    public abstract String getCachePath();

    public abstract String getNativePath();

    public abstract String getLocalPath();

    public abstract long getVersion(Context context);

    public interface LoadCallback {
        void onResult(boolean loaded);
    }// interface LoadCallback
}
