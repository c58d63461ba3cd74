package app.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /** Closes each non-null stream, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
