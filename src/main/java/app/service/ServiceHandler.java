/*
 * Receives replies from the service on the given Looper and routes each one by message code to a
 * DistributionManager dispatch method, reading its fields from the message Bundle. Codes 1 and 4
 * carry status and error codes, 2 carries a PreviewInfo parcelable, 3 carries nothing extra, and 5
 * carries loaded and total byte counts. Any other code is ignored. Every routed message also
 * carries the app name and, except code 3, a listener name.
 */
package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dalrivo.moc.directservice.platform.PreviewInfo;

public class ServiceHandler extends Handler {
    public final DistributionManager manager;

    public ServiceHandler(DistributionManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        Log.w("DistributionManager", "handleMessage " + msg.what);
        Bundle data = msg.getData();
        if (data == null) {
            return;
        }

        int code = msg.what;
        if (code == 1) {
            String pkg = data.getString("app");
            // Absent keys read as 0 for the ints and null for the strings.
            int statusCode = data.getInt("statusCode");
            int errorCode = data.getInt("errorCode");
            String listenerName = data.getString("listenerName");
            DistributionManager.dispatchStatus(
                manager, pkg, statusCode, errorCode, listenerName);
        } else if (code == 2) {
            // Must come before getParcelable; otherwise the Bundle's default class loader cannot
            // resolve the PreviewInfo class sent from another process.
            data.setClassLoader(PreviewInfo.class.getClassLoader());
            String pkg = data.getString("app");
            PreviewInfo previewInfo = (PreviewInfo) data.getParcelable("previewInfo");
            String listenerName = data.getString("listenerName");
            DistributionManager.dispatchPreviewInfo(
                manager, pkg, previewInfo, listenerName);
        } else if (code == 3) {
            DistributionManager.dispatchNotice(manager);
        } else if (code == 5) {
            String pkg = data.getString("app");
            String listenerName = data.getString("listenerName");
            long loadSize = data.getLong("loadSize");
            long totalSize = data.getLong("totalSize");
            DistributionManager.dispatchProgress(manager, pkg, loadSize, totalSize, listenerName);
        } else if (code == 4) {
            String pkg = data.getString("app");
            String listenerName = data.getString("listenerName");
            int statusCode = data.getInt("statusCode");
            int errorCode = data.getInt("errorCode");
            DistributionManager.dispatchLoadStatus(manager, pkg, statusCode, errorCode, listenerName);
        }
    }
}
