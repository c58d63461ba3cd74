/*
 * Decides what the pay alert does once the hybrid load is done. It finishes with code 2 if the
 * activity is animating and with code 1 if there is no network. Otherwise it opens the start page
 * when the load worked. When the load failed, it shows a toast, posts error 101 to the package's
 * pay controller and finishes all requests.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

import android.widget.Toast;

import app.pay.core.PayControllerRegistry;
import app.device.NetworkUtils;

public class InitResultRunnable implements Runnable {

    public final InitCallbackListener owner;

    public final boolean initSucceeded;

    public InitResultRunnable(InitCallbackListener initCallbackListener, boolean loaded) {
        owner = initCallbackListener;
        initSucceeded = loaded;
    }

    @Override
    public void run() {
        // The animating check comes first, so it decides the result even when the load succeeded.
        if (owner.alertActivity.animating) {
            owner.alertActivity.finishWithResult(2, "用户取消");
            return;
        }
        // The network is checked before the load result, so a successful load without a network
        // still ends with code 1.
        if (!NetworkUtils.isNetworkAvailable(owner.activity)) {
            owner.alertActivity.finishWithResult(1, "无网络连接");
        } else if (initSucceeded) {
            owner.alertActivity.openStartUrl();
        } else {
            Toast.makeText(owner.activity, "界面初始化失败", Toast.LENGTH_LONG).show();
            PayControllerRegistry.getOrCreate(owner.alertActivity.packageName).postError(101, "Hybrid界面初始化失败");
            owner.alertActivity.finishAllRequests();
        }
    }
}
