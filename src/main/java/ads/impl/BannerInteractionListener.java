/*
 * Receives show, click and render events for a loaded banner ad, reaching the banner through the
 * BannerLoadListener that created it. Clicks and shows go to the banner's handle methods, a render
 * failure reports to the helper and to handleAdError, and a render success stores the view that
 * showAd attaches.
 */
package ads.impl;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.utils.Utils;

public class BannerInteractionListener
  implements TTNativeExpressAd.ExpressAdInteractionListener
{
  public final BannerLoadListener loadListener;
  
  public BannerInteractionListener(BannerLoadListener loadListener)
  {
    this.loadListener = loadListener;
  }
  
  @Override
  public void onAdClicked(View view, int type)
  {
    Utils.log("QuickGameTTBannerAdImpl", "onAdClicked");
    this.loadListener.bannerAd.handleAdClick(BannerAdImpl.getActivity(this.loadListener.bannerAd), BannerAdImpl.getPosId(this.loadListener.bannerAd));
  }
  
  @Override
  public void onAdShow(View view, int type)
  {
    Utils.log("QuickGameTTBannerAdImpl", "onAdShow mPosId =" + BannerAdImpl.getPosId(this.loadListener.bannerAd));
    this.loadListener.bannerAd.handleAdShow(BannerAdImpl.getActivity(this.loadListener.bannerAd), BannerAdImpl.getPosId(this.loadListener.bannerAd));
  }
  
  @Override
  public void onRenderFail(View view, String message, int code)
  {
    Utils.log("QuickGameTTBannerAdImpl", "onRenderFail msg =" + message + "code =" + code);
    // The helper error is skipped when no helper is set, but handleAdError always runs.
    BaseAdHelper helper = this.loadListener.bannerAd.adHelper;
    if (helper != null) {
      helper.onError(code, message);
    }
    this.loadListener.bannerAd.handleAdError(BannerAdImpl.getActivity(this.loadListener.bannerAd), BannerAdImpl.getPosId(this.loadListener.bannerAd));
  }
  
  @Override
  public void onRenderSuccess(View view, float width, float height)
  {
    Utils.log("QuickGameTTBannerAdImpl", "onRenderSuccess");
    // The view is stored before the helper hears onLoad, so a showAd triggered by that callback
    // finds it.
    BannerAdImpl.setBannerView(this.loadListener.bannerAd, view);
    // The resize uses the raw style width, not the dp value used for the slot: a width of 1080
    // gives a height of round(1080 / 6.7) = 161.
    if (this.loadListener.bannerAd.adHelper != null)
    {
      ((BannerAdHelper) this.loadListener.bannerAd.getAdHelper()).fixPosition(BannerAdImpl.getStyleInfo(this.loadListener.bannerAd));
      // Banner height is the width divided by 6.7
      BannerAdImpl.notifyResize(this.loadListener.bannerAd, BannerAdImpl.getStyleInfo(this.loadListener.bannerAd).getWidth(), Math.round(BannerAdImpl.getStyleInfo(this.loadListener.bannerAd).getWidth() / 6.7F));
      this.loadListener.bannerAd.adHelper.onLoad();
    }
    this.loadListener.bannerAd.handleAdOnLoad(BannerAdImpl.getActivity(this.loadListener.bannerAd), BannerAdImpl.getPosId(this.loadListener.bannerAd));
  }
}
