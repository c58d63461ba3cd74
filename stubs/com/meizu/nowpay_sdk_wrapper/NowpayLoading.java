package com.meizu.nowpay_sdk_wrapper;

import android.app.Activity;

/**
 * Stand-in for the vendor's loading dialog for the ipaynow plugin (see WechatPayPlugin, which
 * answers at once and shows none).
 */
public class NowpayLoading {
    public NowpayLoading(Activity activity) {
    }
}
