package com.meizu.play.quickgame.utils;

import com.meizu.play.quickgame.manager.UnzipAsyncTask;

import java.io.File;

public class ZipUtils {

    /**
     * Unpacks the zip at src into the folder dest on the calling thread, as a game package is
     * unpacked (UnzipAsyncTask): an entry that climbs out of dest fails it.
     */
    public static boolean decompress(String src, String dest) {
        if (!dest.endsWith(File.separator)) {
            dest = dest + File.separator;
        }
        return (Boolean) new UnzipAsyncTask(src, dest, null).doInBackground(null);
    }
}
