package ads.impl;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.meizu.play.quickgame.utils.Utils;

public class BannerDislikeListener
  implements TTAdDislike.DislikeInteractionCallback
{
  public final BannerAdImpl bannerAd;
  
  public BannerDislikeListener(BannerAdImpl paramBannerAdImpl)
  {
    this.bannerAd = paramBannerAdImpl;
  }
  
  @Override
  public void onCancel() {}
  
  /**
   * Choosing any dislike reason destroys the banner, and destroyAd also tells the helper it
   * closed.
   */
  @Override
  public void onSelected(int paramInt, String paramString)
  {
    Utils.log("QuickGameTTBannerAdImpl", "DislikeCallback onSelected");
    this.bannerAd.destroyAd();
  }
}
