/*
 * Receives the result of a banner load request and prepares the ad for rendering. An error reaches
 * the helper and handleAdError only when a helper is set, and an empty result is just logged. A
 * loaded ad replaces the banner's earlier ad, gets its interaction and dislike listeners and is
 * rendered; the render outcome arrives at BannerInteractionListener.
 */
package ads.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.utils.Utils;

import java.util.List;

public class BannerLoadListener
  implements TTAdNative.NativeExpressAdListener
{
  public final BannerAdImpl bannerAd;
  
  public BannerLoadListener(BannerAdImpl bannerAd)
  {
    this.bannerAd = bannerAd;
  }
  
  @Override
  public void onError(int code, String message)
  {
    Utils.log("QuickGameTTBannerAdImpl", "loadBannerAd msg=" + message);
    BaseAdHelper helper = this.bannerAd.adHelper;
    if (helper != null)
    {
      helper.onError(code, message);
      this.bannerAd.handleAdError(BannerAdImpl.getActivity(this.bannerAd), BannerAdImpl.getPosId(this.bannerAd));
    }
  }
  
  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
  {
    Utils.log("QuickGameTTBannerAdImpl", "onBannerAdLoad ttBannerAd=" + ads);
    if ((ads == null) || (ads.size() == 0))
    {
      Utils.logE("QuickGameTTBannerAdImpl", "onBannerAdLoad Error ads.size() == 0");
      return;
    }
    TTNativeExpressAd previousAd = BannerAdImpl.getExpressAd(this.bannerAd);
    if (previousAd != null)
    {
      // The previous ad's view goes with it, so showAd never attaches a destroyed view.
      if (this.bannerAd.container != null) {
        this.bannerAd.container.removeView(this.bannerAd.bannerView);
      }
      BannerAdImpl.setBannerView(this.bannerAd, null);
      previousAd.destroy();
    }
    // Only the first ad of the list is used.
    BannerAdImpl.setExpressAd(this.bannerAd, ads.get(0));
    BannerAdImpl.getExpressAd(this.bannerAd).setSlideIntervalTime(30000);
    // The interaction listener and dislike callback are set before render() so the render result
    // and the dislike dialog reach this banner.
    BannerAdImpl.getExpressAd(this.bannerAd).setExpressInteractionListener(new BannerInteractionListener(this));
    BannerAdImpl.bindDislike(this.bannerAd, BannerAdImpl.getExpressAd(this.bannerAd));
    BannerAdImpl.getExpressAd(this.bannerAd).render();
  }
}
