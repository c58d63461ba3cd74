package app.device;

import com.meizu.play.quickgame.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readString(InputStream in) throws IOException {
        return FileUtils.readStreamAsString(in, true);
    }

    public static String readFile(File file) throws IOException {
        return FileUtils.readFileAsString(file.getPath());
    }
}
