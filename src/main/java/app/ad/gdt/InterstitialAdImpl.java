/*
 * Manages one SDK interstitial ad for a quick-game slot. createAd keeps the helper and, on older
 * platforms, loads at once. loadAd applies the test-mode and pre-load checks and then loads
 * through createInterstitialAd, which reuses the ad object when the position id has not changed.
 * showAd displays whatever object exists, and InterstitialAdListener reports results back through
 * this object's helper and handle methods.
 */
package app.ad.gdt;

import android.app.Activity;

import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import quickgame.ads.BaseQuickGameAd;
import quickgame.ads.ThirdQuickGameAd;
import app.ad.bean.LimitBean;
import app.quickgame.ad.util.AdLogger;

/**
 * 插屏广告
 **/
public class InterstitialAdImpl extends ThirdQuickGameAd {

    /**
     * Helper from createAd that receives the load, error and close callbacks.
     */
    public BaseAdHelper adHelper3;
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Position id of the current ad object; each load compares against it to decide whether to
     * reuse the object.
     */
    public String posId;
    public Activity activity3;

    public InterstitialAdImpl(Activity activity, LimitBean bean) {
        super(activity, bean);
        this.activity3 = activity;
    }

    public BaseAdHelper getAdHelper3() {
        return adHelper3;
    }

    public Activity getActivity() {
        return activity3;
    }

    public String getPosId() {
        return posId;
    }

    @Override
    public int getLoadState() {
        return 1;
    }

    @Override
    public void createAd(String posId, BaseAdHelper adHelper) {
        super.createAd(posId, adHelper);
        Utils.log("QuickGameGDTInterationImpl", "createAd " + " posId =" + posId);
        adHelper3 = adHelper;
        // Creation starts a load only when the minimum platform version is 1063 or lower;
        // otherwise the game must call loadAd itself.
        if (GameAppPresenter.getMinPlatFormVersion() <= 1063) {
            loadAd(posId);
        }
    }

    public final UnifiedInterstitialAD createInterstitialAd(String posId) {
        // With the same position id the existing object is reused and loadAD is called on it
        // again. posId is non-null here, because it is set whenever an object is built.
        if (interstitialAd != null && this.posId.equals(posId)) {
            return interstitialAd;
        }
        String appId = "YOUR_GDT_APP_ID";
        if (BaseQuickGameAd.forceTtAd) {
            appId = "YOUR_GDT_TEST_APP_ID";
        }
        Utils.log("QuickGameGDTInterationImpl", "UnifiedInterstitialAD posId =" + posId);
        this.posId = posId;
        // A different position id destroys the old object before the new one is built.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new UnifiedInterstitialAD(activity3, appId, posId, new InterstitialAdListener(this));
        return interstitialAd;
    }

    @Override
    public void loadAd(String posId) {
        Utils.log("QuickGameGDTInterationImpl", "loadAd posId =" + posId);
        if (BaseQuickGameAd.forceTtAd) {
            posId = "YOUR_GDT_TEST_INTERSTITIAL_POS_ID";
        }
        if (handleBeforeLoad(posId)) {
            return;
        }
        super.loadAd(posId);
        createInterstitialAd(posId).loadAD();
    }

    @Override
    public void showAd() {
        Utils.log("QuickGameGDTInterationImpl", "showAd");

        // The only check is that an object exists, not that its load succeeded.
        if (interstitialAd != null) {
            // The soft keyboard is hidden before the ad appears.
            Utils.hideSoftInput(activity3);
            interstitialAd.show();
        } else {
            AdLogger.log(activity3, "成功加载广告后再进行广告展示！", 1);
        }
    }

}
