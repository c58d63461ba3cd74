/*
 * Relays interstitial SDK events to its InterstitialAdImpl. Load, error and close go to the helper
 * when one is set, and load, error, exposure and click also go to the impl's handle methods.
 */
package app.ad.gdt;

import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 插屏广告监听
 **/
public class InterstitialAdListener implements UnifiedInterstitialADListener {
    public final InterstitialAdImpl ad;

    public InterstitialAdListener(InterstitialAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public void onADReceive() {
        Utils.log("QuickGameGDTInterationImpl", "onADReceive");
        if (ad.getAdHelper3() != null) {
            ad.getAdHelper3().onLoad();
        }
        // handleAdOnLoad runs even when no helper is set.
        ad.handleAdOnLoad(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        if (ad.getAdHelper3() != null) {
            ad.getAdHelper3().onError(adError.getErrorCode(), adError.getErrorMsg());
        }
        // handleAdError runs even when no helper is set, and no log line is written for this
        // failure.
        ad.handleAdError(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        Utils.log("QuickGameGDTInterationImpl", "onADExposure");
        ad.handleAdShow(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADClicked() {
        Utils.log("QuickGameGDTInterationImpl", "onADClicked");
        ad.handleAdClick(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        // Closing only notifies the helper; the ad object is kept for a later show or reload.
        Utils.log("QuickGameGDTInterationImpl", "onADClosed");
        if (ad.getAdHelper3() != null) {
            ad.getAdHelper3().onClose();
        }
    }
}
