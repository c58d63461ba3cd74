/*
 * Routes ad setup for a game activity to three child helpers: one for banners inside the given
 * parent view, one for rewarded video and one for interstitial ads. The setup order is
 * construction, then registQuickGameAd, which hands each child its ad backend and its own id map.
 * After that, each child answers its own bus events. setOrientation and destroy fan out to all
 * three children, and destroy also empties the shared parent view. The type constants here select
 * which entries of the ad list each child's id map receives.
 */
package com.meizu.play.quickgame.helper.advertise;

import android.widget.FrameLayout;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertiseHelper extends BaseHelper {
    public static final String TAG = "AdvertiseHelper";
    public FrameLayout mParentView;
    public BannerAdHelper mBannerHelper;
    public VideoAdHelper mVideoHelper;
    public final InteractionAdHelper mInteractionAdHelper;
    public static final int AD_SOURCE_ERROR = -1;
    public static final int AD_SOURCE_DEFAULT = 0;
    public static final int AD_SOURCE_GDT = 1;
    public static final int AD_SOURCE_TT = 2;
    public static final int AD_SOURCE_BAIDU = 3;
    public static final int AD_SOURCE_YL = 4;


    public static final int TYPE_AD_DEFAULT = 0;
    //图片Banner广告
    public static final int TYPE_AD_BANNER = 1;
    //视频广告
    public static final int TYPE_VIDEO = 2;
    //插屏广告
    public static final int TYPE_INTERATION = 3;
    //原生模版
    public static final int TYPE_NATIVE = 4;
    public static final String AD_BANNER = "ad_banner";
    public static final String AD_SPLASH = "ad_splash";
    public static final String AD_VIDEO = "ad_video";
    public static final String AD_INTERATION = "ad_interation";

    /**
     * The parent view is shared: the banner helper adds its ad views into it, and destroy clears
     * it. The dataInfo argument is not read here.
     */
    public AdvertiseHelper(AppActivity mAppActivity, FrameLayout parentView, String dataInfo) {
        mParentView = parentView;
        mBannerHelper = new BannerAdHelper(mAppActivity, mParentView);
        mVideoHelper = new VideoAdHelper(mAppActivity);
        mInteractionAdHelper = new InteractionAdHelper(mAppActivity);
    }

    /**
     * Builds an id-to-ad-id map for one ad type; entries of type 0 (TYPE_AD_DEFAULT) go into every
     * type's map. For example, with entries {id "1", type 1, adId "a"} and {id "2", type 0, adId
     * "b"}, asking for type 1 yields {"1":"a","2":"b"}, while type 2 yields {"2":"b"}. A repeated
     * id keeps the adId of the later entry. A null or empty list gives an empty map, so every
     * getRealId lookup then returns "-200".
     */
    private HashMap<String, String> getAdIdMap(List<AdsListBean.GameAdDetailVosBean> dataList, int type) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                AdsListBean.GameAdDetailVosBean gameAdDetailVos = dataList.get(i);
                if (gameAdDetailVos.getType() == type) {
                    map.put(gameAdDetailVos.getId(), gameAdDetailVos.getAdId());
                }
                if (gameAdDetailVos.getType() == 0) {
                    map.put(gameAdDetailVos.getId(), gameAdDetailVos.getAdId());
                }
            }

        } else {
            Utils.logE(TAG, "Error id Map is null");
        }
        return map;
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then each child's destroy, which lets each child tell its
        // backend onDestroy. Clearing the parent view last removes any banner view still attached.
        super.destroy();
        mBannerHelper.destroy();
        mVideoHelper.destroy();
        mInteractionAdHelper.destroy();
        if (mParentView != null) mParentView.removeAllViews();
    }

    /**
     * A key absent from adHelperHashMap yields null, which setQuickGameMobgiAd ignores, so that
     * child keeps any backend it had and otherwise logs and does nothing on each call. The ad list
     * is filtered three times, once per ad type.
     */
    public void registQuickGameAd(HashMap<String, QuickGameAd> adHelperHashMap, List<AdsListBean.GameAdDetailVosBean> dataList) {

        mBannerHelper.setQuickGameMobgiAd(adHelperHashMap.get(AD_BANNER));
        mVideoHelper.setQuickGameMobgiAd(adHelperHashMap.get(AD_VIDEO));

        mInteractionAdHelper.setQuickGameMobgiAd(adHelperHashMap.get(AD_INTERATION));

        mBannerHelper.setAdMap(getAdIdMap(dataList, TYPE_AD_BANNER));
        mVideoHelper.setAdMap(getAdIdMap(dataList, TYPE_VIDEO));
        mInteractionAdHelper.setAdMap(getAdIdMap(dataList, TYPE_INTERATION));

    }

    /**
     * All three children store the same orientation value.
     */
    public void setOrientation(int orientation) {
        mVideoHelper.setOrientation(orientation);
        mBannerHelper.setOrientation(orientation);
        mInteractionAdHelper.setOrientation(orientation);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdvertiseHelper advertiseEvent) {

    }

}
