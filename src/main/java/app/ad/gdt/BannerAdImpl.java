/*
 * Wraps one SDK banner view for a quick-game banner slot. createAd stores the helper and starts a
 * load. loadAd builds a fresh view through createBannerView, whose listener reports back into this
 * object, and showAd attaches the current view to a container and positions it. The loaded flag is
 * set on each load and cleared by the listener when the first result arrives, so auto-refreshed
 * banners are not reported as new loads. hideAd only empties the container, while closeBanner also
 * destroys the view, so a hidden banner can be shown again but a closed one needs a new load
 * first.
 */
package app.ad.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.banner2.UnifiedBannerView;

import quickgame.ads.GdtQuickGameAd;
import quickgame.ads.BaseQuickGameAd;
import app.ad.bean.LimitBean;

/**
 * banner广告
 **/
public class BannerAdImpl extends GdtQuickGameAd {

    /**
     * Current SDK view; each load replaces it and closeBanner sets it to null.
     */
    public UnifiedBannerView bannerView;
    /**
     * Container from the last showAd; hideAd and closeBanner empty it, and createBannerView
     * detaches the old view from it.
     */
    public ViewGroup container;
    /**
     * Helper from createAd that receives the load, error, close and resize callbacks.
     */
    public BaseAdHelper adHelper2;
    public String posId;
    public BannerStyleInfo styleInfo;
    /**
     * True from a load request until the listener's first receive or error callback for it.
     */
    public boolean loaded;
    public Activity activity;

    public BannerAdImpl(Activity activity, LimitBean bean) {
        super(activity, bean);
        this.activity = activity;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public Activity getActivity() {
        return activity;
    }

    public BaseAdHelper getAdHelper2() {
        return adHelper2;
    }

    public String getPosId() {
        return posId;
    }

    public BannerStyleInfo getStyleInfo() {
        return styleInfo;
    }

    /**
     * Returns the constant 1 whatever the load progress.
     */
    @Override
    public int getLoadState() {
        return 1;
    }

    @Override
    public void createAd(String posId, BannerStyleInfo bannerStyleInfo, BannerAdHelper adHelper) {
        super.createAd(posId, bannerStyleInfo, adHelper);
        Utils.log("QuickGameGDTBannerAdImpl", "createBannerAd " + " posId =" + posId);
        adHelper2 = adHelper;
        // Creating an ad also loads it straight away with the given style.
        loadAd(posId, bannerStyleInfo);
    }

    @Override
    public void loadAd(String posId, BannerStyleInfo styleInfo) {
        // In forced test mode the requested position id is replaced by the test banner id.
        if (BaseQuickGameAd.forceTtAd) {
            posId = "YOUR_GDT_TEST_BANNER_POS_ID";
        }
        // When the pre-load check returns true, the load is skipped and no field changes.
        if (handleBeforeLoad(posId)) {
            return;
        }
        super.loadAd(posId, styleInfo);
        this.posId = posId;
        // Set before loadAD so that the listener's first callback for this load is the one
        // reported to the helper.
        loaded = true;
        // A load without a style (bannerAdvertiseLoad) keeps the style of the create.
        if (styleInfo != null) {
            this.styleInfo = styleInfo;
        }
        // The previous view is destroyed before the new one loads, so a visible banner disappears
        // until the new one is shown.
        createBannerView(posId).loadAD();

    }

    @Override
    public void showAd(ViewGroup createBannerContainer, BannerStyleInfo bannerStyleInfo) {
        Utils.log("QuickGameGDTBannerAdImpl",
                "showAd mBannerView =" + bannerView + "mLastBannerStyleInfo =" + styleInfo + "new bannerStyleInfo =" + bannerStyleInfo);
        // The new style overwrites the stored one even when it is null; the check below then skips
        // positioning.
        this.styleInfo = bannerStyleInfo;
        this.container = createBannerContainer;
        // With no view yet, either before any load or after closeBanner, only the style and the
        // container are remembered.
        if (bannerView != null) {
            createBannerContainer.removeAllViews();
            createBannerContainer.addView(bannerView);
            if (styleInfo != null) {
                ((BannerAdHelper) getAdHelper()).fixPosition(bannerStyleInfo);
                ((BannerAdHelper) getAdHelper()).addContentByPosition(bannerView, bannerStyleInfo);
            }
        }

    }


    @Override
    public void hideAd() {
        Utils.log("QuickGameGDTBannerAdImpl", "hideAd");
        // bannerView stays alive here, so a later showAd can attach it again.
        if (container != null) {
            container.removeAllViews();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeBanner();

    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        closeBanner();
    }

    public final UnifiedBannerView createBannerView(String adSlotId) {
        // The old view is removed from its container, if any, and destroyed.
        if (bannerView != null) {
            if (container != null) {
                container.removeView(bannerView);
            }
            bannerView.destroy();
        }
        String sdkAppId = "YOUR_GDT_APP_ID";
        if (BaseQuickGameAd.forceTtAd) {
            sdkAppId = "YOUR_GDT_TEST_APP_ID";
        }
        bannerView = new UnifiedBannerView(activity, sdkAppId, adSlotId, new BannerAdListener(this));
        // Sets the SDK auto-refresh interval to 30; each refresh fires onADReceive again, and the
        // loaded flag filters those callbacks out.
        bannerView.setRefresh(30);
        return bannerView;
    }


    /**
     * Passes the computed banner size to the helper; does nothing if createAd has not supplied a
     * helper.
     */
    public final void callBackOnResize(int expressViewWidth, int expressViewHeight) {
        Utils.log("QuickGameGDTBannerAdImpl",
                "callBackOnResize expressViewWidth =" + expressViewWidth
                        + "expressViewHeight =" + expressViewHeight);
        if (adHelper2 != null) {
            adHelper2.onResize(expressViewWidth, expressViewHeight);
        }
    }

    /**
     * Shared by onDestroy, destroyAd and the listener's onADClosed; afterwards showAd has no view
     * to attach until the next load.
     */
    public final void closeBanner() {
        Utils.log("QuickGameGDTBannerAdImpl", "doCloseBanner");
        if (container != null) {
            container.removeAllViews();
        }
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

}
