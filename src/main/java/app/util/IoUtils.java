package app.util;

import com.meizu.play.quickgame.utils.FileUtils;

import java.io.Closeable;

public class IoUtils {

    /** Closes each non-null stream; a failing close is logged, not thrown. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            FileUtils.closeQuietly(closeable);
        }
    }
}
