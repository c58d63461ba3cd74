/*
 * Declares calls only; TTAdNative here answers every load with onError, so none is ever handed
 * out.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for a loaded Pangle express ad, banner or interstitial (the stand-in loader never hands
 * one out).
 */
public interface TTNativeExpressAd {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    void setSlideIntervalTime(int intervalMs);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    void destroy();

    void showInteractionExpressAd(Activity activity);
}
