/*
 * Relays banner SDK events to its BannerAdImpl. Load results reach the helper only while the
 * impl's loaded flag is set, and exposures, clicks, loads and errors are recorded through the
 * impl's handle methods. A new listener is made for each banner view, so every load gets a fresh
 * instance bound to the same impl.
 */
package app.ad.gdt;

import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import app.quickgame.ad.util.AdLogger;

public class BannerAdListener implements UnifiedBannerADListener {
    public final BannerAdImpl ad;

    public BannerAdListener(BannerAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Utils.log("QuickGameGDTBannerAdImpl", "onNoAD  adError msg=" + msg + "mIsLoad =" + ad.isLoaded());
        AdLogger.log(ad.getActivity(), msg, 1);
        // The error reaches the helper only for a pending load, and the flag is then cleared;
        // handleAdError still runs on every failure, including a failed refresh.
        if (ad.getAdHelper2() != null && ad.isLoaded()) {
            ad.getAdHelper2().onError(adError.getErrorCode(), adError.getErrorMsg());
            ad.setLoaded(false);
        }
        ad.handleAdError(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADReceive() {
        Utils.log("QuickGameGDTBannerAdImpl", "onADReceive mIsLoad =" + ad.isLoaded());
        // Only the first receive after a load is reported, because refreshes arrive with loaded
        // false. The stored style must be non-null here, since its width is read.
        if (ad.getAdHelper2() != null && ad.isLoaded()) {
            ((BannerAdHelper) ad.getAdHelper()).fixPosition(ad.getStyleInfo());
            // Height is the width divided by 6.4 and rounded; for example, a width of 640 gives
            // 100.
            ad.callBackOnResize(ad.getStyleInfo().getWidth(), Math.round(ad.getStyleInfo().getWidth() / 6.4f));
            ad.getAdHelper2().onLoad();
            ad.setLoaded(false);
            ad.handleAdOnLoad(ad.getActivity(), ad.getPosId());
        }
    }

    @Override
    public void onADExposure() {
        Utils.log("QuickGameGDTBannerAdImpl", "onADExposure");
        ad.handleAdShow(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADClosed() {
        Utils.log("QuickGameGDTBannerAdImpl", "onADClosed");
        if (ad.getAdHelper2() != null) {
            // The helper is told first; then closeBanner empties the container and destroys the
            // view.
            ad.getAdHelper2().onClose();
        }
        ad.closeBanner();
    }

    @Override
    public void onADClicked() {
        Utils.log("QuickGameGDTBannerAdImpl", "onADClicked");
        ad.handleAdClick(ad.getActivity(), ad.getPosId());
    }

    /**
     * The leave-app and overlay events are not acted on.
     */
    @Override
    public void onADLeftApplication() {

    }


    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
