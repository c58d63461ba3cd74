package app.dorrorex;

import android.app.Activity;
import android.os.Handler;

import pay.channel.PayChannel;

/**
 * PayChannel for Dorrorex. The payment flow is delegated to a DorrorexWxClient created per instance.
 */
public class DorrorexPayment extends PayChannel {

    public DorrorexHelper helper;

    public DorrorexPayment(Activity context, Handler handler, PayCallback callback, String orderInfo) {
        super(context, handler, callback, orderInfo);

        helper = new DorrorexWxClient(this, context);
    }

    public static void notifySuccess(DorrorexPayment payment) {
        payment.notifySuccess();
    }

    public static void notifyFailure(DorrorexPayment payment) {
        payment.notifyError("");
    }

    public static void notifyCancel(DorrorexPayment payment) {
        payment.notifyCanceled();
    }

    /**
     * Sets helper to null. After this, startPay and a second release must not be called, because
     * both dereference helper.
     */
    @Override
    public void release() {
        helper.release();
        helper = null;
    }

    public static void notifyFailureMessage(DorrorexPayment payment, String message) {
        payment.notifyError(message);
    }

    /**
     * payInfo.productId (the order string) is handed to the plugin as its pay parameters.
     */
    @Override
    public void startPay() {
        helper.pay(payInfo.productId);
    }
}
