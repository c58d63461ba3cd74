/*
 * Saves a package stream to a temp file in the cache directory, then renames it to the package's
 * final file and opens it as a FileAppPackage. Data flows from the caller's stream through a
 * progress counter and a tee that writes every byte to the temp file. An IOException closes the
 * streams, deletes the temp file and is rethrown as PackageException code 101.
 */
package app.stream;

import android.content.Context;

import app.core.archive.AppPackage;
import ext.game.app.core.runtime.cache.AppRecord;
import app.core.archive.FileAppPackage;
import app.core.archive.PackageException;
import app.util.IoUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class StreamInstaller {
    public static AppPackage install(Context context, String pkg,
                            int version, long size,
                            InputStream is,
                            boolean compress, Quota quota)
            throws PackageException {
        File temp = null;
        TeeInputStream teeInputStream;
        ProgressInputStream stream = null;
        ZipInputStream zip = null;
        try {
            temp = File.createTempFile(pkg, "", context.getCacheDir());
            stream = new ProgressInputStream(is);

            teeInputStream = new TeeInputStream(stream, temp);
            zip = new ZipInputStream(new BufferedInputStream(teeInputStream));

            // Copies the whole stream into the temp file
            teeInputStream.drain();
            // Closing the zip stream closes the tee below it, which flushes and closes the temp
            // file before the rename and also closes the caller's stream.
            IoUtils.closeQuietly(new Closeable[]{zip});
            File target = AppRecord.getPackageFile(context, pkg);
            if (!temp.renameTo(target)) {
                throw new IOException("Fail to move " + temp + " to " + target);
            }

            return new FileAppPackage(context, pkg, target, compress);
        } catch (IOException e) {
            IoUtils.closeQuietly(new Closeable[]{zip, is});
            if (temp != null) {
                temp.delete();
            }
            throw new PackageException(
                101, "Fail to read stream", e);
        }
    }
}
