/*
 * Base class for one payment channel: subclasses implement startPay and report outcomes through
 * notifySuccess, notifyCanceled or notifyError. Each notify method logs, then posts a callback
 * Runnable to the given handler, so the PayCallback runs later on that handler's thread. Callbacks
 * pass on the PayInfo stored by start, so start must come before any notify call.
 */
package pay.channel;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

public abstract class PayChannel {

    public final String channelName;
    public final PayCallback callback;
    public Activity activity;
    public PayInfo payInfo;
    public Handler handler;


    public PayChannel(Activity activity, Handler mainHandler, PayCallback callback, String channelName) {
        this.activity = activity;
        this.callback = callback;
        this.channelName = channelName;
        this.handler = mainHandler;
        // The four arguments are checked after assignment, so a null activity, callback or
        // handler, or an empty name, fails construction with IllegalArgumentException.
        if (this.activity == null || this.callback == null || TextUtils.isEmpty(this.channelName) || this.handler == null) {
            throw new IllegalArgumentException("something null!");
        }
    }

    public void start(PayInfo payInfo) {
        this.payInfo = payInfo;
        if (this.payInfo == null) {
            throw new IllegalArgumentException("something null!");
        }
        PayLog.logError("start invoke pay component");
        startPay();
    }

    public abstract void startPay();

    public void release() {
    }

    /**
     * Called when a posted callback runs, not when it is posted; an exception from isDestroyed
     * counts as destroyed, so the callback is dropped and only logged.
     */
    public boolean isActivityDestroyed() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    public void notifyCanceled() {
        PayLog.logInfo("onCanceled");
        handler.post(new CancelCallback(this));
    }

    public void notifySuccess() {
        PayLog.logInfo("onSuccess");
        handler.post(new SuccessCallback(this));
    }

    public void notifyError(String msg) {
        PayLog.logError("onError!!!");
        handler.post(new ErrorCallback(this, msg));
    }

    public interface PayCallback {

        void onSuccess(String channelName, PayInfo payInfo);

        void onCancel(String channelName, PayInfo payInfo);

        void onError(String channelName, PayInfo payInfo, String message);
    }

}
