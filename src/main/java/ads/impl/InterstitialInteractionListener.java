/*
 * Receives show, click, dismiss and render events for a loaded interstitial through the
 * InterstitialLoadListener that created it. Clicks and shows go to the ad's handle methods,
 * dismissal becomes onClose on the helper, and a render failure becomes onError on the helper
 * only, with no handleAdError.
 */
package ads.impl;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.utils.Utils;

public class InterstitialInteractionListener
  implements TTNativeExpressAd.AdInteractionListener
{
  public final InterstitialLoadListener loadListener;
  
  public InterstitialInteractionListener(InterstitialLoadListener loadListener)
  {
    this.loadListener = loadListener;
  }
  
  @Override
  public void onAdClicked(View view, int type)
  {
    Utils.log("QuickGameTTInterationAdImpl", "onAdClicked");
    this.loadListener.interstitialAd.handleAdClick(InterstitialAdImpl.getActivity(this.loadListener.interstitialAd), InterstitialAdImpl.getPosId(this.loadListener.interstitialAd));
  }
  
  /**
   * Dismissal is reported only as a helper close; the stored ad is kept until destroyAd.
   */
  @Override
  public void onAdDismiss()
  {
    Utils.log("QuickGameTTInterationAdImpl", "onAdDismiss");
    if (InterstitialAdImpl.getCallbackHelper(this.loadListener.interstitialAd) != null) {
      InterstitialAdImpl.getCallbackHelper(this.loadListener.interstitialAd).onClose();
    }
  }
  
  @Override
  public void onAdShow(View view, int type)
  {
    Utils.log("QuickGameTTInterationAdImpl", "onAdShow");
    this.loadListener.interstitialAd.handleAdShow(InterstitialAdImpl.getActivity(this.loadListener.interstitialAd), InterstitialAdImpl.getPosId(this.loadListener.interstitialAd));
  }
  
  @Override
  public void onRenderFail(View view, String message, int code)
  {
    Utils.log("QuickGameTTInterationAdImpl", "onRenderFail msg =" + message + " code =" + code);
    if (InterstitialAdImpl.getCallbackHelper(this.loadListener.interstitialAd) != null) {
      InterstitialAdImpl.getCallbackHelper(this.loadListener.interstitialAd).onError(code, message);
    }
  }
  
  /**
   * A successful render only logs; the helper was already told onLoad when the ad arrived, before
   * rendering finished.
   */
  @Override
  public void onRenderSuccess(View view, float width, float height)
  {
    Utils.log("QuickGameTTInterationAdImpl", "onRenderSuccess");
  }
}
