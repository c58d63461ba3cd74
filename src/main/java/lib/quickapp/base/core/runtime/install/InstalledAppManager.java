package lib.quickapp.base.core.runtime.install;

import android.content.Context;

import app.client.main.core.rpk.InstalledPackage;
import app.platform.pkg.PackageFilter;
import app.platform.provider.AppInfoFactory;
import app.platform.provider.FileLocator;
import ext.game.app.core.runtime.cache.AppRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The installed games: a game is installed when its unpacked folder holds its manifest. The app
 * start plugs in how package names are checked, manifests read and game data found.
 */
public class InstalledAppManager {
    private static InstalledAppManager sInstance;
    private static FileLocator sFileLocator;
    private static AppInfoFactory sAppInfoFactory;
    private static PackageFilter sPackageFilter;

    private final Context context;
    /** The InstalledPackage of each game, kept while its version stays (GameDownloadHelper). */
    public final Map<String, InstalledPackage> packages = new ConcurrentHashMap<>();

    private InstalledAppManager(Context context) {
        this.context = context;
    }

    public static synchronized InstalledAppManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstalledAppManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public static void setProviders(FileLocator fileLocator, AppInfoFactory appInfoFactory, PackageFilter packageFilter) {
        sFileLocator = fileLocator;
        sAppInfoFactory = appInfoFactory;
        sPackageFilter = packageFilter;
    }

    public static FileLocator getFileLocator() {
        return sFileLocator;
    }

    public static AppInfoFactory getAppInfoFactory() {
        return sAppInfoFactory;
    }

    public boolean isInstalled(String pkg) {
        return sPackageFilter.accept(pkg) && new File(AppRecord.getAppFile(context, pkg), "manifest.json").isFile();
    }

    /** Null when the game isn't installed. */
    public AppRecord getRecord(String pkg) {
        return isInstalled(pkg) ? new AppRecord(context, pkg) : null;
    }

    public List<String> getInstalledPackages() {
        List<String> packages = new ArrayList<>();
        String[] names = AppRecord.getAppFile(context, "").list();
        if (names != null) {
            for (String name : names) {
                if (isInstalled(name)) {
                    packages.add(name);
                }
            }
        }
        return packages;
    }
}
