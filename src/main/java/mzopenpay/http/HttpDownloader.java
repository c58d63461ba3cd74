/*
 * Fetches one URL with 15 s connect and read timeouts and reports once, after disconnecting,
 * through DownloadCallback. Only a 200 answer writes destPath, creating any missing parent
 * folders. Any other status leaves file null but still passes that status and the Last-Modified
 * header.
 */
package mzopenpay.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.text.TextUtils;

/**
 * Downloads a URL to a file on the calling thread. With a non-empty ifModifiedSince the server may
 * answer 304, which passes no file.
 */
public class HttpDownloader {

    public void download(String url, String ifModifiedSince, String destPath, DownloadCallback callback) {
        File file = null;
        String lastModified = null;
        // Stays -1 when the request fails before a response code arrives.
        int status = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (!TextUtils.isEmpty(ifModifiedSince)) {
                connection.setRequestProperty("If-Modified-Since", ifModifiedSince);
            }
            status = connection.getResponseCode();
            // Read for every status, so a 304 also carries the server's header back.
            lastModified = connection.getHeaderField("Last-Modified");
            if (status == HttpURLConnection.HTTP_OK) {
                file = new File(destPath);
                File dir = file.getParentFile();
                // Parent folders are created only when missing; a bare file name has no parent.
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failure mid-copy clears file even when status is already 200, so callers must test
            // file rather than status.
            file = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onDownloaded(file, lastModified, status);
    }

    public interface DownloadCallback {
        void onDownloaded(File file, String lastModified, int status);
    }
}
