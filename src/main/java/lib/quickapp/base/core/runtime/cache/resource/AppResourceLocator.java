package lib.quickapp.base.core.runtime.cache.resource;

import android.content.Context;
import android.net.Uri;

import ext.game.app.core.runtime.cache.AppRecord;

import java.io.File;

/** Finds the files of an installed game. */
public class AppResourceLocator {
    private final Context context;
    private final String packageName;

    private AppResourceLocator(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static AppResourceLocator forPackage(Context context, String packageName) {
        return new AppResourceLocator(context, packageName);
    }

    /** The Uri of the game's file, or null when the game has no such file. */
    public Uri resolveUri(String entrance) {
        if (!new File(AppRecord.getAppFile(context, packageName), entrance).exists()) {
            return null;
        }
        return AppRecord.getUriBuilder().buildUri(packageName, entrance);
    }
}
