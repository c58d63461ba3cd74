/*
 * Stores the first loaded interstitial on its InterstitialAdImpl, attaches
 * InterstitialInteractionListener and starts rendering, or reports failure to the helper.
 */
package ads.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meizu.play.quickgame.utils.Utils;

import java.util.List;

public class InterstitialLoadListener
  implements TTAdNative.NativeExpressAdListener
{
  public final InterstitialAdImpl interstitialAd;
  
  public InterstitialLoadListener(InterstitialAdImpl interstitialAd)
  {
    this.interstitialAd = interstitialAd;
  }
  
  @Override
  public void onError(int code, String message)
  {
    // Load errors go only to the helper; handleAdError is not called here.
    Utils.log("QuickGameTTInterationAdImpl", "onError msg=" + message);
    if (InterstitialAdImpl.getCallbackHelper(this.interstitialAd) != null) {
      InterstitialAdImpl.getCallbackHelper(this.interstitialAd).onError(code, message);
    }
  }
  
  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
  {
    Utils.log("QuickGameTTInterationAdImpl", "onNativeExpressAdLoad");
    // A null or empty list is treated as an error: the helper gets onError(-1, "ads is null") and
    // handleAdOnLoad is not called.
    if ((ads != null) && (ads.size() > 0))
    {
      InterstitialAdImpl.setExpressAd(this.interstitialAd, ads.get(0));
      InterstitialAdImpl.getExpressAd(this.interstitialAd).setExpressInteractionListener(new InterstitialInteractionListener(this));
      InterstitialAdImpl.getExpressAd(this.interstitialAd).render();
      // onLoad and handleAdOnLoad follow render() directly, without waiting for onRenderSuccess,
      // so a render failure can still follow a reported load.
      if (InterstitialAdImpl.getCallbackHelper(this.interstitialAd) != null) {
        InterstitialAdImpl.getCallbackHelper(this.interstitialAd).onLoad();
      }
      this.interstitialAd.handleAdOnLoad(InterstitialAdImpl.getActivity(this.interstitialAd), InterstitialAdImpl.getPosId(this.interstitialAd));
      return;
    }
    if (InterstitialAdImpl.getCallbackHelper(this.interstitialAd) != null) {
      InterstitialAdImpl.getCallbackHelper(this.interstitialAd).onError(-1, "ads is null");
    }
    Utils.logE("QuickGameTTInterationAdImpl", "ads is null");
  }
}
