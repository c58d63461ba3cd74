/*
 * Receives playback events of a reward video and passes them on through the RewardLoadListener
 * that delivered it. Shows and bar clicks go to the ad's handle methods, closing becomes onClose,
 * a verified reward becomes onReward, and a video error becomes both onError(-1, "onVideoError")
 * and handleAdError. Skips and completion do not reach the helper, so finishing a video grants
 * nothing by itself.
 */
package ads.impl;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meizu.play.quickgame.utils.Utils;

public class RewardInteractionListener
  implements TTRewardVideoAd.RewardAdInteractionListener
{
  public final RewardLoadListener loadListener;
  
  public RewardInteractionListener(RewardLoadListener loadListener)
  {
    this.loadListener = loadListener;
  }
  
  @Override
  public void onAdClose()
  {
    // Closing reports only onClose; the stored video ad is kept.
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd onAdClose");
    if (RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd) != null) {
      RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd).onClose();
    }
  }
  
  @Override
  public void onAdShow()
  {
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd onAdShow");
    this.loadListener.rewardAd.handleAdShow(RewardAdImpl.getActivity(this.loadListener.rewardAd), RewardAdImpl.getPosId(this.loadListener.rewardAd));
  }
  
  @Override
  public void onAdVideoBarClick()
  {
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd onAdVideoBarClick");
    this.loadListener.rewardAd.handleAdClick(RewardAdImpl.getActivity(this.loadListener.rewardAd), RewardAdImpl.getPosId(this.loadListener.rewardAd));
  }
  
  @Override
  public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName)
  {
    // The reward goes to the helper only when the verify flag is true; the amount and name are
    // only logged.
    Utils.log("QuickGameTTVideoAdImpl", "onRewardVerify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
    if (rewardVerify && RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd) != null) {
      RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd).onReward();
    }
  }
  
  /**
   * A skip is ignored; whether a reward was earned is left to onRewardVerify.
   */
  @Override
  public void onSkippedVideo() {}
  
  @Override
  public void onVideoComplete()
  {
    Utils.log("QuickGameTTVideoAdImpl", "rewardVideoAd onVideoComplete");
  }
  
  @Override
  public void onVideoError()
  {
    // Unlike the load listener's onError, this also calls handleAdError, even with no helper set.
    if (RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd) != null) {
      RewardAdImpl.getCallbackHelper(this.loadListener.rewardAd).onError(-1, "onVideoError");
    }
    this.loadListener.rewardAd.handleAdError(RewardAdImpl.getActivity(this.loadListener.rewardAd), RewardAdImpl.getPosId(this.loadListener.rewardAd));
  }
}
