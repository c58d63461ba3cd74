/*
 * Takes the result of loading the hybrid resources and posts it to InitResultRunnable on the main
 * looper. Whatever thread reports the result, the follow-up runs on the UI thread, where it shows
 * toasts and finishes the activity.
 */
package app.pay.hybrid.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

import com.meizu.open.pay.hybrid.method.jsbridge.HybridManager;

public class InitCallbackListener implements HybridManager.LoadCallback {

    public final PayAlertActivity alertActivity;

    public final Activity activity;

    public InitCallbackListener(PayAlertActivity payAlertActivity, Activity activity) {
        this.alertActivity = payAlertActivity;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean loaded) {
        new Handler(Looper.getMainLooper()).post(new InitResultRunnable(this, loaded));
    }
}
