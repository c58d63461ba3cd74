package lib.quickapp.base.core.util;

import app.launcher.util.FileUtils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the installed-game code: reading text, deleting and measuring folders, through
 * the app's file helpers.
 */
public class FileUtils {

    public static String readFile(String path) throws IOException {
        return com.meizu.play.quickgame.utils.FileUtils.readFileAsString(path);
    }

    /** Reads the stream as UTF-8 text; closes it when close is true. */
    public static String readStream(InputStream in, boolean close) throws IOException {
        return com.meizu.play.quickgame.utils.FileUtils.readStreamAsString(in, close);
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(File file) {
        return com.meizu.play.quickgame.utils.FileUtils.rmRF(file);
    }

    /** The bytes a file or folder takes; 0 for null or a missing file. */
    public static long getSize(File file) {
        return file != null && file.isFile() ? file.length() : FileUtils2.getDirectorySize(file);
    }

    public static boolean canRead(File file) {
        return file.exists() && file.canRead();
    }
}
