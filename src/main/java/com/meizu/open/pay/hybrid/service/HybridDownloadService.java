/*
 * Fetches the remote pay H5 resource config and, when it describes a newer bundle than both the
 * one shipped in assets and the one recorded in preferences, downloads the zip package.
 * downloadConfig reads the bundled hybrid/pay/config.json and hands the parsed entries and the
 * fetched file's path to ConfigFetchListener. compareDownloadConfig takes exactly those two values
 * and either starts downloadPackage with ArchiveDownloadListener or deletes the file. Work can be
 * queued on a private HandlerThread through post, and the finished flag and listener are shared
 * with the runnables placed there.
 */
package com.meizu.open.pay.hybrid.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.meizu.open.pay.hybrid.method.jsbridge.ResourceEntry;
import com.meizu.open.pay.hybrid.method.jsbridge.ResourcePrefs;
import pay.hybrid.download.ArchiveDownloadListener;
import pay.hybrid.download.ConfigFetchListener;
import pay.hybrid.download.ServiceFinishRunnable;
import app.device.StreamUtils;
import mzopenpay.http.HttpDownloader;
import mzopenpay.channel.Logger;
import app.res2.StringIds;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;

public class HybridDownloadService {

    public Handler workerHandler;
    public HandlerThread workerThread;
    public Context context;
    public FinishListener listener;
    /**
     * Only ever set to true, by markFinished; the constructor starts it false.
     */
    public boolean finished;
    public Handler mainHandler;
    public String cacheRootDir;
    public String payCacheDir;

    /**
     * Keeps the application context rather than the given one, builds both cache paths under the
     * app cache directory, and starts the worker thread whose Looper backs workerHandler, so post
     * works right after construction.
     */
    public HybridDownloadService(Context context) {
        this.context = context.getApplicationContext();
        payCacheDir = this.context.getCacheDir().getPath() + "/payNativeCache/";
        cacheRootDir = this.context.getCacheDir().getPath() + "/";
        workerThread = new HandlerThread("DownloadOpenPayZip");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        finished = false;
    }

    /**
     * Writes through Logger.verbose; compareDownloadConfig uses it for its comparison trace.
     */
    public final void logError(String text) {
        Logger.verbose("HybridDownloadService", text);
    }

    public final void logInfo(String text) {
        Logger.error("HybridDownloadService", text);
    }

    /** The setting openpay.h5.server, when set, points a URL at that server, keeping its path. */
    public static String serverUrl(String url) {
        String server = System.getProperty("openpay.h5.server");
        return server == null ? url : server + url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
    }

    public final void post(Runnable r) {
        workerHandler.post(r);
    }

    public void markFinished() {
        finished = true;
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
        // The finish runnable is queued on the worker thread, so it runs after any work posted
        // before this call, not during it.
        post(new ServiceFinishRunnable(this));
    }

    public final void downloadPackage(final List<ResourceEntry> assetConfigs, final List<ResourceEntry> downloadConfigs, File storageConfigFile, final int mode) throws Exception {
        // Uses one fixed file path under payNativeCache; mode and both config lists are passed
        // untouched to ArchiveDownloadListener.
        final String filePath = payCacheDir + "flyme5_pay_h5.zip";
        String downloadUrl = serverUrl(context.getString(StringIds.flyme_h5_file_download_pay));
        new HttpDownloader().download(downloadUrl, "", filePath, new ArchiveDownloadListener(this, downloadConfigs, storageConfigFile, mode, assetConfigs));
    }

    public final void downloadConfig() {
        try {
            InputStream assetStream = context.getAssets().open("hybrid/pay/config.json");
            String assetConfigContent = StreamUtils.readString(assetStream);

            final List<ResourceEntry> assetList = ResourceEntry.parseList(assetConfigContent);

            // The stored last-modified value, or null when none is saved, goes as the downloader's
            // second argument; downloadPackage passes an empty string there.
            String downloadDir = getDownloadDir();
            final String downloadFilePath = cacheRootDir + "config.json";
            String url = serverUrl(context.getString(StringIds.static_file_down_load_pay));
            new HttpDownloader().download(url, downloadDir, downloadFilePath, new ConfigFetchListener(this, assetList, downloadFilePath));

        } catch (Exception e) {
            // Any failure, such as a missing asset or unparsable JSON, is only printed; no
            // download starts.
            e.printStackTrace();
        }
    }

    public final String getDownloadDir() {
        // Reads the preference twice; the result equals the stored value, null when absent.
        return ResourcePrefs.getLastModified(context) != null ? ResourcePrefs.getLastModified(context) : null;
    }

    public final void compareDownloadConfig(File storageConfigFile, final List<ResourceEntry> assetConfigList) {
        try {
            String storageConfigStr = StreamUtils.readFile(storageConfigFile);

            final List<ResourceEntry> downloadConfigList = ResourceEntry.parseList(storageConfigStr);
            // Only the first entry of each list is compared, so an empty list makes get(0) throw;
            // the broad catch below prints it and the fetched file is kept.
            logError("compare! assets config : " + assetConfigList.get(0).getLastModify() + " download config : " + downloadConfigList.get(0).getLastModify());
            //check version changed
            if (downloadConfigList.get(0).getName().equals(assetConfigList.get(0).getName())
                    && !downloadConfigList.get(0).getMd5().equals(assetConfigList.get(0).getMd5())
                    && downloadConfigList.get(0).getLastModify() > assetConfigList.get(0).getLastModify()
                    && downloadConfigList.get(0).getLastModify() > ResourcePrefs.getResourceModify(context)) {
                // Download only when the name matches, the md5 differs and the remote time beats
                // both the bundled and the stored resource time: with asset 100, stored 120 and
                // remote 150 it downloads, but with stored 160 it deletes the file instead.
                downloadPackage(assetConfigList, downloadConfigList, storageConfigFile, 2);
            } else {
                storageConfigFile.delete();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface FinishListener {
        void onFinish();
    }
}
