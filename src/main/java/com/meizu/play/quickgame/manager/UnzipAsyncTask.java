/*
 * Extracts a zip archive into an output directory on an AsyncTask background thread and reports
 * the boolean result to an UnzipListener. doInBackground runs the private unzip, and
 * onPostExecute, on the main thread, calls onSuccess with the output directory or onFailed.
 */
package com.meizu.play.quickgame.manager;

import android.os.AsyncTask;
import android.util.Log;

import com.meizu.play.quickgame.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAsyncTask extends AsyncTask {
    public static final String TAG = "UnzipAsyncTask";
    public String mZipPath;
    public String mOutputDir;

    public UnzipListener mUnzipListener;

    public abstract static class UnzipListener {
        public abstract void onSuccess(String gamePath);
        public abstract void onFailed();
    }

    public UnzipAsyncTask(String zipPath,String outputDir, UnzipListener listener) {
        mZipPath = zipPath;
        mOutputDir = outputDir;
        mUnzipListener = listener;
    }


    /**
     * The boolean result is returned boxed as an Object, which onPostExecute casts back to
     * boolean.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        boolean unzip = unzip();
        return unzip;
    }

    @Override
    public void onPostExecute(Object o) {
        Utils.log(TAG, "Unzip: result =" + o);
        if ((boolean) o) {
            mUnzipListener.onSuccess(mOutputDir);
        } else {
            mUnzipListener.onFailed();
        }
        super.onPostExecute(o);
    }

    /**
     * Returns true only after every entry has been read. Any exception, whether opening the
     * archive or handling an entry, returns false. Files written before the failure are left on
     * disk.
     */
    private boolean unzip() {
        try {
            FileInputStream inputStream = new FileInputStream(mZipPath);
            ZipInputStream zipInputStream = new ZipInputStream(
                    new BufferedInputStream(inputStream));
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                try {
                    Log.i("Unzip: ", "=" + zipEntry);
                    byte[] buff = new byte[4096];
                    String fileName = zipEntry.getName();

                    // Directory entries produce nothing themselves; their folders are created
                    // later as parents of the files inside them.
                    if (!zipEntry.isDirectory()) {
                        // Entries that would climb out of the output directory are rejected
                        if (fileName.contains("../") || fileName.contains("..\\")) {
                            zipInputStream.close();
                            return false;
                        }
                        // The entry name is appended directly to mOutputDir, with no separator
                        // added. For example, "/data/g/" and "res/a.png" give "/data/g/res/a.png".
                        File file = new File(mOutputDir + fileName);
                        File file_parent = new File(file.getParent());
                        if (!file_parent.exists()) {
                            file_parent.mkdirs();
                        }
                        // FileOutputStream below truncates an existing file, so a file left by an
                        // earlier run is overwritten, not appended to.
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                                fileOutputStream, 4096);

                        int readByte = 0;
                        try {
                            // Copies in 4096-byte chunks. ZipInputStream.read returns -1 at the
                            // end of the current entry, not the whole archive, so the loop stops
                            // per file.
                            while ((readByte = zipInputStream.read(buff, 0, 4096)) != -1) {
                                bufferedOutputStream.write(buff, 0, readByte);
                            }
                            bufferedOutputStream.flush();
                        } finally {
                            bufferedOutputStream.close();
                        }
                    }
                } catch (Exception e) {
                    // A failure on one entry aborts the whole extraction instead of skipping that
                    // entry.
                    e.printStackTrace();
                    zipInputStream.close();
                    return false;
                }
            }
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
