/*
 * Holds the plugin's three result fields and turns them into one callback. dispatch picks success,
 * cancel or failure from respCode. For failures it builds the message with translateMessage, which
 * reads a bracketed code and text out of respMsg through findGroups.
 */
package app.dorrorex;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pay.channel.PayLog;

public class DorrorexResult {

    public String respCode;

    public String respMsg;

    public String errorCode;

    public DorrorexResult(String respCode, String respMsg, String errorCode) {
        this.respCode = respCode;
        this.respMsg = respMsg;
        this.errorCode = errorCode;

        PayLog.logWarn("DorrorexResult", "respCode:" + this.respCode + ", respMsg:" + this.respMsg + ", errorCode:" + this.errorCode);
    }

    /**
     * Each call makes exactly one callback. A null or unexpected respCode falls to the last branch
     * and is reported as an unknown error.
     */
    public void dispatch(Context activity, PayCallback callback) {
        Context context = activity.getApplicationContext();
        String message;

        if ("00".equals(respCode)) {
            //00 交易支付成功
            message = context.getString(PayResources.pay_base_channel_pay_success);
            callback.onSuccess(message);
        } else if ("02".equals(respCode)) {//交易取消
            callback.onCancel();
        } else if ("01".equals(respCode) || "03".equals(respCode)) {
            // An empty respMsg gives the generic failure text. Otherwise the bracketed text is
            // used, or the unknown-error text if respMsg has no brackets.
            message = TextUtils.isEmpty(respMsg) ? context.getString(PayResources.pay_base_channel_pay_fail) : translateMessage(respMsg, context.getString(PayResources.pay_base_channel_pay_unknown_error));
            callback.onFailure(respCode, message);
        } else {
            callback.onFailure(respCode, context.getString(PayResources.pay_base_channel_pay_unknown_error));
        }

        PayLog.logError("DorrorexResult", "respCode:" + this.respCode + ", respMsg:" + this.respMsg + ", errorCode:" + this.errorCode);
    }

    /**
     * Uses only the first match. Index 0 holds the whole match and then each group follows in
     * order. With no match the list is empty.
     */
    public final ArrayList<String> findGroups(String string, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(string);
        ArrayList<String> result = new ArrayList<String>();
        if (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                result.add(m.group(i));
            }
        }
        return result;
    }

    /**
     * Example: "[7, limit 500]" gives code "7" and msg "limit 500". If errorCode is "E004", msg
     * becomes the fixed limit hint built around "500". Without brackets the method returns orgin.
     */
    public final String translateMessage(String message, String orgin) {
        // default message pattern: [errorcode, message]
        ArrayList<String> groups = findGroups(message, "\\[([0-9]+)[\\.,，．\\s]*(.+)\\]");
        if (groups.size() > 2) {
            String code = groups.get(1);
            String msg = groups.get(2);
            if ("E004".equals(errorCode) && "7".equals(code)) {
                ArrayList<String> amounts = findGroups(msg, "[0-9]+");
                if (amounts.size() > 0) {
                    // replace the message with the amount limit hint
                    msg = "当前支付不允许超过" + amounts.get(0) + "元，请使用其他支付方式";
                }
            }

            return msg;
        }

        return orgin;
    }

    public interface PayCallback {
        void onSuccess(String message);

        void onCancel();

        void onFailure(String code, String message);
    }
}
