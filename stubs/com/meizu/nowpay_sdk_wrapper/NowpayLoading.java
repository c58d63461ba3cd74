package com.meizu.nowpay_sdk_wrapper;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Stand-in for the vendor's loading dialog for the ipaynow plugin (see WechatPayPlugin): a plain
 * progress dialog on the paying activity.
 */
public class NowpayLoading {
    public final ProgressDialog dialog;

    public NowpayLoading(Activity activity) {
        dialog = new ProgressDialog(activity);
    }
}
