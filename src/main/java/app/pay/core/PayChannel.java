/*
 * Runs one payment through a channel implementation chosen by pay type from PayChannelManager. pay
 * installs the loading factory and looks up the channel factory. It then releases any previous
 * handler and creates and starts a new one, whose callbacks PayChannelListener turns into
 * ResultCallback codes. cancel releases the current handler.
 */
package app.pay.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import pay.channel.LoadingFactory;
import pay.channel.PayChannelFactory;
import pay.channel.PayChannelManager;
import pay.channel.PayInfo;
import mzopenpay.channel.Logger;

public class PayChannel {
    public Activity activity;
    /**
     * Current channel handler; pay releases the old one before replacing it, so only one is kept.
     */
    public pay.channel.PayChannel handler;
    public LoadingFactory loadingFactory;

    public PayChannel(Activity activity) {
        this.activity = activity;
    }

    public void pay(String payType, PayInfo payInfo, PayChannel.ResultCallback listener) {
        // The factory is created once per PayChannel but set on the shared manager on every pay
        // call, so the latest caller's factory is the one in effect.
        if (loadingFactory == null) {
            loadingFactory = new ChannelLoadingFactory(this);
        }
        PayChannelManager.setLoadingFactory(loadingFactory);
        PayChannelFactory channel = PayChannelManager.getChannel(payType);
        // An empty type and a type with no registered factory both take the else branch and finish
        // with code 1.
        if (!TextUtils.isEmpty(payType) && channel != null) {
            pay.channel.PayChannel handler = this.handler;
            if (handler != null) {
                handler.release();
            }

            // The new channel receives a Handler bound to the main looper and a listener that maps
            // its callbacks onto the given ResultCallback.
            this.handler = channel.createChannel(this.activity, new Handler(Looper.getMainLooper()), payType, new PayChannelListener(this, listener));
            this.handler.start(payInfo);
        } else {
            Logger.error("unknown payment type ! ! !");
            listener.onFinished(1, payInfo, "不支持的支付类型");
        }
    }

    public void cancel() {
        if (this.handler != null) {
            this.handler.release();
        }
    }

    /**
     * Codes as produced here and by PayChannelListener: 0 success, 1 error or unsupported type, 2
     * cancel.
     */
    public interface ResultCallback {
        void onFinished(int resultCode, PayInfo payInfo, String errorMessage);
    }
}
