/*
 * Loads and shows TT express interstitial ads and reports their events to a BaseAdHelper. createAd
 * stores the helper and, when the platform version check passes, loads at once; loadAd sends the
 * request to InterstitialLoadListener, which stores the ad that showAd later displays. The static
 * accessors give the listener classes access to the fields.
 */
package ads.impl;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.Utils;

import quickgame.ads.BaseQuickGameAd;
import quickgame.ads.ThirdQuickGameAd;
import app.ad.bean.LimitBean;

public class InterstitialAdImpl
  extends ThirdQuickGameAd
{
  public Activity activity;
  public TTNativeExpressAd expressAd;
  public TTAdNative adLoader;
  public String posId;
  public BaseAdHelper callbackHelper;
  
  public InterstitialAdImpl(Activity activity, TTAdNative adNative, LimitBean limitBean)
  {
    super(activity, limitBean);
    this.activity = activity;
    this.adLoader = adNative;
  }
  
  public static BaseAdHelper getCallbackHelper(InterstitialAdImpl interstitialAd)
  {
    return interstitialAd.callbackHelper;
  }
  
  public static TTNativeExpressAd getExpressAd(InterstitialAdImpl interstitialAd)
  {
    return interstitialAd.expressAd;
  }
  
  public static Activity getActivity(InterstitialAdImpl interstitialAd)
  {
    return interstitialAd.activity;
  }
  
  public static String getPosId(InterstitialAdImpl interstitialAd)
  {
    return interstitialAd.posId;
  }
  
  public static TTNativeExpressAd setExpressAd(InterstitialAdImpl interstitialAd, TTNativeExpressAd expressAd)
  {
    interstitialAd.expressAd = expressAd;
    return expressAd;
  }
  
  @Override
  public void createAd(String posId, BaseAdHelper adHelper)
  {
    Utils.log("QuickGameTTInterationAdImpl", "createInterationAd  posId =" + posId);
    this.callbackHelper = adHelper;
    // When getMinPlatFormVersion() is above 1063, createAd only keeps the helper and nothing is
    // requested until loadAd is called separately; 1063 loads here, 1064 does not.
    if (GameAppPresenter.getMinPlatFormVersion() <= 1063) {
      loadAd(posId);
    }
  }
  
  /**
   * The ad is nulled after destroy so showAd cannot show a destroyed ad.
   */
  @Override
  public void destroyAd()
  {
    super.destroyAd();
    if (this.expressAd != null) {
      this.expressAd.destroy();
      this.expressAd = null;
    }
  }
  
  @Override
  public void loadAd(String posId)
  {
    // With forceTtAd a fixed slot id replaces the given one, and a true result from
    // handleBeforeLoad stops the load before posId is stored.
    if (BaseQuickGameAd.forceTtAd) {
      posId = "901121133";
    }
    if (handleBeforeLoad(posId)) {
      return;
    }
    super.loadAd(posId);
    this.posId = posId;
    Utils.log("QuickGameTTInterationAdImpl", "loadInterationAd posId =" + posId);
    if (this.adLoader != null) {
      this.adLoader.loadInteractionExpressAd(new AdSlot.Builder().setCodeId(posId).setSupportDeepLink(true).setExpressViewAcceptedSize(300.0F, 0.0F).setImageAcceptedSize(640, 320).build(), new InterstitialLoadListener(this));
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (this.expressAd != null) {
      this.expressAd.destroy();
    }
  }
  
  @Override
  public void showAd()
  {
    Utils.log("QuickGameTTInterationAdImpl", "showAd");
    // The soft keyboard is hidden first; without a loaded ad nothing is shown and nothing is
    // reported.
    Utils.hideSoftInput(this.activity);
    if (this.expressAd != null) {
      this.expressAd.showInteractionExpressAd(this.activity);
    }
  }
  
  @Override
  public int getAdType()
  {
    return 3;
  }
  
  @Override
  public int getLoadState()
  {
    return 2;
  }
}
