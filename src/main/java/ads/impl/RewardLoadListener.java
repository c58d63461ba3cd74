/*
 * Receives the result of a reward video load request. On success it reports the load, then stores
 * the ad on its RewardAdImpl and attaches a RewardInteractionListener; on failure only the helper
 * hears of it.
 */
package ads.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meizu.play.quickgame.utils.Utils;

public class RewardLoadListener
  implements TTAdNative.RewardVideoAdListener
{
  public final RewardAdImpl rewardAd;
  
  public RewardLoadListener(RewardAdImpl rewardAd)
  {
    this.rewardAd = rewardAd;
  }
  
  @Override
  public void onError(int code, String message)
  {
    Utils.log("QuickGameTTVideoAdImpl", message);
    if (RewardAdImpl.getCallbackHelper(this.rewardAd) != null) {
      RewardAdImpl.getCallbackHelper(this.rewardAd).onError(code, message);
    }
  }
  
  @Override
  public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd)
  {
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd loaded ad =" + rewardVideoAd);
    // The load is reported before the ad is stored, so code run from onLoad still sees the earlier
    // ad, or null, in rewardVideoAd.
    this.rewardAd.handleAdOnLoad(RewardAdImpl.getActivity(this.rewardAd), RewardAdImpl.getPosId(this.rewardAd));
    if (RewardAdImpl.getCallbackHelper(this.rewardAd) != null) {
      RewardAdImpl.getCallbackHelper(this.rewardAd).onLoad();
    }
    RewardAdImpl.setRewardVideoAd(this.rewardAd, rewardVideoAd);
    RewardAdImpl.getRewardVideoAd(this.rewardAd).setRewardAdInteractionListener(new RewardInteractionListener(this));
  }
  
  @Override
  public void onRewardVideoCached()
  {
    // Caching only logs; the helper was already told onLoad.
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd video cached");
  }
}
