package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.PayNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseActivity;
import com.meizu.open.pay.hybrid.ui.PayAlertActivity;
import com.meizu.open.pay.hybrid.ui.PayFragment;

import app.device.DensityUtils;

/**
 * Resizes the alert activity to a height given by the page.
 */
public class DensityBridge implements PayNativeInterface.AccountCallbackListener {
    public final PayFragment fragment;

    public DensityBridge(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public void onAccountResult(String value) {
        HybridBaseActivity hybridBaseActivity = this.fragment.activity;
        if (hybridBaseActivity != null) {
            // Only PayAlertActivity is resized. value must be a number, or parsing throws. The value
            // is converted to pixels before the animation.
            if (hybridBaseActivity instanceof PayAlertActivity) {
                ((PayAlertActivity) hybridBaseActivity).animateHeight(DensityUtils.toPixels(hybridBaseActivity, Float.valueOf(value).floatValue()));
            }
        }
    }
}
