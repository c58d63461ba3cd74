/*
 * Handles the end of the config download for HybridDownloadService. A 200 response compares the
 * fresh file against the list and saves the response's last-modified value. A 304 compares the
 * config already stored at finalFileName. Any other status is only logged, and nothing is done
 * once the service has finished.
 */
package pay.hybrid.download;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.service.HybridDownloadService;

import com.meizu.open.pay.hybrid.method.jsbridge.ResourcePrefs;
import app.device.FileUtil;
import mzopenpay.http.HttpDownloader;

import java.io.File;
import java.util.List;

public class ConfigFetchListener implements HttpDownloader.DownloadCallback {

    public final HybridDownloadService hybridDownloadService;

    public final List list;

    public final String finalFileName;

    public ConfigFetchListener(HybridDownloadService service, List arrayList, String str) {
        hybridDownloadService = service;
        list = arrayList;
        finalFileName = str;
    }

    @Override
    public void onDownloaded(File file, String str, int i) {
        // Checked first, so a response that arrives after the service has finished changes
        // nothing.
        if (hybridDownloadService.finished) {
            return;
        }
        if (i == 200) {
            hybridDownloadService.logInfo("config get success!");
            if (file != null) {
                hybridDownloadService.compareDownloadConfig(file, list);
            }
            // Only a non-empty last-modified value is saved, so an empty one keeps the stored
            // value.
            if (!TextUtils.isEmpty(str)) {
                ResourcePrefs.saveLastModified(hybridDownloadService.context, str);
                return;
            }
            return;
        }
        if (i == 304) {
            // Not modified: reuse the config already on disk
            hybridDownloadService.logInfo("no change modify");
            // When no stored config file exists, a 304 ends without any comparison.
            if (FileUtil.fileExists(finalFileName)) {
                hybridDownloadService.compareDownloadConfig(new File(finalFileName), list);
                return;
            }
            return;
        }
        hybridDownloadService.logError("config get fail!!!");
    }
}
