package ext.game.app.core.runtime.cache;

import android.content.Context;
import android.net.Uri;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import ext.game.platform.core.runtime.registry.AppInfoRepository;
import lib.quickapp.base.core.util.FileUtils;

import java.io.File;

/**
 * One installed game: its unpacked folder (handed to the engine as the game's path), the rpk it
 * came from, its manifest and icon.
 */
public class AppRecord {

    /** Makes the Uri of a file of an installed game. */
    public interface UriBuilder {
        Uri buildUri(String pkg, String entrance);
    }

    private static UriBuilder sUriBuilder;

    public final Context context;
    public final String packageName;
    /** Reads the manifest once for this record's info and icon. */
    private final AppInfoRepository profile;

    public AppRecord(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        profile = AppInfoRepository.of(packageName);
    }

    public static void setUriBuilder(UriBuilder builder) {
        sUriBuilder = builder;
    }

    public static UriBuilder getUriBuilder() {
        return sUriBuilder;
    }

    /** The folder the game's rpk is unpacked to. */
    public static File getAppFile(Context context, String pkg) {
        return new File(context.getDir("app", Context.MODE_PRIVATE), pkg);
    }

    /** Where the game's rpk is kept while it is installed. */
    public static File getPackageFile(Context context, String pkg) {
        return new File(context.getDir("archive", Context.MODE_PRIVATE), pkg + ".rpk");
    }

    public AppInfo getAppInfo() {
        return profile.load().getAppInfo();
    }

    /** The icon that the manifest names, or null without a manifest. */
    public Uri getIconUri() {
        AppInfo info = getAppInfo();
        return info == null ? null : sUriBuilder.buildUri(packageName, info.getIcon());
    }

    /** The bytes the unpacked game takes. */
    public long getSize() {
        return FileUtils.getSize(getAppFile(context, packageName));
    }
}
