/*
 * Runs on HybridManager's executor to make sure the pay page files are unpacked at the manager's
 * local path, then reports success through the callback. It reads the bundled config and compares
 * its first entry's lastModify with the version saved in ResourcePrefs. From that it picks one of
 * three sources: the cache directory, an existing local directory, or the bundled zip. Each time
 * the zip is unpacked, the config's version is saved, so later runs with the same assets skip
 * unpacking.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.content.Context;

import app.device.FileUtil;
import app.device.StreamUtils;
import mzopenpay.channel.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * Resource load
 */
public class ResourceLoadTask implements Runnable {
    public final HybridManager manager;
    public final HybridManager.LoadCallback callback;
    public final Context context;

    public ResourceLoadTask(HybridManager manager, Context context, HybridManager.LoadCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override public void run() {
        boolean loaded = false;
        try {
            // The config must hold at least one entry, since only entries.get(0) is used below.
            List<ResourceEntry> entries = ResourceEntry.parseList(StreamUtils.readString(context.getAssets().open(manager.getConfigPath())));
            long lastMoidifyPref = manager.getVersion(context);
            if (FileUtil.fileExists(manager.getCachePath())) {
                // The bundled assets are newer, so the cache is dropped and the zip is unpacked.
                // For example, a saved 100 and a config 120 unpack the zip and save 120.
                if (entries.get(0).getLastModify() > lastMoidifyPref) {
                    FileUtil.deleteRecursive(manager.getCachePath());
                    loaded = FileUtil.unzipStream(context.getAssets().open(manager.getZipPath()), manager.getLocalPath());
                    ResourcePrefs.saveResourceModify(context, entries.get(0).getLastModify());
                } else {
                    // The cache is current and becomes the local directory by rename, so any old
                    // local directory is removed first to give the rename a free target.
                    if (FileUtil.fileExists(manager.getLocalPath())) {
                        FileUtil.deleteRecursive(manager.getLocalPath());
                    }
                    loaded = new File(manager.getCachePath()).renameTo(new File(manager.getLocalPath()));
                    Logger.verbose("BaseHybridManager", "use unzip cache");
                }
            } else if (FileUtil.fileExists(manager.getLocalPath())) {
                // There is no cache but a local copy exists, so it is replaced only if the bundled
                // version is newer.
                if (entries.get(0).getLastModify() > lastMoidifyPref) {
                    loaded = FileUtil.unzipStream(context.getAssets().open(manager.getZipPath()), manager.getLocalPath());
                    ResourcePrefs.saveResourceModify(context, entries.get(0).getLastModify());
                } else {
                    Logger.verbose("BaseHybridManager", "use native");
                    // The local copy matches the saved version, so nothing is unpacked.
                    loaded = true;
                }
            } else {
                // Nothing is on disk, so the zip is always unpacked here.
                loaded = FileUtil.unzipStream(context.getAssets().open(manager.getZipPath()), manager.getLocalPath());
                ResourcePrefs.saveResourceModify(context, entries.get(0).getLastModify());
                Logger.verbose("BaseHybridManager", "unzip assets zip");
            }
        } catch (IOException e) {
            // An unreadable asset or config leaves loaded false.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, the callback fires once even when an unchecked exception
            // escapes, and it fires on the executor's thread.
            Logger.verbose("BaseHybridManager", "current using res modify : " + manager.getVersion(context));
            callback.onResult(loaded);
        }
    }
}
