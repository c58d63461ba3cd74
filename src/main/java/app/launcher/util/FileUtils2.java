/*
 * Computes the total size of everything under a directory by recursing into subdirectories, and
 * resolves the app's external cache directory path from the shared runtime environment.
 */
package app.launcher.util;

import lib.quickapp.base.core.runtime.AppEnvironment;

import java.io.File;

public class FileUtils2 {

    public static long getDirectorySize(File file) {
        long size = 0;
        if (file != null) {
            File[] files = file.listFiles();
            // listFiles returns null for a plain file or an unreadable directory, so such an entry
            // adds zero; passing a plain file here therefore yields 0, not its length.
            if (files == null) {
                return size;
            }
            for (File f : files) {
                size += f.isFile() ? f.length() : getDirectorySize(f);
            }
        }
        return size;
    }

    public static String getExternalCacheDirPath() {
        return AppEnvironment.getInstance().getContext().getExternalCacheDir().getAbsolutePath();
    }
}
