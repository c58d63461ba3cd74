package lib.quickapp.base.core.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the installed-game code: reading text, deleting and measuring folders.
 */
public class FileUtils {

    public static String readFile(String path) throws IOException {
        return readStream(new FileInputStream(path), true);
    }

    /** Reads the stream as UTF-8 text; closes it when close is true. */
    public static String readStream(InputStream in, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            if (close) {
                in.close();
            }
        }
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The bytes a file or folder takes; 0 for null or a missing file. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    public static boolean canRead(File file) {
        return file.exists() && file.canRead();
    }
}
