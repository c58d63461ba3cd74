/*
 * Handles the end of a resource archive download for HybridDownloadService. On HTTP 200 it
 * compares the file's MD5 with the first resource entry. On a match it unzips into the pay cache
 * directory, saves that entry's last-modify value and deletes the cached file. On a mismatch it
 * starts another download with one retry fewer. Errors are only logged, and an I/O failure also
 * deletes the whole pay cache directory.
 */
package pay.hybrid.download;

import com.meizu.open.pay.hybrid.service.HybridDownloadService;

import com.meizu.open.pay.hybrid.method.jsbridge.ResourceEntry;
import com.meizu.open.pay.hybrid.method.jsbridge.ResourcePrefs;
import app.device.FileUtil;
import mzopenpay.util.DigestUtil;
import mzopenpay.http.HttpDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class ArchiveDownloadListener implements HttpDownloader.DownloadCallback {

    public final HybridDownloadService hybridDownloadService;

    public final List resourceEntries;

    public final File cachedFile;

    public final int retriesLeft;

    public final List downloadList;

    public ArchiveDownloadListener(HybridDownloadService service, List list, File f, int i, List list2) {
        hybridDownloadService = service;
        resourceEntries = list;
        cachedFile = f;
        retriesLeft = i;
        downloadList = list2;
    }

    @Override
    public void onDownloaded(File file, String str, int i) {
        // Any status other than 200 stops here with only a log line, and no retry is started.
        if (i != 200) {
            hybridDownloadService.logError("download error!!!");
            return;
        }
        // A null file with status 200 is ignored without a log line.
        if (file != null) {
            hybridDownloadService.logInfo("download success!");
            try {
                // Unzip only when the archive matches the expected checksum, otherwise retry
                if (DigestUtil.md5Hex(new FileInputStream(file)).toUpperCase().equals(((ResourceEntry) resourceEntries.get(0)).getMd5())) {
                    // The computed digest is upper-cased before the comparison, so the entry's MD5
                    // must be stored in upper case to match.
                    FileUtil.unzipFile(file.getAbsolutePath(), hybridDownloadService.payCacheDir);
                    // The last-modify value is saved only after unzipFile returns, so an unzip
                    // that throws leaves the earlier value in place.
                    ResourcePrefs.saveResourceModify(hybridDownloadService.context, ((ResourceEntry) resourceEntries.get(0)).getLastModify());
                    cachedFile.delete();
                    hybridDownloadService.logInfo("unzip success!");
                    return;
                }
                // The retry downloads again and lowers the count. For example, a count
                // of 2 allows two more attempts, and 0 stops retrying.
                if (retriesLeft > 0) {
                    hybridDownloadService.downloadPackage(downloadList, resourceEntries, cachedFile, retriesLeft - 1);
                }
                hybridDownloadService.logError("retry!!!");
            } catch (IOException e) {
                // An I/O error while hashing or unzipping wipes the whole pay cache directory.
                // Other exceptions are only logged and leave the directory as it is.
                FileUtil.deleteRecursive(hybridDownloadService.payCacheDir);
                hybridDownloadService.logError("error!!!");
                e.printStackTrace();
            } catch (Exception e2) {
                hybridDownloadService.logError("error!!!");
                e2.printStackTrace();
            }
        }
    }
}
