package app.dorrorex;

import android.app.Activity;
import android.os.Handler;

import pay.channel.PayChannel;
import pay.channel.PayChannelFactory;
import pay.channel.PayChannelManager;
import pay.channel.PayLog;

/**
 * Registers the Dorrorex channel with PayChannelManager under the name returned by getName.
 */
public class DorrorexFactory implements PayChannelFactory {

    /**
     * Each call registers a new factory instance.
     */
    public static void init() {
        PayLog.logInfo("dorrorex factory init");
        PayChannelManager.registerChannel(new DorrorexFactory());
    }

    @Override
    public String getName() {
        return "DORROREX";
    }

    /**
     * The info argument becomes the order info, which is the last constructor argument of
     * DorrorexPayment.
     */
    @Override
    public PayChannel createChannel(Activity activity, Handler handler, String info, PayChannel.PayCallback callback) {
        return new DorrorexPayment(activity, handler, callback, info);
    }
}
