/*
 * Turns a dislike choice on a banner into destroyAd on that banner; cancelling the dialog does
 * nothing.
 */
package ads.impl;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.meizu.play.quickgame.utils.Utils;

public class BannerDislikeListener
  implements TTAdDislike.DislikeInteractionCallback
{
  public final BannerAdImpl bannerAd;
  
  public BannerDislikeListener(BannerAdImpl bannerAd)
  {
    this.bannerAd = bannerAd;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onSelected(int position, String value)
  {
    Utils.log("QuickGameTTBannerAdImpl", "DislikeCallback onSelected");
    this.bannerAd.destroyAd();
  }
}
