/*
 * Installs rpk game files from disk and lists installed games as InstalledPackage objects cached
 * in the installed-app manager's packages map. getInstalledPackage reconciles that map with the
 * manager's AppRecord: a missing record or app info drops the entry, a changed version replaces it
 * with a fresh status-4 entry, and otherwise the cached object, with its status, is reused.
 * install reads manifest.json from the zip to learn the package and version, then streams the file
 * through the distribution provider into StreamInstaller. prepare clears both the cached entry and
 * the game folder, and loadInstalledApps runs the lookup for every installed package on the io
 * scheduler.
 */
package app.client.main.core.rpk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionProviderImpl;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import app.core.archive.PackageException;
import app.service.PackageDescriptor;
import app.stream.StreamInstaller;
import ext.game.app.core.runtime.cache.AppRecord;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import lib.quickapp.base.core.runtime.AppEnvironment;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import lib.quickapp.base.core.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Installs downloaded rpk files and lists the installed games. The InstalledPackage of a game is
 * kept while its version stays, so the status the update check gives it holds in this process.
 */
public class GameDownloadHelper {
    public static final String TAG = "GameDownloadHelper";

    /** Null when the game isn't installed. */
    public static InstalledPackage getInstalledPackage(Context context, String pkg) {
        InstalledAppManager manager = InstalledAppManager.getInstance(context);
        Map<String, InstalledPackage> packages = manager.packages;
        AppRecord record = manager.getRecord(pkg);
        AppInfo info = record == null ? null : record.getAppInfo();
        if (info == null) {
            packages.remove(pkg);
            return null;
        }
        InstalledPackage installed = packages.get(pkg);
        // Example: cached versionCode 3 and record versionCode 4 give a new entry with status 4,
        // so a status the update check set earlier is dropped; with an equal version the cached
        // entry is returned unchanged.
        if (installed == null || installed.getVersionCode() != info.getVersionCode()) {
            Uri icon = record.getIconUri();
            // Requires the record to give a non-null icon Uri, since its path is read directly.
            installed = new InstalledPackage(pkg, info.getName(), info.getVersionCode(), icon.getPath(), 4);
            packages.put(pkg, installed);
        }
        return installed;
    }

    /** Installs an rpk file; false when it isn't a game package. The file is deleted. */
    public static boolean install(File file) {
        Context context = AppEnvironment.getInstance().getContext();
        try {
            AppInfo info = readManifest(file);
            PackageDescriptor descriptor = new PackageDescriptor(info.getPackage(), info.getVersionCode(), null, file.length());
            StreamInstaller.install(context, info.getPackage(), info.getVersionCode(), file.length(),
                    new DistributionProviderImpl(context).openStream(descriptor, file.getPath()), false, null).install();
            return true;
        } catch (IOException | JSONException | PackageException e) {
            // Reaching this handler means reading, parsing or installing failed; the error is
            // logged, the file is deleted and the caller only sees false.
            Log.e(TAG, "install " + file, e);
            file.delete();
            return false;
        }
    }

    private static AppInfo readManifest(File file) throws IOException, JSONException {
        // try-with-resources closes the zip whether the manifest is missing, unparsable or read
        // successfully.
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("manifest.json");
            if (entry == null) {
                throw new IOException("no manifest.json in " + file);
            }
            // The whole entry is read as text, parsed into a JSONObject and handed to the
            // manager's AppInfo factory; malformed JSON reaches install as JSONException.
            return InstalledAppManager.getAppInfoFactory().parse(new JSONObject(FileUtils.readStream(zip.getInputStream(entry), true)));
        }
    }

    /**
     * Before a game that isn't installed is fetched: removes what a broken install of it left.
     */
    public static void prepare(String pkg) {
        Context context = AppEnvironment.getInstance().getContext();
        InstalledAppManager.getInstance(context).packages.remove(pkg);
        FileUtils.delete(AppRecord.getAppFile(context, pkg));
    }

    public static Observable<List<InstalledPackage>> loadInstalledApps(Activity activity) {
        final Context context = activity.getApplicationContext();
        // fromCallable defers the scan until subscription, and subscribeOn runs it on the io
        // scheduler; the caller chooses where results are observed.
        return Observable.fromCallable(() -> {
            List<InstalledPackage> list = new ArrayList<>();
            for (String pkg : InstalledAppManager.getInstance(context).getInstalledPackages()) {
                InstalledPackage installed = getInstalledPackage(context, pkg);
                // Packages with no record or app info come back null and are left out of the list,
                // and getInstalledPackage has already removed their cache entries.
                if (installed != null) {
                    list.add(installed);
                }
            }
            return list;
        }).subscribeOn(Schedulers.io());
    }
}
