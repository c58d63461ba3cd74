/*
 * Installs an rpk by unzipping it into a sibling folder named after the game folder plus ".new",
 * checking that manifest.json landed at its root, then deleting the old game folder and renaming
 * the new one into place. A failed unzip or a missing manifest deletes the partial folder and
 * raises PackageException code 102, leaving the old version untouched.
 */
package app.core.archive;

import android.content.Context;

import app.device.FileUtil;
import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * An rpk file (a zip with manifest.json at its root). Installing unpacks it into the game's
 * folder, in place of the version there.
 */
public class FileAppPackage implements AppPackage {
    public final Context context;
    public final String packageName;
    public final File file;
    public final boolean compress;

    public FileAppPackage(Context context, String packageName, File file, boolean compress) {
        this.context = context;
        this.packageName = packageName;
        this.file = file;
        this.compress = compress;
    }

    @Override
    public void install() throws PackageException {
        File target = AppRecord.getAppFile(context, packageName);
        File unpacked = new File(target.getPath() + ".new");
        // Clears anything an earlier interrupted unpack left, so old files can't mix into this
        // unpack.
        FileUtils.delete(unpacked);
        try {
            FileUtil.unzipStream(new FileInputStream(file), unpacked.getPath());
            if (!new File(unpacked, "manifest.json").isFile()) {
                throw new IOException("no manifest.json");
            }
        } catch (IOException e) {
            FileUtils.delete(unpacked);
            throw new PackageException(102, "Fail to unpack " + packageName, e);
        }
        FileUtils.delete(target);
        unpacked.renameTo(target);
    }
}
