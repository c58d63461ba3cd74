/*
 * Loads and shows TT reward videos and reports their events to a BaseAdHelper. createAd stores the
 * helper and may load at once; loadAd requests a video sized to the screen and oriented like the
 * activity, RewardLoadListener stores the delivered ad, and showAd plays it. Reward, close and
 * error events come back through RewardInteractionListener.
 */
package ads.impl;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import quickgame.ads.BaseQuickGameAd;
import quickgame.ads.TtQuickGameAd;
import app.ad.bean.LimitBean;

public class RewardAdImpl
  extends TtQuickGameAd
{
  public TTAdNative adLoader;
  public Activity activity;
  public TTRewardVideoAd rewardVideoAd;
  public String posId;
  public BaseAdHelper callbackHelper;
  
  public RewardAdImpl(Activity activity, TTAdNative adNative, LimitBean limitBean)
  {
    super(activity, limitBean);
    this.activity = activity;
    this.adLoader = adNative;
  }
  
  public static BaseAdHelper getCallbackHelper(RewardAdImpl rewardAd)
  {
    return rewardAd.callbackHelper;
  }
  
  public static Activity getActivity(RewardAdImpl rewardAd)
  {
    return rewardAd.activity;
  }
  
  public static String getPosId(RewardAdImpl rewardAd)
  {
    return rewardAd.posId;
  }
  
  public static TTRewardVideoAd getRewardVideoAd(RewardAdImpl rewardAd)
  {
    return rewardAd.rewardVideoAd;
  }
  
  public static TTRewardVideoAd setRewardVideoAd(RewardAdImpl rewardAd, TTRewardVideoAd rewardVideoAd)
  {
    rewardAd.rewardVideoAd = rewardVideoAd;
    return rewardVideoAd;
  }
  
  /**
   * Requires the activity to be an AppActivity; "landscape" maps to 2 and any other value, null
   * included, to 1, which is passed to the ad slot.
   */
  public final int resolveOrientation()
  {
    if ("landscape".equals(((AppActivity)this.activity).getOrientation())) {
      return 2;
    }
    return 1;
  }
  
  @Override
  public void createAd(String posId, BaseAdHelper adHelper)
  {
    this.callbackHelper = adHelper;
    Utils.log("QuickGameTTVideoAdImpl", "createAd  posId =" + posId);
    // As for interstitials, only a getMinPlatFormVersion() of 1063 or lower loads here; above that
    // createAd only keeps the helper.
    if (GameAppPresenter.getMinPlatFormVersion() <= 1063) {
      loadAd(posId);
    }
  }
  
  @Override
  public void loadAd(String posId)
  {
    if (BaseQuickGameAd.forceTtAd) {
      posId = "901121593";
    }
    // forceTtAd swaps in a fixed slot id first, and a true result from handleBeforeLoad then stops
    // the load before posId is stored.
    if (handleBeforeLoad(posId)) {
      return;
    }
    super.loadAd(posId);
    this.posId = posId;
    Utils.log("QuickGameTTVideoAdImpl", "loadTTVideoAd codeId =" + posId);
    // The requested size is the full screen width and height of the activity, and the user id is
    // empty.
    this.adLoader.loadRewardVideoAd(new AdSlot.Builder().setCodeId(posId).setSupportDeepLink(true).setExpressViewAcceptedSize(DeviceUtils.getScreenWidth(this.activity), DeviceUtils.getScreenHeight(this.activity)).setUserID("").setOrientation(resolveOrientation()).build(), new RewardLoadListener(this));
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  @Override
  public void showAd()
  {
    Utils.log("QuickGameTTVideoAdImpl", "showAd mttRewardVideoAd =" + this.rewardVideoAd);
    if (this.rewardVideoAd != null) {
      this.rewardVideoAd.showRewardVideoAd(this.activity);
    } else {
      Utils.log("QuickGameTTVideoAdImpl", "请先加载广告");
    }
  }
  
  @Override
  public int getAdType()
  {
    return 2;
  }
  
  @Override
  public int getLoadState()
  {
    return 2;
  }
}
