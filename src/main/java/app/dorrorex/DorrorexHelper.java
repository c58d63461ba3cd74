/*
 * Runs one payment through the shared WechatPayPlugin instance and receives its answer as result
 * receiver. pay sets up the plugin and registers this object. onIpaynowTransResult hands the
 * response to DorrorexResult, which reaches the subclass's abstract methods. release detaches
 * everything.
 */
package app.dorrorex;

import android.app.Activity;

import com.ipaynow.wechatpay.plugin.api.WechatPayPlugin;
import com.ipaynow.wechatpay.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.wechatpay.plugin.manager.route.impl.ReceivePayResult;
import com.meizu.nowpay_sdk_wrapper.NowpayLoading;

import pay.channel.PayLog;

/**
 * Receives the plugin's result through ReceivePayResult and turns it into onSuccess, onCancel or
 * onFailure through DorrorexResult. Subclasses decide what each outcome means for the payment.
 */
public abstract class DorrorexHelper implements ReceivePayResult {
    private static final String TAG = "DorrorexComponentHelper";

    public Activity activity;

    public WechatPayPlugin plugin;

    public DorrorexHelper(Activity activity) {
        this.activity = activity;
    }

    public void pay(String params) {
        PayLog.logWarn(TAG, "init dorrorex instance");
        plugin = WechatPayPlugin.getInstance();
        plugin.init(activity);
        // This object is set as receiver, so the plugin's answer comes back through
        // onIpaynowTransResult below.
        plugin.setCustomDialog(new NowpayLoading(activity)).setCallResultReceiver(this);
        plugin.pay(params);
    }

    @Override
    public void onIpaynowTransResult(ResponseParams response) {
        // A null response still ends in one outcome: a failure with code "-1" and the
        // unknown-error text.
        if (response == null) {
            PayLog.logError(TAG, "onIpaynowTransResult result ResponseParams is null!");
            onFailure("-1", activity.getString(PayResources.pay_base_channel_pay_unknown_error));
            return;
        }

        DorrorexResult result = new DorrorexResult(response.respCode, response.respMsg, response.errorCode);
        // DorrorexResult only knows its own PayCallback, so the adapter routes its calls back to
        // this helper.
        result.dispatch(activity, new DorrorexCallbackAdapter(this));
    }

    public abstract void onSuccess(String message);

    public abstract void onFailure(String code, String message);

    public abstract void onCancel();

    /**
     * Running release twice is harmless, since the first call sets plugin to null.
     */
    public void release() {
        if (plugin != null) {
            PayLog.logWarn(TAG, "release dorrorex instance");
            plugin.setCustomDialog(null).setCallResultReceiver(null);
            plugin = null;
        }
    }
}
