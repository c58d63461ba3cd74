package app.core.provider;

import android.net.Uri;

import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.runtime.AppEnvironment;

import java.io.File;

public class ProviderUris {

    /**
     * The Uri of a file of an installed game, in the folders of host (this app): a file Uri, so
     * that the path is the file's own.
     */
    public static Uri build(String host, String pkg, String entrance) {
        return Uri.fromFile(new File(AppRecord.getAppFile(AppEnvironment.getInstance().getContext(), pkg), entrance));
    }
}
