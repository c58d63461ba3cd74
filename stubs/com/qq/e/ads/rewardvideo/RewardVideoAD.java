package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT rewarded video. No ad network stands behind it: each load answers, on the
 * main thread, with the SDK's no-ad error, so there is never a video to show.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(AdError.noAd()));
    }

    public void showAD() {
    }

    public boolean hasShown() {
        return false;
    }

    /** In the elapsedRealtime clock; no video was loaded, so it has already expired. */
    public long getExpireTimestamp() {
        return 0;
    }
}
