/*
 * Shows TT express banner ads inside a game-supplied container and reports their life cycle to a
 * BannerAdHelper. createAd stores the helper and starts loadAd, which sizes an ad slot from the
 * style width. BannerLoadListener receives the ad, destroys any earlier one and renders it, and
 * BannerInteractionListener stores the rendered view. showAd attaches that view to the container
 * it is given, which hideAd and destroyAd later empty; the static accessors let those listener
 * classes read and write this object's fields.
 */
package ads.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.utils.Utils;

import quickgame.ads.BaseQuickGameAd;
import quickgame.ads.GdtQuickGameAd;
import app.ad.bean.LimitBean;

public class BannerAdImpl
  extends GdtQuickGameAd
{
  public Activity activity;
  public TTNativeExpressAd expressAd;
  public TTAdNative adLoader;
  public ViewGroup container;
  public View bannerView;
  public String posId;
  public BannerStyleInfo styleInfo;
  
  public BannerAdImpl(Activity activity, TTAdNative adNative, LimitBean limitBean)
  {
    super(activity, limitBean);
    this.activity = activity;
    this.adLoader = adNative;
  }
  
  /**
   * Static accessors used by the listener classes; the setters return the value they store.
   */
  public static Activity getActivity(BannerAdImpl bannerAd)
  {
    return bannerAd.activity;
  }
  
  public static String getPosId(BannerAdImpl bannerAd)
  {
    return bannerAd.posId;
  }
  
  public static TTNativeExpressAd getExpressAd(BannerAdImpl bannerAd)
  {
    return bannerAd.expressAd;
  }
  
  public static BannerStyleInfo getStyleInfo(BannerAdImpl bannerAd)
  {
    return bannerAd.styleInfo;
  }
  
  public static TTNativeExpressAd setExpressAd(BannerAdImpl bannerAd, TTNativeExpressAd expressAd)
  {
    bannerAd.expressAd = expressAd;
    return expressAd;
  }
  
  public static void bindDislike(BannerAdImpl bannerAd, TTNativeExpressAd expressAd)
  {
    bannerAd.attachDislike(expressAd);
  }
  
  public static View setBannerView(BannerAdImpl bannerAd, View view)
  {
    bannerAd.bannerView = view;
    return view;
  }
  
  public static void notifyResize(BannerAdImpl bannerAd, int width, int height)
  {
    bannerAd.dispatchResize(width, height);
  }
  
  /**
   * A dislike choice reaches BannerDislikeListener, which destroys this banner.
   */
  public final void attachDislike(TTNativeExpressAd expressAd)
  {
    expressAd.setDislikeCallback(this.activity, new BannerDislikeListener(this));
  }
  
  /**
   * The size reaches the helper only when one is set; the log line always runs.
   */
  public final void dispatchResize(int width, int height)
  {
    Utils.log("QuickGameTTBannerAdImpl", "callBackOnResize expressViewWidth =" + width + "expressViewHeight =" + height);
    BaseAdHelper helper = this.adHelper;
    if (helper != null) {
      helper.onResize(width, height);
    }
  }
  
  @Override
  public void createAd(String posId, BannerStyleInfo styleInfo, BannerAdHelper adHelper)
  {
    super.createAd(posId, styleInfo, adHelper);
    Utils.log("QuickGameTTBannerAdImpl", "createBannerAd  posId =" + posId);
    // The helper is stored before loadAd so the load callbacks can reach it.
    this.adHelper = adHelper;
    loadAd(posId, styleInfo);
  }
  
  /**
   * Tears down in order: tells the helper it closed, empties the container, drops the rendered
   * view and destroys the SDK ad, so a later showAd finds no view and only logs.
   */
  @Override
  public void destroyAd()
  {
    super.destroyAd();
    Utils.log("QuickGameTTBannerAdImpl", "destroyAd");
    if (this.adHelper != null) {
      this.adHelper.onClose();
    }
    if (this.container != null) {
      this.container.removeAllViews();
    }
    this.bannerView = null;
    if (this.expressAd != null) {
      this.expressAd.destroy();
      this.expressAd = null;
    }
  }
  
  /**
   * Only detaches the views; the ad and bannerView are kept, so showAd can attach the same view
   * again.
   */
  @Override
  public void hideAd()
  {
    Utils.log("QuickGameTTBannerAdImpl", "hideAd");
    if (this.container != null) {
      this.container.removeAllViews();
    }
  }
  
  @Override
  public void loadAd(String posId, BannerStyleInfo styleInfo)
  {
    // With forceTtAd a fixed slot id replaces the caller's before the pre-load check runs.
    if (BaseQuickGameAd.forceTtAd) {
      posId = "901121246";
    }
    // When handleBeforeLoad returns true the load stops before any field changes.
    if (handleBeforeLoad(posId)) {
      return;
    }
    super.loadAd(posId);
    // A load without a style (bannerAdvertiseLoad) keeps the style of the create.
    if (styleInfo != null) {
      this.styleInfo = styleInfo;
    }
    styleInfo = this.styleInfo;
    // Example: a style width that px2dp turns into 335 dp gives an accepted height of round(335 /
    // 6.7) = 50 dp.
    int acceptedWidth = Utils.px2dp(this.activity, styleInfo.getWidth());
    int acceptedHeight = Math.round(acceptedWidth / 6.7F);
    Utils.log("QuickGameTTBannerAdImpl", "loadBannerAd acceptedWidth=" + acceptedWidth + " acceptedHeight =" + acceptedHeight);
    this.posId = posId;
    // With no loader no request goes out and no callback follows.
    if (this.adLoader != null) {
      this.adLoader.loadBannerExpressAd(new AdSlot.Builder().setCodeId(posId).setSupportDeepLink(true).setExpressViewAcceptedSize(acceptedWidth, acceptedHeight).setImageAcceptedSize(600, 90).build(), new BannerLoadListener(this));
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
  
  /**
   * Needs a view from onRenderSuccess; the container is remembered even while the view is missing,
   * so hideAd and destroyAd can clear it.
   */
  @Override
  public void showAd(ViewGroup container, BannerStyleInfo styleInfo)
  {
    Utils.log("QuickGameTTBannerAdImpl", "showAd mBannerView =" + this.bannerView);
    this.container = container;
    if (this.bannerView != null)
    {
      container.removeAllViews();
      container.addView(this.bannerView);
      ((BannerAdHelper) getAdHelper()).fixPosition(styleInfo);
      ((BannerAdHelper) getAdHelper()).addContentByPosition(this.bannerView, styleInfo);
      return;
    }
    Utils.log("QuickGameTTBannerAdImpl", "Ad isn't ready");
  }
  
  @Override
  public int getLoadState()
  {
    return 2;
  }
}
