/*
 * Abstract base that fixes the ad type reported in every usage record to 1, leaving loading to
 * subclasses.
 */
package quickgame.ads;

import android.app.Activity;

import app.ad.bean.LimitBean;

/**
 * desc   : 桥接广点通实现
 */
public abstract class GdtQuickGameAd extends BaseQuickGameAd {


    public GdtQuickGameAd(Activity activity, LimitBean limitBean) {
        super(activity,limitBean);
    }

    @Override
    public int getAdType() {
        return 1;
    }
}
