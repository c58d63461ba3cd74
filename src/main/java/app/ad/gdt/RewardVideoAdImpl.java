/*
 * Manages an SDK reward video ad. Each loadAd applies the test-mode and pre-load checks, clears
 * the loaded flag and builds a new ad object whose listener sets the flag on success. showAd plays
 * the ad only when it is loaded, not yet shown and more than a second away from expiry; in every
 * other case it logs a message instead.
 */
package app.ad.gdt;

import android.app.Activity;
import android.os.SystemClock;

import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import quickgame.ads.BaseQuickGameAd;
import quickgame.ads.TtQuickGameAd;
import app.ad.bean.LimitBean;
import app.quickgame.ad.util.AdLogger;

/**
 * gdt 激励视频广告实例
 **/
public class RewardVideoAdImpl extends TtQuickGameAd {

    public BaseAdHelper adHelper4;
    public RewardVideoAD rewardVideoAd;
    /**
     * True only after onADLoad for the current ad object; reset on each new load.
     */
    public boolean loaded;
    public String posId;
    public Activity activity4;

    public RewardVideoAdImpl(Activity activity, LimitBean bean) {
        super(activity, bean);
        this.activity4 = activity;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public Activity getActivity() {
        return activity4;
    }

    public String getPosId() {
        return posId;
    }

    public BaseAdHelper getAdHelper4() {
        return adHelper4;
    }

    @Override
    public int getLoadState() {
        return 1;
    }

    @Override
    public void createAd(String posId, BaseAdHelper adHelper) {
        super.createAd(posId, adHelper);
        Utils.log("QuickGameGDTVideoAdImpl", "createVideoAd " + " posId =" + posId);
        adHelper4 = adHelper;
        // Creation starts a load only when the minimum platform version is 1063 or lower.
        if (GameAppPresenter.getMinPlatFormVersion() <= 1063) {
            loadAd(posId);
        }
    }

    @Override
    public void loadAd(String posId) {
        String appId = "YOUR_GDT_APP_ID";
        // Test mode swaps both the position id and the app id.
        if (BaseQuickGameAd.forceTtAd) {
            posId = "YOUR_GDT_TEST_VIDEO_POS_ID";
            appId = "YOUR_GDT_TEST_APP_ID";
        }
        // When this returns true, the load is skipped and the previous ad object and flag stay as
        // they were.
        if (handleBeforeLoad(posId)) {
            return;
        }
        super.loadAd(posId);
        Utils.log("QuickGameGDTVideoAdImpl", "loadVideoAd posId =" + posId);
        this.posId = posId;
        // Every load makes a new ad object. loaded is set by onADLoad and cleared here before each
        // new load.
        loaded = false;
        rewardVideoAd = new RewardVideoAD(activity4, appId, posId, new RewardVideoAdListener(this));
        rewardVideoAd.loadAD();
    }

    @Override
    public void showAd() {
        Utils.log("QuickGameGDTVideoAdImpl", "showAd");
        if (loaded && rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long delta = 1000;
                // At least one second must remain before expiry. For example, with expiry 50000
                // and now 49500 the test is 49500 < 49000, which is false, so the ad is rejected
                // as expired. The expiry is compared on the elapsedRealtime clock.
                if (elapsedRealtime < (rewardVideoAd.getExpireTimestamp() - delta)) {
                    rewardVideoAd.showAD();
                } else {
                    AdLogger.log(activity4, "激励视频广告已过期，请再次请求广告后进行广告展示！", 1);
                }
            } else {
                // An ad that has already been shown is never replayed; a new load is needed.
                AdLogger.log(activity4, "此条广告已经展示过，请再次请求广告后进行广告展示！", 1);
            }
        } else {
            AdLogger.log(activity4, "成功加载广告后再进行广告展示！", 1);
        }
    }


}
