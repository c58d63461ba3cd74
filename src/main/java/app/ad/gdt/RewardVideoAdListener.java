/*
 * Relays reward video SDK events to its RewardVideoAdImpl. onADLoad sets the loaded flag that
 * showAd requires. Load, reward, close and error go to the helper when one is set, and load,
 * exposure, click and error go to the impl's handle methods.
 */
package app.ad.gdt;

import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * 激励视频
 **/
public class RewardVideoAdListener implements RewardVideoADListener {
    public final RewardVideoAdImpl ad;

    public RewardVideoAdListener(RewardVideoAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public void onADLoad() {
        Utils.log("QuickGameGDTVideoAdImpl", "onADLoad");
        // Set before the helper is notified, so a show requested from onLoad passes the loaded
        // check.
        ad.setLoaded(true);
        if (ad.getAdHelper4() != null) {
            ad.getAdHelper4().onLoad();
        }
        ad.handleAdOnLoad(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onVideoCached() {
        Utils.log("QuickGameGDTVideoAdImpl", "onVideoCached");
    }

    @Override
    public void onVideoComplete() {
        Utils.log("QuickGameGDTVideoAdImpl", "onVideoComplete");
    }

    @Override
    public void onADShow() {
        Utils.log("QuickGameGDTVideoAdImpl", "onADShow");
    }

    @Override
    public void onADExpose() {
        Utils.log("QuickGameGDTVideoAdImpl", "onADExpose");
        ad.handleAdShow(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onReward() {
        Utils.log("QuickGameGDTVideoAdImpl", "onReward");
        if (ad.getAdHelper4() != null) {
            // The reward reaches only the helper; no handle method is called for it.
            ad.getAdHelper4().onReward();
        }
    }

    @Override
    public void onADClick() {
        Utils.log("QuickGameGDTVideoAdImpl", "onADClick");
        ad.handleAdClick(ad.getActivity(), ad.getPosId());
    }

    @Override
    public void onADClose() {
        Utils.log("QuickGameGDTVideoAdImpl", "onADClose");
        if (ad.getAdHelper4() != null) {
            ad.getAdHelper4().onClose();
        }
    }

    @Override
    public void onError(AdError adError) {
        Utils.log("QuickGameGDTVideoAdImpl", "onError");
        // The loaded flag is left as it is, because loadAd already cleared it before this request.
        if (ad.getAdHelper4() != null) {
            ad.getAdHelper4().onError(adError.getErrorCode(), adError.getErrorMsg());
        }
        ad.handleAdError(ad.getActivity(), ad.getPosId());
    }
}
