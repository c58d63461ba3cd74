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

/**
 * A banner backed by an express ad. Its state fills in stages: posId and styleInfo at load,
 * expressAd when loaded, bannerView when rendered, and container when shown.
 */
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
  
  public BannerAdImpl(Activity paramActivity, TTAdNative paramTTAdNative, LimitBean paramLimitBean)
  {
    super(paramActivity, paramLimitBean);
    this.activity = paramActivity;
    this.adLoader = paramTTAdNative;
  }
  
  /**
   * These static accessors serve the listener classes in this package.
   */
  public static Activity getActivity(BannerAdImpl paramBannerAdImpl)
  {
    return paramBannerAdImpl.activity;
  }
  
  public static String getPosId(BannerAdImpl paramBannerAdImpl)
  {
    return paramBannerAdImpl.posId;
  }
  
  public static TTNativeExpressAd getExpressAd(BannerAdImpl paramBannerAdImpl)
  {
    return paramBannerAdImpl.expressAd;
  }
  
  public static BannerStyleInfo getStyleInfo(BannerAdImpl paramBannerAdImpl)
  {
    return paramBannerAdImpl.styleInfo;
  }
  
  public static TTNativeExpressAd setExpressAd(BannerAdImpl paramBannerAdImpl, TTNativeExpressAd paramTTNativeExpressAd)
  {
    paramBannerAdImpl.expressAd = paramTTNativeExpressAd;
    return paramTTNativeExpressAd;
  }
  
  public static void bindDislike(BannerAdImpl paramBannerAdImpl, TTNativeExpressAd paramTTNativeExpressAd)
  {
    paramBannerAdImpl.attachDislike(paramTTNativeExpressAd);
  }
  
  public static View setBannerView(BannerAdImpl paramBannerAdImpl, View paramView)
  {
    paramBannerAdImpl.bannerView = paramView;
    return paramView;
  }
  
  public static void notifyResize(BannerAdImpl paramBannerAdImpl, int paramInt1, int paramInt2)
  {
    paramBannerAdImpl.dispatchResize(paramInt1, paramInt2);
  }
  
  public final void attachDislike(TTNativeExpressAd paramTTNativeExpressAd)
  {
    paramTTNativeExpressAd.setDislikeCallback(this.activity, new BannerDislikeListener(this));
  }
  
  public final void dispatchResize(int paramInt1, int paramInt2)
  {
    Utils.log("QuickGameTTBannerAdImpl", "callBackOnResize expressViewWidth =" + paramInt1 + "expressViewHeight =" + paramInt2);
    BaseAdHelper helper = this.adHelper;
    if (helper != null) {
      helper.onResize(paramInt1, paramInt2);
    }
  }
  
  @Override
  public void createAd(String paramString, BannerStyleInfo paramBannerStyleInfo, BannerAdHelper paramBannerAdHelper)
  {
    super.createAd(paramString, paramBannerStyleInfo, paramBannerAdHelper);
    Utils.log("QuickGameTTBannerAdImpl", "createBannerAd  posId =" + paramString);
    // The helper is stored before loading so that load and render callbacks can reach it.
    this.adHelper = paramBannerAdHelper;
    loadAd(paramString, paramBannerStyleInfo);
  }
  
  @Override
  public void destroyAd()
  {
    // The order is: notify the helper, detach views from the container, then release the express
    // ad.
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
  
  @Override
  public void hideAd()
  {
    // This only detaches views. expressAd and bannerView are kept, so showAd can attach the same
    // view again.
    Utils.log("QuickGameTTBannerAdImpl", "hideAd");
    if (this.container != null) {
      this.container.removeAllViews();
    }
  }
  
  @Override
  public void loadAd(String paramString, BannerStyleInfo paramBannerStyleInfo)
  {
    // With forceTtAd set, the caller's position id is replaced by a fixed one.
    if (BaseQuickGameAd.forceTtAd) {
      paramString = "901121246";
    }
    // When handleBeforeLoad returns true, loading stops before any field here changes.
    if (handleBeforeLoad(paramString)) {
      return;
    }
    super.loadAd(paramString);
    // A load without a style (bannerAdvertiseLoad) keeps the style of the create.
    if (paramBannerStyleInfo != null) {
      this.styleInfo = paramBannerStyleInfo;
    }
    paramBannerStyleInfo = this.styleInfo;
    // The style width is converted with px2dp and the height keeps the width / 6.7 ratio; for
    // example, a converted width of 335 gives 50.
    int i = Utils.px2dp(this.activity, paramBannerStyleInfo.getWidth());
    int j = Math.round(i / 6.7F);
    Utils.log("QuickGameTTBannerAdImpl", "loadBannerAd acceptedWidth=" + i + " acceptedHeight =" + j);
    this.posId = paramString;
    // With no adLoader, no request is made and no load callback will ever fire.
    if (this.adLoader != null) {
      this.adLoader.loadBannerExpressAd(new AdSlot.Builder().setCodeId(paramString).setSupportDeepLink(true).setExpressViewAcceptedSize(i, j).setImageAcceptedSize(600, 90).build(), new BannerLoadListener(this));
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
  public void showAd(ViewGroup paramViewGroup, BannerStyleInfo paramBannerStyleInfo)
  {
    Utils.log("QuickGameTTBannerAdImpl", "showAd mBannerView =" + this.bannerView);
    // The container is remembered even when nothing is shown yet, so hideAd and destroyAd can
    // clear it.
    this.container = paramViewGroup;
    if (this.bannerView != null)
    {
      // Clearing first keeps a single banner view in the container.
      paramViewGroup.removeAllViews();
      paramViewGroup.addView(this.bannerView);
      ((BannerAdHelper) getAdHelper()).fixPosition(paramBannerStyleInfo);
      ((BannerAdHelper) getAdHelper()).addContentByPosition(this.bannerView, paramBannerStyleInfo);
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
