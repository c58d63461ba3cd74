/*
 * Forwards each helper outcome to the matching static notify method of the payment given at
 * construction.
 */
package app.dorrorex;

import android.app.Activity;
import android.text.TextUtils;

import pay.channel.PayLog;

/**
 * Maps the helper's outcomes onto its DorrorexPayment.
 */
public class DorrorexWxClient extends DorrorexHelper {

    public final DorrorexPayment payment;

    public DorrorexWxClient(DorrorexPayment payment, Activity activity) {
        super(activity);
        this.payment = payment;
    }

    @Override
    public void onSuccess(String message) {
        DorrorexPayment.notifySuccess(payment);
    }

    @Override
    public void onFailure(String code, String message) {
        // Both branches log the code. A non-empty message is passed on to the payment; otherwise
        // notifyFailure reports an empty error text.
        if (!TextUtils.isEmpty(message)) {
            PayLog.logError("DorrorexWxClient", code, message);
            DorrorexPayment.notifyFailureMessage(payment, message);
        } else {
            PayLog.logError("DorrorexWxClient", code, message);
            DorrorexPayment.notifyFailure(payment);
        }
    }

    @Override
    public void onCancel() {
        DorrorexPayment.notifyCancel(payment);
    }
}
